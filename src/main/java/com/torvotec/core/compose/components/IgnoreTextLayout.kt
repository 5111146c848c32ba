/*
 * Text-layout callback that discards every TextLayoutResult it receives.
 */
package com.torvotec.core.compose.components

import androidx.compose.ui.text.TextLayoutResult

private object IgnoreTextLayout : (TextLayoutResult) -> Unit {
    override fun invoke(it: TextLayoutResult) = Unit
}
