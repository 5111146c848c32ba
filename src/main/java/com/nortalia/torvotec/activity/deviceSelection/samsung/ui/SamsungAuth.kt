/*
 * Builds the Compose screen that guides the user through connecting a Samsung watch. SamsungAuth
 * is the stateful entry point: it reads the Android Context and two fixed web addresses and turns
 * them into click handlers. SamsungAuthContent only lays out the screen and forwards each button
 * press to the lambda it was given. The content is a scrolling column holding a title, a row of
 * three images, a support note, a boxed guide list built from one comma-separated string resource
 * and two text buttons, with a connect button pinned over the bottom edge.
 */
package com.nortalia.torvotec.activity.deviceSelection.samsung.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.nortalia.torvotec.R
import com.nortalia.torvotec.util.NavigationUtil
import com.torvotec.core.compose.components.ButtonPrimary
import com.torvotec.core.compose.components.TextButtonPrimary
import com.torvotec.core.compose.components.Toolbar
import com.torvotec.core.compose.theme.AppTheme
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_section_margin
import com.torvotec.core.compose.theme.md_text_margin
import com.torvotec.core.compose.theme.md_theme_light_primary
import com.torvotec.core.compose.theme.md_theme_text_primary
import com.torvotec.core.compose.theme.md_theme_text_secondary

/**
 * Stateful wrapper: adds the toolbar and builds the learn-more and video handlers. Both callbacks
 * default to no-ops, so the preview can call it without arguments.
 */
@Composable
fun SamsungAuth(
    onBackClick: () -> Unit = {},
    onConnectClick: () -> Unit = {}
) {
    // LocalContext can only be read during composition, so it is captured here and closed over by
    // the click lambdas that run later.
    val context = LocalContext.current
    // The address is held in remembered state, so it survives recomposition. Nothing here writes
    // it, and the lambdas read .value at tap time, so any change to the state would apply to the
    // next tap.
    val learnMoreUrl =
        remember { mutableStateOf("https://www.fitapp.example/blog/android-sync-guide/") }
    val watchVideoUrl =
        remember { mutableStateOf("https://www.youtube.com/watch?v=iI64LVUAbVs") }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The back handler is passed through unchanged, so pressing back does nothing unless the
        // caller supplies onBackClick.
        Toolbar("", onBackClick)
        // Each button's click goes to NavigationUtil.startChromeTab with the captured context and
        // the matching address; connect is forwarded as given.
        SamsungAuthContent(
            onLearnMore = { NavigationUtil.startChromeTab(context, learnMoreUrl.value) },
            onWatchVideo = { NavigationUtil.startChromeTab(context, watchVideoUrl.value) },
            onConnect = onConnectClick
        )
    }
}

/**
 * Stateless layout that takes plain lambdas and never touches Context, so it can be reused and
 * previewed on its own.
 */
