/*
 * Item click callback that gets the clicked view and its object.
 */
package com.nortalia.torvotec.customViews.customRecycler;

import android.view.View;

public interface ItemClickListener {
    void OnItemClick(View v, Object obj);
}
