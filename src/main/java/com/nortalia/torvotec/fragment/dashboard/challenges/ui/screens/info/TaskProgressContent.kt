/*
 * Renders one of three progress layouts for a task when invoked inside a composition: a labelled
 * bar for today's progress, a status icon with a caption, or the total activity text. The
 * showTodayProgress flag wins over showCheckMark, and the total is shown only when both flags are
 * false. Every layout uses the same Column, with start and top margins, three quarters of the
 * available width and centred content, so switching flags changes only what sits inside.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.nortalia.torvotec.R
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.Task
import com.nortalia.torvotec.fragment.dashboard.home.ui.components.RoundedLinearProgressIndicator
import com.torvotec.core.compose.theme.labelVerySmall
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_theme_light_primary
import com.torvotec.core.compose.theme.md_theme_light_secondary
import com.torvotec.core.compose.theme.md_theme_text_green
import com.torvotec.core.compose.theme.md_theme_text_secondary
import com.torvotec.core.compose.theme.md_theme_text_tertiary
import com.torvotec.core.compose.theme.md_text_margin

/**
 * Shows a task's progress: today's progress bar, a completion check mark,
 * or the total activity done, depending on the task's flags.
 */
internal class TaskProgressContent(private val task: Task) {
    @Composable
    operator fun invoke() {
        // Today's bar takes priority, and showCheckMark is ignored whenever this flag is set.
        if (task.showTodayProgress) {
            Column(
                modifier = Modifier
                    .padding(start = md_layout_margin, top = md_layout_margin)
                    .fillMaxWidth(0.75f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Fixed heading above the bar, tinted tertiary like the end labels below it.
                Text(
                    text = "TODAY'S PROGRESS",
                    color = md_theme_text_tertiary,
                    textAlign = TextAlign.Center,
                    style = labelVerySmall
                )

                // progressToday is treated as a percentage and scaled to the 0–1 range the
                // indicator takes; for example, 40 becomes 0.4.
                RoundedLinearProgressIndicator(
                    progress = task.progressToday / 100f,
                    strokeWidth = 6.dp,
                    color = md_theme_light_secondary,
                    modifier = Modifier
                        .padding(top = md_text_margin)
                        .fillMaxWidth(),
                )
                // End labels under the bar: zero on the left and the task's target on the right,
                // pushed apart by SpaceBetween.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = md_text_margin),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "0",
                        color = md_theme_text_tertiary,
                        style = labelVerySmall
                    )
                    Text(

                        text = task.target.toString(),
                        color = md_theme_text_tertiary,
                        style = labelVerySmall
                    )
                }
            }
        } else {
            if (task.showCheckMark) {
                // Today counts as done only at 100 or more, so a progressToday of 99 still reads
                // as pending.
                val notDoneToday = task.progressToday < 100
                // Overall completion needs progress to equal 100 exactly.
                val completed = task.progress == 100
                Column(
                    modifier = Modifier
                        .padding(start = md_layout_margin, top = md_layout_margin)
                        .fillMaxWidth(0.75f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The outline info icon appears only when the task is neither completed nor
                    // done today; every other case shows the filled check circle.
                    Icon(
                        painter = painterResource(
                            if (!completed && notDoneToday) {
                                R.drawable.ic_outline_info_24
                            } else R.drawable.ic_round_check_circle_24
                        ),


                        contentDescription = "",
                        modifier = Modifier
                            .size(16.dp)
                            .aspectRatio(1f),
                        tint = if (completed) {
                            md_theme_text_green
                        } else if (notDoneToday.not()) {
                            md_theme_text_green
                        } else {
                            // Only the pending case gets the primary colour, while completed and
                            // done-today both use green.
                            md_theme_light_primary
                        }
                    )
                    // The caption is chosen in the same order as the tint, with completion checked
                    // first, so a task at progress 100 shows TASK COMPLETED even when today's
                    // progress is below 100. For example, progress 60 with progressToday 100 gives
                    // a green check and DONE TODAY, while progress 60 with progressToday 30 gives
                    // the primary-coloured info icon and PENDING TODAY.
                    Text(
                        text = if (completed) {
                            "TASK COMPLETED"
                        } else if (notDoneToday.not()) {
                            "DONE TODAY"
                        } else {
                            "PENDING TODAY"
                        },
                        modifier = Modifier
                            .padding(
                                top = md_drawable_padding
                            ),
                        color = md_theme_text_secondary,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        style = labelVerySmall
                    )
                }
            } else {
                // Used when neither flag is set: only the preformatted total, uppercased, with no
                // bar or icon.
                Column(
                    modifier = Modifier
                        .padding(start = md_layout_margin, top = md_layout_margin)
                        .fillMaxWidth(0.75f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = task.totalActivityDoneDisplayString.uppercase(),
                        color = md_theme_text_secondary,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelSmall
                    )

                }
            }

        }
    }
}
