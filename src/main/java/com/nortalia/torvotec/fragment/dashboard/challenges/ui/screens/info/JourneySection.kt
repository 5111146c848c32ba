/*
 * Renders a challenge's journey header: a square background image with a dark gradient, the
 * challenge name, a next-or-achieved label, the current milestone name and an optional rank
 * button, above a horizontal pager of milestones. JourneySectionContent owns the background image
 * URL and an animated tint, and JourneySectionPager drives both by reporting each current page
 * through onPageChange. The pager first jumps to the milestone flagged as current. Each page then
 * draws a coloured card, a road built from RoadOnPagerItem and Road, milestone icons and an
 * animated progress bar ending in the user's avatar. The road, icons and bar are placed from sizes
 * measured with onGloballyPositioned, so they appear only after the first layout pass has recorded
 * a non-zero size. MilestoneText is a separate label that splits text around a highlighted phrase
 * and shrinks its font until the text fits.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

import androidx.compose.animation.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.transition.CrossfadeTransition
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager
import com.nortalia.torvotec.R
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.LayoutMilestone
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.MilestoneDetail
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.torvotec.core.compose.components.RankButton
import com.torvotec.core.compose.theme.AppTheme
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_section_margin
import com.torvotec.core.compose.theme.md_text_margin
import com.torvotec.core.compose.theme.md_theme_text_green
import com.torvotec.core.compose.theme.md_theme_text_primary
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Public entry point that passes the layout, and the action as the click handler, straight to
 * JourneySectionContent. In the shown code that click handler reaches only RankButton.
 */
@Composable
fun JourneySection(
    layout: LayoutMilestone,
    action: () -> Unit = {}
) {
    val context = LocalContext.current

    JourneySectionContent(
        layout = layout,
        onClick = action
    )
}

/**
 * Builds the header and milestone pager. The pager's page changes feed back into this composable's
 * imageUrl and animatedColor, so the background follows the visible milestone.
 */
