/*
 * Shows one category's topics as a scrollable list of image cards that MarketPlaceTopicViewModel
 * loads page by page. Topics asks for the first page in a LaunchedEffect, collects uiState and
 * picks one of three views: an error view with a refresh button, a shimmer during the initial
 * load, or a swipe-to-refresh list. Each row is a TopicCard, which loads its image with Coil and
 * passes taps back to Topics. A tap either opens a detail screen or sets selectedItem and
 * showDialog, and the disclaimer dialog later reads selectedItem to open the link and send
 * tracking events.
 */
package com.nortalia.torvotec.fragment.dashboard.programs.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.ImagePainter
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest

import com.nortalia.module.base.customView.errorView.ErrorViewModel
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager
import com.nortalia.torvotec.R
import com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.ChallengeListingShimmerLoader
import com.nortalia.torvotec.fragment.dashboard.home.dto.Configuration
import com.nortalia.torvotec.fragment.dashboard.programs.viewModel.MarketPlaceTopicViewModel
import com.nortalia.torvotec.util.NavigationUtil
import com.nortalia.torvotec.util.trackToFirebase
import com.nortalia.torvotec.util.trackToServer
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.torvotec.core.compose.components.CardElevated
import com.torvotec.core.compose.components.Error
import com.torvotec.core.compose.components.MaterialAlertDialog
import com.torvotec.core.compose.components.Toolbar
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_section_margin
import com.torvotec.core.compose.theme.md_theme_light_primary
import com.torvotec.core.compose.theme.md_theme_text_secondary
import com.torvotec.core.models.ErrorModel

/**
 * The whole card is one click target that hands its own item to onClick, and the image sits above
 * the heading.
 */
@Composable
fun TopicCard(
    modifier: Modifier, onClick: (Configuration.LinkItem) -> Unit = {},
    item: Configuration.LinkItem = Configuration.LinkItem()
) {
    CardElevated(modifier = modifier, onClick = { onClick.invoke(item) }) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The 1.75 ratio sets the height from the width, so a 350dp wide card gets a 200dp
            // image box. The bottom padding comes after the sizing, so the image fills the box
            // less md_layout_margin at the bottom.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.75f)
                    .clip(RoundedCornerShape(12.dp))
                    .padding(bottom = md_layout_margin),
                contentAlignment = Alignment.Center
            ) {
                // The image address comes from item.small passed through
                // CloudinaryManager.getBigImage, and the card never reads item.url.
                val url = CloudinaryManager.getInstance().getBigImage(item.small)

                val imageLoader = LocalImageLoader.current
                // The placeholder, error and fallback drawables are all the same, so a loading,
                // failed or null-data image all look alike.
                val request = ImageRequest.Builder(LocalContext.current)
                    .data(url)
                    .placeholder(R.drawable.image_placeholder)
                    .error(R.drawable.image_placeholder)
                    .fallback(R.drawable.image_placeholder)
                    .build()
                // The painter uses the ImageLoader from LocalImageLoader rather than building its
                // own, so every card shares that loader's setup.
                val painter = rememberImagePainter(
                    request = request,
                    imageLoader = imageLoader,
                    onExecute = ImagePainter.ExecuteCallback.Default
                )
                // Crop fills the box while keeping the image's proportions and trims what
                // overflows. The clip repeats the 12dp corners on the image itself.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(12.dp)),
                    contentScale = ContentScale.Crop
                )

            }
            // A null heading renders as empty text, and a long one is cut to two lines with an
            // ellipsis.
            Text(
                text = item.heading ?: "",
                modifier = Modifier,
                color = md_theme_text_secondary,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.titleMedium
            )
        }

    }
}

/**
 * A null title shows an empty toolbar title. The id is passed as categoryId on every getList call
 * in this function.
 */
