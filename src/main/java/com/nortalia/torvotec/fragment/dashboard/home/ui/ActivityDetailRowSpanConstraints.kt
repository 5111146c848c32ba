/*
 * Stretches an element horizontally between the value reference's end and the unit reference's
 * start. It stays vertically centred in the parent.
 */
package com.nortalia.torvotec.fragment.dashboard.home.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ActivityDetailRowSpanConstraints(
    private val value: ConstrainedLayoutReference,
    private val unit: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(value.end)
            end.linkTo(unit.start)
            // The width fills the gap between value and unit. The height wraps its content but
            // stays within the parent's top and bottom.
            width = Dimension.fillToConstraints
            height = Dimension.preferredWrapContent
        }
    }
}
