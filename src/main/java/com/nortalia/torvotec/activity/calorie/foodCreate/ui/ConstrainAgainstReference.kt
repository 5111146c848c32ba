/*
 * Constraint block that pins an element to the parent's top, bottom and start edges, and stops its
 * end at the start edge of a given reference.
 */
package com.nortalia.torvotec.activity.calorie.foodCreate.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConstrainAgainstReference(
  private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
  override fun invoke(constrainAs: ConstrainScope) {
    constrainAs.top.linkTo(constrainAs.parent.top)
    constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    constrainAs.start.linkTo(constrainAs.parent.start)
    // Linking the end to the reference's start places this element ahead of the reference along
    // the row, rather than at the parent's end.
    constrainAs.end.linkTo(reference.start)
  }
}
