/*
 * Pairs a check id, an info or error type and a message resource id.
 */
package com.nortalia.torvotec.exerciseTracker.utils

data class State(
        var id: Int,
        var type: Int,
        var msg: Int
)
