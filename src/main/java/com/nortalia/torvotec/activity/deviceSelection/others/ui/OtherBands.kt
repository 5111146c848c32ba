/*
 * Renders a screen for a band named by the caller: a toolbar whose back action goes to the caller,
 * then a title, an illustration, a card of instructions and two buttons. OtherBandsContent keeps
 * three pieces of remembered state: a flag, a label resource id and a description resource id. Its
 * text button flips all three together, so they must stay paired. The flag picks the illustration
 * and the position of a display-only switch. The description string is split on commas into a
 * heading and bullet lines. The confirm button only forwards the caller's onConfirm and reports
 * none of that state.
 */
package com.nortalia.torvotec.activity.deviceSelection.others.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.nortalia.torvotec.R
import com.torvotec.core.compose.components.ButtonPrimary
import com.torvotec.core.compose.components.CardOutlined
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
 * Shows the whole screen inside AppTheme with a sample band name and no-op callbacks, so it
 * exercises the same default state as a real first composition.
 */
@Preview
@Composable
fun OtherBandPreview() {
    AppTheme {
        OtherBands(
            bandName = "Amazfit",
            onConfirm = {},
            onBackClick = {}
        )
    }
}

/**
 * Every parameter has a default, so it can be called with no arguments. An empty bandName is then
 * formatted into the title and description strings as an empty value.
 */
@Composable
fun OtherBands(
    bandName: String = "",
    onBackClick: () -> Unit = {},
    onConfirm: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The toolbar gets an empty title, and only the back action is wired to the caller.
        Toolbar("", onBackClick)
        OtherBandsContent(bandName, onConfirm)
    }
}

