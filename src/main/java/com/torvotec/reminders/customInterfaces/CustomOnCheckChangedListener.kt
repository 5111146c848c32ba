/*
 * Callback that reports a view's new checked state together with an arbitrary payload.
 */
package com.torvotec.reminders.customInterfaces

import android.view.View

interface CustomOnCheckChangedListener {
    fun onCheckChanged(view: View, checked: Boolean, data: Any)
}
