/*
 * Constraint block pinning an element to the parent's end and centring it vertically, at 30% of
 * the parent's width (300 px of 1000 px).
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object TaskWithProgressAtParentEnd : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        end.linkTo(parent.end)
        width = Dimension.percent(0.30f)
    }
}
