/*
 * Builds the app's navigation graph of start, tracker and finish screens, wiring each to shared
 * MainActions callbacks. The tracker's view model receives the finish callback, which sends
 * workout start and end times as route arguments that the finish destination reads back into its
 * own view model.
 */
package com.torvotec.sevenminute.ui

import android.app.Activity
import android.content.Intent

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument

import com.torvotec.core.compose.components.WindowFlags
import com.torvotec.sevenminute.viewmodels.FinishViewModel
import com.torvotec.sevenminute.viewmodels.TrackerViewModel

/**
 * App navigation graph
 */
@ExperimentalAnimationGraphicsApi
@ExperimentalFoundationApi
@Composable
fun NavigationGraph(
    flags: WindowFlags = WindowFlags(),
    controller: NavHostController = rememberNavController(),
    startDestination: String = Destinations.StartScreen.route,
) {
    // Keyed on the controller, so the callbacks are rebuilt only when a different controller is
    // passed.
    val actions = remember(controller) { MainActions(flags, controller) }
    // Null when the context is not an Activity; the back click then does nothing.
    val activity = (LocalContext.current as? Activity)
    NavHost(navController = controller, startDestination = startDestination) {
        composable(Destinations.StartScreen.route) {
            Starter(
                onBackClick = {
                    activity?.setResult(Activity.RESULT_OK, Intent())
                    activity?.finish()
                },
                onStartClick = actions.navigateToTracker
            )
        }

        composable(Destinations.TrackScreen.route) {
            val viewModel = viewModel<TrackerViewModel>()
            // Set on each composition of this destination so the view model can report completion
            // through the shared action.
            viewModel.finishCallback = actions.navigateToFinish
            WorkoutTracker(viewModel, actions.upPress)
        }

        // Segment order must match navigateToFinish's withArgs call: start, then end.
        composable(
            "${Destinations.FinishScreen.route}/{startTime}/{endTime}",
            arguments = listOf(
                navArgument("startTime") { type = NavType.LongType },
                navArgument("endTime") { type = NavType.LongType },
            )
        ) {
            val viewModel = viewModel<FinishViewModel>()
            // Without an arguments bundle both times fall back to 0.
            viewModel.startTime = it.arguments?.getLong("startTime") ?: 0
            viewModel.endTime = it.arguments?.getLong("endTime") ?: 0
            Finish(viewModel, actions.upPress)
        }
    }
}
