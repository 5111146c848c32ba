/*
 * Accepts an Int and does nothing: a no-op one-argument callback.
 */
package com.nortalia.torvotec.fragment.dashboard.programs.ui

private object MarketCategoriesHeaderDefaultSelect : Function1<Int, Unit> {
    override fun invoke(p1: Int) { }
}
