/*
 * Click contract that passes the tapped view and the object bound to it.
 */
package com.nortalia.trackactivity.customViews.customRecycler;

import android.view.View;

public interface ItemClickListener
{
    void OnItemClick(View view, Object obj);
}
