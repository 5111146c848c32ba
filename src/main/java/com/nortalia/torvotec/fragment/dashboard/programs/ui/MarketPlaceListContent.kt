/*
 * Builds a lazy list of five items in a fixed order: an optional banner, a category header,
 * subcategories, partner offerings and a final fixed item. Each item reads the State objects
 * inside its own content, so it picks up the current values whenever it is composed. Taps call the
 * view model, start activities through NavigationUtil, or write selectedItem and showDetail for
 * code that observes them.
 */
package com.nortalia.torvotec.fragment.dashboard.programs.ui

import android.content.Context

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.nortalia.torvotec.fragment.dashboard.home.dto.Configuration
import com.nortalia.torvotec.fragment.dashboard.home.ui.Banner
import com.nortalia.torvotec.fragment.dashboard.home.viewModel.HomeViewModel
import com.nortalia.torvotec.fragment.dashboard.programs.viewModel.AllMarketPlaceTopicViewModel
import com.nortalia.torvotec.util.NavigationUtil
import com.torvotec.core.compose.components.HorizontalShimmerLoader

internal class MarketPlaceListContent(private val homeState: State<HomeViewModel.HomeState>, private val scrollState: ScrollState, private val topicsState: State<AllMarketPlaceTopicViewModel.AllTopicsState>, private val viewModel: AllMarketPlaceTopicViewModel, private val context: Context, private val selectedItem: MutableState<Configuration.LinkItem?>, private val showDetail: MutableState<Boolean>) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        p1.item {
            val state = homeState.value
            val banners = state.banners
            // When banners is null, the item still exists but draws nothing.
            if (banners != null) {
                Banner(list = banners)
            }
        }

        p1.item {
            // Category taps pass the tapped id straight to the view model's onCategorySelected.
            MarketCategoriesHeader(categories = topicsState.value.allCategories, selectedId = topicsState.value.selectedCategoryId, onCategoryClick = { viewModel.onCategorySelected(it) }, scrollState = scrollState)
        }

        p1.item {
            // The view-all lambda reads selectedCategoryId and allCategories only when tapped, so
            // it sends the values current at that moment.
            MarketPlaceSubcategories(subCategories = topicsState.value.selectedSubCategories, onViewAll = { NavigationUtil.startAllTopMarketPlaceActivity(context,topicsState.value.selectedCategoryId,topicsState.value.allCategories ) }, onSubcategoryClick = { id: Int?, categoryName: String? -> NavigationUtil.startMarketPlaceTopicActivity(context, id, categoryName) })
        }

        p1.item {
            // While offerings load, a shimmer takes the slot instead of Sponsors.
            if (topicsState.value.loadingPartnerOfferings) {
                HorizontalShimmerLoader()
            } else {
                // Each tap stores the link in selectedItem before branching, so it stays set on
                // both paths.
                Sponsors(link = topicsState.value.selectedPartnerOfferings, onLinkClick = { linkItem: Configuration.LinkItem ->
                    selectedItem.value = linkItem
                    if (selectedItem.value?.showDetailPage == true) {
                        // Reached only when showDetailPage is true; a null id is passed as 0.
                        NavigationUtil.startEventDetailsActivity(context, selectedItem.value?.id ?: 0)
                    } else {
                        // If showDetailPage is false or null, only showDetail is set and nothing
                        // is navigated here.
                        showDetail.value = true
                    }
                })
            }
        }

        p1.item(content = ComposableSingletonsMarketplaceKt.lambda_2)
    }
}
