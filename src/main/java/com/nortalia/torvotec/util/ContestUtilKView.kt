/*
 * Receives the total distance that ContestUtilK computes.
 */
package com.nortalia.torvotec.util

interface ContestUtilKView {
    fun onGetDistance(distance: Double)
}
