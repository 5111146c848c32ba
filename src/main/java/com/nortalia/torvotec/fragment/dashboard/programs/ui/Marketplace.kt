/*
 * Builds the Compose UI of a marketplace screen. MarketPlace chooses between a loader, an error
 * view with retry and a pull-to-refresh list, based on the UI state flows of two view models. The
 * list body comes from MarketPlaceListContent, which receives the shared link and dialog flags.
 * When the dialog flag turns true, MarketPlace shows an external-redirect disclaimer and, on
 * confirm, opens the chosen link and records the click. MarketPlaceSubcategories draws a
 * three-column grid of up to six cells that scale in, MarketCategoriesHeader draws a horizontally
 * scrolling row of category chips that highlights the selected id, and Sponsors draws an events
 * group of links when there are any.
 */
package com.nortalia.torvotec.fragment.dashboard.programs.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import coil.request.CachePolicy
import coil.transition.CrossfadeTransition
import com.nortalia.module.base.customView.errorView.ErrorViewModel
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager
import com.nortalia.torvotec.R
import com.nortalia.torvotec.fragment.dashboard.communities.ui.EventsGroup
import com.nortalia.torvotec.fragment.dashboard.home.dto.Configuration
import com.nortalia.torvotec.fragment.dashboard.home.viewModel.HomeViewModel
import com.nortalia.torvotec.fragment.dashboard.programs.dto.AllCategories
import com.nortalia.torvotec.fragment.dashboard.programs.viewModel.AllMarketPlaceTopicViewModel
import com.nortalia.torvotec.util.NavigationUtil
import com.nortalia.torvotec.util.trackToFirebase
import com.nortalia.torvotec.util.trackToServer
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.torvotec.core.compose.components.Error
import com.torvotec.core.compose.components.GridCells
import com.torvotec.core.compose.components.MaterialAlertDialog
import com.torvotec.core.compose.components.VerticalGrid
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_section_margin
import com.torvotec.core.compose.theme.md_theme_light_primary
import com.torvotec.core.compose.theme.md_theme_text_secondary
import com.torvotec.core.compose.theme.md_theme_white
import com.torvotec.core.models.ErrorModel

/**
 * Entry composable of the screen. The view models are passed in, not created here. Their uiState
 * flows are collected into Compose State, so each new emission recomposes this function and
 * re-chooses the branch below.
 */
@Composable
fun MarketPlace(
    homeViewModel: HomeViewModel,
    marketPlaceViewModel: AllMarketPlaceTopicViewModel,
) {
    // Remembered here, above the loading and error branches, so the same scroll state object is
    // handed to the list content on every recomposition of the content branch.
    val scrollState = rememberScrollState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // showDialog and link together hold the redirect dialog's state. Both are passed down to
    // MarketPlaceListContent as showDetail and selectedItem. The dialog below reads link only when
    // confirm is pressed, so link is taken as it stands at that moment.
    val showDialog = remember { mutableStateOf(false) }

    val link = remember { mutableStateOf<Configuration.LinkItem?>(null) }

    // Kept as State objects rather than their values, since the list content and the refresh
    // callback receive the State itself and read the current value later.
    val homeState = homeViewModel.uiState.collectAsState()
    val marketPlaceState = marketPlaceViewModel.uiState.collectAsState()

    // On confirm, the dialog closes first, then the URL opens in a Chrome tab, with an empty
    // string when no link is set, and then two tracking calls run on the remembered scope. The
    // Firebase label joins banner type and id with a colon: a link with bannerType "top" and id 7
    // logs "top:7", and a null link yields "null:null" through the string templates. trackToServer
    // gets the same two values as separate strings plus "android". Dismiss only closes the dialog.
    if (showDialog.value) {
        MaterialAlertDialog(
            iconRes = R.drawable.ic_error,
            title = stringResource(id = R.string.android_global_disclaimer),
            text = stringResource(id = R.string.android_main_external_redirection_message),
            confirmText = stringResource(id = R.string.android_global_continue),
            onConfirm = {
                showDialog.value = false
                NavigationUtil.startChromeTab(context, link.value?.url ?: "")
                scope.trackToFirebase(
                    "SponsoredLinks",
                    "SponsoredLinksClick",
                    "${link.value?.bannerType}:${link.value?.id}"
                )

                scope.trackToServer("${link.value?.bannerType}", "${link.value?.id}", "android")

            },
            dismissText = stringResource(id = R.string.android_main_cancel),
            onDismiss = {
                showDialog.value = false
            },
        )
    }

    // Loading is checked before error, so a state that is loading and also carries an error still
    // shows the loader.
    if (marketPlaceState.value.isLoading) {
        ProgramsLoader()
    } else if (marketPlaceState.value.error != null) {
        // The retry button refetches categories with a MarketPlaceClearCategory built from the
        // same view model, while the pull-to-refresh path passes a MarketPlaceSelectCategory
        // instead.
        Error(
            model = ErrorModel(
                false,
                model = ErrorViewModel(
                    context = LocalContext.current,
                    errorResponse = marketPlaceState.value.error,
                ),
                positiveButtonText = LocalContext.current.getString(R.string.android_main_refresh),
                positiveButtonOnClick = {
                    marketPlaceViewModel.fetchAllCategories(
                        MarketPlaceClearCategory(marketPlaceViewModel)
                    )
                }
            )
        )
    } else {

        // Remembered inside the content branch, so it is dropped whenever the loader or error
        // branch replaces this one, and it starts again as false when the content returns.
        val isRefreshing = remember { mutableStateOf(false) }

        // The swipe state follows isRefreshing. No code here sets it back to false; the flag is
        // handed to MarketPlaceSelectCategory together with the view model and state, which clears
        // it once the categories are fetched again.
        val refreshState = rememberSwipeRefreshState(isRefreshing = isRefreshing.value)

        // The indicator slot is an empty lambda, so pulling down runs onRefresh without drawing
        // any spinner. onRefresh sets the flag before the fetch, so the swipe state reports
        // refreshing at once.
        SwipeRefresh(
            state = refreshState,
            onRefresh = {
                isRefreshing.value = true
                marketPlaceViewModel.fetchAllCategories(
                    MarketPlaceSelectCategory(
                        model = marketPlaceViewModel,
                        topicsState = marketPlaceState,
                        showSheet = isRefreshing
                    )
                )
            },
            indicator = { _, _ ->
                // Disable the default indicator
            }
        ) {

                // Add content that will be refreshed when the user swipes down
                LazyColumn(modifier = Modifier.fillMaxWidth()) {
                    // MarketPlaceListContent returns a builder that is applied to this
                    // LazyColumn's LazyListScope through invoke(this), so it adds its items
                    // directly to the column.
                    MarketPlaceListContent(
                        homeState = homeState,
                        scrollState = scrollState,
                        topicsState = marketPlaceState,
                        viewModel = marketPlaceViewModel,
                        context = context,
                        selectedItem = link,
                        showDetail = showDialog
                    ).invoke(this)
                }

        }

    }
}

