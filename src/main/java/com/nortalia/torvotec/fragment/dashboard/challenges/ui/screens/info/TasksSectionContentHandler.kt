/*
 * Shared handler taking a task and an optional string; invoke ignores both and has no effect.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

import com.nortalia.torvotec.fragment.dashboard.challenges.dto.TaskEnum

internal object TasksSectionContentHandler : (TaskEnum, String?) -> Unit {
    override fun invoke(task: TaskEnum, optionalValue: String?) {
        // Default no-op
    }
}
