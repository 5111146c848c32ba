/*
 * Keeps two composable lambdas in a singleton and returns them from getters: one shows
 * TaskInfoContent for a default ThemeInfoModel, the other TaskInfoCard for a default TaskData.
 */
package com.nortalia.torvotec.activity.invite.challengeInvite.ui

import androidx.compose.runtime.Composable
import com.nortalia.torvotec.activity.invite.challengeInvite.model.TaskData
import com.nortalia.torvotec.activity.invite.challengeInvite.model.ThemeInfoModel

object ComposableSingletonsInviteTaskInfo {
    private val lambda_1: @Composable () -> Unit = {
        TaskInfoContent(ThemeInfoModel())
    }

    private val lambda_2: @Composable () -> Unit = {
        TaskInfoCard(TaskData())
    }

    fun `getLambda_1$app_v_fitRelease`(): @Composable () -> Unit = lambda_1

    fun `getLambda_2$app_v_fitRelease`(): @Composable () -> Unit = lambda_2
}
