/*
 * A ConstraintLayout constraint block that holds two references, so it can be built once and
 * reused while they stay the same.
 */
package com.nortalia.torvotec.fragment.dashboard.home.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Places the view below [left] and fills the width up to [right]
internal class NutritionDetailsBetweenConstraints(
    private val left: ConstrainedLayoutReference,
    private val right: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(
        constrainAs: ConstrainScope,
    ) = constrainAs.run {
        top.linkTo(left.bottom)
        start.linkTo(left.start)
        end.linkTo(right.start)
        // The width becomes the span from left.start to right.start, not the content's own width.
        width = Dimension.fillToConstraints
    }
}
