/*
 * Builds the navigation graph for the invite screens: a list of invites, one challenge invite's
 * details, and a task theme's info. Shared action callbacks and three view models are obtained
 * once outside the NavHost, so every destination reuses the same instances as the user moves
 * between screens. Detail routes carry an integer id as a path segment, which each destination
 * reads back before rendering.
 */
package com.nortalia.torvotec.activity.invite.challengeInvite.ui

import android.app.Activity
import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.foundation.ExperimentalFoundationApi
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
import com.nortalia.torvotec.activity.invite.challengeInvite.viewmodels.InviteInfoViewModel
import com.nortalia.torvotec.activity.invite.challengeInvite.viewmodels.InviteThemeInfoViewModel
import com.nortalia.torvotec.activity.invite.challengeInvite.viewmodels.MyInvitesViewModel

@ExperimentalAnimationGraphicsApi
@ExperimentalFoundationApi
@Composable
fun InviteNavigationGraph(
    controller: NavHostController = rememberNavController(),
    route: String = InviteDestinations.AllInvites.route
){
    // Safe cast: if the context is not an Activity, activity is null and the finish callback does
    // nothing.
    val activity = LocalContext.current as? Activity
    // Keyed on the controller, so the actions object is rebuilt only when a different controller
    // is passed in.
    val actions = remember(controller) { InviteActions(controller) { activity?.finish() } }
    val myInvitesViewModel: MyInvitesViewModel = viewModel()
    val inviteInfoViewModel: InviteInfoViewModel = viewModel()
    val inviteThemeInfoViewModel: InviteThemeInfoViewModel = viewModel()

    // The start destination defaults to the invite list, but a caller can pass another route.
    NavHost(navController = controller, startDestination = route) {
        composable(InviteDestinations.AllInvites.route) {
            MyInvites(
                actions.upPress,
                actions.navigateToChallengeInfo,
                myInvitesViewModel
            )
        }
        composable(InviteDestinations.ChallengeInfo.route + "/{inviteId}",
            arguments = listOf(navArgument("inviteId") { type = NavType.IntType }),
        ) {
            // If the argument is missing, the id falls back to 0, so InviteInfo receives 0.
            val inviteId = it.arguments?.getInt("inviteId") ?: 0
            // A null theme id from InviteInfo's callback becomes 0 before navigating to the task
            // info.
            InviteInfo(
                actions.upPress,
                { actions.navigateToTaskInfo(it ?: 0) },
                inviteId,
                inviteInfoViewModel
            )
        }
        composable(InviteDestinations.TaskInfo.route + "/{themeId}",
            arguments = listOf(navArgument("themeId") { type = NavType.IntType }),
        ) {
            // Uses the same fallback to 0 as the invite id.
            val themeId = it.arguments?.getInt("themeId") ?: 0
            InviteTaskInfo(
                actions.upPress,
                inviteThemeInfoViewModel,
                themeId)
        }

    }
}
