/*
 * A stateless ConstraintLayout constraint block that links only to the parent, so one shared
 * object serves every use.
 */
package com.nortalia.torvotec.fragment.dashboard.home.ui

import androidx.constraintlayout.compose.ConstrainScope

// Pins top, bottom and start to the parent
internal object NutritionDetails1ParentConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(
        constrainAs: ConstrainScope,
    ) = constrainAs.run {
        // Linking top and bottom to the parent centers the view vertically.
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
    }
}
