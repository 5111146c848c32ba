/*
 * Renders the home dashboard's sleep card from the sleep part of the view model's UI state. Sleep
 * collects the state flow and passes only the sleep state down to SleepContent, which picks one of
 * three card bodies by state subtype: a duration summary, a no-data prompt with add and import
 * buttons, or an importing spinner. Card clicks open the list view only in the duration state, and
 * the import button calls the view model's importSleep. The previews render each body on its own
 * with fixed inputs.
 */
package com.nortalia.torvotec.fragment.dashboard.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.sleep.list.dto.SleepSource
import com.nortalia.torvotec.fragment.dashboard.home.dto.SleepHomeDataModel
import com.nortalia.torvotec.fragment.dashboard.home.ui.components.RoundedLinearProgressIndicator
import com.nortalia.torvotec.fragment.dashboard.home.viewModel.HomeViewModel
import com.nortalia.torvotec.fragment.dashboard.home.viewModel.HomeViewModel.HomeState.SleepState
import com.nortalia.torvotec.util.DeviceAgent
import com.torvotec.core.compose.components.ButtonFilledWithIcon
import com.torvotec.core.compose.components.CardElevated
import com.torvotec.core.compose.theme.AppTheme
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_section_margin
import com.torvotec.core.compose.theme.md_theme_light_outline
import com.torvotec.core.compose.theme.md_theme_light_primary
import com.torvotec.core.compose.theme.md_theme_light_primaryContainer
import com.torvotec.core.compose.theme.md_theme_light_secondary
import com.torvotec.core.compose.theme.md_theme_text_primary
import com.torvotec.core.compose.theme.md_theme_text_secondary
import com.torvotec.core.compose.theme.md_title_margin

/*
    !!! Note: Composable cache state due to recompositions, propagate state only when needed
    use collectAsState to track observe state flows or readStates
 */
@Composable
fun Sleep(viewModel: HomeViewModel,onListViewClick: () -> Unit, onNewEntryClick: () -> Unit) {
    // collectAsState subscribes to the flow, so each new emission recomposes Sleep and hands the
    // latest sleep state to SleepContent.
    val uiState = viewModel.uiState.collectAsState()
    // importSleep is wrapped in a lambda so that it runs only when the import button is clicked,
    // not during composition.
    SleepContent(uiState.value.sleep ,onListViewClick,onNewEntryClick,{ viewModel.importSleep() })
}

/**
 * A null state renders nothing, not even the section title, so the whole section is absent until
 * the view model supplies a sleep state.
 */
@Composable
private fun SleepContent(state: SleepState?, onListViewClick : () -> Unit, onNewEntryClick: () -> Unit, onImportClick: () -> Unit) {
    state?.let {
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(md_layout_margin),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // The title sits outside the card and is shown for every non-null state.
            Text(
                text = stringResource(id = R.string.android_sleep),
                modifier = Modifier.padding(bottom = md_drawable_padding),
                style = MaterialTheme.typography.titleLarge
            )
            // Only the duration state reacts to card clicks by opening the list. Clicks in the
            // no-data, importing or any other state do nothing, so the buttons inside the no-data
            // body remain the only actions there.
            CardElevated(modifier = Modifier.fillMaxWidth(), containerColor= Color.White,onClick = {
                when(it) {
                    is SleepState.SleepDuration -> onListViewClick()
                    else -> { }
                }
            }) {
                // The body is chosen from the same state as the click handler. Any state other
                // than the three listed leaves the card empty.
                when(it) {
                    is SleepState.SleepDuration -> SleepDurationContent(model = it.duration)
                    is SleepState.NoSleep -> SleepNoDateContent(onAddClick = onNewEntryClick, onImportClick = onImportClick)
                    is SleepState.Importing -> SleepImportContent()
                    else -> { }
                }
            }
        }
    }
}

/**
 * Shows slept time as hours and minutes, progress toward an 8-hour target, the start and end
 * times, and the data source icons and text. Every model field is read null-safely, so a null
 * model gives 0h 0m, an empty bar and blank texts.
 */
