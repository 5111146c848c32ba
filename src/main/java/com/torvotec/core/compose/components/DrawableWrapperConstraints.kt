/*
 * Builds constraints for an item with up to four neighbours. Each side attaches to the facing edge
 * of its neighbour ref when that side's id is non-null, and otherwise to the parent's matching
 * edge.
 */
package com.torvotec.core.compose.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private data class DrawableWrapperConstraints(
    private val topId: Int?,
    private val bottomId: Int?,
    private val startId: Int?,
    private val endId: Int?,
    private val topRef: ConstrainedLayoutReference,
    private val bottomRef: ConstrainedLayoutReference,
    private val startRef: ConstrainedLayoutReference,
    private val endRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // For example, a non-null topId puts the top just below topRef, while a null topId pins it
        // to the parent top and topRef goes unused.
        constrainAs.top.linkTo(if (topId != null) topRef.bottom else constrainAs.parent.top)
        constrainAs.bottom.linkTo(if (bottomId != null) bottomRef.top else constrainAs.parent.bottom)
        constrainAs.start.linkTo(if (startId != null) startRef.end else constrainAs.parent.start)
        constrainAs.end.linkTo(if (endId != null) endRef.start else constrainAs.parent.end)
    }
}
