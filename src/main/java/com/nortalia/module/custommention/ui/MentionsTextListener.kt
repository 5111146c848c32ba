/*
 * Callback for taps on mentions, receiving the tapped view and the mention's markup.
 */
package com.nortalia.module.custommention.ui

import android.view.View

/**
 * A tap on a mention; text is the mention's whole markup, "@[name:id|email]".
 */
interface MentionsTextListener {
    fun onClick(view: View, text: CharSequence)
}