@Composable
fun JourneySectionContent(
    layout: LayoutMilestone, onClick: () -> Unit = {}
) {
    // Scope for the colour animation launched from the pager callback, which is not itself a
    // composable or a coroutine.
    val coroutineScope = rememberCoroutineScope()
    // Empty until the pager reports its first page. Each assignment recomposes this function and
    // gives rememberImagePainter new data to load.
    var imageUrl by remember { mutableStateOf("") }
    // The tint starts black, matching the fallback used when a milestone has no
    // backgroundColor.
    val animatedColor = remember { Animatable(Color.Black) }

    // The painter is rebuilt with the current imageUrl on each recomposition, and a 1000 ms
    // crossfade blends the old background into the new one. Its imageLoader is also the one whose
    // memory cache onPageChange clears.
    val painter = rememberImagePainter(
        data = CloudinaryManager.getInstance().getFitnessImage(imageUrl),
        imageLoader = LocalImageLoader.current,
        builder = {
            transition(CrossfadeTransition(1000))
        }
    )

    // Re-created only when the layout instance changes. Its value is true when no milestone has
    // isCompleted exactly false, so null counts as done. An empty list also gives true: for
    // isCompleted values [true, null], firstOrNull finds nothing, so the label reads "Milestone
    // Achieved".
    val isAllMilestonesCompleted = remember(layout) {
        derivedStateOf {
            layout.milestones.firstOrNull { it.isCompleted == false } == null
        }
    }

    // aspectRatio 1 makes the whole section as tall as it is wide. The milestone box later takes
    // the bottom 51% of this square.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(ratio = 1f),
        contentAlignment = Alignment.TopCenter
    ) {

        //this item can be dynamically changed based on the data from the backend
        Image(
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxSize()
                .background(color = animatedColor.value)
                .drawWithCache {
                    // Draws the image first and then a full-size vertical gradient over it. The
                    // gradient runs from opaque black at the top to 1% black at the bottom, which
                    // darkens the area behind the white header text.
                    onDrawWithContent {
                        drawContent()

                        drawRoundRect(
                            brush = Brush.verticalGradient(
                                colors = listOf(
                                    Color.Black,
                                    Color.Black.copy(alpha = 0.5f),
                                    Color.Black.copy(alpha = 0.1f),
                                    Color.Black.copy(alpha = 0.1f),
                                    Color.Black.copy(alpha = 0.08f),
                                    Color.Black.copy(alpha = 0.01f),
                                )
                            ),
                            size = Size(
                                width = size.width,
                                height = size.height
                            )
                        )
                    }
                },
            painter = painter,
            contentDescription = null
        )


        // Foreground (Header Content)
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null challengeName shows as an empty line that still takes its top padding.
            Text(
                text = layout.challengeName ?: "",
                modifier = Modifier.padding(top = md_section_margin),
                color = Color.White,
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            // Uses the derived flag above, so the label flips only when the completion state of
            // the milestones changes.
            Text(
                text = if (isAllMilestonesCompleted.value)
                    "Milestone Achieved"
                else
                    "Next Milestone",
                modifier = Modifier.padding(top = md_drawable_padding),
                color = Color.White,
                style = MaterialTheme.typography.bodySmall,
            )

            // Shows the layout's currentMilestone, not the milestone on the visible pager page.
            Text(
                text = layout.currentMilestone?.name ?: "",
                modifier = Modifier.padding(top = md_drawable_padding),
                color = Color.White,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            // A null rank is treated as 0, so the button is shown only for a positive rank. For
            // example, rank 3 shows it and null or 0 hide it.
            if ((layout.rank ?: 0) > 0) {
                // The same onClick that JourneySection received as action is forwarded here.
                RankButton(
                    Modifier.padding(top = md_layout_margin),
                    layout.rankTitle ?: "",
                    layout.rank ?: 0,
                    onClick
                )
            }
        }


        //For the milestone section
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .fillMaxHeight(0.51f),
            contentAlignment = Alignment.TopStart
        ) {

            // Each page change animates the header tint and swaps the background image. A
            // milestone without backgroundColor fades to black. The loader's whole memory cache
            // is cleared before the URL changes.
            JourneySectionPager(
                modifier = Modifier.fillMaxSize(),
                onPageChange = {
                    if (it !in layout.milestones.indices) return@JourneySectionPager
                    coroutineScope.launch {
                        //this is for dynamically changing the header background color
                        animatedColor.animateTo(
                            Color(
                                layout.milestones[it].backgroundColor
                                    ?.let { color -> android.graphics.Color.parseColor(color) }
                                    ?: Color.Black.toArgb()
                            ), animationSpec = tween(500)
                        )
                    }
                    painter.imageLoader.memoryCache.clear()
                    imageUrl = layout.milestones[it].backgroundImageApp ?: ""
                },
                list = layout.milestones
            )
        }
    }

}


