/*
 * Bundles screen navigation callbacks, each pairing a NavHostController move with adding or
 * removing the keep-screen-on window flag, so the display stays awake only during tracking.
 */
package com.torvotec.sevenminute.ui

import android.view.WindowManager

import androidx.navigation.NavHostController

import com.torvotec.core.compose.components.WindowFlags

/**
 * Main activity global actions
 */
class MainActions(
    windowFlags: WindowFlags,
    navController: NavHostController
) {
    val navigateToTracker: () -> Unit = {
        windowFlags.add(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        navController.navigate(Destinations.TrackScreen.route)
    }

    /**
     * Pops the tracker before navigating, so going back from the finish screen skips it; both
     * times travel as path segments.
     */
    val navigateToFinish: (Long, Long) -> Unit = { start, end ->
        windowFlags.remove(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        navController.popBackStack()
        navController.navigate(
            Destinations.FinishScreen.withArgs(
                start.toString(), end.toString()
            )
        )
    }

    /**
     * Goes back two levels: pop, then up.
     */
    val upPress: () -> Unit = {
        windowFlags.remove(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        navController.popBackStack()
        navController.navigateUp()
    }
}
