/*
 * Composable wrapper that calls content with the stored modifier extended by fillMaxWidth, so the
 * content takes the full available width.
 */
package com.torvotec.core.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private data class MarqueeContentFillWidth(
    private val content: @Composable (Modifier) -> Unit,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() =
        content(modifier.fillMaxWidth())
}
