/*
 * Renders two home-dashboard sections of health articles from the same HealthArticlesViewModel
 * state: a general list with a view-all button, and a featured pager. Each composable collects
 * uiState, emits nothing while its article list is empty, and keeps its own remembered state for a
 * pending link, a disclaimer dialog and a message dialog. A tapped article first stores its link,
 * then goes to viewModel.onClickHealthArticles with three callbacks: open the link, raise the
 * disclaimer, or show a message. Confirming the disclaimer calls onContinueHealthArticle before
 * opening the stored link in a Chrome tab.
 */
package com.nortalia.torvotec.fragment.dashboard.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TextButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.healthArticles.ui.components.HealthArticleCardBig
import com.nortalia.torvotec.activity.healthArticles.ui.components.HealthArticlesHorizontalList
import com.nortalia.torvotec.activity.healthArticles.viewmodel.HealthArticlesViewModel
import com.nortalia.torvotec.util.NavigationUtil
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.torvotec.core.compose.components.MaterialAlertDialog
import com.torvotec.core.compose.theme.md_theme_text_primary
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_section_margin
import com.torvotec.core.compose.theme.md_drawable_padding

@Composable
fun HealthTips(viewModel: HealthArticlesViewModel) {
    val context = LocalContext.current
    // collectAsState makes this composable recompose on each uiState emission. The items and the
    // text config below are both read from one value, so they come from the same state snapshot.
    val uiState = viewModel.uiState.collectAsState()
    val generalArticlesItems = uiState.value.generalArticlesItems
    val generalTextConfig = uiState.value.generalTextConfig

    // With no braces, the if governs only the Column, so the header, dialogs and list are all
    // skipped while the list is empty. Any remembered state inside is dropped then, and it starts
    // fresh when items return.
    if(generalArticlesItems.isNotEmpty())
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = md_layout_margin, top = md_section_margin, end = md_layout_margin),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // This column takes 75 percent of the row width and leaves the rest to the view-all
            // button. SpaceBetween pushes that button to the far end of the row.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start, modifier = Modifier.fillMaxWidth(0.75f)
            ) {
                Text(
                    text = generalTextConfig?.heading ?: "",
                    color = md_theme_text_primary,
                    style = MaterialTheme.typography.titleLarge
                )

                Text(
                    modifier = Modifier
                        .padding(
                            end = md_layout_margin,
                            bottom = md_drawable_padding
                        ),
                    text = generalTextConfig?.subtitle ?: "",
                    color = md_theme_text_primary,
                    style = MaterialTheme.typography.titleSmall
                )
            }
            // RoundedCornerShape(50) with an Int is the percent overload, so clipping gives the
            // button a pill shape. Tapping it opens the full health articles activity.
            TextButton(
                modifier = Modifier.clip(RoundedCornerShape(50)),
                onClick = {
                    NavigationUtil.startHealthArticlesActivity(context)
                }
            ) {
                Text(text = stringResource(id = R.string.android_global_view_all))
            }
        }

        // Holds the link of the last tapped article. The disclaimer's confirm button reads it
        // later, after the tap handler has already returned.
        val content = remember { mutableStateOf("") }
        val disclaimer = remember { mutableStateOf(false) }
        val title = remember { mutableStateOf("") }
        val description = remember { mutableStateOf("") }
        val messageShow = remember { mutableStateOf(false) }

        // Shown only while disclaimer is true. Both buttons clear the flag, but only confirm
        // notifies the view model and opens content.value.
        if (disclaimer.value) {
            MaterialAlertDialog(
                title = stringResource(id = R.string.android_global_disclaimer),
                text = stringResource(id = R.string.android_main_disclaimer_description_healthtip),
                confirmText = stringResource(id = R.string.android_global_continue),
                dismissText = stringResource(id = R.string.android_main_cancel),
                onConfirm = {
                    disclaimer.value = false
                    viewModel.onContinueHealthArticle()
                    NavigationUtil.startChromeTab(context, content.value)
                },
                onDismiss = {
                    disclaimer.value = false
                }
            )
        }


        // Shows the title and description set by the message callback below. Either button only
        // hides the dialog and leaves those strings in place until the next message overwrites
        // them.
        if (messageShow.value) {
            MaterialAlertDialog(
                title = title.value,
                text = description.value,
                confirmText = stringResource(id = R.string.android_main_okay),
                dismissText = stringResource(id = R.string.android_main_cancel),
                    onConfirm = {
                        messageShow.value = false
                    },
                    onDismiss = {
                        messageShow.value = false
                    }
            )
        }
        HealthArticlesHorizontalList(
            healthArticleItems = generalArticlesItems,
        ) {
            // Set before the view-model call so that any callback, including a later disclaimer
            // confirm, reads this item's link. A null link is stored as an empty string.
            content.value = it.link ?: ""
            // Passes the item and three callbacks, in order. The first opens the stored link at
            // once, the second raises the disclaimer dialog, and the trailing lambda receives a
            // message string to display.
            viewModel.onClickHealthArticles(
                item = it, {
                    NavigationUtil.startChromeTab(
                        context, content.value
                    )
                }, {
                    disclaimer.value = true
                }) {
                // The dialog title comes from a string resource, while the body is the string
                // passed in by the view model.
                title.value = context.getString(R.string.android_main_oops)
                description.value = it
                messageShow.value = true
            }

        }
    }
}

