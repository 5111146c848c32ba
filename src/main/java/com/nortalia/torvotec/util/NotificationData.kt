/*
 * Holds a notification's title and message text as one immutable value.
 */
package com.nortalia.torvotec.util

data class NotificationData(val title: String, val message: String)
