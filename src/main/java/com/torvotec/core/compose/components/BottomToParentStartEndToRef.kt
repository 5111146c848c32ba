/*
 * Pins the composable's bottom to the parent's bottom and spans it horizontally across ref.
 */
package com.torvotec.core.compose.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private data class BottomToParentStartEndToRef(private val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        // Start and end both tied to ref centre it within ref's horizontal span.
        constrainAs.start.linkTo(ref.start)
        constrainAs.end.linkTo(ref.end)
    }
}
