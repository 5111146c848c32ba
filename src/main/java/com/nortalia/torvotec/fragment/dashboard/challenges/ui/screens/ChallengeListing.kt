/*
 * Shows a scrollable list of challenge cards in Compose, with a caller-supplied header, a
 * last-updated line and a footer that shows a spinner while loading. ChallengeListingContent
 * handles paging: when the last row is composed and neither a load is running nor the last page
 * has been reached, it calls onEndReached, and it passes each card click on as that item's id.
 * ChallengeCard lays out one ChallengeItem: a thumbnail loaded through Coil, the title with an
 * optional rank badge, an optional subtitle, progress text and a progress bar.
 * ChallengeListingPreview fills the list with sample items inside AppTheme.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager
import com.nortalia.torvotec.R
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.ChallengeItem
import com.nortalia.torvotec.fragment.dashboard.home.ui.LastUpdated
import com.nortalia.torvotec.fragment.dashboard.home.ui.components.RoundedLinearProgressIndicator
import com.torvotec.core.compose.components.CardElevated
import com.torvotec.core.compose.components.RankButtonOutlined
import com.torvotec.core.compose.theme.AppTheme
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_section_margin
import com.torvotec.core.compose.theme.md_text_margin
import com.torvotec.core.compose.theme.md_theme_light_primary
import com.torvotec.core.compose.theme.md_theme_light_secondary
import com.torvotec.core.compose.theme.md_theme_text_primary
import com.torvotec.core.compose.theme.md_theme_text_secondary
import java.util.Date

/**
 * Sample screen that uses only the list argument, so there are no click or paging callbacks,
 * loading is false and lastUpdated is null.
 */
@Composable
fun ChallengeListingPreview() {
    AppTheme {
        val list = ArrayList<ChallengeItem>()
        // Makes four items with ids 0 to 3 and image strings "0" to "3"; all of them share the
        // title "Challenges".
        repeat(4) { list.add(ChallengeItem(title = "Challenges", image = it.toString(), id = it.toLong())) }
        ChallengeListingContent(
            list,
        )
    }
}

/**
 * All arguments except the list have defaults. The caller owns the paging state and must set
 * isLoading or isLastPage, or onEndReached will be called again each time the last row is
 * composed.
 */
@Composable
fun ChallengeListingContent(
    challengeList: List<ChallengeItem>,
    onItemClick: (Long) -> Unit = {},
    isLoading: Boolean = false,
    isLastPage: Boolean = false,
    onEndReached: () -> Unit = {},
    lastUpdated: Date? = null,
    header: @Composable () -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LazyColumn {

            // The header and the last-updated line are the list's first two rows, so they scroll
            // with the cards.
            item {
                header.invoke()
            }

            item {
                LastUpdated(date = lastUpdated)
            }

            // The lambda gets an index, not an item. With 10 challenges, only index 9 meets the
            // end check. With an empty list no card rows exist, so onEndReached is never called
            // from here.
            items(count = challengeList.size) { item ->
                if (item >= challengeList.size - 1 && !isLastPage && !isLoading) {
                    // This runs during composition, not on a scroll event. If the last row is
                    // composed again before the caller sets isLoading, the callback fires again.
                    onEndReached.invoke()
                }
                Spacer(modifier = Modifier.height(md_drawable_padding))
                // Looks up the item by the same index for the click, so the id sent is the one for
                // the card that was tapped.
                ChallengeCard(challengeList[item]) {
                    onItemClick(challengeList[item].id)
                }
            }

            // The footer row is always present. The spinner appears only while isLoading is true.
            // The 250.dp spacer leaves empty space below the last card.
            item {
                Spacer(modifier = Modifier.height(md_layout_margin))
                if (isLoading)
                    Box(
                        modifier = Modifier.fillMaxWidth().padding(md_section_margin),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator(
                            color = md_theme_light_primary,
                        )
                    }
                Spacer(modifier = Modifier.height(250.dp))
            }

        }
    }
}

