/*
 * Keeps the sleep list's reusable composable lambda in a singleton, so the trailing spacer item is
 * built once and shared across compositions.
 */
package com.nortalia.torvotec.activity.sleep.list.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsSleepListKt {
    // Bottom spacer item of the sleep list
    @Suppress("UNCHECKED_CAST")
    internal var lambda1: @Composable (LazyItemScope) -> Unit =
        composableLambdaInstance(
            key = 741430190,
            tracked = false,
            block = @Composable { _: LazyItemScope ->
                Spacer(modifier = Modifier.size(100.dp))
            },
        ) as @Composable (LazyItemScope) -> Unit
}
