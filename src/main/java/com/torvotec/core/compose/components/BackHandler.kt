package com.torvotec.core.compose.components

import androidx.compose.runtime.Composable

/**
 * Runs onBack instead of the system back while enabled.
 */
@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) =
    androidx.activity.compose.BackHandler(enabled = enabled, onBack = onBack)
