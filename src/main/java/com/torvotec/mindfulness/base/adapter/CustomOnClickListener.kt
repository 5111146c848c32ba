/*
 * Callback contract passing a clicked view, possibly null, together with its item.
 */
package com.torvotec.mindfulness.base.adapter

import android.view.View

interface CustomOnClickListener {
    fun onClick(view: View?, item:Any?)
}
