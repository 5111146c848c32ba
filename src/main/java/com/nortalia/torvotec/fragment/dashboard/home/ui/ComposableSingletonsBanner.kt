/*
 * Holds a parameterless lambda that renders BannerContent for preview use.
 */
package com.nortalia.torvotec.fragment.dashboard.home.ui

import androidx.compose.runtime.Composable

internal object ComposableSingletonsBanner {
    val bannerPreview: @Composable () -> Unit =
        { BannerContent() }
}