@Composable
fun ChallengeCard(
    item: ChallengeItem,
    onClick: () -> Unit = {},
) {
    CardElevated(
        modifier = Modifier.fillMaxWidth().padding(horizontal = md_layout_margin),
        onClick = onClick
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The image data is whatever getThumbImage returns for item.image. The same
            // placeholder drawable covers three cases: while loading, when loading fails, and when
            // the data is null.
            Image(
                painter = rememberImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(CloudinaryManager.getInstance().getThumbImage(item.image))
                        .placeholder(R.drawable.image_placeholder)
                        .error(R.drawable.image_placeholder)
                        .fallback(R.drawable.image_placeholder)
                        .build(),
                    LocalImageLoader.current
                ),
                modifier = Modifier.fillMaxWidth(0.2f).aspectRatio(1f).clip(RoundedCornerShape(4.dp)),
                contentScale = ContentScale.FillBounds,
                contentDescription = null,
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth(),
                ) {
                    // The leadImage reference is attached to the title text and favIcon to the
                    // rank badge. The title fills the width from the parent's start to the badge's
                    // start.
                    val (leadImage, favIcon) = createRefs()

                    // Challenge title
                    Text(
                        item.title ?: "",
                        modifier = Modifier.constrainAs(leadImage) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            end.linkTo(favIcon.start)
                            width = Dimension.fillToConstraints
                        }.padding(horizontal = md_layout_margin),
                        color = md_theme_text_secondary,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleSmall
                    )

                    // The badge is hidden when rank is 0 or -1. If rankTitle is missing, the label
                    // falls back to "Rank".
                    if (item.rank != 0 && item.rank != -1) {
                        RankButtonOutlined(
                            modifier =
                            Modifier.constrainAs(favIcon) {
                                top.linkTo(parent.top)
                                end.linkTo(parent.end)
                            }.wrapContentWidth(unbounded = true), item.rankTitle ?: "Rank", item.rank ?: 0,
                        )
                    }
                }
                // SpaceBetween with bottom alignment puts the text column on the left and the
                // arrow icon at the bottom right of the card.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Bottom,
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The subtitle and the progress text are each shown only when their string
                        // is non-null and non-empty. A card with neither has only the title row
                        // above the arrow.
                        if (!item.subtitle.isNullOrEmpty())
                            Text(
                                text = item.subtitle ?: "",
                                modifier = Modifier.padding(horizontal = md_layout_margin).padding(top = md_layout_margin),
                                color = md_theme_text_primary,
                                style = MaterialTheme.typography.labelMedium,
                            )
                        if (!item.progressTitle.isNullOrEmpty())
                            Text(
                                text = item.progressTitle ?: "",
                                modifier = Modifier.padding(horizontal = md_layout_margin).padding(top = md_text_margin),
                                color = md_theme_text_primary,
                                style = MaterialTheme.typography.labelMedium,
                            )
                        // showPrpgress is nullable, and the bar shows only when it is exactly
                        // true. progress is on a 0 to 100 scale, so 45 becomes a fill of 0.45. The
                        // bar takes 70% of the column width, and RoundedCornerShape(50) gives it
                        // fully rounded ends.
                        if (item.showPrpgress == true) {
                            RoundedLinearProgressIndicator(item.progress / 100f, 8.dp, md_theme_light_secondary, modifier = Modifier.fillMaxWidth(0.7f).padding(start = md_layout_margin, top = md_drawable_padding).clip(RoundedCornerShape(50)))

                        }
                    }
                    // The arrow is decorative. Its contentDescription is an empty string and its
                    // size is fixed at 12.dp.
                    Icon(painter = painterResource(id = R.drawable.ic_right_arrow), contentDescription = "", modifier = Modifier.size(12.dp), tint = Color.Gray)
                }
            }
        }
    }
}
