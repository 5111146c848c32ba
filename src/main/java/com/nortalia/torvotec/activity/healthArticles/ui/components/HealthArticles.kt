/*
 * Renders health article cards in two layouts, plus a horizontal scrolling row of the smaller
 * card. Both cards load the item's image from the big-image URL that CloudinaryManager builds, can
 * dim it and center an action icon, and show a title and subtitle. Each card reads the title's
 * line count from onTextLayout into remembered state. When the title takes one line, the card adds
 * a blank title-styled line so cards in a row keep the same text height. The row scrolls back to
 * its first card whenever it gets a different list.
 */
package com.nortalia.torvotec.activity.healthArticles.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.rememberImagePainter
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.healthArticles.dto.HealthArticleItem
import com.torvotec.core.compose.components.CardElevated
import com.torvotec.core.compose.theme.AppTheme
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_text_margin
import com.torvotec.core.compose.theme.md_theme_light_primary
import com.torvotec.core.compose.theme.md_theme_text_secondary

/**
 * Card in which the image takes whatever height the text leaves, because the image is constrained
 * between the card top and the text column. A two-line title therefore gives a shorter image than
 * a one-line title on a card of the same size. hideSecondLine turns off the blank filler line, and
 * showOverlay allows the dimming layer and action icon to be drawn.
 */
@Composable
fun HealthArticleCard(
    item: HealthArticleItem,
    modifier: Modifier,
    onClick: () -> Unit = {},
    hideSecondLine: Boolean = false,
    showOverlay: Boolean = false
) {
    CardElevated(
        modifier = modifier,
        onClick = {
            onClick()
        }
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (pic, textColumn, overlay) = createRefs()

            Box(
                modifier = Modifier
                    .constrainAs(pic) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(textColumn.top)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
                    .padding(bottom = md_layout_margin)
                    .clip(RoundedCornerShape(12.dp)),
                contentAlignment = Alignment.Center
            ) {
                // Coil's placeholder, error and fallback all use the same drawable. The card
                // therefore shows it while the image loads, when loading fails and when the data
                // is null.
                val image = CloudinaryManager.getInstance().getBigImage(item.image)

                Image(
                    painter = rememberImagePainter(
                        data = image, builder =
                        {
                            placeholder(R.drawable.image_placeholder)
                            error(R.drawable.image_placeholder)
                            fallback(R.drawable.image_placeholder)
                        }),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                        .clip(RoundedCornerShape(12.dp)),
                    contentScale = ContentScale.Crop
                )

                // The overlay is drawn only when showOverlay is true. Even then it is visible only
                // if the item reports an action icon. Otherwise the spacer's alpha is 0f, and the
                // icon is skipped.
                if (showOverlay) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Spacer(
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(RoundedCornerShape(12.dp))
                                .background(Color.Black.copy(alpha = if (item.showActionIcon()) 0.25f else 0f))
                        )

                        if (item.showActionIcon())
                            // The icon is 20% of the image width and kept square by
                            // aspectRatio(1f). It is centered and drawn on a white circle, tinted
                            // with the primary color. On a 200dp wide image it is a 40dp circle.
                            Icon(
                                painter = painterResource(id = item.actionIcon()),
                                contentDescription = null,
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .fillMaxWidth(0.2f)
                                    .aspectRatio(1f)
                                    .clip(CircleShape)
                                    .background(Color.White),
                                tint = md_theme_light_primary
                            )
                    }
                }
            }

            // This holds the title's line count, not a boolean. It starts at 0, so no filler line
            // appears before the first layout pass. After layout the callback writes 1 or 2, and
            // that change triggers a recomposition that may add the filler.
            var isMultiline by remember { mutableStateOf(0) }

            // Only start and bottom are linked, so the column takes its natural size at the card's
            // bottom-left. Its height then decides where the image ends.
            Column(
                modifier = Modifier.constrainAs(textColumn) {
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Because maxLines is 2, the reported lineCount is at most 2. Longer titles are
                // cut with an ellipsis and still count as two lines.
                Text(
                    text = item.title ?: "",
                    modifier = Modifier.padding(bottom = md_text_margin),
                    color = md_theme_text_secondary,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    onTextLayout = {
                        isMultiline = it.lineCount
                    },
                    style = MaterialTheme.typography.titleMedium,
                )
                Text(
                    text = item.subtitle ?: "",
                    color = md_theme_text_secondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelMedium,
                )

                // Fills the space of a second title line when the title fits on one line
                if (isMultiline == 1 && !hideSecondLine) {
                    // The filler sits below the subtitle. A one-line title plus this blank line
                    // takes the same height as a two-line title, so neighboring cards keep images
                    // of matching height. For example, a title measuring 1 with hideSecondLine
                    // false adds the line, and a title measuring 2 does not.
                    Text(
                        text = " ",
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
            }
        }
    }
}

