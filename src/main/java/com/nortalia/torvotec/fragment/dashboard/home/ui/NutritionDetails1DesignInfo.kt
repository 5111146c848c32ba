/*
 * Sets the given ConstraintLayout Measurer as the designInfoProvider semantics property, so an
 * instance can be passed wherever a semantics block of this function type is expected.
 */
package com.nortalia.torvotec.fragment.dashboard.home.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

// Exposes the layout measurer to design tooling through semantics.
class NutritionDetails1DesignInfo(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
