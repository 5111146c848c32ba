/*
 * Renders the home dashboard's activity list from HomeViewModel state. Activities collects uiState
 * and hands its activitiesData to ActivitiesContent, which draws a header and one card per item.
 * Each card is an ActivitiesDetails wrapping an ActivityDetailRow, and the row's status column,
 * labels and progress bar all switch on the item's SyncStatus. Card taps leave through
 * onActivityClick, while sync taps pass from the row's button up through the onSyncClick lambdas
 * to viewModel.syncActivity. A NOT_SYNC item also gets a NotSyncNotifier badge overlaid on its
 * card.
 */
package com.nortalia.torvotec.fragment.dashboard.home.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.zIndex
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest

import com.nortalia.torvotec.R
import com.nortalia.torvotec.fragment.dashboard.home.flows.ActivityData
import com.nortalia.torvotec.fragment.dashboard.home.flows.SyncStatus
import com.nortalia.torvotec.fragment.dashboard.home.viewModel.HomeViewModel
import com.torvotec.core.compose.components.ButtonOutlinedSmall
import com.torvotec.core.compose.components.CardElevated
import com.torvotec.core.compose.theme.AppTheme
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_section_margin
import com.torvotec.core.compose.theme.md_text_margin
import com.torvotec.core.compose.theme.md_theme_light_primary
import com.torvotec.core.compose.theme.md_theme_text_secondary

@Composable
fun Activities(
    viewModel: HomeViewModel,
    onActivityClick: (ActivityData) -> Unit = {}
) {
    // collectAsState recomposes this composable each time uiState emits a new value, so the list
    // redraws when an item's fields or sync status change.
    val state by viewModel.uiState.collectAsState()

    ActivitiesContent(
        activities = state.activitiesData,
        onItemClick = onActivityClick,
        onSyncClick = { viewModel.syncActivity(it) },
    )
}

@Composable
internal fun ActivitiesContent(
    activities: List<ActivityData>,
    onItemClick: (ActivityData) -> Unit = {},
    onSyncClick: (ActivityData) -> Unit = {},
) {
    // An empty list renders nothing, not even the header, so the whole section is absent rather
    // than showing an empty title.
    if (activities.isNotEmpty()) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = md_layout_margin,
                    end = md_layout_margin,
                    top = md_layout_margin,
                    bottom = md_drawable_padding),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ) {
                // The header text is a literal here, while the row labels come from string
                // resources.
                Text(
                    text = "Activities",
                    style = MaterialTheme.typography.titleLarge
                )
            }

            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Every item gets a spacer above and below. Adjacent cards therefore end up two
                // md_drawable_padding apart, while the first and last items get one.
                activities.forEach { activity ->
                    Spacer(modifier = Modifier.height(md_drawable_padding))
                    // Null subtitle and endText become empty strings. The icon prefers imageUrl
                    // and falls back to iconResource, and whichever wins becomes the Coil request
                    // data in ActivityDetailRow. onClick is always a non-null lambda here, so
                    // every card from this list shows the arrow.
                    ActivitiesDetails(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = md_layout_margin, end = md_layout_margin),
                        title = activity.title,
                        subtitle = activity.subtitle ?: "",
                        endText = activity.endText ?: "",
                        icon = activity.imageUrl ?: activity.iconResource,
                        onClick = { onItemClick(activity) },
                        onSyncClick = { onSyncClick(activity) },
                        status = activity.syncStatus
                    )
                    Spacer(modifier = Modifier.height(md_drawable_padding))
                }
            }
        }
    }
}

/**
 * Builds the card for one activity. It stacks the elevated card and, for NOT_SYNC items, the error
 * badge inside one Box. The same modifier, with its horizontal padding, goes to both, so the badge
 * shares the card's padded bounds and lines up with its top-left corner. The card shows an arrow
 * only when onClick is non-null.
 */
