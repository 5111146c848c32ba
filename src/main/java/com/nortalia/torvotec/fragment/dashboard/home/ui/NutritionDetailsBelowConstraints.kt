package com.nortalia.torvotec.fragment.dashboard.home.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Places the view between the parent top and the top of [above], after [left]
internal class NutritionDetailsBelowConstraints(
    private val above: ConstrainedLayoutReference,
    private val left: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(
        constrainAs: ConstrainScope,
    ) = constrainAs.run {
        // With the top on the parent and the bottom on the top of [above], the view is centred in
        // the space above [above], and its start follows the end of [left].
        top.linkTo(parent.top)
        bottom.linkTo(above.top)
        start.linkTo(left.end)
    }
}
