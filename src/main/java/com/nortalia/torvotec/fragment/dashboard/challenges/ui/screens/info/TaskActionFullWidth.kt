/*
 * Constraint block spanning an element across the parent's full width and pinning its top.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object TaskActionFullWidth : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        // No bottom link is set, so height stays wrap-content and the element hangs from the top.
        top.linkTo(parent.top)
        width = Dimension.fillToConstraints
    }
}
