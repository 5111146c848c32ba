/*
 * Wraps a Material alert dialog builder that uses the app's dialog style. Each property setter and
 * button method writes straight to the builder, and create() builds from whatever has been written
 * so far. Null values for icon, title or message leave the builder unchanged. The button methods
 * adapt the builder's two-argument click listener to a one-argument callback. neutralButton and
 * the listener form of positiveButton return the builder, not the helper, so helper calls cannot
 * be chained after them.
 */
package com.nortalia.module.base.utils

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import com.nortalia.module.base.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class DialogHelper(context: Context) {

  private val builder = MaterialAlertDialogBuilder(context, R.style.Widget_App_Dialog)

  /**
   * The field starts false, but the builder keeps its own default until this property is assigned.
   */
  var cancelable: Boolean = false
    set(value) {
      field = value
      builder.setCancelable(value)
    }

  @DrawableRes
  var icon: Int? = null
    set(value) {
      field = value
      // Assigning null after a value does not clear it, because the builder still holds the
      // earlier icon.
      if (value != null) builder.setIcon(value)
    }

  var message: String? = null
    set(value) {
      field = value
      if (value != null) builder.setMessage(value)
    }

  var title: String? = null
    set(value) {
      field = value
      if (value != null) builder.setTitle(value)
    }

  // Kotlin callers also set these through the setter names, one after another
  @JvmName("setIconValue") fun setIcon(@DrawableRes value: Int?) = apply { icon = value }
  @JvmName("setTitleValue") fun setTitle(value: String?) = apply { title = value }
  @JvmName("setMessageValue") fun setMessage(value: String?) = apply { message = value }
  @JvmName("setCancelableValue") fun setCancelable(value: Boolean) = apply { cancelable = value }

  fun create(): AlertDialog = builder.create()

  fun negativeButton(title: String, func: ((DialogInterface) -> Unit)? = null) = apply {
    // With a null func, the click does nothing extra, but the button still closes the dialog.
    builder.setNegativeButton(title) { di, _ -> func?.invoke(di) }
  }

  fun neutralButton(title: String, func: ((DialogInterface) -> Unit)? = null): MaterialAlertDialogBuilder {
    return builder.setNeutralButton(title) { di, _ -> func?.invoke(di) }
  }

  fun positiveButton(title: String, func: ((DialogInterface) -> Unit)? = null) = apply {
    builder.setPositiveButton(title) { di, _ -> func?.invoke(di) }
  }

  fun positiveButton(title: String, listener: DialogClickListener): MaterialAlertDialogBuilder {
    // The callback's link argument is always null here, and the DialogInterface is cast to
    // AlertDialog.
    return builder.setPositiveButton(title) { di, _ -> listener.onClick(di as AlertDialog, null) }
  }

  fun setView(view: View) = apply { builder.setView(view) }

  /** A click on a button of the dialog: the dialog, and the link that the button opens if it has one. */
  interface DialogClickListener {
    fun onClick(dialog: AlertDialog, url: String?)
  }

}
