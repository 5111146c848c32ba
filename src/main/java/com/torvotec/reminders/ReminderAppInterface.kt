/*
 * Single-method callback that receives a reminder's id, title, description and tag.
 */
package com.torvotec.reminders

fun interface ReminderAppInterface {
    fun onReceiveReminder(id: String,title:String,desc:String,tag:String)
}
