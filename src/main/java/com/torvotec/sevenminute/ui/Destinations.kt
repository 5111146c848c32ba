/*
 * Sealed navigation routes. withArgs appends every argument after a slash, so
 * TrackScreen.withArgs("3", "x") returns "track/3/x".
 */
package com.torvotec.sevenminute.ui

sealed class Destinations(val route: String = "") {

    fun withArgs(vararg args: String): String {
        return buildString {
            append(route)
            args.forEach { arg ->
                append("/$arg")
            }
        }
    }

    object StartScreen : Destinations("starter")
    object TrackScreen : Destinations("track")
    object FinishScreen : Destinations("finish")
}
