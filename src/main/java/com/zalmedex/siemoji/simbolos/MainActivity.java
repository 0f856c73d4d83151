/*
 * Full-screen screen that lets the user build a message from a grid of symbols and then copy or
 * share it. Tapping a grid cell appends the symbol at that position to the text field. The copy
 * button puts the field's text on the clipboard, and the share button hands it to another app
 * through a send intent. Ads are started in onCreate and shown through AdsHelper after any
 * activity result and after the back press, while the menu routes rating and sharing of the app
 * itself to AdsHelper. The grid and the tap handler each call getSymbols, so both see the same
 * list in the same order.
 */
package com.zalmedex.siemoji.simbolos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Toast;

import com.zalmedex.siemoji.AdsHelper;
import com.zalmedex.siemoji.R;

import java.util.ArrayList;

public class MainActivity extends Activity {
    private GridView grids;
    private EditText edttxt;
    private Button btnCopy;
    private Button btnShare;
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Run in full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Initialize Ads here
        AdsHelper.initializeAds(MainActivity.this, savedInstanceState);
        // The layout has to be inflated before the lookups below, since findViewById searches only
        // the current content view and would return null otherwise.
        setContentView(R.layout.activity_main);
        grids = findViewById(R.id.gridView1);
        edttxt = findViewById(R.id.editText1);
        btnCopy = findViewById(R.id.button1);
        btnShare = findViewById(R.id.button2);

        btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonCopy();
            }

        });

        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonShare();
            }

        });

        grids.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // getSymbols builds a fresh list on every tap, but it is deterministic, so
                // position lines up with the adapter's list: tapping the first cell appends the
                // first symbol of the source string. Appending keeps whatever the user has already
                // typed or picked.
                edttxt.append(getSymbols().get(position));
            }
        });
        // The adapter receives its own newly built list, and the grid's positions index into it.
        grids.setAdapter(new GridAdapter(getBaseContext(), getSymbols()));
    }

    /**
     * Splits the source string on single spaces and keeps only non-blank tokens, in source order.
     * Where two spaces sit side by side, split yields an empty token that the filter drops, so "a
     * b " becomes ["a", "b"]; the trailing space adds no token because split discards trailing
     * empty strings.
     */
    private static ArrayList<String> getSymbols() {
        String[] sym = "\u270c \u2600 \u2601 \u2733 \u2708 \u260e \u2709 \u2702 \ud83d\udebd \ud83d\udec0 \ud83d\udc59 \ud83d\udc84 \ud83d\udc55 \ud83d\udc58 \ud83d\udc57 \ud83d\udc62 \ud83d\udc60 \ud83d\udc61 \ud83d\udcbc \ud83d\udc5c \ud83d\udc54 \ud83c\udfa9 \ud83d\udc52 \ud83d\udc51 \ud83d\udc8d \ud83d\udead \ud83c\udfc8 \ud83c\udfc0 \ud83c\udfbe \ud83c\udfb1 \ud83c\udfaf \ud83c\udfbf \ud83c\udf8c \ud83c\udfc1 \ud83c\udfc6 \u2757 \u2716 \u2665 \u2660 \u2666 \u2663 \ud83d\udc4c \ud83d\udc4e \u261d \ud83d\ude4c \ud83d\udcaa \ud83d\udc4a \ud83d\udc4f \ud83d\udc46 \ud83d\udc49 \ud83d\udc48 \ud83d\udc47 \ud83d\udc94 \ud83d\udc99 \ud83d\udc9a \ud83d\udc9b \ud83d\udc9c \ud83d\udc97 \ud83d\udc98 \ud83d\udc93 \ud83d\udc9d \ud83d\udc96 \ud83d\udc9e \ud83d\udc9f \ud83d\udc8c \ud83d\udc91 \ud83d\udc8b \ud83d\udc44 \ud83d\udc7f \ud83d\udc7d \ud83d\udc7e \ud83d\udc7b \ud83d\udc7c \ud83d\udc6f \ud83d\udc82 \ud83d\udc73 \ud83c\udf85 \ud83d\udc6e \ud83d\udc77 \ud83d\udc78 \ud83d\udc74 \ud83d\udc75 \ud83d\udc68 \ud83d\udc69 \ud83d\udc66 \ud83d\udc67 \ud83d\udc76 \ud83d\udc71  \ud83d\udc6b \ud83c\udf8e \ud83d\udc83 \ud83d\udc42 \ud83d\udc43 \ud83d\udc40 \ud83c\udf1f \ud83c\udf19 \ud83c\udfb5 \ud83c\udfb6 \ud83d\udca4 \ud83d\udd25 \ud83d\udd14 \ud83c\udf88 \ud83c\udf89 \ud83c\udf78 \ud83c\udf7a \ud83c\udf7b \ud83c\udf76 \ud83c\udf75 \ud83c\udf74 \ud83c\udf5e \ud83c\udf73 \ud83c\udf5f \ud83c\udf72 \ud83c\udf31 \ud83c\udf34 \ud83c\udf35 \ud83c\udf41 \ud83c\udf42 \ud83c\udf43 \ud83c\udf38 \ud83c\udf39 \ud83c\udf37 \ud83c\udf3b \ud83c\udf3a \ud83d\udc90 \ud83c\udf84 \ud83d\udc36 \ud83d\udc3b \ud83d\udc35 \ud83d\udc2d \ud83d\udc39 \ud83d\udc3a \ud83d\udc2f \ud83d\udc34 \ud83d\udc37 \ud83d\udc31 \ud83d\udc30 \ud83d\udc29 \ud83d\udc11 \ud83d\udc27 \ud83d\udc28 \ud83d\udc2e \ud83d\udc17 \ud83d\udc14 \ud83d\udc25 \ud83d\udc26 \ud83d\udc18 \ud83d\udc0e \ud83d\udc12 \ud83d\udc2b \ud83d\udc2c \ud83d\udc33 \ud83d\udc20 \ud83d\udc1f \ud83d\udc21 \ud83d\udc19 \ud83d\udc1a \ud83d\udc38 \ud83d\udc0d \ud83d\udc1b \ud83d\udca8 \ud83c\udf0a \ud83d\udca6 \u2734 \ud83c\udf08 \ud83d\udcde \ud83d\udce0 \ud83d\udd08 \ud83d\udcfb \ud83d\udcf7 \ud83c\udfa5 \ud83d\udcfc \ud83d\udce1 \ud83d\udcfa \ud83d\udcbb \ud83d\udcbe \ud83d\udcc0 \ud83d\udcf1 \ud83c\udf81 \ud83c\udf8f \ud83d\udca2 \ud83d\udc85 \ud83d\udc3e \ud83c\udf40 \ud83c\udf93 \ud83c\udf83 \ud83d\udc80 \ud83c\udfe7 \ud83d\udcb0 \ud83d\udcb5 \ud83d\udcb4 \ud83d\udeb2 \ud83d\ude97 \ud83d\ude99 \ud83d\ude9a \ud83d\ude8c \ud83d\ude92 \ud83d\ude93 \ud83d\ude91 \ud83d\ude95 \ud83d\ude84 \ud83d\ude83 \ud83d\ude85 \ud83d\ude89 \ud83d\udea4 \ud83d\udea2 \ud83c\udfa2 \ud83d\ude80 \ud83c\udfab \ud83d\ude8f \ud83d\udea5 \ud83d\udea7 \ud83d\udc88 \ud83d\udcf6 \ud83d\udd1e \ud83d\udcf3 \ud83d\udcf4 \ud83c\udf05 \ud83c\udf04 \ud83c\udf07 \ud83c\udf06 \ud83c\udf03 \ud83d\uddfb \ud83c\udfef \ud83c\udfe3 \ud83c\udff0 \ud83c\udfe6 \ud83d\uddfd \ud83c\udfa1 \ud83d\uddfc \ud83c\udfe8 \ud83c\udfe9 \ud83c\udfe2 \ud83c\udfeb \ud83c\udfed \ud83c\udfe5 \ud83c\udfec \ud83c\udfea \ud83d\udc92 \ud83c\udfe1 \ud83c\udfe0 \ud83d\udcea \ud83d\udceb \ud83d\udcee \ud83d\udce9 \ud83d\udce8 \ud83d\udcdd \ud83c\udf92 \ud83d\udcd6 \ud83c\udfa8 \ud83c\udfa4 \ud83d\udce3 \ud83c\udfa7 \ud83c\udfb7 \ud83c\udfba \ud83c\udfb8 \ud83d\udce2 \ud83d\udd12 \ud83d\udd10 \ud83d\udd11 \ud83d\udd13 \ud83d\udd0e \ud83d\udca1 \ud83d\udcb2 \ud83d\udd2b \ud83d\udca3 \ud83d\udeac \ud83d\udc8a \ud83d\udc89 \ud83c\udfad \ud83c\udfac \ud83c\udfa6 \ud83d\udebb \ud83d\udeb9 \ud83d\udeba \ud83d\udebc \ud83d\udebe \u27a1 \ud83c\udf80 \ud83c\udf02 \ud83d\udca7 \ud83d\udd28 \ud83d\udcba \ud83d\udd31 \ud83d\udd30 \ud83d\udc8e \ud83d\udca0 \ud83d\udd37 \ud83d\udd36 ".split(" ");
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < sym.length; i++) {
            if (sym[i] != null && !sym[i].trim().equals("")) {
                list.add(sym[i]);
            }
        }
        return list;
    }
    /**
     * Copies the whole field, even when it is empty, through the older text clipboard API, then
     * always confirms with a short toast.
     */
    protected void buttonCopy() {
        ClipboardManager clip = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clip.setText(edttxt.getText().toString());

        Toast.makeText(getApplicationContext(), "S\u00cdMBOLOS COPIADOS!", Toast.LENGTH_SHORT).show();
    }
    /**
     * Offers the field's text as plain text to any app that accepts a send action. Starting it for
     * a result, with request code 111, is what makes onActivityResult run when the user comes
     * back.
     */
    protected void buttonShare() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, edttxt.getText().toString());
        sendIntent.setType("text/plain");
        startActivityForResult(sendIntent,111);
    }
    /**
     * Neither requestCode nor resultCode is checked, so an interstitial is requested after any
     * returning activity, including a cancelled share.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AdsHelper.showInterstitialAds(MainActivity.this);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Rate and share-app items are delegated to AdsHelper and reported as handled; any other item
     * falls back to the framework's handling, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isHandled = false;
        switch (item.getItemId()) {
            case R.id.action_rate:
                AdsHelper.onRateAppClick(MainActivity.this);
                isHandled = true;
                break;
            case R.id.action_share:
                AdsHelper.onShareAppClick(MainActivity.this);
                isHandled = true;
                break;
            default:
                isHandled = super.onOptionsItemSelected(item);
                break;
        }

        return isHandled;
    }

    /**
     * Toggles the soft keyboard for the window holding the text field: it opens it when hidden and
     * closes it when shown, and SHOW_FORCED keeps an opened keyboard up until it is explicitly
     * hidden.
     */
    public void keyBoardClick(View v) {
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInputFromWindow(edttxt.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * The default back handling finishes the activity first; the exit ad is requested afterwards,
     * while the activity is already finishing.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AdsHelper.showAdsOnExit(MainActivity.this);
    }
}