/**
 * Shows at most six cells in a three-column grid. Taps are reported through the two callbacks,
 * whose defaults do nothing.
 */
@Composable
fun MarketPlaceSubcategories(
    subCategories: List<AllCategories.Categories.SubCategories>,
    onViewAll: () -> Unit = {},
    onSubcategoryClick: (Int, String) -> Unit = { _, _ -> },
) {
    // Number of grid cells; the last one is the view all card
    val selectedIndex by remember { mutableStateOf(6) } // Show 5 items + view all card

    // Get the items to display (subset of all items)
    val visibleItems = remember { mutableStateOf<List<AllCategories.Categories.SubCategories>>(emptyList()) }

    // Refresh the visible subset whenever the list changes
    LaunchedEffect(subCategories) {
        // Update visible items to only show the first selectedIndex items
        visibleItems.value = subCategories.take(selectedIndex)
    }

    // visibleItems starts empty and is filled only by the LaunchedEffect after the first
    // composition, so the first frame draws nothing here. An empty subCategories list keeps the
    // whole section hidden. Because of take(6), a list of 10 yields 6 visible items.
    if (visibleItems.value.isNotEmpty()) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // count equals the visible size, so there are six cells only when at least six
            // subcategories exist. With four subcategories, four cells are drawn and index never
            // reaches the view all position.
            VerticalGrid(
                gridCells = GridCells.Fixed(3),
                count = visibleItems.value.size,
                contentPadding = PaddingValues(md_layout_margin),
            ) { index ->
                // Animation for scale
                val animationDurationMs = 250

                // Animate scale from 0.9 to 1.0
                var scale by remember { mutableStateOf(0.9f) }
                // Each cell owns its own scale state, starting at 0.9. Once the target changes,
                // the tween animates toward it over 250 ms with FastOutSlowInEasing.
                val animatedScale by animateFloatAsState(
                    targetValue = scale,
                    animationSpec = tween(
                        durationMillis = animationDurationMs,
                        easing = FastOutSlowInEasing
                    )
                )

                // Start animation when items appear
                LaunchedEffect(1f) {
                    // The effect key is a constant, so it runs once when the cell enters
                    // composition, moving the target to 1 and starting the scale-in. Later
                    // recompositions do not replay it.
                    scale = 1f
                }

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateContentSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    // Index 5 (selectedIndex minus one) renders the view all card instead of list
                    // data. So with six or more subcategories the sixth item of the list is not
                    // shown, while cells 0 to 4 show subcategories 0 to 4.
                    if (index == selectedIndex - 1) {
                        // View All card
                        Card(
                            modifier = Modifier
                                .fillMaxWidth(0.8f)
                                .aspectRatio(1f)
                                .scale(animatedScale),
                            shape = CircleShape,
                            backgroundColor = md_theme_white,
                            elevation = 4.dp
                        ) {
                            // The circular card holds the arrow icon, which is given onViewAll.
                            // The caption below has no click handler.
                            ClickableArrowIcon(onViewAll)
                        }

                        Text(
                            stringResource(R.string.android_global_view_all),
                            modifier = Modifier.padding(top = md_drawable_padding),
                            color = md_theme_text_secondary,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.labelMedium,
                            textAlign = TextAlign.Center
                        )
                    } else {
                        // Regular subcategory card
                        Image(
                            painter = rememberImagePainter(
                                data = CloudinaryManager
                                    .getInstance()
                                    .getThumbImage(visibleItems.value[index].image),
                                builder = {
                                    placeholder(R.drawable.image_placeholder)
                                    error(R.drawable.image_placeholder)
                                    fallback(R.drawable.image_placeholder)
                                    memoryCachePolicy(CachePolicy.DISABLED)
                                    transition(CrossfadeTransition(durationMillis = 50))
                                },
                            ),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth(0.8f)
                                .aspectRatio(1f)
                                .scale(animatedScale)
                                .clickable {
                                    // A subcategory with a null id reports -1 and a null name
                                    // reports an empty string, so the callback always receives
                                    // non-null values, with -1 standing where no id exists.
                                    onSubcategoryClick(
                                        visibleItems.value[index].id ?: -1,
                                        visibleItems.value[index].name ?: ""
                                    )
                                },
                            contentScale = ContentScale.Fit,
                        )

                        // Uses the same null-to-empty fallback as the click handler, so a
                        // subcategory without a name shows a blank caption under its image.
                        Text(
                            visibleItems.value[index].name ?: "",
                            modifier = Modifier.padding(top = md_drawable_padding),
                            color = md_theme_text_secondary,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.labelMedium,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }


}

/**
 * Lays out one chip per category in a horizontally scrolling row. The default scrollState is
 * remembered inside this composable, so a caller that passes none gets a scroll position that
 * resets when the header leaves composition.
 */
@Composable
fun MarketCategoriesHeader(
    categories: List<AllCategories.Categories>,
    selectedId: Int,
    onCategoryClick: (Int) -> Unit = {},
    scrollState: ScrollState = rememberScrollState()
) {
    Row(
        modifier = Modifier
            .horizontalScroll(scrollState)
            .padding(
                start = md_drawable_padding,
                top = md_layout_margin,
                end = md_drawable_padding,
                bottom = 0.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Iterates by index, so each chip's click lambda and image read categories[j] from the
        // list given to that composition.
        for (j in categories.indices) {
            // Read once per chip and reused by the three selection checks. A chip counts as
            // selected only when its id is non-null and equals selectedId, so a chip with a null
            // id is never highlighted, even though tapping it reports -1.
            val categoryId = categories[j].id
            // With selectedId 3, for example, the chip whose id is 3 gets primary text color, bold
            // weight and a primary border. Every other chip gets normal weight, the labelMedium
            // color and a black border at 50% alpha. All chips sit on a transparent container.
            SuggestionChip(
                onClick = {
                    onCategoryClick(categories[j].id ?: -1)
                },
                label = {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon box is md_section_margin square, and the end padding applied
                        // after size takes space inside that box, so the drawn image is narrower
                        // than the box.
                        Image(
                            painter = rememberImagePainter(
                                data = CloudinaryManager.getInstance().getThumbImage(
                                    categories[j].image
                                ),
                                builder = {
                                    placeholder(R.drawable.image_placeholder)
                                    error(R.drawable.image_placeholder)
                                    fallback(R.drawable.image_placeholder)
                                }
                            ),
                            contentDescription = null,
                            modifier = Modifier
                                .size(md_section_margin)
                                .padding(end = md_drawable_padding),
                            contentScale = ContentScale.Fit,
                        )
                        // The text's start padding adds to the image's end padding, widening the
                        // gap between icon and name.
                        Text(
                            categories[j].name ?: "",
                            modifier = Modifier.padding(
                                start = md_layout_margin,
                                end = md_layout_margin
                            ),
                            color = if (categoryId != null && selectedId == categoryId) md_theme_light_primary else MaterialTheme.typography.labelMedium.color,
                            fontWeight = if (categoryId != null && selectedId == categoryId) FontWeight.Bold else FontWeight.Normal,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                },
                modifier = Modifier
                    .padding(horizontal = md_drawable_padding),
                shape = RoundedCornerShape(md_drawable_padding),
                border = SuggestionChipDefaults.suggestionChipBorder(
                    enabled = true,
                    borderColor = if (categoryId != null && selectedId == categoryId) md_theme_light_primary else Color.Black.copy(
                        alpha = 0.5f
                    ),
                    borderWidth = 1.dp
                ),
                colors = SuggestionChipDefaults.suggestionChipColors(
                    containerColor = Color.Transparent,
                ),
            )
        }

    }
}

/**
 * Renders the sponsored links block through EventsGroup.
 */
@Composable
fun Sponsors(
    link: Configuration.Link?,
    onLinkClick: (Configuration.LinkItem) -> Unit = {},
) {
    // Renders nothing when the link block is null or has no items. Heading and subtitle fall back
    // to empty strings, and each item tap is forwarded unchanged to onLinkClick.
    if (link != null && link.links.isNotEmpty()) {
        EventsGroup(
            link.heading ?: "",
            link.subtitle ?: "",
            link.links,
            onLinkClick = onLinkClick
        )
    }
}
