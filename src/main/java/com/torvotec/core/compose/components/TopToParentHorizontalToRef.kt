/*
 * Pins the item to the parent's top and links its start and end to ref's, centring it horizontally
 * within ref.
 */
package com.torvotec.core.compose.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private data class TopToParentHorizontalToRef(private val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(ref.start)
        constrainAs.end.linkTo(ref.end)
    }
}
