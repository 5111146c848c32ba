/*
 * Constraint block fitting an element into the horizontal gap between leftAnchor's end and
 * rightAnchor's start, vertically centred on anchor's top-to-bottom span.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TaskWithProgressMiddle(
    val anchor: ConstrainedLayoutReference,
    val rightAnchor: ConstrainedLayoutReference,
    val leftAnchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(anchor.top)
        bottom.linkTo(anchor.bottom)
        end.linkTo(rightAnchor.start)
        start.linkTo(leftAnchor.end)
        // Width equals that gap, e.g. left end at 220 and right start at 700 gives 480.
        width = Dimension.fillToConstraints
    }
}
