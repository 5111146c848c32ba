/*
 * Sets the given float state straight to 1, with no intermediate values in between.
 */
package com.nortalia.torvotec.fragment.dashboard.programs.ui

import androidx.compose.runtime.MutableState

internal suspend fun animateToOne(state: MutableState<Float>) {
    state.value = 1f
}
