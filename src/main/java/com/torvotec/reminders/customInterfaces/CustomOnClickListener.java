/*
 * Callback interface that receives the clicked view together with an accompanying value.
 */
package com.torvotec.reminders.customInterfaces;

import android.view.View;

public interface CustomOnClickListener {
    void onClick(View v , Object change);
}
