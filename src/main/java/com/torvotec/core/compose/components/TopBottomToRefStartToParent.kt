/*
 * Matches the item's top and bottom to ref's, centring it vertically on ref, and pins its start to
 * the parent's start.
 */
package com.torvotec.core.compose.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private data class TopBottomToRefStartToParent(private val ref: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(ref.top)
        constrainAs.bottom.linkTo(ref.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
