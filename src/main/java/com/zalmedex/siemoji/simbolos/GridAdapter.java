/*
 * Feeds a GridView one centred TextView per string of the given list, in list order, and reuses
 * the cells the grid hands back so that only their text changes.
 */
package com.zalmedex.siemoji.simbolos;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows one symbol a grid cell, in the list's order, as text big enough to tap.
 */
public class GridAdapter extends BaseAdapter {
    private Context context;
    /**
     * Kept by reference, not copied, so changes to the caller's list reach the grid.
     */
    private ArrayList<String> symbols;

    public GridAdapter(Context context, ArrayList<String> symbols) {
        this.context = context;
        this.symbols = symbols;
    }

    @Override
    public int getCount() {
        return symbols.size();
    }

    @Override
    public Object getItem(int position) {
        return symbols.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows its place in the list, not the symbol.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast needs convertView to be a cell this method made, and gravity and size are set
        // only on new cells and carry over on reused ones.
        TextView cell = (TextView) convertView;
        if (cell == null) {
            cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(32);
        }
        cell.setText(symbols.get(position));
        return cell;
    }
}
