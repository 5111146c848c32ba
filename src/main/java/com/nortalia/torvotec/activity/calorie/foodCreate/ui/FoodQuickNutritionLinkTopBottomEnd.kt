/*
 * Centres an element vertically by linking its top and bottom to the parent, and aligns its end
 * with the parent's end.
 */
package com.nortalia.torvotec.activity.calorie.foodCreate.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object FoodQuickNutritionLinkTopBottomEnd : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        // With no start link, nothing pulls the element away from the end edge.
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
