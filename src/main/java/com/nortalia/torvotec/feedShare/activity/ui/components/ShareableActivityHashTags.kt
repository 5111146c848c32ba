/*
 * Shows an activity's hashtags as a horizontally scrolling row of pill chips and tracks which of
 * them are chosen for sharing. Whenever activityData changes, a launched effect merges the
 * immutable and mutable tag lists, drops duplicates, preselects the first two tags and reports
 * that selection through onSelectionChanged. The first chip is drawn filled in gray and ignores
 * taps, so it stays selected once the effect has added it. The other chips toggle in and out, and
 * the selection is capped at three tags, the first chip included. Each change to the selection is
 * reported to the caller as a fresh copy of the list.
 */
package com.nortalia.torvotec.feedShare.activity.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.nortalia.torvotec.R
import com.nortalia.torvotec.feedShare.activity.util.ActivityHashTagUtils
import com.nortalia.torvotec.fragment.dashboard.home.flows.ActivityData
import com.torvotec.core.compose.ifThen
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_theme_light_outline
import com.torvotec.core.compose.theme.md_theme_light_primary
import com.torvotec.core.compose.theme.md_theme_text_primary
import com.torvotec.core.compose.theme.md_theme_text_secondary
import kotlinx.coroutines.launch

@Composable
fun ShareableActivityHashTags(
    activityData: ActivityData?,
    onSelectionChanged: (List<String>) -> Unit = {}
) {
    // Scope tied to this composable; the click handler launches its selection updates in it.
    val coroutineScope = rememberCoroutineScope()
    // Full ordered tag list; it starts empty, so the first composition shows no chips until the
    // effect fills it.
    var hashTags by remember { mutableStateOf<List<String>>(emptyList()) }
    // A snapshot state list, so adding or removing a tag recomposes the chips and recomputes their
    // colors.
    val selectedTags = remember { mutableStateListOf<String>() }

    LaunchedEffect(activityData) {
        // distinct() keeps the first occurrence, so a tag present in both lists appears once, at
        // its position in the immutable list.
        hashTags = (ActivityHashTagUtils.getImmutableHashTags(activityData)+ActivityHashTagUtils.getMutableHashTags(activityData)).distinct()
        // Resets the selection on every new activityData: with tags [a, b, c] it becomes [a, b],
        // with a single tag just [a], and with no tags it stays empty.
        selectedTags.clear()
        selectedTags.addAll(hashTags.take(2))
        // Passes a copy so the caller never holds the live state list; this also fires with an
        // empty list when there are no tags.
        onSelectionChanged(selectedTags.toList())
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.android_main_hashtags),
            modifier = Modifier.padding(start = md_layout_margin, end = md_layout_margin),
            textAlign = TextAlign.Start,
            fontWeight = FontWeight.Normal,
            style = MaterialTheme.typography.titleMedium,
        )

        // The hint about the limit of three shows only when there are more tags than can be
        // selected; with three or fewer tags, all of them can be picked.
        if (hashTags.size>3) {
            Text(
                text = stringResource(
                    id = R.string.android_main_maximum_selected_allowed_x,
                    "3"
                ),
                modifier = Modifier.padding(
                    start = md_layout_margin,
                    end = md_layout_margin,
                    top = md_drawable_padding
                ),
                color = md_theme_text_secondary,
                textAlign = TextAlign.Start,
                fontWeight = FontWeight.Normal,
                style = MaterialTheme.typography.labelMedium,
            )
        }

        Row(
            modifier = Modifier
                .padding(top = md_layout_margin)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Every chip is preceded by a spacer, and the spacer after the loop gives the row the
            // same margin at its end.
            hashTags.forEachIndexed { index, tag ->
                Spacer(Modifier.size(md_layout_margin))
                // This value colors only the border; just the first chip also gets a filled
                // background, through the ifThen below.
                val backgroundColor = when {
                    index == 0 -> Color.Gray
                    selectedTags.contains(tag) -> md_theme_light_primary
                    else -> md_theme_light_outline.copy(alpha = 0.5f)
                }

                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(50))
                        .border(
                            border = BorderStroke(1.dp, backgroundColor),
                            shape = RoundedCornerShape(50)
                        )
                        .ifThen(index == 0) {
                            background(color = Color.Gray)
                        }
                        .clickable {
                            // The first chip is locked: taps on it do nothing, so it stays in
                            // whatever selection the effect set.
                            if (index != 0) {
                                coroutineScope.launch {
                                    // Removing a tag always goes through. Adding is refused at
                                    // three, so with [a, b, c] selected, tapping d changes nothing
                                    // and fires no callback.
                                    if (selectedTags.contains(tag)) {
                                        selectedTags.remove(tag)
                                        onSelectionChanged(selectedTags.toList())
                                    } else if (selectedTags.size < 3) {
                                        selectedTags.add(tag)
                                        onSelectionChanged(selectedTags.toList())
                                    }
                                }
                            }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        modifier = Modifier.padding(
                            start = md_layout_margin,
                            end = md_layout_margin,
                            top = md_drawable_padding,
                            bottom = md_drawable_padding
                        ),
                        text = "#$tag",
                        color = when {
                            // White text on the gray fill marks the locked first chip, while
                            // selected chips use the primary color for both text and border.
                            index == 0 -> Color.White
                            selectedTags.contains(tag) -> md_theme_light_primary
                            else -> md_theme_text_primary
                        },
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
            Spacer(Modifier.size(md_layout_margin))
        }
    }
}
