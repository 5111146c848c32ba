/*
 * Wraps a list of sleeps and two id callbacks in an invokable item body for a lazy list, handing
 * the entry at the given index to SleepListItem.
 */
package com.nortalia.torvotec.activity.sleep.list.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.nortalia.torvotec.activity.sleep.list.dto.Sleep

// Renders the sleep entry at the given index of the lazy list.
private class SleepListContentItem(
    private val sleeps: List<Sleep>,
    private val onClick: (Long) -> Unit,
    private val onDelete: (Long) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must fall within the bounds of sleeps, otherwise this lookup throws
        // IndexOutOfBoundsException.
        val sleep = sleeps[index]

        // Both callbacks are passed through unchanged as the edit and delete handlers.
        SleepListItem(
            item = sleep,
            onEditClick = onClick,
            onDeleteClick = onDelete,
        )
    }
}
