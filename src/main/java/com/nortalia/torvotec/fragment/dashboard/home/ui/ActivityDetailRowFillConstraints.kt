/*
 * Places an element at the parent's top and end and ends it at the top of the given unit
 * reference. Its height stretches across that vertical span.
 */
package com.nortalia.torvotec.fragment.dashboard.home.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ActivityDetailRowFillConstraints(
    private val unit: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            bottom.linkTo(unit.top)
            end.linkTo(parent.end)
            // fillToConstraints makes the height match the gap between the two vertical links.
            height = Dimension.fillToConstraints
        }
    }
}