@Composable
internal fun SleepDurationContent( model: SleepHomeDataModel?) {
    // These values are held in remembered state starting at zero and are filled in by the effect
    // below. The first frame therefore shows 0h 0m and an empty bar before the effect runs.
    var hours by remember { mutableStateOf(0) }
    var minutes by remember { mutableStateOf(0) }
    var progress by remember { mutableStateOf(0f) }
    // Keyed on model, so the values are recomputed whenever a model that is not equal to the
    // previous one arrives, and are left alone on other recompositions.
    LaunchedEffect(model) {
        // Duration is split with integer division and remainder by 60. For example, 422 gives
        // hours 7, minutes 2 and progress 422 / 480 ≈ 0.879. A null model or null duration gives 0
        // for all three.
        hours = model?.duration?.div(60) ?: 0
        minutes = model?.duration?.rem(60) ?: 0
        // The divisor 480 equals 8 × 60, matching the "8" passed to the target label below.
        // Durations above 480 give a progress value above 1.
        progress = (model?.duration?.toFloat()?:0f)/480f
    }

    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Image(painter = painterResource(R.drawable.ic_sleep_icon), contentDescription = "", modifier = Modifier
                .padding(bottom = 2.dp)
                .fillMaxWidth(.1F)
                .aspectRatio(1f))
            Column(modifier = Modifier.padding(start = md_layout_margin), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(
                    text = stringResource(id = R.string.android_main_duration) + ":",
                    style = MaterialTheme.typography.labelLarge,
                    color = md_theme_text_secondary
                )
                // Builds a string such as "7h 2m". The numbers are bold at headline sizes, with
                // hours larger than minutes, and the unit letters use the titleLarge style. The
                // leading space before the minutes separates the two parts.
                Text(
                    buildAnnotatedString {
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold, fontSize = MaterialTheme.typography.headlineLarge.fontSize)){
                        append(hours.toString())
                    }
                    append("h")
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold, fontSize = MaterialTheme.typography.headlineMedium.fontSize)){
                        append(" $minutes")
                    }
                    append("m")
                },
                    style = MaterialTheme.typography.titleLarge,
                    color = md_theme_text_primary
                )
            }
        }
        // Separates the duration header from the target bar.
        Spacer(modifier = Modifier.size(md_title_margin))
        //linear idle progress
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart ) {
            Column(modifier = Modifier
                .padding(end = md_section_margin)
                .fillMaxWidth(),verticalArrangement = Arrangement.Top,horizontalAlignment = Alignment.CenterHorizontally) {
                // The target label is formatted with the literal "8", which ties it to the
                // 480-minute divisor used for progress.
                Text(
                    text = stringResource(id = R.string.android_sleep_idle_target, "8"),
                    style = MaterialTheme.typography.labelMedium,
                    color = md_theme_text_secondary
                )
                // Clipping to a 50% rounded shape gives the bar fully rounded ends.
                RoundedLinearProgressIndicator(
                    progress = progress,
                    strokeWidth = 8.dp,
                    color = md_theme_light_secondary,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = md_drawable_padding, bottom = md_drawable_padding)
                        .clip(RoundedCornerShape(50))
                )
            }
            // The arrow is aligned to the end of the Box and overlaps the Column. The Column's end
            // padding of md_section_margin keeps the bar and label clear of the arrow.
            Icon(painter = painterResource(id = R.drawable.arrow_next), contentDescription = "", modifier = Modifier
                .size(12.dp)
                .align(Alignment.CenterEnd), tint = md_theme_text_primary)
        }
        //Range time box
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(top = md_layout_margin)
            .background(
                md_theme_light_primaryContainer.copy(alpha = .25f), RoundedCornerShape(
                    md_drawable_padding
                )
            ), contentAlignment = Alignment.TopStart ) {
            // The bedtime row fills the left half of the tinted box. A null start time shows an
            // empty text.
            Row(modifier = Modifier
                .fillMaxWidth(.5F)
                .padding(horizontal = md_drawable_padding, vertical = md_layout_margin)
                , horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically                ) {
                Icon(painter = painterResource(id = R.drawable.ic_bedtime), contentDescription = "", modifier = Modifier.size(md_layout_margin))
                Text(text = model?.startTimeString?: "", modifier = Modifier.padding(start = md_drawable_padding), style = MaterialTheme.typography.titleMedium, color = md_theme_text_primary)
            }
            // The wake-up row also takes half the width and is aligned to the end, so it occupies
            // the right half beside the bedtime row.
            Row(modifier = Modifier
                .fillMaxWidth(.5F)
                .padding(horizontal = md_drawable_padding, vertical = md_layout_margin).align(Alignment.CenterEnd)
                , horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically                ) {
                Icon(painter = painterResource(id = R.drawable.ic_wakeup), contentDescription = "", modifier = Modifier.size(md_layout_margin))
                Text(text = model?.endTimeString?: "", modifier = Modifier.padding(start = md_drawable_padding), style = MaterialTheme.typography.titleMedium, color = md_theme_text_primary)
            }
        }
        //Card footer
        Row(modifier = Modifier.fillMaxWidth().padding(top=md_layout_margin), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // Stacks up to two 24dp source icons. The second is offset by 20dp of start padding,
            // so it overlaps the first by 4dp. A zIndex of 2 versus 1 draws the first icon on top.
            // Either icon is omitted when its getter returns null for the model's import source.
            Box {
                model?.getSourceIcon(model.importSource)?.let {
                    Image(painter = painterResource(id = it), contentDescription = "", modifier = Modifier
                        .size( 24.dp)
                        .clip(CircleShape)
                        .border(width = 1.dp, color = md_theme_light_outline, shape = CircleShape).background(color= Color.White).padding(4.dp).zIndex(2f))
                }
                model?.getSecondSourceImage(model.importSource)?.let {
                    Image(painter = painterResource(id = it), contentDescription = "", modifier =  Modifier.padding(start = 20.dp).size( 24.dp).clip(CircleShape)
                        .border(width = 1.dp, color = md_theme_light_outline, shape = CircleShape).background(color= Color.White).padding(4.dp).zIndex(1f))
                }

            }
            // Source text is empty when the model is null.
            Text(text = model?.activitySourceText ?: "", modifier = Modifier.padding(start = md_drawable_padding, top = 2.dp), style = MaterialTheme.typography.labelLarge, color = md_theme_text_secondary)
        }
    }
}

