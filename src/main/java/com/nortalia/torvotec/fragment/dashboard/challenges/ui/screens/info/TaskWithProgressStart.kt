/*
 * Constraint block pinning an element to the parent's start and centring it vertically on anchor's
 * top-to-bottom span, not the parent's.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TaskWithProgressStart(
    val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(parent.start)
        top.linkTo(anchor.top)
        bottom.linkTo(anchor.bottom)
        // Width is 22% of the parent's width, e.g. 220 px of 1000 px.
        width = Dimension.percent(0.22f)
    }
}