/**
 * Layout variant with a stacked Column. The image keeps a fixed 1.75 width-to-height ratio, and
 * the text takes its natural height below it. A card 350dp wide gets a 200dp tall image area, and
 * the card's height grows with its text instead of squeezing the image.
 */
@Composable
fun HealthArticleCardBig(
    item: HealthArticleItem,
    modifier: Modifier,
    onClick: () -> Unit = {},
    hideSecondLine: Boolean = false,
    showOverlay: Boolean = false
) {
    CardElevated(
        modifier = modifier, onClick = {
            onClick()
        }
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Here clip comes before padding, so the rounded clip covers the whole box including
            // the bottom margin. The Image is clipped again on its own, which keeps its corners
            // round.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.75f)
                    .clip(RoundedCornerShape(12.dp))
                    .padding(bottom = md_layout_margin),
                contentAlignment = Alignment.Center
            ) {
                val image = CloudinaryManager.getInstance().getBigImage(item.image)

                Image(
                    painter = rememberImagePainter(
                        data = image, builder =
                        {
                            placeholder(R.drawable.image_placeholder)
                            error(R.drawable.image_placeholder)
                            fallback(R.drawable.image_placeholder)
                        }),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                        .clip(RoundedCornerShape(12.dp)),
                    contentScale = ContentScale.Crop
                )

                if (showOverlay) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Spacer(
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(RoundedCornerShape(12.dp))
                                .background(Color.Black.copy(alpha = if (item.showActionIcon()) 0.25f else 0f))
                        )

                        if (item.showActionIcon())
                            Icon(
                                painter = painterResource(id = item.actionIcon()),
                                contentDescription = null,
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .fillMaxWidth(0.2f)
                                    .aspectRatio(1f)
                                    .clip(CircleShape)
                                    .background(Color.White),
                                tint = md_theme_light_primary
                            )
                    }
                }
            }
            // The line-count state is remembered separately for each card instance. Cards in a
            // list therefore decide on their filler lines independently.
            var isMultiline by remember { mutableStateOf(0) }
            Text(
                text = item.title ?: "",
                color = md_theme_text_secondary,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                onTextLayout = {
                    isMultiline = it.lineCount
                },
                style = MaterialTheme.typography.titleMedium,
            )
            // In this layout the gap between title and subtitle comes from the subtitle's top
            // padding rather than the title's bottom padding.
            Text(
                text = item.subtitle ?: "",
                modifier = Modifier.padding(top = md_text_margin),
                color = md_theme_text_secondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium,
            )
            // Fills the space of a second title line when the title fits on one line
            if (isMultiline == 1 && !hideSecondLine) {
                // This has the same effect as the filler in HealthArticleCard. Here the blank line
                // extends the card's height instead of shrinking the image.
                Text(
                    text = " ",
                    style = MaterialTheme.typography.titleMedium,
                )
            }

        }
    }
}

/**
 * Row of square HealthArticleCard items. A click reports the item at the tapped index to
 * onItemClick.
 */
@Composable
fun HealthArticlesHorizontalList(
    healthArticleItems: List<HealthArticleItem>,
    onItemClick: (HealthArticleItem) -> Unit = {}
) {
    val scrollState = rememberLazyListState()
    // LaunchedEffect restarts only when the key changes by equality. A new but equal list keeps
    // the current scroll position, while a changed list animates back to the first card. The
    // animation is skipped for an empty list, because there is no item 0 to scroll to.
    LaunchedEffect(key1 = healthArticleItems) {
        if (healthArticleItems.isNotEmpty())
            scrollState.animateScrollToItem(0)
    }

    // The row is 275dp tall, minus vertical padding on both sides. Each card fills that inner
    // height, and aspectRatio(1f) makes its width equal to its height, so every card is a square.
    LazyRow(
        state = scrollState,
        modifier = Modifier
            .fillMaxWidth()
            .height(275.dp)
            .padding(vertical = md_drawable_padding)
    ) {
        items(healthArticleItems.size) { i ->
            if (i < healthArticleItems.size) {
                // This spacer is emitted before each card in the same item, so every card,
                // including the first, has md_layout_margin of space on its leading side.
                Spacer(modifier = Modifier.width(md_layout_margin))
                HealthArticleCard(
                    item = healthArticleItems[i],
                    modifier = Modifier
                        .fillMaxHeight()
                        .aspectRatio(1f),
                    onClick = { onItemClick(healthArticleItems[i]) },
                    hideSecondLine = false,
                    showOverlay = healthArticleItems[i].showActionIcon()
                )
            }
        }
        item {

        }
    }

}

@Preview
@Composable
fun HealthArticlesHorizontalPreview() {
    AppTheme {

    }
}
