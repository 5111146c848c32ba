/*
 * Builds a shareable activity card as a row: a left column at 40% of the width stacks up to the
 * first three activity details, and the remaining space holds ShareableActivityImage. Each detail
 * shows an icon loaded through Coil, a title from a string resource, a value and a small note. The
 * title parameter is copied into local state by an effect before it reaches the image as its
 * activity title. Either dialog flag that the caller passes as null is replaced by a locally
 * remembered false state, and the progress flag starts as true.
 */
package com.nortalia.torvotec.feedShare.activity.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberImagePainter
import coil.request.ImageRequest

import com.nortalia.torvotec.fragment.dashboard.home.flows.ActivityData
import com.nortalia.torvotec.fragment.dashboard.home.flows.ActivityDetailType
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_theme_light_outline
import com.torvotec.core.compose.theme.md_theme_light_primary
import com.torvotec.core.compose.theme.md_theme_text_primary
import com.torvotec.core.compose.theme.md_theme_text_secondary
import com.torvotec.core.extensions.formatTimeDuration

@Composable
fun ShareableActivityCardContent(
    activityData: ActivityData?,
    immersiveModeManager: MutableState<Boolean>?,
    triggerScreenSharing: MutableState<Boolean>?,
    onImageSelected: () -> Unit,
    title: String,
) {
    // The state starts empty and only receives the title once the effect below has run, so the
    // first composition passes an empty activity title to the image.
    val activityNameNew = remember { mutableStateOf("") }
    // Keyed on title, so the effect runs again and updates the local state whenever a new title
    // arrives.
    LaunchedEffect(title) {
        activityNameNew.value = title
    }
    Row(
        modifier = Modifier
            .padding(md_layout_margin)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier
                .padding(top = md_drawable_padding, bottom = md_drawable_padding)
                .fillMaxWidth(.4f)
                .fillMaxHeight().padding(end = md_layout_margin),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the first three details are shown; with a null activityData or null details the
            // column stays empty, and with fewer details each remaining entry gets a larger share
            // of the height.
            activityData?.details?.take(3)?.forEachIndexed { index, detail ->
                val detailText by remember(activityData, detail) {
                    // Recomputed only when activityData or detail changes, because both are keys
                    // of the surrounding remember.
                    derivedStateOf {
                        // For a DURATION detail the value is read from activityData.duration and
                        // formatted, so that detail's own displayValue is ignored.
                        if (detail.detailType == ActivityDetailType.DURATION) {
                            activityData.duration.formatTimeDuration()
                        } else {
                            detail.displayValue
                        }
                    }
                }

                val noteText by remember(detail) {
                    derivedStateOf {
                        // Only duration values carry a format hint; every other detail gets an
                        // empty note.
                        if (detail.detailType == ActivityDetailType.DURATION) "HH:MM:SS" else ""
                    }
                }

                // Dividers appear before the second and third entries only, so three details
                // produce two separators and none sits above the first.
                if (index in 1..2) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(md_theme_light_outline.copy(alpha = .25f))
                    )
                }

                // Weight 1f gives each shown detail an equal share of the column height, for
                // example a third each when three are present.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The icon takes a quarter of the entry width and is kept square by the 1:1
                    // aspect ratio.
                    val iconModifier = Modifier
                        .fillMaxWidth(.25f)
                        .aspectRatio(1f)
                    // Coil builds a request from the detail's iconRes using the current Context;
                    // no content description is given, so accessibility services skip the icon.
                    Image(
                        painter = rememberImagePainter(
                            request = ImageRequest
                                .Builder(LocalContext.current)
                                .data(detail.iconRes)
                                .build()
                        ),
                        contentDescription = null,
                        modifier = iconModifier
                    )
                    // detail.title is used as a string resource id, so it must refer to an
                    // existing string resource.
                    Text(
                        text = stringResource(id = detail.title),
                        modifier = Modifier
                            .padding(top = md_drawable_padding),
                        color = md_theme_text_primary,
                        style = MaterialTheme.typography.labelMedium.copy(
                            fontSize = 10.sp,
                        )
                    )
                    // A null value from the derived state is shown as an empty string rather than
                    // failing.
                    Text(
                        text = detailText ?: "",
                        color = md_theme_light_primary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelMedium.copy(
                            fontSize = 14.sp,
                        )
                    )
                    Text(
                        text = noteText,
                        color = md_theme_text_secondary,
                        style = MaterialTheme.typography.labelMedium.copy(
                            fontSize = 8.sp,

                            )
                    )
                }
            }
        }
        // Falls back to the activity icon when there is no image URL
        ShareableActivityImage(
            modifier = Modifier.fillMaxSize(),
            activityTitle = "${activityNameNew.value}",
            showCancel = true,
            imageUri = activityData?.imageUrl ?: activityData?.iconResource,
            width = md_drawable_padding,
            height = md_layout_margin,
            showPermissionDialog = immersiveModeManager ?: remember {
                // This local false state is used only when the caller passes null for
                // immersiveModeManager, and it is not visible to the caller.
                mutableStateOf(false)
            },
            showSettingsDialog = triggerScreenSharing ?: remember {
                // Likewise, a locally kept false state is used when triggerScreenSharing is null.
                mutableStateOf(false)
            },
            onCancel = onImageSelected,
            showProgress = remember { mutableStateOf(true) }
        )
    }
}