@Composable
fun HealthTipsFeatured(viewModel: HealthArticlesViewModel) {
    val context = LocalContext.current
    val uiState = viewModel.uiState.collectAsState()
    val featuredArticlesItems = uiState.value.featuredArticlesItems
    val featuredTextConfig = uiState.value.featuredTextConfig
    // Unlike HealthTips, these braces also cover the Spacer, the dialogs and the pager. Only the
    // heading and subtitle sit inside the Column, so the rest is emitted straight into the
    // caller's layout.
    if(featuredArticlesItems.isNotEmpty()) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = md_layout_margin, top = md_section_margin, end = md_layout_margin),
                horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically
            ) {
                // The Row holds only this heading, so SpaceBetween and vertical centering have
                // just one child to place.
                Text(
                    text = featuredTextConfig?.heading ?: "",
                    color = md_theme_text_primary,
                    style = MaterialTheme.typography.titleLarge
                )
            }
            Text(
                modifier = Modifier
                    .padding(start = md_layout_margin, end = md_layout_margin),
                text = featuredTextConfig?.subtitle ?: "",
                color = md_theme_text_primary,
                style = MaterialTheme.typography.titleSmall
            )
        }
        // Vertical gap between the header block and the pager.
        Spacer(modifier = Modifier.height(md_layout_margin))

        val content = remember { mutableStateOf("") }
        val disclaimer = remember { mutableStateOf(false) }
        val description = remember { mutableStateOf("") }
        val subtitle = remember { mutableStateOf("") }
        val messageShow = remember { mutableStateOf(false) }

        if (disclaimer.value) {
            MaterialAlertDialog(
                title = stringResource(id = R.string.android_global_disclaimer),
                text = stringResource(id = R.string.android_main_disclaimer_description_healthtip),
                confirmText = stringResource(id = R.string.android_global_continue),
                dismissText = stringResource(id = R.string.android_main_cancel),
                    onConfirm = {
                        disclaimer.value = false
                        viewModel.onContinueHealthArticle()
                        NavigationUtil.startChromeTab(context,content.value)
                    },
                    onDismiss = {
                        disclaimer.value = false
                    }
            )
        }

        if (messageShow.value) {
            // description.value supplies the dialog title and subtitle.value its body. The third
            // callback below sets both strings before it sets messageShow.
            MaterialAlertDialog(
                title = description.value,
                text = subtitle.value,
                confirmText = stringResource(id = R.string.android_main_okay),
                dismissText = stringResource(id = R.string.android_main_cancel),

                    onConfirm = {
                        messageShow.value = false
                    },
                    onDismiss = {
                        messageShow.value = false
                    }
            )
        }
        // The page count equals the list size, so page indexes featuredArticlesItems from this
        // same composition. For example, three items give pages 0, 1 and 2.
        val pagerState = rememberPagerState()
        HorizontalPager(
            count = featuredArticlesItems.size,
            state = pagerState,
        ) { page ->
            HealthArticleCardBig(featuredArticlesItems[page],
                Modifier.fillMaxWidth().padding(horizontal = md_layout_margin), onClick = {
                    content.value = featuredArticlesItems[page].link ?: ""
                    content.value = featuredArticlesItems[page].link ?: ""
                    viewModel.onClickHealthArticles(item = featuredArticlesItems[page], {
                        // The same direct-open path as the general list: it reads the link stored
                        // just before the view-model call.
                        NavigationUtil.startChromeTab(context,content.value)
                    }, {
                        // Raises the shared disclaimer dialog. Its confirm button later opens
                        // content.value, which still holds this page's link.
                        disclaimer.value = true
                    }, {
                        // Mirrors the general list's message path, except the strings go into
                        // description and subtitle rather than title and description.
                        description.value = context.getString(R.string.android_main_oops)
                        subtitle.value = it
                        messageShow.value = true
                    })
                },
                showOverlay = true
            )
        }
    }
}
