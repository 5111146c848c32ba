/*
 * Declares the single update-check operation that AppUpdaterImpl implements.
 */
package com.torvotec.core.manager

interface AppUpdater {
    fun checkUpdate()
}
