/*
 * Supplies a RowScope composable that renders a "View All" label in the titleMedium style and the
 * light theme's primary color.
 */
package com.nortalia.torvotec.fragment.dashboard.home.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.torvotec.core.compose.theme.md_theme_light_primary

internal object ComposableSingletonsHealthTips {
    /**
     * Being a RowScope extension, it can only be invoked where a RowScope receiver exists, such as
     * inside a Row; the color is a fixed light-theme constant, while the text style comes from
     * MaterialTheme.
     */
    val healthTipsAction: @Composable RowScope.() -> Unit =
        {
            Text(text = "View All",
                style = MaterialTheme.typography.titleMedium,
                color = md_theme_light_primary)
        }
}
