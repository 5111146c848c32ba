/*
 * Stretches a composable across its parent by linking all four edges to the matching parent edges.
 */
package com.nortalia.torvotec.activity.calorie.foodCreate.ui

import androidx.constraintlayout.compose.ConstrainScope

private val FoodBasicInfoFillConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