@Composable
fun Topics(title: String? = "", id: Int = -1, viewModel: MarketPlaceTopicViewModel, onBack: () -> Unit = {}) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The constant key makes the first request run once when Topics enters composition, not on
    // each recomposition.
    LaunchedEffect(true) {
        viewModel.getList(categoryId = id)
    }
    val state by viewModel.uiState.collectAsState()
    val error = state.error
    var showDialog by remember { mutableStateOf(false) }
    // selectedItem keeps its value after the dialog closes, and the next card tap replaces it.
    var selectedItem: Configuration.LinkItem? by remember { mutableStateOf(null) }

    if (showDialog) {
        // On confirm the dialog closes, opens selectedItem's url in a Chrome tab (an empty string
        // if none is set) and sends two tracking events. The string templates turn null fields
        // into the text "null", so bannerType "x" with a null id is sent as "x:null".
        MaterialAlertDialog(
            iconRes = R.drawable.ic_error,
            title = stringResource(id = R.string.android_global_disclaimer),
            confirmText = stringResource(id = R.string.android_global_continue),
            dismissText = stringResource(id = R.string.android_main_cancel),
            text = stringResource(id = R.string.android_main_external_redirection_message),
            onConfirm = {
                showDialog = false
                val url = selectedItem?.url ?: ""
                NavigationUtil.startChromeTab(context, url)
                scope.trackToFirebase(
                    "SponsoredLinks",
                    "SponsoredLinksClick",
                    "${selectedItem?.bannerType}" + ":" + "${selectedItem?.id}"
                )
                scope.trackToServer("${selectedItem?.bannerType}", "${selectedItem?.id}", "android")
            },
            onDismiss = {
                showDialog = false
            }
        )
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background)
    ) {
        Toolbar(title ?: "", onBack)
        // An error takes precedence over both loading states, and the refresh button calls getList
        // with true as its first argument.
        if (error != null) {
            val errorForBackEvent =
                ErrorViewModel(context, error)
            Error(
                model = ErrorModel(
                    isDialog = false,
                    model = errorForBackEvent,
                    positiveButtonText = context.getString(R.string.android_main_refresh),
                    positiveButtonOnClick = {
                        viewModel.getList(true, categoryId = id)
                    })
            )

        } else if (state.initialLoading) {
            // The shimmer shows only while initialLoading is set and there is no error.
            ChallengeListingShimmerLoader()
        } else {
            // isRefreshing lives only in this branch, so it starts again as false whenever the
            // error or shimmer view has replaced the list.
            var isRefreshing by remember { mutableStateOf(false) }
            val swipeState = rememberSwipeRefreshState(isRefreshing)

            SwipeRefresh(
                state = swipeState,
                onRefresh = {
                    isRefreshing = true
                    viewModel.getList(true, categoryId = id) {
                        // This callback, handed to getList, is what hides the pull indicator once
                        // that request reports back.
                        isRefreshing = false
                    }
                },
                indicator = { refreshState, trigger ->
                    SwipeRefreshIndicator(
                        state = refreshState,
                        refreshTriggerDistance = trigger,
                        contentColor = md_theme_light_primary,
                        scale = true
                    )
                }
            ) {
                LazyColumn(modifier = Modifier.fillMaxSize()) {

                    // Composing the last row asks for the next page. With 20 items, index 19 calls
                    // getList unless paginationEndReached is set or loading is true, and a null
                    // loading counts as not loading.
                    items(state.partnerList.size) {
                        // Load the next page once the last item is shown
                        if (it >= state.partnerList.size - 1 && !state.paginationEndReached && state.loading != true) {
                            viewModel.getList(categoryId = id)
                        }
                        Spacer(modifier = Modifier.height(md_layout_margin))

                        TopicCard(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = md_layout_margin),
                            onClick = {
                                selectedItem = it
                                if (it.showDetailPage == true) {
                                    // When showDetailPage is true the detail activity opens with
                                    // the item id, or 0 if the id is null, and no dialog appears.
                                    NavigationUtil.startEventDetailsActivity(context,it.id ?: 0)
                                } else {
                                    // Any other value, including null, shows the disclaimer, and
                                    // the dialog uses the selectedItem set just above.
                                    showDialog = true
                                }
                            },
                            item = state.partnerList[it]
                        )
                    }
                    // This footer row is always present: a spacer, plus a spinner while loading is
                    // true.
                    item {
                        Spacer(modifier = Modifier.height(md_layout_margin))
                        if (state.loading == true) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(md_section_margin),
                                contentAlignment = Alignment.Center
                            ) {
                                CircularProgressIndicator(
                                    color = md_theme_light_primary
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