/**
 * Horizontal milestone carousel. It reports the settled current page to its caller and draws each
 * milestone as a card crossed by a shared road, with icons, a header pill and a progress bar for
 * unlocked milestones.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun JourneySectionPager(
    modifier: Modifier = Modifier,
    onPageChange: (Int) -> Unit = {},
    list: ArrayList<MilestoneDetail> = arrayListOf(),
) {
    // Find the index of the current milestone
    val currentMilestoneIndex = remember(list) {
        // indexOfFirst gives -1 when no milestone has isCurrentMilestone exactly true. The scroll
        // below checks for that case.
        derivedStateOf {
            list.indexOfFirst { it.isCurrentMilestone == true }
        }
    }

    // Starts at page 0. The first LaunchedEffect moves it to the current milestone.
    val pagerState = rememberPagerState()

    // Card size in pixels, written by every page's Card. All pages share this one state, and it
    // positions the road, icons and progress bar.
    val itemSize = remember {
        mutableStateOf(Size.Zero)
    }

    // Pixel size of the outer box. A zero height means layout has not run yet, and several parts
    // below wait for a non-zero height.
    val mainBoxSize = remember {
        mutableStateOf(Size.Zero)
    }

    // Screen width in dp from the configuration. The padding, thumbnail size and bar height below
    // are all fractions of it.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp


    // Runs once for this pagerState. It jumps without animation to the current milestone and stays
    // on page 0 when none is flagged.
    LaunchedEffect(key1 = pagerState) {
        launch {
            // Bring the current milestone into view
            if (currentMilestoneIndex.value >= 0) {
                pagerState.scrollToPage(currentMilestoneIndex.value)
            }
        }
    }

    // snapshotFlow emits the initial page and then each distinct currentPage. A jump from page 0
    // to index 2 therefore calls onPageChange(0) and then onPageChange(2), and collectLatest drops
    // any emission still being handled.
    LaunchedEffect(key1 = pagerState) {
        snapshotFlow { pagerState.currentPage }
            .collectLatest {
                onPageChange(it)
            }
    }

    // Used to convert the measured pixel sizes into dp for padding, width and offset.
    val density = LocalDensity.current
    Box(modifier = Modifier
        .fillMaxSize()
        .onGloballyPositioned {
            // Measured after layout. Writing it recomposes this function, and that lets the
            // size-gated parts below appear.
            mainBoxSize.value = it.size.toSize()
        },

        contentAlignment = Alignment.TopStart
    ) {
        // Placed at half the measured height, with the same 30 dp height and 4 dp vertical padding
        // that the road segments use.
        if (mainBoxSize.value.height != 0f)
            Box(
                modifier = Modifier
                    .padding(top = density.run { (mainBoxSize.value.height / 2).toDp() })
                    .width(screenWidth)
                    .height(30.dp)
                    .padding(top = 4.dp, bottom = 4.dp)
            )

        // Each page is narrowed by one seventh of the screen width on both sides, so the
        // neighbouring cards show at the edges. On a 360 dp screen the padding is about 51.4 dp
        // per side, leaving a page about 257 dp wide.
        HorizontalPager(
            count = list.size,
            modifier = modifier,
            state = pagerState,
            contentPadding = PaddingValues(
                start = screenWidth / 7,
                end = screenWidth / 7,
            )
        ) { position ->
            // Content for each page in the pager
            Box(
                modifier = Modifier
                    .fillMaxHeight(1f)
                    .fillMaxWidth(1f)
                    .padding(bottom = md_layout_margin),
                contentAlignment = Alignment.BottomCenter,

                ) {
                // The thumbnail is a quarter of the screen width and square. It is shifted right
                // by 0.36 of the screen width from the page's top centre.
                Image(
                    modifier = Modifier
                        .width(screenWidth * 0.25f)
                        .aspectRatio(1f)
                        .align(Alignment.TopCenter)
                        .offset(x = screenWidth * 0.36f),
                    painter = CloudinaryManager.getInstance()
                        .getThumbSquareImage(list[position].milestoneThumbImage)
                        .run {
                            // Called inside run so that the URL from getThumbSquareImage becomes
                            // the painter's data. The painter is remembered per page composition.
                            rememberImagePainter(
                                data = this@run,
                                imageLoader = LocalImageLoader.current,
                                builder = {
                                    transition(CrossfadeTransition())
                                }
                            )
                        },
                    contentDescription = null,
                    contentScale = ContentScale.Fit
                )

                // Starts at 0 so that the first target set by the effect below animates the bar
                // from empty.
                val target = remember {
                    mutableStateOf(0)
                }
                // Waits 1000 ms and then eases over 1000 ms to the target. For progress 60, the
                // value holds at 0 for a second and then climbs to 60.
                val progress = animateIntAsState(
                    targetValue = target.value, animationSpec = tween(
                        durationMillis = 1000,
                        delayMillis = 1000,
                        easing = FastOutSlowInEasing
                    )
                ).value

                // Keyed on the milestone's progress, with null treated as 0, so a new progress
                // value animates from the current bar position.
                LaunchedEffect(key1 = list[position].progress ?: 0) {
                    target.value = list[position].progress ?: 0
                }

                Box(
                    modifier = Modifier
                        .fillMaxHeight(1f)
                        .fillMaxWidth(1f)
                        .align(Alignment.BottomCenter),
                    contentAlignment = Alignment.TopCenter
                )
                {

                    // Takes 90% of the page width, minus 20 dp on each side and three text margins
                    // at the top. Its measured size is written into the shared itemSize.
                    Card(
                        modifier = Modifier
                            .fillMaxWidth(0.9f)
                            .fillMaxHeight(1f)
                            .padding(
                                start = 20.dp,
                                end = 20.dp,
                                top = md_text_margin + md_text_margin + md_text_margin
                            )
                            .onGloballyPositioned {
                                itemSize.value = it.size.toSize()
                            },
                        shape = RoundedCornerShape(12.dp),
                        elevation = 10.dp,
                        backgroundColor =
                        if (list[position].isCompleted == true) {
                            md_theme_text_green
                        } else if (list[position].isUnlocked == true)
                            Color(
                                android.graphics.Color.parseColor(
                                    list[position].cardColor
                                )
                            )
                        else
                            Color.Gray,
                    ) {
                        // Gives the card a fixed 96 dp of content, while fillMaxHeight still lets
                        // it grow to the page height.
                        Spacer(modifier = Modifier.height(96.dp))
                    }

                    // The milestone header appears as a white pill centred at the top of the card.
                    // The toString call turns a null header into the text "null".
                    Text(
                        modifier = Modifier
                            .clip(RoundedCornerShape(50))
                            .background(Color.White)
                            .padding(
                                start = md_layout_margin,
                                top = md_text_margin,
                                end = md_layout_margin,
                                bottom = md_text_margin
                            ),
                        text = list[position].header.toString(),
                        color = md_theme_text_primary,
                        style = MaterialTheme.typography.bodySmall,
                        fontWeight = FontWeight.Bold
                    )

                    // Road connecting this milestone to its neighbours
                    RoadOnPagerItem(
                        itemSize = itemSize.value,
                        index = position,
                        count = list.size,
                        modifier = Modifier
                            .padding(top = density.run { (itemSize.value.height / 2).toDp() } + 15.dp),
                    )

                    // Only the first page gets a start flag, placed 30 dp left of the card's left
                    // edge.
                    if (position == 0) {
                        Image(
                            painter = rememberImagePainter(
                                data = R.drawable.ic_baseline_flag_24,
                                builder = {
                                    transition(CrossfadeTransition())
                                    placeholder(R.drawable.image_placeholder)
                                    error(R.drawable.image_placeholder)
                                    fallback(R.drawable.image_placeholder)
                                }
                            ),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(top = density.run { (itemSize.value.height / 2).toDp() } + 15.dp)
                                .offset(x = (-30).dp)
                                .size(30.dp)
                                .border(2.dp, Color.Gray, CircleShape)
                                .clip(CircleShape)
                                .align(Alignment.TopStart)
                                .background(Color.White)
                                .padding(4.dp),
                            contentScale = ContentScale.Crop
                        )
                    }
                    // Every page after the first shows the previous milestone's icon at its left
                    // edge, 15 dp to the left, so each milestone's icon sits where the road enters
                    // the next page. Like the icons below, it waits for the outer box to be
                    // measured.
                    if (position != 0 && mainBoxSize.value.height != 0f) {
                        Image(
                            painter = rememberImagePainter(
                                data = CloudinaryManager.getInstance()
                                    .getThumbSquareImage(list[position - 1].icon),
                                builder = {
                                    transition(CrossfadeTransition())
                                    error(R.drawable.ic_baseline_location_on_24)
                                    fallback(R.drawable.ic_baseline_location_on_24)
                                }
                            ),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(top = density.run { (itemSize.value.height / 2).toDp() } + 15.dp)
                                .offset(x = (-15).dp)
                                .size(30.dp)
                                .border(2.dp, Color.Gray, CircleShape)
                                .clip(CircleShape)
                                .background(Color.White)
                                .align(Alignment.TopStart)
                                .padding(0.dp),
                            contentScale = ContentScale.Crop
                        )
                    }

                    // Only the last page also shows its own icon, 30 dp past the card's right
                    // edge, to mark the end of the road.
                    if (position == list.size - 1 && mainBoxSize.value.height != 0f) {
                        Image(
                            painter = rememberImagePainter(
                                data = CloudinaryManager.getInstance()
                                    .getThumbSquareImage(list[position].icon),
                                builder = {
                                    transition(CrossfadeTransition())
                                    placeholder(R.drawable.torvotec_logo)
                                    error(R.drawable.torvotec_logo)
                                    fallback(R.drawable.torvotec_logo)
                                }
                            ),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(top = density.run { (itemSize.value.height / 2).toDp() } + 15.dp)
                                .offset(x = 30.dp)
                                .size(30.dp)
                                .border(2.dp, Color.Gray, CircleShape)
                                .clip(CircleShape)
                                .background(Color.White)
                                .align(Alignment.TopEnd),
                            contentScale = ContentScale.Crop
                        )
                    }

                    // The progress bar appears only for milestones with isUnlocked exactly true,
                    // after layout. It starts 41 dp from the left, 1 dp above the road's top
                    // padding.
                    if (mainBoxSize.value.height != 0f && list[position].isUnlocked == true) {
                        // Progress along the road, ending with the user's avatar
                        val barHeight = screenWidth / 10
                        Box(
                            modifier = Modifier
                                .padding(
                                    start = 41.dp,
                                    top = density.run { (itemSize.value.height / 2).toDp() } + 14.dp
                                )
                                .align(Alignment.TopStart)
                                .height(barHeight)
                                .width(
                                    if (list[position].isCompleted == true) {
                                        // A completed milestone fills the bar to the full card
                                        // width whatever its progress value.
                                        density.run { itemSize.value.width.toDp() }
                                    } else {
                                        // Progress is taken as a percentage of the card width. For
                                        // a 300 px card at an animated progress of 40, the bar is
                                        // 120 px wide.
                                        val filledWidth = itemSize.value.width * (progress / 100f)
                                        if (filledWidth > itemSize.value.width) {
                                            density.run { itemSize.value.width.toDp() }
                                        }
                                        // The width never goes below barHeight, so the square
                                        // avatar always fits. At progress 0 on a 360 dp screen,
                                        // the bar is 36 dp wide.
                                        if (density.run { filledWidth.toDp() } < barHeight) barHeight
                                        else density.run { filledWidth.toDp() }
                                    }
                                ),
                            contentAlignment = Alignment.BottomEnd
                        ) {
                            // The avatar shows only when isCompleted is exactly false, so a null
                            // value shows the bar without it. It is aligned to the bar's end, so
                            // it moves forward as progress grows.
                            if (list[position].isCompleted == false) {
                                Image(
                                    painter = rememberImagePainter(
                                        data = BaseApplication.loginModel?.profilePic,
                                        builder = {
                                            transition(CrossfadeTransition())
                                            placeholder(R.drawable.image_placeholder)
                                            error(R.drawable.image_placeholder)
                                            fallback(R.drawable.image_placeholder)
                                        }
                                    ),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .fillMaxHeight()
                                        .aspectRatio(ratio = 1f)
                                        .border(2.dp, Color.Gray, CircleShape)
                                        .clip(CircleShape),
                                    contentScale = ContentScale.Crop
                                )
                            }
                        }
                    }
                }
            }
        }
    }

}


/**
 * Shows white centred text in which the phrase highlightText is set bold on its own line. The font
 * shrinks step by step until the text fits the box's height.
 */
