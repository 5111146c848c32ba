/*
 * Runs the block on an IO coroutine at construction and posts its value to the main thread. There
 * it goes to whichever callback result() has set by then, and a callback set later is never
 * called.
 */
package com.torvotec.core.database.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FutureResult<T>(backgroundBlock: () -> T) {
    private var foregroundBlock: ((T) -> Unit)? = null

    init {
        CoroutineScope(Dispatchers.IO).launch {
            val value = backgroundBlock.invoke()
            onResult(value)
        }
    }

    @Synchronized
    fun result(foregroundBlock: (T) -> Unit) {
        this.foregroundBlock = foregroundBlock
    }

    private fun onResult(c: T) {
        CoroutineScope(Dispatchers.Main).launch {
            foregroundBlock?.invoke(c)
        }
    }
}