/**
 * Renders the duration body inside an elevated card with fixed sample values, for layout checks.
 */
@Preview(showBackground = true)
@Composable
fun SleepDurationContentPreview() {
    val model = SleepHomeDataModel(422, SleepSource.GFit.name,true,1702376775,1702376846)
    AppTheme {
        CardElevated(modifier = Modifier.fillMaxWidth()) {

            SleepDurationContent(model = model)
        }
    }
}

/**
 * Shows a spinner and a message naming the current device, with an empty name when DeviceAgent
 * reports no device.
 */
@Composable
internal fun SleepImportContent() {
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(top = md_title_margin, bottom = md_title_margin), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // The spinner width is 10% of the row, like the sleep icons in the other bodies.
        CircularProgressIndicator(
            modifier = Modifier
                .fillMaxWidth(.1f)
                , // Size of the progress indicator
            color = md_theme_light_primary // Color of the progress indicator
        )
        Text(
            text = stringResource(id = R.string.android_sleep_importing_source,
                DeviceAgent.getCurrentDevice() ?: ""
            ),
            modifier = Modifier.padding(start = md_section_margin),
            style = MaterialTheme.typography.bodyLarge
            )
    }
}

/**
 * Renders the importing body on its own in the app theme.
 */
@Preview(showBackground = true)
@Composable
fun SleepImportContentPreview() {
    AppTheme() {
        SleepImportContent()
    }
}


/**
 * Shows a no-data title and message, an add button that is always present, and an import button
 * only when DeviceAgent reports a current device.
 */
@Composable
internal fun SleepNoDateContent(onAddClick: () -> Unit,onImportClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Image(painter = painterResource(R.drawable.ic_sleep_icon), contentDescription = "", modifier = Modifier
                .padding(bottom = 2.dp)
                .fillMaxWidth(.1F)
                .aspectRatio(1f))
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(start = md_layout_margin), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(
                    text = stringResource(R.string.android_sleep_no_data_title),
                    style = MaterialTheme.typography.bodyLarge,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = stringResource(R.string.android_sleep_no_data_msg),
                    modifier = Modifier
                        .padding(top = md_drawable_padding, bottom = md_drawable_padding)
                        .align(Alignment.CenterHorizontally),
                    style = MaterialTheme.typography.bodyMedium,
                    color = md_theme_text_secondary
                )
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = md_layout_margin),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            ButtonFilledWithIcon(
                text = stringResource(R.string.android_sleep_add),
                onClick = onAddClick)

            // The device check runs during composition, so whether the import button appears
            // depends on what DeviceAgent returns at that moment.
            if (DeviceAgent.getCurrentDevice() != null) {
                ButtonFilledWithIcon(
                    modifier = Modifier.padding(start = md_drawable_padding),
                    text = stringResource(R.string.android_sleep_import),
                    onClick = onImportClick)
            }
        }
    }
}

/**
 * Renders the no-data body with no-op click handlers.
 */
@Preview(showBackground = true)
@Composable
fun SleepNoDateContentPreview() {
    AppTheme {
        SleepNoDateContent({},{})
    }
}
