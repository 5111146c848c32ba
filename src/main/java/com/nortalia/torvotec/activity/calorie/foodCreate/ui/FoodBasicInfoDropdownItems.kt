/*
 * Renders one dropdown entry per key of the items map. Clicking an entry stores its key in
 * selected and collapses the menu via foodBasicInfoSelectItem.
 */
package com.nortalia.torvotec.activity.calorie.foodCreate.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
private fun ColumnScope.FoodBasicInfoDropdownItems(
    items: MutableState<Map<String, String>>,
    selected: MutableState<String>,
    expanded: MutableState<Boolean>
) {
    // Map values go unread, and an empty map renders no entries.
    items.value.keys.forEach { key ->
        val onItemClick =
            remember(selected, key, expanded) { foodBasicInfoSelectItem(selected, key, expanded) }
        DropdownMenuItem(onClick = onItemClick) {
            FoodBasicInfoItemLabel(key)
        }
    }
}
