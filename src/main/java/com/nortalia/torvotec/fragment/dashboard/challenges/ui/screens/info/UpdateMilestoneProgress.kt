/*
 * Copies the progress of one milestone, picked by index, into a shared integer state.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

import androidx.compose.runtime.MutableState

import com.nortalia.torvotec.fragment.dashboard.challenges.dto.MilestoneDetail

import java.util.ArrayList

private suspend fun updateMilestoneProgress(
    milestones: ArrayList<MilestoneDetail>,
    index: Int,
    progressState: MutableState<Int>
) {
    // A null progress becomes 0. An index beyond the list throws before the state changes.
    val targetProgress = milestones[index].progress ?: 0
    progressState.value = targetProgress
}
