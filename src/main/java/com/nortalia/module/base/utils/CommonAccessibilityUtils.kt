/*
 * Tells screen readers a view's role by reporting a framework widget's class name, and announces
 * text. It also asks the system AccessibilityManager whether accessibility is on.
 */
package com.nortalia.module.base.utils

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.Spinner
import com.nortalia.module.base.BaseApplication

/**
 * What screen readers say about views: their role, and announcements of changes.
 */
object CommonAccessibilityUtils {

    private fun setRole(view: View?, role: String) {
        // Replaces any delegate the view already had, and a later role call replaces this one.
        view?.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Screen readers take the spoken role from the class name, so a plain view is read
                // as a button or a drop-down.
                info.className = role
            }
        }
    }

    fun setAsButton(view: View?) = setRole(view, Button::class.java.name)

    fun setAsDropDown(view: View?) = setRole(view, Spinner::class.java.name)

    fun announceTextForView(view: View?, text: String?) {
        if (text != null) view?.announceForAccessibility(text)
    }

    fun customAnnouncementForView(view: View?, text: String?) {
        // The description is set even when text is null, which clears it; only the announcement is
        // skipped.
        view?.contentDescription = text
        announceTextForView(view, text)
    }

    fun isAccessibleEnable(): Boolean {
        val manager = BaseApplication.mApplication?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        // False when the application or the service is missing.
        return manager?.isEnabled == true
    }
}
