/*
 * Holds the settings for a custom dialog layout and turns them into an AlertDialog. Callers set
 * the public properties and buttons inside the alertDialog block, then create copies the
 * properties into the inflated views, hides empty text views and builds the dialog from one shared
 * builder. The builder holds the inflated layout from construction, so every lazy view lookup
 * reads that same layout.
 */
package com.nortalia.trackactivity.extensions

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.nortalia.trackactivity.R

class DialogHelper(private val context: Context) {
    /**
     * A color resource id, not a color value; populate resolves it through ContextCompat.
     */
    @ColorRes
    var headerBackgroundColor: Int = R.color.newGreen

    @DrawableRes
    var headerIcon: Int = R.drawable.alert_icon
    /**
     * Empty by default, which makes create hide the header text view; title and description behave
     * the same way.
     */
    var headerText: String = ""
    var title: String = ""
    var description: String = ""
    /**
     * Switches the progress bar between visible and gone only; it is never set to invisible.
     */
    var showProgress: Boolean = false
    var cancelable: Boolean = true

    private val dialogView: View
            by lazy { LayoutInflater.from(context).inflate(R.layout.alert_dialog_normal, null) }
    /**
     * Built eagerly at construction, so reading dialogView here inflates the layout right away
     * rather than on first use.
     */
    private val builder: AlertDialog.Builder =
        AlertDialog.Builder(context).setView(dialogView)
    private val headerBackgroundView: View
            by lazy { dialogView.findViewById(R.id.backgroundViewId) }
    private val headerIconImageView: ImageView
            by lazy {   dialogView.findViewById(R.id.iconImageViewId) }
    private val headerTextView: TextView
            by lazy { dialogView.findViewById(R.id.headerTextViewId) }
    private val titleTextView: TextView
            by lazy { dialogView.findViewById(R.id.titleTextViewId) }
    private val descriptionTextView: TextView
            by lazy { dialogView.findViewById(R.id.descriptionTextViewId) }
    private val progressBar: ProgressBar
            by lazy { dialogView.findViewById(R.id.progressBar) }

    private var dialog: AlertDialog? =  null

    /**
     * Registers a click listener that passes the clicked dialog to func, or does nothing when func
     * is null. It returns the shared builder, and a later call for the same button kind replaces
     * this one.
     */
    fun negativeButton(title: String, func: ((DialogInterface) -> Unit)? = null): AlertDialog.Builder {
        return builder.setNegativeButton(title) {
            dialog, _ -> func?.invoke(dialog)
        }
    }

    fun neutralButton(title: String, func: ((DialogInterface) -> Unit)? = null): AlertDialog.Builder {
        return builder.setNeutralButton(title) {
            dialog, _ -> func?.invoke(dialog)
        }
    }

    fun positiveButton(title: String, func: ((DialogInterface) -> Unit)? = null): AlertDialog.Builder {
        return builder.setPositiveButton(title) {
            dialog, _ -> func?.invoke(dialog)
        }
    }

    /**
     * Copies every property into its view; it must run after the configuration block so the values
     * set there are the ones shown.
     */
    private fun populate() {
        headerBackgroundView.setBackgroundColor(ContextCompat.getColor(context, headerBackgroundColor))
        headerIconImageView.setImageResource(headerIcon)
        headerTextView.text = headerText
        titleTextView.text = title
        descriptionTextView.text = description
        progressBar.visibility = if (showProgress) View.VISIBLE else View.GONE
    }

    // Sets the view to gone if the text is empty
    private fun TextView.goneIfTextEmpty() {
        this.visibility = if (this.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Populates first, so the empty checks below see the texts that were just written.
     */
    fun create(): AlertDialog {
        populate()
        headerTextView.goneIfTextEmpty()
        titleTextView.goneIfTextEmpty()
        descriptionTextView.goneIfTextEmpty()

        dialog = builder.setCancelable(cancelable).create().apply {
            // The buttons exist only once the dialog is shown, so their red text color is applied
            // in the show listener.
            setOnShowListener { _ ->
                // manually change the button colors
                val color = ContextCompat.getColor(this.context, R.color.newRed)
                (this.getButton(AlertDialog.BUTTON_POSITIVE))?.setTextColor(color)
                (this.getButton(AlertDialog.BUTTON_NEGATIVE))?.setTextColor(color)
                (this.getButton(AlertDialog.BUTTON_NEUTRAL))?.setTextColor(color)
            }
        }

        // Not null here, since dialog was assigned on the line above.
        return dialog!!
    }
}
