/*
 * Singleton constraint block that centers an element vertically in the parent and pins it to the
 * parent's end edge. It sets no start link, so the element sits against the end.
 */
package com.nortalia.torvotec.activity.calorie.foodCreate.ui

import androidx.constraintlayout.compose.ConstrainScope

private object ConstrainToParentEnds : (ConstrainScope) -> Unit {
  override fun invoke(constrainAs: ConstrainScope) {
    constrainAs.top.linkTo(constrainAs.parent.top)
    constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    constrainAs.end.linkTo(constrainAs.parent.end)
  }
}
