/*
 * Shows a topics screen for one category id: a toolbar, then a scrolling list where each matching
 * category's name stays pinned at the top while its subcategories scroll beneath it. AllTopics
 * filters the categories once and passes them to AllTopicsContent, which draws the rows and
 * reports a tapped subcategory's id and name through a callback. AllTopics turns that callback
 * into navigation to the marketplace topic screen.
 */
package com.nortalia.torvotec.fragment.dashboard.programs.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager
import com.nortalia.torvotec.R
import com.nortalia.torvotec.fragment.dashboard.programs.dto.AllCategories
import com.nortalia.torvotec.util.NavigationUtil
import com.torvotec.core.compose.components.Toolbar
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_theme_text_secondary

@Composable
fun AllTopics(
    categoryId: Int,
    onBackClick: (() -> Unit)? = {},
    categories: ArrayList<AllCategories.Categories>
) {
    // The context is captured here, during composition, because the click lambda runs later,
    // outside composition, where LocalContext cannot be read.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null onBackClick becomes an empty lambda, so the navigation icon still works but does
        // nothing.
        Toolbar(
            title = stringResource(R.string.android_topics),
            onNavigationClick = onBackClick ?: {},
        )
        // remember has no keys, so this filter runs only on first composition, and later changes
        // to categoryId or categories are not picked up. For example, ids [3, null, 3, 5] with
        // categoryId 3 keep both id-3 entries in input order, skip the null id and drop 5.
        val remember = remember {
            val mutableList = mutableListOf<AllCategories.Categories>()
            categories.forEach {
                if (it.id != null && categoryId == it.id) {
                    mutableList.add(it)
                }
            }
            mutableList
        }

        AllTopicsContent(remember) { id, title ->
            NavigationUtil.startMarketPlaceTopicActivity(
                context,
                id,
                title
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AllTopicsContent(
    topics: List<AllCategories.Categories>,
    onTopicClick: (Int?, String?) -> Unit = { _, _ -> }
) {
    LazyColumn(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Each category adds three kinds of list entries: a divider item, a sticky header with its
        // name, and one item per subcategory. The header stays pinned until the next category's
        // entries push it away. No keys are given, so items are identified by position.
        topics.forEach {
            item {
                Divider(
                    color = Color.LightGray,
                    thickness = 0.5.dp
                )
            }
            stickyHeader {
                // A null name shows an empty header. The white background stops rows that scroll
                // under the pinned header from showing through.
                Text(
                    text = it.name ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(md_layout_margin),
                    style = MaterialTheme.typography.titleLarge,
                    color = md_theme_text_secondary
                )

            }
            // position indexes subCategories both when drawing and when clicking. An empty
            // subCategories list gives a header with no rows under it.
            items(it.subCategories.size) { position ->
                Column(
                    modifier = Modifier
                        .background(Color.White)
                        .clickable {
                            // The id and name may be null; they are passed on unchanged.
                            onTopicClick(
                                it.subCategories[position].id,
                                it.subCategories[position].name
                            )
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier.padding(md_layout_margin),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The URL comes from CloudinaryManager's thumbnail for the subcategory
                        // image. The same placeholder drawable is shown while loading, on a load
                        // error, and when the data is null. The image is cropped into a 40dp
                        // circle.
                        Image(
                            painter = rememberImagePainter(
                                data = CloudinaryManager
                                    .getInstance()
                                    .getThumbImage(it.subCategories[position].image),
                                builder = {
                                    placeholder(R.drawable.image_placeholder)
                                    error(R.drawable.image_placeholder)
                                    fallback(R.drawable.image_placeholder)
                                }
                            ),
                            contentDescription = null,
                            modifier = Modifier
                                .size(40.dp)
                                .clip(CircleShape),
                            contentScale = ContentScale.Crop
                        )
                        Text(
                            text = it.subCategories[position].name ?: "",
                            modifier = Modifier.padding(horizontal = md_layout_margin)
                        )
                    }
                    // This divider sits inside the clickable column, so its area also responds to
                    // taps.
                    Divider(
                        color = Color.LightGray,
                        thickness = 0.5.dp
                    )
                }
            }
        }
    }
}
