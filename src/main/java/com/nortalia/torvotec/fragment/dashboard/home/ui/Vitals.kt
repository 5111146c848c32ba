/*
 * Shows the home dashboard's "Vitals" section. Vitals collects HomeViewModel's UI state and passes
 * its vital list to VitalsContent, which draws one VitalDetails card for each entry. Tapping a
 * card sends that entry back to the view model's syncVitals. A card whose status is NOT_SYNC also
 * gets a notifier layered over it. VitalsPreview feeds VitalsContent fixed sample data inside
 * AppTheme, with no view model.
 */
package com.nortalia.torvotec.fragment.dashboard.home.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.nortalia.torvotec.R
import com.nortalia.torvotec.fragment.dashboard.home.flows.SyncStatus
import com.nortalia.torvotec.fragment.dashboard.home.flows.VitalData
import com.nortalia.torvotec.fragment.dashboard.home.flows.VitalType
import com.nortalia.torvotec.fragment.dashboard.home.viewModel.HomeViewModel
import com.torvotec.core.compose.components.CardOutlined
import com.torvotec.core.compose.theme.AppTheme
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_layout_margin

/**
 * Draws a single vital as an outlined card. Every parameter has a default, so a bare call shows a
 * blank synced card with the glass icon. onClick goes to the row's sync tap, not to the card as a
 * whole.
 */
@Composable
fun VitalDetails(
    modifier: Modifier = Modifier,
    name: String = "",
    displayValue: String = "",
    displayTime: String = "",
    iconResource: Int = R.drawable.glass_icon,
    onClick: () -> Unit = {},
    syncStatus: SyncStatus = SyncStatus.SYNCED
) {
    // Box stacks its children in order, so the notifier, added after the card, is drawn on top of
    // it and pinned to the top-left corner by TopStart.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        CardOutlined(
            modifier = modifier.fillMaxWidth(),
            elevation = 0.dp,
            content = {
                ActivityDetailRow(
                    title = name,
                    subtitle = displayValue,
                    endText = displayTime,
                    icon = iconResource,
                    onSyncClick = onClick,
                    status = syncStatus
                )
            }
        )
        // Display the notifier when the vital has not been synced
        if (syncStatus == SyncStatus.NOT_SYNC) {
            // The notifier gets the same modifier as the card, so it inherits the caller's width
            // and horizontal padding and lines up with the card's inset edge.
            NotSyncNotifier(modifier = modifier)
        }
    }
}

@Composable
fun Vitals(viewModel: HomeViewModel) {
    // collectAsState recomposes this function on every new uiState emission, so the list always
    // reflects the latest vitalsData.
    val state by viewModel.uiState.collectAsState()
    VitalsContent(
        vitals = state.vitalsData,
        onVitalClick = viewModel::syncVitals
    )
}

@Composable
fun VitalsContent(
    vitals: List<VitalData>,
    onVitalClick: (VitalData) -> Unit = {},
) {
    // Only display the section if there are vitals to show
    if (vitals.isNotEmpty()) {
        // animateContentSize animates this column's height when the list grows or shrinks between
        // recompositions.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.padding(
                    start = md_layout_margin,
                    end = md_layout_margin,
                    top = md_layout_margin,
                    bottom = md_drawable_padding
                ),
                text = "Vitals",
                style = MaterialTheme.typography.titleLarge
            )

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each card has a spacer above and below it. The gap between two cards is
                // therefore 2 × md_drawable_padding. Above the first card, the title's bottom
                // padding plus one spacer also gives 2 × md_drawable_padding, so the spacing stays
                // even.
                vitals.forEach { vital ->
                    Spacer(Modifier.height(md_drawable_padding))
                    VitalDetails(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = md_layout_margin,
                                end = md_layout_margin,
                            ),
                        name = vital.name,
                        displayValue = vital.displayValue ?: "",
                        displayTime = vital.displayTime ?: "",
                        iconResource = vital.iconResource,
                        onClick = { onVitalClick(vital) },
                        syncStatus = vital.syncStatus
                    )
                    Spacer(Modifier.height(md_drawable_padding))
                }
            }
        }
    }
}

@Composable
fun VitalsPreview() {
    AppTheme {
        // iconResource, displayValue and displayTime are set in apply after construction. Entries
        // built this way keep whatever syncStatus VitalData gives them by default.
        VitalsContent(
            vitals = listOf(
                VitalData(id = 0, name = "Blood Glucose Monitoring", type = VitalType.HEART_RATE).apply {
                    iconResource = R.drawable.glass_icon
                    displayValue = "120 mg/dL"
                    displayTime = "07:45 AM"
                },
                VitalData(id = 0, name = "Blood Pressure", type = VitalType.HEART_RATE).apply {
                    iconResource = R.drawable.steps_icon
                    displayValue = "120/80 mmHg"
                    displayTime = "07:45 AM"
                },
                VitalData(id = 0, name = "Heart Rate", type = VitalType.HEART_RATE).apply {
                    iconResource = R.drawable.heart_icon
                    displayValue = "85 bpm"
                    displayTime = "07:45 AM"
                },
                VitalData(id = 0, name = "Respiratory Monitoring", type = VitalType.HEART_RATE).apply {
                    iconResource = R.drawable.energy_icon
                    displayValue = "16 breaths/min"
                    displayTime = "07:45 AM"
                }
            )
        )
    }
}