@Composable
fun MilestoneText(
    text: String? = null,
    highlightText: String? = null
) {

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = md_layout_margin,
                top = md_text_margin,
                end = md_layout_margin,
                bottom = md_text_margin
            ),
        contentAlignment = Alignment.Center
    ) {
        // The theme styles are read once here and used only as starting values, because the
        // remembered states below keep their own copies as they shrink.
        val labelStyle = MaterialTheme.typography.labelMedium
        val titleStyle = MaterialTheme.typography.titleMedium
        // These states persist across recompositions. Each shrink step therefore builds on the
        // previous one instead of restarting from the theme size.
        val defaultTextStyleState = remember { mutableStateOf(labelStyle) }
        val highlightTextStyleState = remember { mutableStateOf(titleStyle) }
        // Stays false until a layout fits.
        val ready = remember { mutableStateOf(false) }

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .drawWithContent {
                    // Skipping drawing until the text fits hides the oversized frames drawn while
                    // the font is still shrinking.
                    if (ready.value) {
                        drawContent()
                    }
                },
            text = buildAnnotatedString {
                // Replaces the literal token ${highlighted} in the text with the highlight phrase.
                // A null highlightText removes the token.
                val finalText =
                    text?.replace("\${highlighted}", highlightText ?: "")
                // Searches for the first occurrence of the highlight. If the phrase also appears
                // earlier in the text, that earlier position is used. A null highlightText
                // searches for the empty string, which gives index 0.
                val index = finalText?.indexOf(highlightText ?: "")
                // For the text "Walk ${highlighted} today" with highlight "5 km", the result is
                // "Walk 5 km today" and the index is 5. The prefix is "Walk " and the suffix is "
                // today", giving three lines.
                if (index != null && index >= 0 && finalText != null) {
                    // Displaying the text as "prefix\nhighlight\nsuffix".
                    val prefix = finalText.substring(0, index)
                    // Skips the highlight's length from the index. When highlightText is null, it
                    // skips 0, so the suffix is the whole text.
                    val suffix = finalText.substring(index + (highlightText?.length ?: 0))

                    // An empty prefix adds no leading line break, so a highlight at the start
                    // becomes the first line.
                    if (prefix.isNotEmpty()) {
                        append(prefix)
                        append("\n")
                    }

                    // 2nd row
                    withStyle(
                        style = SpanStyle(
                            fontSize = highlightTextStyleState.value.fontSize,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        // Appended in bold at the highlight size, which shrinks together with the
                        // body size.
                        append(highlightText ?: "")
                    }

                    // An empty suffix adds no trailing line break.
                    if (suffix.isNotEmpty()) {
                        append("\n")
                        append(suffix)
                    }
                } else {
                    // If the text does not contain the placeholder, just display the original text.
                    if (text != null) {
                        // Used when the text is null, or when the highlight is not found after the
                        // replacement. A null text leaves the string empty.
                        append(text)
                    }
                }
            },
            color = Color.White,
            textAlign = TextAlign.Center,
            style = defaultTextStyleState.value,
            onTextLayout = { textLayoutResult ->
                if (textLayoutResult.didOverflowHeight) {
                    // The text does not fit within the layout, shrink the font sizes
                    defaultTextStyleState.value = defaultTextStyleState.value.copy(
                        fontSize = defaultTextStyleState.value.fontSize * 0.9
                    )


                    highlightTextStyleState.value = highlightTextStyleState.value.copy(
                        fontSize = highlightTextStyleState.value.fontSize * 0.9
                    )
                } else {
                    // Once set, ready never resets, and the sizes keep their last reduced values.
                    ready.value = true

                }
            }
        )
    }
}

