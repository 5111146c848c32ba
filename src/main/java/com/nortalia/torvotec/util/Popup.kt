/*
 * Reads the stored popup fields from SharedPreferences, clears them and checks their date. It then
 * shows a DialogHelper dialog whose OK button may start an activity by class name.
 */
package com.nortalia.torvotec.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.nortalia.module.base.utils.DialogHelper
import com.nortalia.module.base.utils.safeShow
import com.nortalia.torvotec.R
import com.torvotec.core.utils.DateTimeManager
import java.util.Date

/**
 * Shows, once, the popup that a push notification with "popup" stored (CustomNotificationManager
 * .savePopupNotification, in the "USER_PASS" preferences), unless its valid date has passed. Its
 * button opens the screen that the notification's click_open names.
 */
class Popup(private val activity: Activity) {

    fun showPopUp() {
        val prefs = activity.getSharedPreferences("USER_PASS", Context.MODE_PRIVATE)
        val title = prefs.getString("PopupTitle", null)
        val message = prefs.getString("PopupMessage", null)
        // With neither a title nor a message, the stored fields are left untouched.
        if (title.isNullOrEmpty() && message.isNullOrEmpty()) return
        val validDate = prefs.getString("PopupDate", null)
        val onClick = prefs.getString("PopupOnClick", null)
        // The fields are cleared before the dialog is built, so a popup shows at most once even if
        // showing it fails.
        prefs.edit().remove("PopupTitle").remove("PopupMessage").remove("PopupImage").remove("PopupDate")
            .remove("PopupOnClick").remove("PopupTag").apply()
        val until = validDate?.let { runCatching { DateTimeManager.dateFormat.parse(it) }.getOrNull() }
        // A missing or unreadable date sets no limit. Otherwise the popup still shows until one
        // DAY past the parsed time.
        if (until != null && until.time + DAY < Date().time) return
        DialogHelper(activity).apply {
            setTitle(title)
            setMessage(message)
            positiveButton(activity.getString(R.string.common_global_okay)) { dialog ->
                dialog.dismiss()
                // runCatching swallows an unknown class name or an activity that can't be started,
                // so the dialog just closes.
                onClick?.let { name -> runCatching { activity.startActivity(Intent(activity, Class.forName(name))) } }
            }
        }.create().safeShow(activity)
    }

    private companion object {
        /**
         * 86,400,000 milliseconds; the last factor makes the product a Long.
         */
        const val DAY = 24 * 60 * 60 * 1000L
    }
}
