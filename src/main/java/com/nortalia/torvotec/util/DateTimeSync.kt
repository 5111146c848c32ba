/*
 * Yields a warning message when device date or time settings need attention.
 */
package com.nortalia.torvotec.util

interface DateTimeSync {
    suspend fun getSyncMsgIfRequired(): String?
}
