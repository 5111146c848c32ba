/*
 * Bundles a task and its type into a no-argument function object, so a click can be wired up as a
 * plain callback.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

import com.nortalia.torvotec.fragment.dashboard.challenges.dto.Task
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.TaskEnum

/**
 * Passes the task's type and special tag to [onTaskClick].
 */
internal class TaskClickAction(
    private val onTaskClick: (TaskEnum, String?) -> Unit,
    private val taskEnum: TaskEnum,
    private val task: Task,
) : () -> Unit {
    override fun invoke() {
        performClick()
    }

    private fun performClick() {
        // specialTag is read when the click happens, and it may be null.
        onTaskClick(
            taskEnum, task.specialTag
        )
    }
}
