/*
 * Callback for a list row tap, given the view and the row's data.
 */
package com.nortalia.module.base.customView.customRecycler;

import android.view.View;

/**
 * A tap on a list row: the tapped view and the row's object.
 */
public interface ItemClickListener {
    void onItemClick(View view, Object obj);
}
