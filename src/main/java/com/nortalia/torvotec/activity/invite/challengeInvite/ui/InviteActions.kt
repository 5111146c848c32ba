/*
 * Wraps a NavHostController in three callbacks: two navigate to the challenge or task info
 * destination with the id passed as a string argument, and one pops the back stack.
 */
package com.nortalia.torvotec.activity.invite.challengeInvite.ui

import androidx.navigation.NavHostController

/**
 * Models the navigation actions in the app.
 */
class InviteActions(navController: NavHostController, onBackStackEmpty: () -> Unit) {
    val navigateToChallengeInfo: (challengeId: Int) -> Unit = { challengeId: Int ->
        navController.navigate(InviteDestinations.ChallengeInfo.withArgs(challengeId.toString()))
    }

    val navigateToTaskInfo: (taskId: Int) -> Unit = { taskId: Int ->
        navController.navigate(InviteDestinations.TaskInfo.withArgs(taskId.toString()))
    }

    val upPress: () -> Unit = {
        navController.popBackStack()
        if (navController.currentBackStackEntry == null) {
            // This runs whenever no entry remains after the pop, including when there was nothing
            // left to pop.
            onBackStackEmpty()
        }
    }
}
