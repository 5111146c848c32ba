/*
 * Gives property-style setup over a MaterialAlertDialogBuilder themed with Widget_App_Dialog:
 * property setters forward to the builder, button helpers wrap callbacks, and create builds the
 * dialog. Configure everything before create, since the dialog takes the builder's state at that
 * moment.
 */
package com.nortalia.module.base.customView.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import com.nortalia.module.base.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class DialogHelper(context: Context) {

    private val builder = MaterialAlertDialogBuilder(context, R.style.Widget_App_Dialog)
    @DrawableRes
    var icon: Int? = null
        set(value) {
            field = value
            // Assigning null stores null here but leaves the builder's earlier icon in place;
            // title and message work the same way.
            value?.let { builder.setIcon(it) }
        }

    var title: String? = null
        set(value) {
            field = value
            value?.let { builder.setTitle(value) }
        }

    var message: String? = null
        set(value) {
            field = value
            value?.let { builder.setMessage(value) }
        }
    var cancelable: Boolean = false
        get() = field
        set(value) {
            // Every assigned value reaches the builder, false included. Until the property is
            // assigned, the builder keeps its own default.
            field = value
            builder.setCancelable(value)
        }

    // Kotlin callers also set these through the setter names
    @JvmName("setIconValue") fun setIcon(@DrawableRes value: Int?) { icon = value }
    /**
     * The renamed JVM names avoid clashing with the generated property setters, which have the
     * same signatures.
     */
    @JvmName("setTitleValue") fun setTitle(value: String?) { title = value }
    @JvmName("setMessageValue") fun setMessage(value: String?) { message = value }
    @JvmName("setCancelableValue") fun setCancelable(value: Boolean) { cancelable = value }

    fun create(): AlertDialog {
        val dialog = builder.create()
        return dialog
    }

    /**
     * Each button helper drops the which index and passes only the dialog to func. It returns the
     * builder so calls can be chained.
     */
    fun negativeButton(
        title: String,
        func: ((dialog: DialogInterface) -> Unit)? = null,
    ): MaterialAlertDialogBuilder = builder.setNegativeButton(title) { dialog: DialogInterface, which: Int ->
        func?.invoke(dialog)
    }

    fun neutralButton(
        title: String,
        func: ((dialog: DialogInterface) -> Unit)? = null,
    ): MaterialAlertDialogBuilder = builder.setNeutralButton(title) { dialog: DialogInterface, which: Int ->
        func?.invoke(dialog)
    }

    fun positiveButton(
        title: String,
        func: ((dialog: DialogInterface) -> Unit)? = null,
    ): MaterialAlertDialogBuilder = builder.setPositiveButton(title) { dialog: DialogInterface, which: Int ->
        func?.invoke(dialog)
    }
}
