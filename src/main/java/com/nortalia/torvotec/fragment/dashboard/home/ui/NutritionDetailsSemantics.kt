/*
 * Exposes a ConstraintLayout Measurer as the semantics design info provider, so tools reading the
 * semantics tree can query the layout.
 */
package com.nortalia.torvotec.fragment.dashboard.home.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class NutritionDetailsSemantics(
    private val measurer: Measurer,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(
        semantics: SemanticsPropertyReceiver,
    ) {
        semantics.designInfoProvider = measurer
    }
}
