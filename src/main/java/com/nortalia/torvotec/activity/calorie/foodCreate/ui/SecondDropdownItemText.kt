/*
 * Draws the second dropdown entry's label in the primary text color and the titleMedium style. It
 * reads its text from state, so the label recomposes whenever that value changes.
 */
package com.nortalia.torvotec.activity.calorie.foodCreate.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.torvotec.core.compose.theme.md_theme_text_primary

internal class SecondDropdownItemText(
  private val value: State<String>,
) {
  @Composable
  operator fun invoke(scope: RowScope) {
    // Modifier.weight needs RowScope, so the receiver is taken from the passed scope. With weight
    // 1f, the text takes the row's remaining width.
    Text(
        modifier = with(scope) { Modifier.weight(1f) },
        text = value.value,
        color = md_theme_text_primary,
        style = MaterialTheme.typography.titleMedium,
    )
  }
}
