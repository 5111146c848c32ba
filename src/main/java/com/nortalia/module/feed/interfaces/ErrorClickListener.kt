/*
 * Holds one callback, called when a refresh click occurs.
 */
package com.nortalia.module.feed.interfaces

interface ErrorClickListener {
    fun onRefreshClick()
}
