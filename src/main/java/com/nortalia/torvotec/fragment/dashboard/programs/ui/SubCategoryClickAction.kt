/*
 * Wraps a sub-category click as a no-argument callback that looks up the entry at a fixed index
 * and passes its id and name to onClick.
 */
package com.nortalia.torvotec.fragment.dashboard.programs.ui

import androidx.compose.runtime.MutableState
import com.nortalia.torvotec.fragment.dashboard.programs.dto.AllCategories

private class SubCategoryClickAction(
    val onClick: (Int, String) -> Unit,
    val index: Int,
    private val categories: MutableState<List<AllCategories.Categories.SubCategories>>,
) : Function0<Unit> {
    override fun invoke() {
        // The state is read when invoked, so the current list is used, and an index past its end
        // throws.
        onClick(categories.value[index].id,
            categories.value[index].name)
    }
}
