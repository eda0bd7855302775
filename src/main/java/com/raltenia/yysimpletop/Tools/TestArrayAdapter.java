package com.raltenia.yysimpletop.Tools;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Spinner adapter: the chosen item in the given colour, every item in the given size (sp).
 */
public class TestArrayAdapter extends ArrayAdapter<String> {
    private int textColor;
    private float textSize;

    public TestArrayAdapter(Context context, String[] items, int textColor, float textSize) {
        super(context, android.R.layout.simple_spinner_item, items);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.textColor = textColor;
        this.textSize = textSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setTextColor(textColor);
        view.setTextSize(textSize);
        return view;
    }

    // The drop-down keeps the theme's colours so the items stay readable on its background.
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setTextSize(textSize);
        return view;
    }
}