/**
 * Draws a road: a dark gray strip filling the given modifier, with a centred 4 dp canvas of white
 * rounded segments.
 */
@Composable
fun Road(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Fills the caller's size, so the road's thickness comes from the caller's height and
        // padding.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(Color.DarkGray),
            contentAlignment = Alignment.Center
        ) {
            // The canvas is 4 dp tall with 2 dp padding on every side, and each segment is drawn 4
            // dp tall from its top.
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(4.dp)
                    .padding(2.dp),
                onDraw = {

                    for (i in 0..100) {
                        // The loop draws 101 segments, each 15 dp wide, at 15 dp steps from the
                        // left. They extend about 1515 dp to the right, beyond any card width.
                        drawRoundRect(
                            color = Color.White,
                            topLeft = Offset(x = i * (5.dp.toPx() + 10.dp.toPx()).toFloat(), y = 0f),
                            size = Size(
                                width = (5.dp.toPx() + 10.dp.toPx()),
                                height = 4.dp.toPx()
                            ),
                            cornerRadius = CornerRadius(2.dp.toPx(), 2.dp.toPx())
                        )
                    }


                }
            )

        }


    }
}


/**
 * Lays two card-wide road strips across a pager page so that they join the roads of the
 * neighbouring pages. Their offsets depend on whether the page is first, last or in the middle.
 */
