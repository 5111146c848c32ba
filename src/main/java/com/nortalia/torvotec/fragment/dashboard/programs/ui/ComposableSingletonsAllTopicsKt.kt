/*
 * Holds one composable lambda, a lazy-list item that draws a white spacer whose height comes from
 * the theme's md_drawable_padding, so each use gets the same fixed gap.
 */
package com.nortalia.torvotec.fragment.dashboard.programs.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.torvotec.core.compose.theme.md_drawable_padding

/**
 * The lambda is a val of an object, so it is built once on first access and reused; it takes no
 * item data.
 */
internal object ComposableSingletonsAllTopicsKt {
    // White spacer item used inside the topics list
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.background(Color.White).height(md_drawable_padding))
    }
}
