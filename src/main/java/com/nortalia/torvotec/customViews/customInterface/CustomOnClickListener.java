/*
 * Click callback that receives the clicked view together with an associated object.
 */
package com.nortalia.torvotec.customViews.customInterface;

import android.view.View;

public interface CustomOnClickListener {
    public void onClick(View view, Object obj);
}
