/*
 * Pins an element to the bottom-end corner of its parent constraint layout.
 */
package com.nortalia.torvotec.fragment.dashboard.home.ui

import androidx.constraintlayout.compose.ConstrainScope

private val ActivityDetailRowEndConstraints: ConstrainScope.() -> Unit = {
    bottom.linkTo(parent.bottom)
    end.linkTo(parent.end)
}
