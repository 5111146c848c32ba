/*
 * Callback contract reporting a checked state together with an arbitrary associated data object.
 */
package com.nortalia.torvotec.customViews.customInterface

interface CustomOnCheckChangedListener {
    fun onCheckChanged(checked: Boolean, data: Any)
}