@Composable
private fun ActivitiesDetails(
    modifier: Modifier = Modifier,
    title: String = "",
    subtitle: String = "",
    endText: String = "",
    icon: Comparable<*> = R.drawable.glass_icon,
    onClick: (() -> Unit)? = null,
    onSyncClick: () -> Unit = {},
    status: SyncStatus = SyncStatus.SYNCED
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        CardElevated(
            modifier = modifier.fillMaxWidth(),
            onClick = onClick,
            elevation = 0.dp,
        ) {
            ActivityDetailRow(
                title = title,
                subtitle = subtitle,
                endText = endText,
                icon = icon,
                onSyncClick = onSyncClick,
                showArrow = onClick != null,
                status = status
            )
        }

        // Composed after the card and raised by its own zIndex, the badge paints over the card's
        // corner instead of under it.
        if (status == SyncStatus.NOT_SYNC) {
            NotSyncNotifier(modifier = modifier)
        }
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun ActivitiesPreview() {
    // AppTheme supplies the MaterialTheme typography and colours that the rows read, so the
    // preview matches the running app.
    AppTheme {
        ComposableSingletonsActivities.activitiesPreview()
    }
}

/**
 * Lays out one activity row with ConstraintLayout. The icon sits at the left, the text column in
 * the middle, and the end text and sync status share the right side. A full-width progress bar is
 * added along the bottom while status is SYNCING.
 */
@Composable
fun ActivityDetailRow(
    title: String = "",
    subtitle: String = "",
    endText: String = "",
    icon: Comparable<*> = R.drawable.glass_icon,
    onSyncClick: () -> Unit = {},
    showArrow: Boolean = false,
    status: SyncStatus = SyncStatus.SYNCED
) {
    // BottomCenter pins the progress bar to the row's bottom edge. It comes after the
    // ConstraintLayout, so it draws on top of it.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.BottomCenter) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(md_layout_margin),
        ) {
            val (
                image,
                textColumn,
                statusColumn,
                endRow
            ) = createRefs()

            val imageLoader = LocalImageLoader.current
            val context = LocalContext.current
            // Coil accepts icon either as a URL string or as a drawable id. image_placeholder is
            // shown while loading, on failure and for null data.
            Image(
                painter = rememberImagePainter(
                    request = ImageRequest.Builder(context)
                        .data(data = icon)
                        .placeholder(R.drawable.image_placeholder)
                        .error(R.drawable.image_placeholder)
                        .fallback(R.drawable.image_placeholder)
                        .build(),
                    imageLoader = imageLoader
                ),
                contentDescription = "",
                modifier = Modifier
                    .size(36.dp)
                    .constrainAs(image) {
                        // Linking the 36dp image to both parent edges centres it vertically in the
                        // row.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
            )

            Column(
                modifier = Modifier
                    .constrainAs(statusColumn) {
                        // Centred on endRow and tied to the same parent end edge, the status
                        // column shares the right-hand area with the end text. It is at least 64dp
                        // wide even when it shows only the spacer.
                        top.linkTo(endRow.top)
                        bottom.linkTo(endRow.bottom)
                        end.linkTo(parent.end)
                    }
                    .defaultMinSize(minWidth = 64.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // NOT_SYNC shows a tap-to-sync button wired to onSyncClick, and SYNCING shows a
                // label. Any other status shows neither, which leaves only the trailing spacer.
                if (status == SyncStatus.NOT_SYNC) {
                    ButtonOutlinedSmall(
                        textStyle = MaterialTheme.typography.labelMedium,
                        title = stringResource(id = R.string.android_tap_to_sync),
                        borderColor = md_theme_light_primary,
                        backgroundColor = Color.Transparent,
                        textColor = md_theme_light_primary,
                        onClick = onSyncClick
                    )
                } else if (status == SyncStatus.SYNCING) {
                    Text(
                        text = stringResource(id = R.string.android_main_syncing),
                        color = md_theme_light_primary,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                Spacer(modifier = Modifier.size(md_section_margin))
            }

            Row(
                modifier = Modifier
                    .constrainAs(endRow) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                Text(
                    text = endText,
                    color = md_theme_text_secondary,
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.padding(start = md_drawable_padding)
                )

                // showArrow is true only when the card has a click handler, so the arrow marks
                // rows that respond to taps.
                if (showArrow) {
                    Icon(painter = painterResource(id = R.drawable.arrow_next),
                        contentDescription = "",
                        tint = Color.Black,
                        modifier = Modifier
                            .padding(start = md_drawable_padding, bottom = 2.dp)
                            .size(12.dp)
                    )
                }
            }

            Column(
                modifier = Modifier
                    .constrainAs(textColumn) {
                        // The text column spans the gap between the image and endRow.
                        // preferredWrapContent lets it wrap its text but shrink to that gap when
                        // the title or subtitle is long.
                        start.linkTo(image.end)
                        end.linkTo(endRow.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.preferredWrapContent
                    }
                    .padding(start = md_layout_margin, end = md_section_margin),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Only NOT_SYNC items get the failed-to-sync label, placed above the title.
                if (status == SyncStatus.NOT_SYNC) {
                    Text(
                        text = stringResource(id = R.string.android_failed_to_sync),
                        color = md_theme_light_primary,
                        style = MaterialTheme.typography.labelMedium,
                        modifier = Modifier.padding(bottom = md_text_margin)
                    )
                }
                Text(
                    text = title,
                    color = md_theme_text_secondary,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Text(
                    text = subtitle,
                    color = md_theme_text_secondary,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        }

        // The bar appears only while SYNCING, alongside the syncing label in the status column.
        if (status == SyncStatus.SYNCING) {
            LinearProgressIndicator(
                modifier = Modifier.fillMaxWidth(),
                color = md_theme_light_primary
            )
        }
    }
}

/**
 * Draws the error badge for unsynced items. The Box takes the card's modifier, and offset then
 * shifts it 6dp left and 4dp up so the 20dp icon overhangs the card's top-left corner. zIndex(1f)
 * keeps it above the card within their shared Box.
 */
@Composable
fun NotSyncNotifier(
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .zIndex(1f)
            .offset(x = (-6).dp, y = (-4).dp),
        contentAlignment = Alignment.TopStart
    ) {
        Icon(painter = painterResource(R.drawable.ic_error_round_filled_24),
            contentDescription = "",
            tint = md_theme_light_primary,
            modifier = Modifier.size(20.dp))
    }
}
