/*
 * Callbacks through which the manager reports finished work's output data and errors.
 */
package com.nortalia.torvotec.manager.timedWorkManager

import androidx.work.Data

interface TwmDataListener {
    fun onListen(data: Data?)
    fun onFinished(data: Data?)
    fun onError(errorMessage: String?)
}