@Composable
private fun RoadOnPagerItem(
    modifier: Modifier,
    itemSize: Size,
    index: Int,
    count: Int
) {
    // Converts the card's pixel width into dp for the road width and offsets.
    val density = LocalDensity.current
    // Nothing is drawn until a Card has reported a size.
    if (itemSize.height != 0f)
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // The left segment moves left by half the card width on the first page and by a sixth
            // elsewhere. For a 270 dp card, that is -135 dp on page 0 and -45 dp otherwise.
            Road(
                modifier = Modifier
                    .width(density.run { itemSize.width.toDp() })
                    .height(30.dp)
                    .padding(top = 4.dp, bottom = 4.dp)
                    .offset(
                        x = (density.run { itemSize.width.toDp() } / if (index == 0) 2 else 6) * -1
                    )
            )
            // The right segment moves right by half the card width on the first and last pages and
            // by a sixth elsewhere. For a 270 dp card, that is +135 dp or +45 dp. In a one-page
            // list, both ends use half.
            Road(
                modifier = Modifier
                    .width(density.run { itemSize.width.toDp() })
                    .height(30.dp)
                    .padding(top = 4.dp, bottom = 4.dp)
                    .offset(
                        x = (density.run { itemSize.width.toDp() } / if (index == 0 || index == count - 1) 2 else 6) * 1
                    )
            )

        }
}


@Composable
fun JourneySectionPreview() {
    AppTheme {
    }
}
