/*
 * Constrains an element's top, bottom, start and end to the matching parent edges, so
 * ConstraintLayout centres it in the parent on both axes.
 */
package com.nortalia.torvotec.activity.calorie.foodCreate.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object FoodQuickBasicInfoLinkAllSides : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