@Composable
fun OtherBandsContent(
    bandName: String = "",
    onConfirm: () -> Unit = {}
) {
    // The flag starts true. remember keeps it across recompositions but not across configuration
    // changes, so a rotation brings back the initial variant.
    val showSteps = remember { mutableStateOf(true) }
    // Holds a resource id rather than text, so stringResource resolves it at composition in the
    // current locale. The initial id must match the one the click handler sets when the flag
    // becomes true again.
    val toggleTitle: MutableState<Int> = remember {
        mutableStateOf(R.string.android_main_dont_want_to_merge_title)
    }
    // The initial description id is the same one the click handler sets for the true state, so the
    // first screen and a double toggle look the same.
    val description: MutableState<Int> = remember {
        mutableStateOf(R.string.android_main_want_to_merge_desc)
    }

    // fillMaxSize takes the height left under the toolbar, and SpaceBetween uses it to push the
    // button column to the bottom.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // bandName fills the format argument of the title. In the preview that argument is
            // "Amazfit".
            Text(
                text = stringResource(R.string.android_main_merge_steps_title, bandName),
                modifier = Modifier.padding(
                    start = md_layout_margin,
                    end = md_layout_margin,
                    top = md_section_margin
                ),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge
            )

            // In the true state the first image keeps its own proportions at 80% width. In the
            // false state the second image is forced to a 2.5:1 box and stretched with FillBounds.
            // On a 360dp-wide column that box is 288dp by 115.2dp, and the padding after
            // aspectRatio shrinks the drawn image inside it.
            if (showSteps.value) {
                Image(
                    painter = painterResource(id = R.drawable.vfit_sync_1),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth(0.8f)
                        .padding(
                            start = md_layout_margin,
                            end = md_layout_margin,
                            top = md_section_margin,
                            bottom = md_layout_margin
                        ),
                    contentScale = ContentScale.Fit
                )
            } else {
                Image(
                    painter = painterResource(id = R.drawable.vfit_sync_2),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth(0.8f)
                        .aspectRatio(2.5f)
                        .padding(
                            start = md_layout_margin,
                            end = md_layout_margin,
                            top = md_section_margin,
                            bottom = md_layout_margin
                        ),
                    contentScale = ContentScale.FillBounds
                )
            }

            // animateContentSize sits before padding, so the card animates its height when the
            // description changes to a string with a different number of parts.
            CardOutlined(
                modifier = Modifier
                    .fillMaxWidth()
                    .animateContentSize()
                    .padding(md_layout_margin),
                content = {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The first comma-separated part is the heading, the rest are bullet points
                        for ((index, item) in stringResource(description.value, bandName)
                            .split(',').withIndex()) {
                            // split cuts on every comma and does not trim, so a comma inside a
                            // translated sentence makes an extra bullet, and the space after a
                            // comma stays in the text. For example, "Head, step A, step B" gives a
                            // heading and two bullets that start with a space. An empty string
                            // still yields one empty heading row.
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Draws a 4dp primary-coloured dot for each bullet. Only the first
                                // bullet gets the extra top margin, which separates the bullet
                                // list from the heading.
                                if (index > 0) {
                                    Box(
                                        modifier = Modifier
                                            .padding(top = if (index == 1) md_layout_margin else 0.dp)
                                            .size(4.dp)
                                            .clip(CircleShape)
                                            .background(color = md_theme_light_primary),
                                        contentAlignment = Alignment.TopStart
                                    ) { }
                                    // Keeps a fixed 12dp gap between the dot and the bullet text.
                                    Spacer(modifier = Modifier.size(12.dp))
                                }
                                // The heading gets no top padding and is bold in the secondary
                                // colour. Bullets get md_drawable_padding on top and normal weight
                                // in the primary text colour.
                                Text(
                                    text = item,
                                    modifier = Modifier
                                        .padding(top = if (index == 0) 0.dp else md_drawable_padding)
                                        .animateContentSize(),
                                    color = if (index == 0) md_theme_text_secondary else md_theme_text_primary,
                                    fontWeight = if (index == 0) FontWeight.Bold else FontWeight.Normal,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                        }

                        // alpha comes after shadow and background in the chain. The white panel
                        // and its shadow therefore draw fully opaque, and only the children below
                        // fade to 75%.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = md_layout_margin)
                                .shadow(2.dp)
                                .background(color = Color.White)
                                .alpha(0.75f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The label colour is a fixed ARGB literal rather than a theme colour.
                            // It is the same value the switch uses.
                            Text(
                                text = stringResource(R.string.android_main_tracking_pref),
                                modifier = Modifier
                                    .padding(
                                        start = md_layout_margin,
                                        end = md_layout_margin,
                                        top = md_layout_margin
                                    ),
                                color = Color(0xFF5384EC),
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.labelMedium
                            )

                            // SpaceBetween puts the text column at the start and the switch at the
                            // end. The text column's 75% width caps how far long text can push
                            // toward the switch.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(color = Color.White)
                                    .padding(md_layout_margin),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Stacks the preference title above its description, with
                                // md_text_margin between them.
                                Column(
                                    modifier = Modifier.fillMaxWidth(0.75f),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,
                                ) {
                                    Text(
                                        text = stringResource(R.string.android_main_tracking_pref_title),
                                        modifier = Modifier.padding(),
                                        color = md_theme_text_primary,
                                        style = MaterialTheme.typography.labelLarge
                                    )
                                    Text(
                                        text = stringResource(R.string.android_main_tracking_pref_desc),
                                        modifier = Modifier
                                            .padding(top = md_text_margin),
                                        color = md_theme_text_secondary,
                                        style = MaterialTheme.typography.labelMedium
                                    )
                                }
                                // The switch only mirrors the flag. It is disabled and ignores
                                // changes, so the text button below is the only way to change the
                                // state it shows.
                                Switch(
                                    checked = showSteps.value,
                                    enabled = false,
                                    colors = SwitchDefaults.colors(
                                        checkedThumbColor = Color(0xFF5384EC),
                                        checkedTrackColor = Color(0xFF5384EC),
                                        disabledCheckedThumbColor = Color(0xFF5384EC)
                                    ),
                                    onCheckedChange = {}
                                )
                            }
                        }
                    }
                }
            )
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The flag is inverted first, and then both ids are chosen from its new value.
            // Starting from true, one click gives false with the want_to_merge label and the
            // dont_want_to_merge description. A second click restores the initial pair. Updating
            // only one of the three values would show a label that does not match the card.
            TextButtonPrimary(
                modifier = Modifier,
                text = stringResource(toggleTitle.value),
                onClick = {
                    showSteps.value = !showSteps.value
                    if (showSteps.value) {
                        toggleTitle.value = R.string.android_main_dont_want_to_merge_title
                        description.value = R.string.android_main_want_to_merge_desc
                    } else {
                        toggleTitle.value = R.string.android_main_want_to_merge_title
                        description.value = R.string.android_main_dont_want_to_merge_description
                    }
                }
            )
            // The button text is a literal rather than a resource, so it is not localized. The
            // click goes straight to the caller without the current flag, so the caller cannot
            // tell which variant was showing.
            ButtonPrimary(
                modifier = Modifier,
                text = "I understand",
                onClick = onConfirm
            )
        }
    }
}
