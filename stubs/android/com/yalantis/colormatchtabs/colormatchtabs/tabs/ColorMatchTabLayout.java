/*
 * Stand-in for Yalantis' ColorMatchTabs (com.yalantis.colormatchtabs, not served): a row of tabs, each its icon and
 * text. The selected tab is filled with its own colour and shows its text and icon in white; the others show
 * their icon in their colour on white. A tap selects a tab and tells the listeners.
 */
package com.yalantis.colormatchtabs.colormatchtabs.tabs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yalantis.colormatchtabs.colormatchtabs.listeners.OnColorTabSelectedListener;
import com.yalantis.colormatchtabs.colormatchtabs.model.ColorTab;

import java.util.ArrayList;
import java.util.List;

public class ColorMatchTabLayout extends LinearLayout {
    private final List<ColorTab> tabs = new ArrayList<>();
    private final List<OnColorTabSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;

    public ColorMatchTabLayout(Context context) {
        this(context, null);
    }

    public ColorMatchTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addTab(ColorTab tab) {
        tab.setPosition(tabs.size());
        tabs.add(tab);
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setCompoundDrawablePadding(pad / 2);
        view.setOnClickListener(v -> select(tab.getPosition()));
        addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        if (selected < 0) selected = 0;
        refresh();
    }

    public int count() {
        return tabs.size();
    }

    public ColorTab getTabAt(int position) {
        return position >= 0 && position < tabs.size() ? tabs.get(position) : null;
    }

    public int getSelectedTabIndex() {
        return selected;
    }

    public void addOnColorTabSelectedListener(OnColorTabSelectedListener listener) {
        listeners.add(listener);
    }

    public void select(int position) {
        if (position < 0 || position >= tabs.size() || position == selected) return;
        ColorTab previous = getTabAt(selected);
        selected = position;
        refresh();
        for (OnColorTabSelectedListener listener : new ArrayList<>(listeners)) {
            if (previous != null) listener.onUnselectedTab(previous);
            listener.onSelectedTab(tabs.get(position));
        }
    }

    private void refresh() {
        for (int i = 0; i < tabs.size(); i++) {
            ColorTab tab = tabs.get(i);
            TextView view = (TextView) getChildAt(i);
            boolean isSelected = i == selected;
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(100f);
            background.setColor(isSelected ? tab.getSelectedColor() : Color.WHITE);
            view.setBackground(background);
            view.setText(isSelected ? tab.getText() : "");
            view.setTextColor(Color.WHITE);
            view.setSelected(isSelected);
            view.setContentDescription(tab.getText());
            Drawable icon = tab.getIcon() == null || tab.getIcon().getConstantState() == null ? tab.getIcon()
                    : tab.getIcon().getConstantState().newDrawable().mutate();
            if (icon != null) {
                icon.setTint(isSelected ? Color.WHITE : tab.getSelectedColor());
                icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            }
            view.setCompoundDrawablesRelative(icon, null, null, null);
        }
    }
}
