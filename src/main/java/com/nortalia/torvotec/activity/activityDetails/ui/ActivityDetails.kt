/*
 * Renders an activity's detail screen in Jetpack Compose: a toolbar with back navigation and a
 * share icon, then a large image and one elevated card per detail entry. ActivityDetails only
 * decides whether to draw anything and passes the two callbacks into the toolbar; everything below
 * the toolbar comes from ActivityDetailsContent. Neither composable keeps state of its own, so the
 * screen recomposes purely from the ActivityData it is given.
 */
package com.nortalia.torvotec.activity.activityDetails.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.rememberImagePainter
import com.nortalia.torvotec.R
import com.nortalia.torvotec.fragment.dashboard.home.flows.ActivityData
import com.torvotec.core.compose.components.CardElevated
import com.torvotec.core.compose.components.Toolbar
import com.torvotec.core.compose.theme.AppTheme
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_section_margin
import com.torvotec.core.compose.theme.md_text_margin
import com.torvotec.core.compose.theme.md_theme_light_primary

/**
 * Both callbacks default to no-ops, so callers that omit them get a toolbar whose back and share
 * taps do nothing.
 */
@Composable
fun ActivityDetails(data: ActivityData?, onBackClick: () -> Unit = {}, onShareClick: () -> Unit = {}) {
    // With null data the composition is empty: no background, no toolbar and so no back button
    // until data arrives.
    if (data != null) {
        Column(
            modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Toolbar(title = data.title, onNavigationClick = onBackClick) {
                // Modifier order matters here: size, then clip, then clickable gives a circular
                // touch area of md_section_margin * 2, and the padding that follows only shrinks
                // the drawn glyph inside that area.
                Icon(
                    painter = painterResource(id = R.drawable.ic_menu_share),
                    contentDescription = "",
                    modifier = Modifier
                        .size(md_section_margin * 2)
                        .clip(CircleShape)
                        .clickable(onClick = onShareClick)
                        .padding(md_drawable_padding + md_text_margin)
                )
            }
            ActivityDetailsContent(data)
        }
    }
}

/**
 * Takes non-null data, so the null check in ActivityDetails must happen before this is called.
 */
@Composable
fun ActivityDetailsContent(activityData: ActivityData) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image source is imageUrl when it is non-null, otherwise iconResource. The
        // placeholder shows while loading, on error, and as the fallback when both sources are
        // null. Width is half the column, aspectRatio(1f) makes it square and ContentScale.Fit
        // keeps the whole picture visible.
        Image(
            painter = rememberImagePainter(
                data = activityData.imageUrl ?: activityData.iconResource,
                builder = {
                    placeholder(R.drawable.image_placeholder)
                    error(R.drawable.image_placeholder)
                    fallback(R.drawable.image_placeholder)
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(top = md_section_margin * 2)
                .fillMaxWidth(0.5f)
                .aspectRatio(1f),
            contentScale = ContentScale.Fit,
        )

        // size sets both width and height, but inside this Column only the height adds vertical
        // space.
        Spacer(modifier = Modifier.size(md_section_margin + md_layout_margin))

        // One card per detail, in list order; an empty list leaves just the image. Each card is
        // padded at the top and sides but not the bottom, so cards are spaced by their top
        // margins.
        activityData.details.forEach { detail ->
            CardElevated(
                modifier = Modifier
                    .padding(start = md_layout_margin, top = md_layout_margin, end = md_layout_margin)
                    .fillMaxWidth()
            ) {
                ConstraintLayout(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // References for the icon, the title and the value, used only for the linkTo
                    // constraints below.
                    val (icon, title, value) = createRefs()

                    Image(
                        painter = painterResource(id = detail.iconRes),
                        contentDescription = "",
                        modifier = Modifier
                            .size(md_section_margin)
                            .constrainAs(icon) {
                                // Linking both top and bottom to the parent centres the icon
                                // vertically at the card's start.
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                start.linkTo(parent.start)
                            }
                    )

                    Text(
                        text = stringResource(detail.title),
                        modifier = Modifier
                            .constrainAs(title) {
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                // The title starts where the icon ends; its padding comes after
                                // constrainAs, so the md_layout_margin gap lies inside the title's
                                // constrained box.
                                start.linkTo(icon.end)
                            }
                            .padding(start = md_layout_margin),
                        style = MaterialTheme.typography.titleMedium,
                        textAlign = TextAlign.Start
                    )

                    // displayValue is shown as given, pinned to the card's end and coloured with
                    // md_theme_light_primary directly rather than taken from
                    // MaterialTheme.colorScheme.
                    Text(
                        text = detail.displayValue,
                        modifier = Modifier.constrainAs(value) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(parent.end)
                        },
                        style = MaterialTheme.typography.titleMedium,
                        textAlign = TextAlign.End,
                        color = md_theme_light_primary
                    )
                }

            }
        }
    }
}

@Preview
@Composable
fun ActivityDetailsPreview() {
    // isDark = false selects the light variant of AppTheme for the preview.
    AppTheme(isDark = false) {
    }
}
