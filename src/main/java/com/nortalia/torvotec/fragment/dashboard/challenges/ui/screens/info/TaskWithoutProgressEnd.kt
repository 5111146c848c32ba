/*
 * Constraint block stretching an element from anchor's end to the parent's end, centred vertically
 * in the parent.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TaskWithoutProgressEnd(
    val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        end.linkTo(parent.end)
        start.linkTo(anchor.end)
        // Width is the remaining gap: an anchor ending at 250 in a 1000-wide parent leaves 750.
        width = Dimension.fillToConstraints
    }
}
