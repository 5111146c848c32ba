/*
 * An empty callback: invoking it does nothing and returns Unit.
 */
package com.nortalia.torvotec.fragment.dashboard.home.ui

internal object NutritionNoOp2 : Function0<Unit> {
    override fun invoke() {}
}
