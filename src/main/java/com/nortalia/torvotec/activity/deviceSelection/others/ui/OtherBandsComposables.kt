package com.nortalia.torvotec.activity.deviceSelection.others.ui

import androidx.compose.runtime.Composable

/** Composable lambda showing OtherBandsContent with its default arguments. */
internal object OtherBandsComposables {
    /**
     * A single shared instance that callers pass as composable content.
     */
    val otherBandsContent: @Composable () -> Unit = {
        OtherBandsContent()
    }
}
