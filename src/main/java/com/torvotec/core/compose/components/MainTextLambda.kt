package com.torvotec.core.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * @param content Text content composable.
 * @param modifier Modifier to be applied to the composable.
 */
private class MainTextLambda(
    private val content: @Composable (Modifier) -> Unit,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each call hands the same stored modifier to content.
        content(modifier)
    }
}
