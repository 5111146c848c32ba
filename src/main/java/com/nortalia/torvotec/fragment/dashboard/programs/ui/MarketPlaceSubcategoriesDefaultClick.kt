/*
 * Ignores every call: a no-argument callback whose invoke does nothing.
 */
package com.nortalia.torvotec.fragment.dashboard.programs.ui

private object MarketPlaceSubcategoriesDefaultClick : Function0<Unit> {
    override fun invoke() { }
}
