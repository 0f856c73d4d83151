/*
 * Runs MainActivity under Robolectric and checks it from the outside: the screen flags, the symbol
 * grid, copy, share, the keyboard button, the menu and back. Ad calls are observed through the
 * lines that the StartApp and AdMob classes write to the log. Each test gets a fresh activity from
 * open(), which also clears the toggle recorder. The ad flags in ApplicationConstants are static
 * and shared by all tests, so a test that changes one restores it in finally.
 */
package com.zalmedex.siemoji.simbolos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.IBinder;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.zalmedex.siemoji.ApplicationConstants;
import com.zalmedex.siemoji.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.ToggleRecorder.class)
public class MainActivityTest {
    /**
     * Holds only while isGooglePlayStore is the active store flag: it is the Play prefix from
     * AdsHelper plus the package name.
     */
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.zalmedex.siemoji";
    private MainActivity activity;
    private EditText field;

    /** Robolectric keeps no served view, so the toggle itself is recorded here. */
    @Implements(InputMethodManager.class)
    public static class ToggleRecorder extends ShadowInputMethodManager {
        /**
         * Static, so the test can read what the shadow saw, and open() resets it so a toggle from
         * an earlier test cannot make a later one pass.
         */
        static IBinder toggledWindow;

        /**
         * Replaces the framework call, so no keyboard appears and only the window token is kept.
         */
        @Implementation
        protected void toggleSoftInputFromWindow(IBinder windowToken, int showFlags, int hideFlags) {
            toggledWindow = windowToken;
        }
    }

    @Before
    public void open() {
        ToggleRecorder.toggledWindow = null;
        // setup() takes the activity through create, start and resume before every test.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        field = activity.findViewById(R.id.editText1);
    }

    private boolean logged(String tag, String message) {
        // True if any line logged under the tag matches this message exactly, since ShadowLog
        // collects Log calls.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(message));
    }

    @Test
    public void opensTheScreenWithItsGridMenuAndAds() {
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(activity.getActionBar().isShowing());
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertNotNull(menu.findItem(R.id.action_rate));
        assertNotNull(menu.findItem(R.id.action_share));
        GridView grid = activity.findViewById(R.id.gridView1);
        // Expects 289 symbols, and every cell must show its own item as exactly one code point.
        assertEquals(289, grid.getAdapter().getCount());
        for (int i = 0; i < 289; i++) {
            TextView cell = (TextView) grid.getAdapter().getView(i, null, grid);
            assertEquals(grid.getAdapter().getItem(i), cell.getText().toString());
            // Counts code points, not chars, so a two-char surrogate pair such as item 288 passes
            // as one symbol while two symbols in one cell fail.
            assertEquals(1, cell.getText().toString().codePointCount(0, cell.getText().length()));
        }
        assertEquals("\ud83d\udd36", grid.getAdapter().getItem(288));
        assertTrue(logged("StartApp", "init developer " + ApplicationConstants.STARTAPP_DEVELOPER_ID
                + " app " + ApplicationConstants.STARTAPP_APP_ID));
        assertTrue(logged("StartApp", "show splash ad"));
        assertTrue(logged("AdMob", "load interstitial ad " + ApplicationConstants.Admob_FULLPAGE_ADS_ID));
    }

    @Test
    public void tappedSymbolsAreAppendedWhole() {
        GridView grid = activity.findViewById(R.id.gridView1);
        // Taps position 8 and then position 0, so the field must hold item 8 (two chars) followed
        // by item 0 (one char). Three chars in all shows that taps append and do not replace.
        grid.performItemClick(null, 8, 8);
        grid.performItemClick(null, 0, 0);
        assertEquals("\ud83d\udebd\u270c", field.getText().toString());
    }

    @Test
    public void copyPutsTheWholeFieldOnTheClipboard() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Activity.CLIPBOARD_SERVICE);
        // With the field empty the clipboard must still get an empty string, since toString() on a
        // null clip would throw.
        activity.findViewById(R.id.button1).performClick();
        assertEquals("", clipboard.getText().toString());
        field.setText("\u2665 oi");
        activity.findViewById(R.id.button1).performClick();
        assertEquals("\u2665 oi", clipboard.getText().toString());
        assertEquals("S\u00cdMBOLOS COPIADOS!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheFieldAndComingBackShowsTheInterstitial() {
        field.setText("\u2600");
        activity.findViewById(R.id.button2).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The share button must start the chooser for a result with code 111 and send only the
        // field text, without the store link.
        assertEquals(111, started.requestCode);
        Intent sent = started.intent;
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals("\u2600", sent.getStringExtra(Intent.EXTRA_TEXT));
        // Delivering the result is how the test returns from the share sheet, and with StartApp
        // interstitials on only StartApp must show.
        shadowOf(activity).receiveResult(sent, Activity.RESULT_OK, null);
        String admobShown = "show interstitial ad " + ApplicationConstants.Admob_FULLPAGE_ADS_ID;
        assertTrue(logged("StartApp", "show interstitial ad"));
        assertFalse(logged("AdMob", admobShown));
        // Turning StartApp off makes the second return fall through to AdMob, and finally restores
        // the static flag for other tests.
        ApplicationConstants.isStartAppInterEnabled = false;
        try {
            shadowOf(activity).receiveResult(sent, Activity.RESULT_OK, null);
        } finally {
            ApplicationConstants.isStartAppInterEnabled = true;
        }
        assertTrue(logged("AdMob", admobShown));
    }

    /**
     * The keyboard button has no id used here and is found as the third child of the copy button's
     * parent, so moving it in the layout breaks this test.
     */
    @Test
    public void keyboardButtonTogglesTheSoftInput() {
        ((ViewGroup) activity.findViewById(R.id.button1).getParent()).getChildAt(2).performClick();
        assertEquals(field.getApplicationWindowToken(), ToggleRecorder.toggledWindow);
    }

    @Test
    public void menuRatesAndSharesTheApp() {
        // Each click must start exactly one activity, which getNextStartedActivity reads back in
        // order.
        shadowOf(activity).clickMenuItem(R.id.action_rate);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_LINK, rate.getDataString());
        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Unlike the share button, menu share sends SHARE_TEXT followed by the store link.
        assertEquals(ApplicationConstants.SHARE_TEXT + STORE_LINK, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backClosesTheScreenAndShowsTheExitAd() {
        // Back must both finish the screen and log StartApp's exit ad.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue(logged("StartApp", "show exit ad"));
    }
}
