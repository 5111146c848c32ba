/*
 * Holds a previous and a current value of one type.
 */
package com.nortalia.torvotec.exerciseTracker.utils

data class Pair<A>(var previous: A, var current: A)