@Composable
fun SamsungAuthContent(
    onLearnMore: () -> Unit = {},
    onWatchVideo: () -> Unit = {},
    onConnect: () -> Unit = {}
) {
    // A Box lets the bottom connect area sit on top of the scrolling column; Box draws its
    // children in order, so the later child overlays the earlier.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The 56.dp bottom padding adds space at the end of the scrolled content, so the last text
        // buttons can scroll up past the overlaid connect area instead of staying hidden under it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(bottom = 56.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier.padding(
                    start = md_layout_margin,
                    top = md_layout_margin,
                    end = md_layout_margin
                ),
                text = stringResource(R.string.android_connecting_to_samsung_band),
                style = MaterialTheme.typography.titleLarge,
                textAlign = TextAlign.Center
            )
            // The row takes 80% of the width and each image gets weight 1, so each gets a third of
            // it. For example, a 300dp row gives 100dp slots, so the square images are 100dp tall.
            Row(
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .padding(start = md_layout_margin, top = md_section_margin),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1f, false)
                        .padding(
                            start = md_layout_margin,
                            top = md_section_margin,
                            end = md_layout_margin,
                            bottom = md_layout_margin
                        ),
                    painter = painterResource(id = R.drawable.samsung_galaxy_watch),
                    contentDescription = null,
                    contentScale = ContentScale.Fit
                )
                // With aspect ratio 1.5 the middle image is shorter than its neighbours: in a
                // 100dp slot it is about 66.7dp tall. CenterVertically lines it up with their
                // middles.
                Image(
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1.5f, false)
                        .padding(
                            start = md_layout_margin,
                            top = md_section_margin,
                            end = md_layout_margin,
                            bottom = md_layout_margin
                        ),
                    painter = painterResource(id = R.drawable.vfit_sync),
                    contentDescription = null,
                    contentScale = ContentScale.Fit
                )
                Image(
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1f, false)
                        .padding(
                            start = md_layout_margin,
                            top = md_section_margin,
                            end = md_layout_margin,
                            bottom = md_layout_margin
                        ),
                    painter = painterResource(id = R.drawable.torvotec_logo_icon),
                    contentDescription = null,
                    contentScale = ContentScale.Fit
                )
            }
            Text(
                modifier = Modifier.padding(
                    start = md_layout_margin,
                    top = md_section_margin,
                    end = md_layout_margin
                ),
                text = stringResource(id = R.string.android_watch4_beyond_is_supported),
                fontStyle = FontStyle.Normal,
                color = md_theme_text_secondary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium
            )
            // Modifier order matters here. The outer padding sets the margin, the clip gives the
            // rounded shape, the translucent grey then fills only that shape, and the last padding
            // insets the notes inside it.
            Column(
                modifier = Modifier
                    .padding(start = md_layout_margin, top = md_section_margin, end = md_layout_margin)
                    .clip(
                        RoundedCornerShape(
                            md_layout_margin
                        )
                    )
                    .fillMaxWidth()
                    .background(Color.LightGray.copy(alpha = 0.3f))
                    .padding(md_layout_margin),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The first entry is shown as a bold heading, the rest as bullet points.
                val notes =
                    stringResource(R.string.android_samsung_watch_connection_guide).split(",")
                // The resource is split on every comma with no trimming, so "Title, A, B" gives
                // three entries and " A" keeps its leading space. A resource with no comma yields
                // a single bold heading and no bullets.
                notes.forEachIndexed { index, note ->
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Only bullet entries get the dot. Its top padding sits outside the 4.dp
                        // size, which moves the dot down to meet the text line rather than
                        // stretching it.
                        if (index > 0) {
                            Box(
                                modifier = Modifier
                                    .padding(top = md_layout_margin)
                                    .size(4.dp)
                                    .clip(CircleShape)
                                    .background(md_theme_light_primary)
                            ) {

                            }
                            Spacer(modifier = Modifier.size(12.dp))
                        }
                        // The heading has no top padding, is bold and uses the secondary colour.
                        // Bullets are offset by md_drawable_padding, and animateContentSize
                        // animates any change in the text's measured size.
                        Text(
                            modifier = Modifier
                                .padding(top = if (index == 0) 0.dp else md_drawable_padding)
                                .animateContentSize(),
                            text = note,
                            color = if (index == 0) md_theme_text_secondary else md_theme_text_primary,
                            fontWeight = if (index == 0) FontWeight.Bold else FontWeight.Normal,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }
            TextButtonPrimary(
                modifier = Modifier.padding(top = md_section_margin),
                text = stringResource(R.string.android_learn_more),
                onClick = onLearnMore
            )
            TextButtonPrimary(
                modifier = Modifier.padding(top = md_text_margin),
                text = stringResource(R.string.android_watch_a_video_guide),
                onClick = onWatchVideo
            )
        }
        // This box is aligned to the bottom of the outer Box and filled with the background
        // colour, so scrolled content passing underneath is hidden behind the connect button.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(color = MaterialTheme.colorScheme.background),
            contentAlignment = Alignment.TopStart
        ) {
            ButtonPrimary(
                modifier = Modifier.align(Alignment.BottomCenter),
                text = stringResource(R.string.android_connect_now),
                onClick = onConnect
            )
        }
    }
}

/**
 * Shows the full screen, toolbar included, inside AppTheme with the default no-op callbacks.
 */
@Preview(showBackground = true)
@Composable
fun SamsungAuthPreview() {
    AppTheme { SamsungAuth() }
}
