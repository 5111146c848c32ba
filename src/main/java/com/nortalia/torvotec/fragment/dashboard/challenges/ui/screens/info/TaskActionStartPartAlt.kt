/*
 * Applies exactly the same constraints as TaskActionStartPart: start-aligned, vertically centred,
 * and 62% of the parent's width, so the two are interchangeable.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object TaskActionStartPartAlt : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        width = Dimension.percent(0.62f)
    }
}
