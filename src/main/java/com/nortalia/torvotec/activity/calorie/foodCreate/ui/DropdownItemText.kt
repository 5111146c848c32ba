/*
 * Draws one dropdown entry's label in the primary text color and the titleMedium style, reading
 * the text from state so the label updates when the value changes.
 */
package com.nortalia.torvotec.activity.calorie.foodCreate.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.torvotec.core.compose.theme.md_theme_text_primary

internal class DropdownItemText(
  private val value: State<String>,
) {
  @Composable
  operator fun invoke(scope: RowScope) {
    // The weight modifier exists only inside RowScope, which is why the caller's scope is passed
    // in. With weight 1f, the label fills the width left in the menu row.
    Text(
        modifier = with(scope) { Modifier.weight(1f) },
        text = value.value,
        color = md_theme_text_primary,
        style = MaterialTheme.typography.titleMedium,
    )
  }
}
