package com.nortalia.torvotec.fragment.dashboard.home.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Centers the view vertically on [target] and pins it to the parent end
internal class NutritionDetailsCenteredConstraints(
    private val target: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(
        constrainAs: ConstrainScope,
    ) = constrainAs.run {
        // Linking top and bottom to the same [target] centres this view on it vertically, even
        // when the two heights differ.
        top.linkTo(target.top)
        bottom.linkTo(target.bottom)
        end.linkTo(parent.end)
    }
}
