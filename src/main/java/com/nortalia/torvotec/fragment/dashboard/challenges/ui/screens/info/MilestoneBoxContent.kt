/*
 * Draws one milestone cell: a status text in the upper half and, below the measured midpoint, a
 * thin green progress bar with a caption. The caller supplies a Density, a MutableState with the
 * measured size in pixels, the milestone list with an index into it, and a progress percentage.
 * Content reads state.value while composing, so a new size value recomposes and redraws the
 * layout. Pixel sizes from the state become Dp inside the density scope. The index must lie within
 * the list, or every list lookup fails.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.MilestoneDetail
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_theme_light_background
import com.torvotec.core.compose.theme.md_theme_light_primary
import com.torvotec.core.compose.theme.md_theme_text_green
import java.util.ArrayList

/**
 * Size values are in pixels, and progress is read as a percentage where 100 means the full
 * measured width.
 */
class MilestoneBoxContent(
    val density: Density,
    val state: MutableState<Size>,
    val list: ArrayList<MilestoneDetail>,
    val index: Int,
    val progress: Int
) {

    @Composable
    fun Content() {
        with(density) {
            // The bottom padding of half the measured height keeps the status text centred within
            // the upper half of the cell.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        top = md_layout_margin,
                        bottom = (state.value.height / 2f).toDp()
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Both text parts are null when statusInfo is missing, and they are passed on as
                // null.
                MilestoneText(
                    text = list[index].statusInfo?.sentence,
                    highlightText = list[index].statusInfo?.highlighted
                )
            }

            val isComplete = list[index].isCompleted
            // Completed milestones fill the full width; otherwise the bar follows progress, capped at the width.
            val width: Dp =
                when (isComplete) {
                    true -> density.run { state.value.width.toDp() }
                    else -> with(density) {
                        // Dividing by 100f scales the width by the integer percentage: a width of
                        // 300px with progress 40 gives 120px.
                        val w = state.value.width * (progress / 100f)
                        // Progress above 100 would overshoot, since 150 gives 450px, so the full
                        // 300px width is used instead.
                        if (w > state.value.width) {
                            state.value.width.toDp()
                        } else {
                            w.toDp()
                        }
                    }
                }
            // The lower box starts 28dp below the midpoint, so the bar and caption sit under the
            // status text on the light background.
            Box(
                modifier = Modifier
                    .padding(top = (state.value.height / 2f).toDp() + 28.dp)
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(md_theme_light_background),
                contentAlignment = Alignment.Center
            ) {
                // The 4dp bar is pinned to the top-left corner, and an incomplete bar loses 8dp at
                // its end through padding.
                Box(
                    modifier = Modifier
                        .width(width)
                        .padding(end = if (isComplete == true) 0.dp else 8.dp, bottom = 8.dp)
                        .height(4.dp)
                        .background(
                            color = md_theme_text_green,
                        )
                        .align(Alignment.TopStart),
                )
                // A null caption is shown as an empty string.
                Text(
                    text = list[index].caption ?: "",
                    modifier = Modifier.padding(horizontal = md_layout_margin, vertical = 0.dp),
                    color = when {
                        // Completed comes before unlocked, and any other case, including null
                        // flags, is shown in grey.
                        isComplete == true -> md_theme_text_green
                        list[index].isUnlocked == true -> md_theme_light_primary
                        else -> Color.Gray
                    },
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
