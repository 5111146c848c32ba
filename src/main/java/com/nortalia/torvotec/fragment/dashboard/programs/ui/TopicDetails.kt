/*
 * Shows the details of one topic. TopicDetails asks the view model to load the topic when it
 * enters composition, collects its uiState, and shows a shimmer loader, an error view with a
 * retry, or the content. TopicDetailsContent draws the loaded item as a scrolling column: an
 * image, a heading card, a call-to-action button, and cards for benefits, about and FAQ. Data
 * flows from the view model's uiState through TopicDetails into TopicDetailsContent. The button's
 * URL flows back up through the onLinkClick callback, and TopicDetails hands it to
 * NavigationUtil.startChromeTab.
 */
package com.nortalia.torvotec.fragment.dashboard.programs.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import com.nortalia.module.base.customView.errorView.ErrorViewModel
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager
import com.nortalia.torvotec.R
import com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info.ChallengeInfoShimmerLoader
import com.nortalia.torvotec.fragment.dashboard.programs.dto.TopicDetails
import com.nortalia.torvotec.fragment.dashboard.programs.viewModel.MarketplaceTopicDetailsViewModel
import com.nortalia.torvotec.util.NavigationUtil
import com.torvotec.core.compose.components.ButtonFilledWithIcon
import com.torvotec.core.compose.components.CardElevated
import com.torvotec.core.compose.components.Error
import com.torvotec.core.compose.components.Toolbar
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_section_margin
import com.torvotec.core.compose.theme.md_text_margin
import com.torvotec.core.compose.theme.md_theme_text_primary
import com.torvotec.core.models.ErrorModel

/**
 * Stateful entry point. The default topicId of -1 is passed to getTopicDetails unchanged, both on
 * first load and on retry, so the view model alone decides what that id means.
 */
