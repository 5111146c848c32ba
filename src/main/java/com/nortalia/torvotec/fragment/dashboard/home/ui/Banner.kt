/*
 * Shows a horizontally paged strip of banner images built from Configuration.LinkItem entries,
 * keeping only those flagged isBigBanner. Both Banner overloads filter their input and hand it to
 * BannerContent. One overload reads the view model's ui state; the other takes a list directly.
 * BannerContent owns the pager state, the auto-advance timer, click handling and image sizing.
 * Tapping a page opens its url in a Chrome tab and reports the click to Firebase and the server,
 * and DotsIndicator is overlaid only when more than one banner remains.
 */
package com.nortalia.torvotec.fragment.dashboard.home.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import coil.size.PixelSize
import coil.transition.CrossfadeTransition
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager
import com.nortalia.torvotec.fragment.dashboard.home.dto.Configuration
import com.nortalia.torvotec.fragment.dashboard.home.viewModel.HomeViewModel
import com.nortalia.torvotec.util.NavigationUtil
import com.nortalia.torvotec.util.trackToFirebase
import com.nortalia.torvotec.util.trackToServer
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.torvotec.core.compose.theme.AppTheme
import com.torvotec.core.compose.theme.md_drawable_padding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Collecting uiState makes this recompose whenever banners change. Null or empty banners draw
 * nothing, but the empty check runs before the filter, so a list with no big banners still reaches
 * BannerContent as an empty list.
 */
@Composable
fun Banner(
    modifier: Modifier = Modifier,
    viewModel: HomeViewModel
) {
    val state = viewModel.uiState.collectAsState()
    state.value.banners?.takeIf { it.isNotEmpty() }?.let { banners ->
        val filterList = banners.filter { it?.isBigBanner == true }
        BannerContent(
            modifier = modifier,
            list = filterList
        )
    }
}

/**
 * Same filtering as the view-model overload, applied to a caller-supplied list. The default empty
 * list draws nothing.
 */
@Composable
fun Banner(
    modifier: Modifier = Modifier,
    list: List<Configuration.LinkItem?> = arrayListOf()
) {
    list.takeIf { it.isNotEmpty() }?.let {
        BannerContent(
            modifier = modifier,
            list = it.filter { linkItem ->
                linkItem?.isBigBanner == true
            }
        )
    }
}

/**
 * Each page indexes list by its page number, so list must not change size while the pager is
 * showing it.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun BannerContent(
    modifier: Modifier = Modifier,
    list: List<Configuration.LinkItem?> = arrayListOf()
) {

    val context = LocalContext.current
    val pagerState = rememberPagerState()
    val coroutineScope = rememberCoroutineScope()
    val configuration = LocalConfiguration.current
    // Pixel width of the screen, used to request images at display size. For example, 360dp at
    // density 3 gives 1080px, so images are requested at 1080 by 180.
    val screenWidth =
        with(LocalDensity.current) { configuration.screenWidthDp.dp.toPx().roundToInt() }
    
    // Advance to the next banner every 5 seconds, wrapping around after the last one
    LaunchedEffect(key1 = pagerState.currentPage) {
        launch {
            delay(5000)
            val nextPage = pagerState.currentPage.let {
                when {
                    // With 3 pages, page 0 goes to 1, 1 goes to 2, and 2 goes back to 0. With no
                    // pages, 0 is not below -1, so the target stays 0.
                    it < pagerState.pageCount.minus(1) -> it.plus(1)
                    else -> 0
                }
            }
            // When this 500 ms scroll lands, currentPage changes, which relaunches the effect
            // above and keeps the cycle going.
            pagerState.animateScrollToPage(
                page = nextPage,
                animationSpec = tween(
                    durationMillis = 500,
                    easing = FastOutSlowInEasing
                )
            )
        }
    }
    
    Box(
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize(),
        contentAlignment = Alignment.TopStart
    ) {
        
        HorizontalPager(
            count = list.size,
            state = pagerState
        ) { page ->
            list[page].let { linkItem ->
                Column(
                    modifier = Modifier.clickable(
                        onClick = {
                            linkItem?.url.run {
                                NavigationUtil.startChromeTab(
                                    context,
                                    this.orEmpty()
                                )
                            }
                            coroutineScope.trackToFirebase(
                                "Banner",
                                "BannerClick",
                                "${list[page]?.bannerType}:${list[page]?.id}"
                            )
                            coroutineScope.trackToServer(
                                list[page]?.bannerType.toString(),
                                list[page]?.id.toString(),
                                "android"
                            )
                        }),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    
                    // The height is a sixth of the screen width, matching the 6:1 pixel size
                    // requested below. ContentScale.Fit letterboxes images with any other ratio
                    // over the light gray background.
                    Image(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(configuration.screenWidthDp.dp / 6)
                            .background(
                                color = Color.LightGray
                            ),
                        painter = rememberImagePainter(
                            data = CloudinaryManager.getInstance()
                                .getCustomThumbImage(
                                    linkItem?.appImage,
                                    screenWidth,
                                    screenWidth / 6
                                ),
                            imageLoader = LocalImageLoader.current,

                        ) {
                            // Forces Coil to decode at screenWidth by screenWidth / 6, the same
                            // size requested from CloudinaryManager, and fades each image in once
                            // it loads.
                            this.apply {
                                size(
                                    PixelSize(
                                        screenWidth,
                                        screenWidth / 6
                                    )
                                )
                                transition(CrossfadeTransition())
                            }
                        },
                        contentScale = ContentScale.Fit,
                        contentDescription = null
                    )
                }
                // Sits after the clickable Column, so the 4dp gap below each banner does not
                // respond to taps.
                Spacer(modifier = Modifier.padding(4.dp))
            }
        }
        // A single banner gets no dots. Otherwise they overlay the bottom centre of the images,
        // and the filled dot follows currentPage as pages change.
        if (list.size > 1)
            DotsIndicator(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = md_drawable_padding),
                count = list.size,
                selected = pagerState.currentPage,
                color = Color.White
            )
    }
}


/**
 * Renders only an empty AppTheme, with no banner content.
 */
@OptIn(ExperimentalPagerApi::class)
@Preview(showBackground = true)
@Composable
fun BannerPreview() {
    AppTheme {
    }
}

/**
 * Draws a filled circle for the selected index and an outlined circle for the others, all 10dp.
 * For count 3 and selected 1, the row is outline, filled, outline.
 */
@Composable
fun DotsIndicator(
    modifier: Modifier = Modifier,
    count: Int,
    selected: Int,
    color: Color
) {
    LazyRow(
        modifier = modifier
            .wrapContentWidth()
            .wrapContentHeight()
    ) {
        items(count) { index ->
            if (index == selected) {
                Box(
                    modifier = Modifier
                        .size(10.dp)
                        .clip(CircleShape)
                        .background(color)
                )
            } else {
                Box(
                    modifier = Modifier
                        .size(10.dp)
                        .clip(CircleShape)
                        .background(Color.Transparent)
                        .border(2.dp, color, CircleShape)
                )
            }
            // The gap is added only between dots, not after the last one, so the row stays centred
            // under the banners.
            if (index != count - 1) {
                Spacer(modifier = Modifier.padding(horizontal = 4.dp))
            }
        }
    }
}
