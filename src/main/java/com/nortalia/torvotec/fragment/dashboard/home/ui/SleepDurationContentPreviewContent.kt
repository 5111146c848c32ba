/*
 * Wraps a SleepHomeDataModel so that Content composes SleepDurationContent with that model, passed
 * on unchanged.
 */
package com.nortalia.torvotec.fragment.dashboard.home.ui

import androidx.compose.runtime.Composable
import com.nortalia.torvotec.fragment.dashboard.home.dto.SleepHomeDataModel

class SleepDurationContentPreviewContent(private val model: SleepHomeDataModel) {
    @Composable
    fun Content() {
        SleepDurationContent(model)
    }
}
