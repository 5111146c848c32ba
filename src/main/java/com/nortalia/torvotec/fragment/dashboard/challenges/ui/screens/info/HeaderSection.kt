/*
 * Draws a challenge info header from a LayoutHeader: a full-width box with a content column laid
 * over either a network background image or a two-colour vertical gradient. The column stacks a
 * title, a square image, and an optional caption, subtitle, rank button and footnote, all centred
 * in white text. HeaderSection decides from the rank whether the rank button may show, then passes
 * the layout through HeaderSectionContent to Header, which does all the drawing. No state is kept,
 * so the output depends only on the layout, the flag and the click callback.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.rememberImagePainter
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager
import com.nortalia.torvotec.R
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.LayoutHeader
import com.torvotec.core.compose.components.RankButton
import com.torvotec.core.compose.theme.AppTheme
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_section_margin

/**
 * Header draws the header. Because showRank defaults to true, a direct caller gets the rank button
 * whenever rank is non-null, and onRankClick defaults to doing nothing.
 */
@Composable
fun Header(
    layout: LayoutHeader,
    onRankClick: () -> Unit = {},
    showRank: Boolean = true
) {

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {

        // A literal "null" string counts as no background. When a URL is present, the Image is
        // emitted into the Box first, so the Column drawn after it sits on top. The
        // if-expression's value is only the Column's modifier.
        val background = if (layout.background != null && layout.background != "null") {
            Image(
                painter = rememberImagePainter(
                    data = layout.background, //URL of the image
                    builder = {
                        placeholder(R.drawable.image_placeholder)
                        error(R.drawable.image_placeholder)
                        fallback(R.drawable.image_placeholder)
                    }
                ),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(1f),
                contentScale = ContentScale.Crop
            )
            // With an image behind it, the column only takes the full width and gets no fill, so
            // the image shows through.
            Modifier.fillMaxWidth()
        } else {
            // The gradient runs top to bottom from colors.first to colors.second, and a null pair
            // or null entry falls back to the same grey. parseColor throws
            // IllegalArgumentException for a string it cannot parse, for example "blue-ish".
            Modifier
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color(
                                android.graphics.Color.parseColor(
                                    layout.colors?.first
                                        ?: "#FF444444"
                                )
                            ),
                            Color(
                                android.graphics.Color.parseColor(
                                    layout.colors?.second
                                        ?: "#FF444444"
                                )
                            )
                        )
                    )
                )
        }

        Column(
            modifier = background,
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // A null title renders as empty text but keeps its padding, so the image below stays
            // at the same offset.
            Text(
                layout.title ?: "",
                modifier = Modifier.padding(
                    start = md_layout_margin,
                    top = md_section_margin,
                    end = md_layout_margin
                ),
                color = Color.White,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge
            )

            // layout.image goes through CloudinaryManager's big-image lookup before loading. Coil
            // shows the placeholder drawable while loading, on error, and as the fallback when the
            // data is null.
            val bigImage = CloudinaryManager.getInstance().getBigImage(layout.image)
            // The width is 30% of the column and aspectRatio(1f) makes the height equal, so on a
            // 360dp column the image is 108dp by 108dp. FillBounds stretches the source into that
            // square without keeping its proportions.
            Image(
                painter = rememberImagePainter(
                    data = bigImage, //URL of the image
                    builder = {
                        placeholder(R.drawable.image_placeholder)
                        error(R.drawable.image_placeholder)
                        fallback(R.drawable.image_placeholder)
                    }
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = md_section_margin)
                    .fillMaxWidth(0.3f)
                    .aspectRatio(1f),
                contentScale = ContentScale.FillBounds
            )

            // The caption, subtitle and footnote each appear only when non-null. An empty string
            // still takes its padding.
            layout.caption?.let {
                Text(
                    it,
                    modifier = Modifier.padding(
                        start = md_layout_margin,
                        top = md_section_margin,
                        end = md_layout_margin
                    ),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            // The subtitle uses the smaller md_drawable_padding on top, so it sits closer to the
            // item above it than the caption does.
            layout.subtitle?.let {
                Text(
                    it,
                    modifier = Modifier.padding(
                        start = md_layout_margin,
                        top = md_drawable_padding,
                        end = md_layout_margin
                    ),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge
                )
            }

            // Both the flag and a non-null rank are needed. The button label falls back to "Rank",
            // and the -1 fallback only applies if rank reads null on this second access.
            if (showRank) {
                layout.rank?.let {
                    RankButton(
                        Modifier.padding(top = md_layout_margin),
                        layout.rankTitle ?: "Rank",
                        layout.rank?.toInt() ?: -1,
                        onRankClick
                    )
                }
            }

            layout.footnote?.let {
                Text(
                    it,
                    modifier = Modifier.padding(
                        start = md_layout_margin,
                        top = md_layout_margin,
                        end = md_layout_margin
                    ),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            // Leaves a bottom gap of md_layout_margin below the last item shown.
            Spacer(modifier = Modifier.size(md_layout_margin))

        }
    }
}

/**
 * HeaderSection is the entry point that derives showRank instead of taking it from the caller.
 */
@Composable
fun HeaderSection(
    layout: LayoutHeader,
    onRankClick: () -> Unit = {}
) {

    val context = LocalContext.current

    // A rank that converts to 1 or more shows the button. For example, a rank of 3 shows it, while
    // 0, a negative rank or null (giving -1) hides it.
    val showRank = (layout.rank?.toInt() ?: -1) >= 1
    HeaderSectionContent(layout, onRankClick, showRank)
}

/**
 * HeaderSectionContent passes its three arguments unchanged to Header, and its showRank also
 * defaults to true.
 */
@Composable
fun HeaderSectionContent(
    layout: LayoutHeader,
    onRankClick: () -> Unit = {},
    showRank: Boolean = true,
) {
    Header(layout, onRankClick,showRank)
}

@Preview
@Composable
fun HeaderSectionPreview() {
    AppTheme {
    }
}