@Composable
fun TopicDetails(
    topicId: Int = -1,
    viewModel: MarketplaceTopicDetailsViewModel,
    onBackClick: () -> Unit = {}
) {
    // The context is read here because CompositionLocals can only be read during composition. The
    // link lambda below runs later, on a click, where LocalContext.current is not available.
    val context: Context = LocalContext.current
    // The constant key makes the load run once each time this composable enters composition, not
    // on every recomposition. A new topicId passed to an already-composed screen does not trigger
    // a reload.
    LaunchedEffect(true) {
        viewModel.getTopicDetails(topicId)
    }
    Column(
        modifier = Modifier.fillMaxWidth().background(color = MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The toolbar sits outside the state switch, so the back action stays available while
        // loading and on error.
        Toolbar(title = stringResource(id = R.string.android_topic_details), onNavigationClick = onBackClick)
        // collectAsState recomposes this column each time the view model emits a new state.
        val uiState by viewModel.uiState.collectAsState()
        // Branch order sets priority. A state that is loading and also has an error shows the
        // shimmer. A non-null error hides any data the state still carries.
        when {
            uiState.loading -> ChallengeInfoShimmerLoader()
            // The retry button calls getTopicDetails again with the same topicId, which goes
            // through the same loading and result states as the first load.
            uiState.error != null -> Error(
                model = ErrorModel(
                    false,
                    model = ErrorViewModel(
                        LocalContext.current,
                        uiState.error
                    ), positiveButtonOnClick = { viewModel.getTopicDetails(topicId) }, positiveButtonText = LocalContext.current.getString(R.string.android_main_refresh)
                )
            )

            else -> {
                // If the state is neither loading nor an error but data is null, nothing is drawn
                // below the toolbar.
                uiState.data?.let {
                    TopicDetailsContent(item = it, onLinkClick = { url ->
                        NavigationUtil.startChromeTab(context, url)
                    })
                }
            }
        }
    }
}

/**
 * Stateless renderer that builds everything from the nullable fields of item. With the default
 * onLinkClick, the call-to-action button does nothing, which lets this composable be shown without
 * a navigation host.
 */
@Composable
fun TopicDetailsContent(
    item: TopicDetails,
    onLinkClick: (String) -> Unit = {}
) {
    // rememberScrollState keeps the scroll offset across recompositions of this content.
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image URL comes from info.small run through CloudinaryManager.getBigImage, so the
        // small image field is the source for the full-width picture.
        val url = CloudinaryManager.getInstance().getBigImage(item.info?.small)
        // In Coil, placeholder is drawn while the request runs, error when loading fails, and
        // fallback when the data itself is null. All three use the same drawable, so the slot
        // never shows up empty.
        val imageLoadState =
            rememberImagePainter(
                data = url,
                builder = {
                    placeholder(R.drawable.image_placeholder)
                    error(R.drawable.image_placeholder)
                    fallback(R.drawable.image_placeholder)
                }
            )
        // aspectRatio is applied before padding, so the height comes from the full width. For
        // example, 360dp wide gives 225dp tall, and the horizontal margins then narrow the drawn
        // image inside that box. clip comes after padding, so the rounded corners apply to the
        // visible image.
        Image(
            painter = imageLoadState,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.6f)  // Set aspect ratio for full-width image
                .padding(start = md_layout_margin, end = md_layout_margin) // Apply horizontal padding
                .clip(RoundedCornerShape(12.dp)), // Apply rounded corners
            contentDescription = null,
            contentScale = ContentScale.Crop // Crop to fill the area while maintaining aspect ratio
        )
        CardElevated(
            modifier = Modifier
                .padding(
                    start = md_layout_margin,
                    end = md_layout_margin,
                    top = md_layout_margin
                )
                .fillMaxWidth()
        ) {
            // A null info or heading shows an empty title instead of failing. The empty padding()
            // call adds no space.
            Text(
                text = item.info?.heading ?: "",
                modifier = Modifier.padding(),
                color = md_theme_text_primary,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )
        }
        // The click sends info.url to onLinkClick, or an empty string when info or url is null.
        // Its vertical section margins separate the heading card from the benefits card.
        ButtonFilledWithIcon(
            modifier = Modifier
                .padding(
                    start = md_layout_margin,
                    end = md_layout_margin,
                    top = md_section_margin,
                    bottom = md_section_margin
                ),
            text = item.data?.ctaText.toString(),
            onClick = { onLinkClick(item.info?.url?:"") }
        )
        // This card has no top padding, because the button's bottom margin already supplies that
        // gap.
        CardElevated(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = md_layout_margin,
                    end = md_layout_margin
                )
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.android_event_benefits),
                    modifier = Modifier.padding(),
                    color = md_theme_text_primary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelLarge
                )
                // Fixed gap between the Benefits label and the first row. Each row also adds its
                // own top margin.
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .height(md_drawable_padding)
                )
                // Each benefit string becomes one bulleted row. A null or empty list leaves only
                // the label and the spacer.
                item.data?.benefits?.forEach { value ->
                    Row(
                        modifier = Modifier
                            .padding(top = md_text_margin),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The bullet is drawn at half opacity. Row's top alignment keeps it level
                        // with the first line when the benefit text wraps.
                        Text(
                            text = "•  ",
                            modifier = Modifier.alpha(0.5f),
                            color = md_theme_text_primary,
                            style = MaterialTheme.typography.labelLarge
                        )
                        Text(
                            text = value,
                            color = md_theme_text_primary,
                            style = MaterialTheme.typography.labelLarge
                        )
                    }
                }

            }
        }

        // The About card shows the heading again under its label, then the about text below a
        // spacer.
        CardElevated(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = md_layout_margin,
                    end = md_layout_margin,
                    top = md_layout_margin
                )
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The inner column keeps the label and the repeated heading together as one block
                // above the spacer.
                Column() {
                    Text(
                        text = stringResource(R.string.android_event_about),
                        modifier = Modifier.padding(),
                        color = md_theme_text_primary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelLarge
                    )
                    Text(
                        text = item.info?.heading.toString(),
                        modifier = Modifier.padding(top = md_drawable_padding),
                        color = md_theme_text_primary,
                        style = MaterialTheme.typography.labelLarge
                    )
                }
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .height(md_drawable_padding)
                )
                Text(
                    text = item.data?.about.toString(),
                    modifier = Modifier.padding(top = md_text_margin),
                    color = md_theme_text_primary,
                    style = MaterialTheme.typography.labelLarge
                )

            }
        }
        // Only this last card has a bottom margin, which leaves space at the end of the scrolling
        // column.
        CardElevated(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = md_layout_margin,
                    end = md_layout_margin,
                    top = md_layout_margin,
                    bottom = md_layout_margin
                )
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.android_faq),
                    modifier = Modifier.padding(),
                    color = md_theme_text_primary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelLarge
                )
                // Each FAQ entry is a list of strings drawn as its own column. For example, ["Q",
                // "A1", "A2"] gives a bold "•   Q" line followed by two grey boxes. A one-element
                // entry shows only the bold line, and an empty entry adds an empty column.
                item.data?.faq?.forEach { value ->
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The first entry is the question, the rest are its answers
                        value.forEachIndexed { index, text ->
                            if (index == 0) {
                                // Layout margins above and below set each question apart from the
                                // previous group and from its answers.
                                Text(
                                    text = "•   $text",
                                    modifier = Modifier.padding(
                                        top = md_layout_margin,
                                        bottom = md_layout_margin
                                    ),
                                    color = md_theme_text_primary,
                                    fontWeight = FontWeight.Bold,
                                    style = MaterialTheme.typography.labelLarge
                                )
                            } else {
                                // The modifier order is clip, then background, then padding. This
                                // makes the 10% grey fill the rounded shape, including the padded
                                // area, while the text sits inset inside it.
                                Text(
                                    text = text,
                                    modifier = Modifier
                                        .clip(RoundedCornerShape(12.dp))
                                        .background(
                                            Color.Gray.copy(
                                                alpha = 0.1f
                                            )
                                        )
                                        .padding(
                                            start = md_layout_margin,
                                            top = md_drawable_padding, end = md_layout_margin,
                                            bottom = md_layout_margin
                                        ),
                                    color = md_theme_text_primary,
                                    style = MaterialTheme.typography.labelLarge
                                )
                            }

                        }

                    }
                }
            }
        }
    }
}
