/*
 * Takes a nullable Int and a nullable String and ignores both.
 */
package com.nortalia.torvotec.fragment.dashboard.programs.ui

private object MarketPlaceSubcategoriesDefaultTopic : Function2<Int?, String?, Unit> {
    override fun invoke(p1: Int?, p2: String?) { }
}
