/*
 * Draws a dropdown entry's text in the primary text colour and titleMedium style. weight(1f) makes
 * it take the row width left after unweighted siblings are measured.
 */
package com.nortalia.torvotec.activity.calorie.foodCreate.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torvotec.core.compose.theme.md_theme_text_primary

@Composable
internal fun RowScope.FoodBasicInfoItemLabel(
    text: String,
) {
    Text(
        text = text,
        modifier = Modifier.weight(1f),
        color = md_theme_text_primary,
        style = MaterialTheme.typography.titleMedium
    )
}
