/*
 * Draws the upcoming-events section of the communities dashboard. Events reads the view model's UI
 * state and passes the calendar's heading, subtitle and links to EventsGroup only when there are
 * links to show. EventsGroup shows the title, an optional subtitle and a horizontal row of
 * elevated cards. Each card wraps a BannerCard, which loads an image through CloudinaryManager and
 * Coil and places the heading text under it. Card clicks go to onLinkClick, which Events leaves at
 * its default no-op.
 */
package com.nortalia.torvotec.fragment.dashboard.communities.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import coil.annotation.ExperimentalCoilApi
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest

import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager
import com.nortalia.torvotec.R
import com.nortalia.torvotec.fragment.dashboard.communities.viewmodel.CommunitiesViewModel
import com.nortalia.torvotec.fragment.dashboard.home.dto.Configuration
import com.torvotec.core.compose.components.CardElevated
import com.torvotec.core.compose.theme.AppTheme
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_section_margin
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_theme_text_primary
import com.torvotec.core.compose.theme.md_theme_text_secondary

/**
 * Lays out one card. The image takes whatever height the text column below leaves free. A null
 * item gives an empty heading and passes null to getBigImage.
 */
@ExperimentalCoilApi
@Composable
private fun BannerCard(item: Configuration.LinkItem?) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (image, text, spare) = createRefs()
        val img =
            CloudinaryManager.getInstance().getBigImage(item?.small)
        // The same placeholder drawable covers loading, a failed load, and Coil's fallback case of
        // null data.
        val painter = rememberImagePainter(
            ImageRequest.Builder(LocalContext.current).data(img)
                .placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder)
                .fallback(R.drawable.image_placeholder).build(), imageLoader = LocalImageLoader.current
        )
        Image(
            painter = painter,
            contentScale = ContentScale.Crop,
            contentDescription = null,
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .constrainAs(image) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    // The image's bottom is tied to the text column's top, and both dimensions
                    // fill their constraints. This lets the image stretch or shrink to take up the
                    // rest of the card.
                    bottom.linkTo(text.top)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                })
        // Starts at 0, so the first frame shows no filler line. Once onTextLayout reports a
        // one-line heading, the change triggers a recomposition that adds the blank line. That
        // line gives a short heading some of the height a two-line one would use.
        var lineCount by remember { mutableStateOf(0) }
        Column(
            Modifier.constrainAs(text) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
            }) {
            // With softWrap off, the heading breaks only at explicit newlines. So maxLines of 2
            // limits those lines, and a longer line is cut with an ellipsis.
            Text(
                text = item?.heading ?: "",
                style = MaterialTheme.typography.titleMedium,
                color = md_theme_text_secondary,
                fontWeight = FontWeight.SemiBold,
                maxLines = 2,
                softWrap = false,
                overflow = TextOverflow.Ellipsis,
                onTextLayout = {
                    lineCount = it.lineCount
                },
                modifier = Modifier.padding(top = md_layout_margin)
            )
            // A single-line heading gets a blank line below it
            if (lineCount == 1) {
                Text(
                    text = " ",
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
    }
}

/**
 * collectAsState recomposes this section each time uiState emits. If any link in the workLife
 * chain is null, or the link list is empty, nothing is drawn. Null heading or subtitle becomes an
 * empty string.
 */
@Composable
fun Events(viewModel: CommunitiesViewModel) {
    val state by viewModel.uiState.collectAsState()
    val calendar = state.workLife?.data?.calendar?.upcomingEvents
    if (calendar != null && calendar.links.isNotEmpty()) {
        EventsGroup(
            calendar.heading.orEmpty(),
            calendar.subtitle.orEmpty(),
            calendar.links
        )
    }
}

/**
 * Every parameter has a default, so it can be called with no arguments. In that case it draws an
 * empty title and a row with only the trailing spacer.
 */
@ExperimentalCoilApi
@Composable
fun EventsGroup(
    heading: String = "",
    subtitle: String = "",
    list: ArrayList<Configuration.LinkItem> = ArrayList(),
    onLinkClick: ((Configuration.LinkItem) -> Unit) = {}
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxWidth()) {
        Text(
            text = heading,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = md_layout_margin, end = md_layout_margin, top = md_section_margin),
            style = MaterialTheme.typography.titleLarge,
            color = md_theme_text_primary
        )
        // A subtitle that is empty or only whitespace is skipped. The heading Text above is drawn
        // even when empty, so its top section margin is always kept.
        if (!subtitle.isBlank()) {
            Text(
                text = subtitle,
                modifier = Modifier.padding(start = md_layout_margin, end = md_layout_margin),
                style = MaterialTheme.typography.titleSmall,
                color = md_theme_text_primary
            )
        }
        Spacer(modifier = Modifier.height(md_layout_margin))
        // The fixed 230dp row height sets each card's size. fillMaxHeight makes a card 230dp tall,
        // and aspectRatio 1.1 then makes it about 253dp wide. The bottom padding is applied inside
        // that box.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .height(230.dp)
        ) {
            // Each item emits a margin spacer along with its card. The click handler captures the
            // index and reads list[i] when the card is tapped.
            items(list.size) { i ->
                Spacer(modifier = Modifier.width(md_layout_margin))
                CardElevated(
                    modifier = Modifier
                        .fillMaxHeight()
                        .aspectRatio(ratio = 1.1f)
                        .padding(bottom = md_drawable_padding),
                    onClick = {
                        onLinkClick.invoke(list[i])
                    }) {
                    BannerCard(list[i])
                }
            }
            // A final spacer item adds a margin after the last card.
            item {
                Spacer(modifier = Modifier.width(md_layout_margin))
            }
        }
    }
}

@ExperimentalCoilApi
@Composable
fun SponsoredListPreview() {
    // AppTheme gets an empty content lambda, so this preview composes no events list.
    AppTheme(
        content = {

        }
    )
}
