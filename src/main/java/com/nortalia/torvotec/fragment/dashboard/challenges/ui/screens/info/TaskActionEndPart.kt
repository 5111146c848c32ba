/*
 * Constraint block pinning an element to the parent's end and centring it vertically between the
 * parent's top and bottom.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object TaskActionEndPart : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        end.linkTo(parent.end)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        // Width is 43% of the parent's width, e.g. 430 px of 1000 px.
        width = Dimension.percent(0.43f)
    }
}
