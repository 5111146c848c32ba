/*
 * Constraint block placing an element directly before anchor's start and stretching it from the
 * parent's top to its bottom.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TaskWithProgressEnd(
    val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        // Only the end is linked horizontally, so width stays wrap-content and the element grows
        // leftward from anchor; anchor must belong to the same ConstraintLayout.
        end.linkTo(anchor.start)
        height = Dimension.fillToConstraints
    }
}
