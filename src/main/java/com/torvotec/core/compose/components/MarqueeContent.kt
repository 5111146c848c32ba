/*
 * Composable wrapper that calls content with the stored modifier. changed is never read, but it
 * still takes part in data-class equality.
 */
package com.torvotec.core.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// ── Marquee ────────────────────────────────────────────────────────────────────

private data class MarqueeContent(
    private val content: @Composable (Modifier) -> Unit,
    private val modifier: Modifier,
    @Suppress("unused")
    private val changed: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() =
        content(modifier)
}
