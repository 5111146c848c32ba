/*
 * Constraint block pinning an element to the parent's start and centring it vertically in the
 * parent.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object TaskActionStartPart : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        // Width is 62% of the parent's width, e.g. 620 px of 1000 px.
        width = Dimension.percent(0.62f)
    }
}
