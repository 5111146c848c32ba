/*
 * Renders the home dashboard's device area with Jetpack Compose. Device collects the HomeViewModel
 * uiState flow and picks, by the connectedDevice variant, either a dark error card
 * (ConnectedDeviceError) or the Steps panel. Steps copies the steps data into remembered state,
 * derives progress ratios capped at 1.0, and lays out two concentric progress rings between two
 * StepsDetails columns that count their numbers up with an animation. While the view model reports
 * fetching, the shown values and rings drop to zero and the ring animation is shortened. Steps
 * expects connectedDevice to be the Steps variant, which Device guarantees by calling it only from
 * that branch.
 */
package com.nortalia.torvotec.fragment.dashboard.home.ui

import android.content.Intent
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.deviceSelection.ManageDevicesActivity
import com.nortalia.torvotec.fragment.dashboard.home.ui.components.RoundedCircularProgress
import com.nortalia.torvotec.fragment.dashboard.home.viewModel.HomeViewModel
import com.nortalia.torvotec.util.NavigationUtil
import com.nortalia.torvotec.util.UnitSystem
import com.torvotec.core.compose.components.CardElevated
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_section_margin
import com.torvotec.core.compose.theme.md_text_margin
import com.torvotec.core.compose.theme.md_theme_light_primary
import com.torvotec.core.compose.theme.md_theme_light_primaryContainer
import com.torvotec.core.compose.theme.md_theme_text_primary
import com.torvotec.core.compose.theme.md_theme_text_tertiary

/**
 * Shows a title and message on a dark card; a tap anywhere on the card starts
 * ManageDevicesActivity with an explicit Intent. Both strings default to empty, so the card can
 * render with no text at all.
 */
@Composable
fun ConnectedDeviceError(title: String = "", message: String = "") {
    // Read during composition, because LocalContext is only available there; the onClick lambda
    // captures it to start the activity later.
    val context = LocalContext.current

    CardElevated(
        modifier = Modifier
            .fillMaxWidth()
            .padding(md_layout_margin),
        containerColor = Color.DarkGray,
        onClick = {
            context.startActivity(
                Intent(
                    context,
                    ManageDevicesActivity::class.java
                )
            )
        }
    ) {
        // The text column takes 80% of the row width through fillMaxWidth(0.8f). The icon column
        // then fills the remaining 20%.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.DarkGray),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column (
                modifier = Modifier.fillMaxWidth(0.8f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    title,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = Color.White,
                    style = MaterialTheme.typography.headlineSmall,
                    textAlign = TextAlign.Left
                )
                Text(
                    message,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = md_text_margin),
                    color = Color.White,
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.Left
                )
            }
            // fillMaxWidth here means the width left over in the row, and aspectRatio(1f) keeps
            // the column square. The icon's height therefore tracks that leftover width.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // The icon gets an empty content description and is tinted white to match the text
                // on the dark card.
                Icon(
                    painter = painterResource(R.drawable.ic_device),
                    "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f),
                    tint = Color.White
                )
            }
        }
    }
}

/**
 * Chooses what the device area shows from the connectedDevice part of the view model state.
 */
@Composable
fun Device(viewModel: HomeViewModel) {
    // collectAsState subscribes to the view model's flow. Each new HomeState triggers a
    // recomposition, which evaluates the when again.
    val uiState = viewModel.uiState.collectAsState()
    val deviceState = uiState.value.connectedDevice
    // Any variant other than the three matched here falls into the empty else branch, so nothing
    // is drawn for it.
    when(deviceState) {
        is HomeViewModel.HomeState.Device.NoDevice -> {
            ConnectedDeviceError(
                stringResource(R.string.android_main_no_device_connected),
                stringResource(R.string.android_main_click_to_connect)
            )
        }
        is HomeViewModel.HomeState.Device.DeviceError -> {
            ConnectedDeviceError(
                stringResource(R.string.android_main_error_device_connected),
                stringResource(R.string.android_main_error_device_connected_message)
            )
        }
        is HomeViewModel.HomeState.Device.Steps -> {
            // The cast inside Steps depends on this branch having already matched the Steps
            // variant.
            Steps(viewModel)
        }
        else -> {}
    }
}

/**
 * Draws the daily steps and calories panel. Tapping either side opens the matching graph screen.
 */
@Composable
fun Steps(viewModel: HomeViewModel) {

    val context = LocalContext.current

    // These remembered holders survive recomposition. When stepsData is null they keep the last
    // values shown instead of resetting to zero.
    val mSteps = remember { mutableStateOf(0) }
    val mCalories = remember { mutableStateOf(0) }
    val mProgress = remember { mutableStateOf(0.0f) }
    val mCalorieProgress = remember { mutableStateOf(0.0f) }
    val mTargetSteps = remember { mutableStateOf(0) }
    val mTargetCalorie = remember { mutableStateOf(0) }

    val uiState = viewModel.uiState.collectAsState()
    val state = uiState.value.connectedDevice
    // Precondition: connectedDevice must be HomeState.Device.Steps when this runs, or the cast
    // throws.
    val stepsData = (state as HomeViewModel.HomeState.Device.Steps).stepsData
    val fetching = uiState.value.fetching
    // On each recomposition where stepsData is non-null, the four numbers are copied over and both
    // progress ratios are recomputed.
    stepsData?.let {
        mSteps.value = it.steps
        mCalories.value = it.calorie
        mTargetSteps.value = it.targetSteps
        mTargetCalorie.value = it.targetCalorie
        // Ratio example: 4000 steps against an 8000 target gives 0.5. A zero target gives 1.0, a
        // full ring, so no division by zero happens. The calorie ratio follows the same rule.
        val p = if(mTargetSteps.value == 0) 1.0f else mSteps.value.toFloat() / mTargetSteps.value
        val q = if(mTargetCalorie.value == 0) 1.0f else mCalories.value.toFloat() / mTargetCalorie.value
        // Ratios above 1.0 are capped. For example, 12000 of 8000 gives 1.5, which becomes 1.0, so
        // the rings always receive a value in 0..1.
        mProgress.value = if(p > 1.0f) 1.0f else p
        mCalorieProgress.value = if(q > 1.0f) 1.0f else q
    }

    Column(
        modifier = Modifier
            .padding(top = md_layout_margin)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .padding(bottom = md_layout_margin)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Steps Details
            StepsDetails(
                modifier = Modifier
                    .weight(0.33f)
                    .padding(horizontal = md_drawable_padding)
                    .clip(RoundedCornerShape(md_drawable_padding))
                    .clickable {
                        // Opens the graph screen with the key "steps"; the calorie column passes
                        // "calorie" instead.
                        NavigationUtil.startGraphActivity(context, "steps")
                    },
                iconRes = R.drawable.ic_vfit_steps,
                title = "Steps\ncovered",
                value = if(fetching) 0 else mSteps.value,
                target = mTargetSteps.value,
                color = md_theme_light_primary
            )

            // Stacks the two rings in one square box that takes 0.4 of the row weight, against
            // 0.33 for each side column. The calorie ring is inset by 14dp padding, so it sits
            // inside the steps ring.
            Box (
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .weight(0.4f)
                    .aspectRatio(1f)
            ) {
                // While fetching, the ring animates to 0 over 500ms. Otherwise it animates to the
                // capped ratio over 800ms.
                RoundedCircularProgress(
                    if(fetching) 0f else mProgress.value,
                    strokeWidth = 12.dp,
                    color = md_theme_light_primary,
                    modifier = Modifier.fillMaxSize(),
                    duration = if(fetching) 500 else 800
                )

                // Same fetching rule as the outer ring, but driven by the calorie ratio and drawn
                // in the orange used for all calorie elements.
                RoundedCircularProgress(
                    if(fetching) 0f else mCalorieProgress.value,
                    strokeWidth = 12.dp,
                    color = Color(0xFFFE9D57),
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(14.dp),
                    duration = if(fetching) 500 else 800
                )
            }

            // Calories Details
            StepsDetails(
                modifier = Modifier
                    .weight(0.33f)
                    .padding(horizontal = md_drawable_padding)
                    .clip(RoundedCornerShape(md_drawable_padding))
                    .clickable {
                        // The calorie column shows the energy unit from UnitSystem after its
                        // number, while the steps column uses the StepsDetails default unit.
                        NavigationUtil.startGraphActivity(context, "calorie")
                    },
                iconRes = R.drawable.ic_vfit_calories,
                title = "Calories\nburned",
                value = if(fetching) 0 else mCalories.value,
                target = mTargetCalorie.value,
                unit = UnitSystem.getEnergyUnit(),
                color = Color(0xFFFE9D57)
            )
        }

        // This summary is not affected by fetching: it always prints the last remembered targets,
        // which start at 0 before any data arrives.
        Column(
            modifier = Modifier
                .padding(top = md_drawable_padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Targets are shown without animation, unlike the values in StepsDetails.
            Text(
                text = "Target: ${mTargetSteps.value} Steps | ${mTargetCalorie.value} ${UnitSystem.getEnergyUnit()}",
                modifier = Modifier
                    .clip(RoundedCornerShape(50))
                    .background(md_theme_light_primaryContainer.copy(0.25f))
                    .padding(start= md_section_margin, top = md_text_margin, end = md_section_margin, bottom = md_text_margin),
                color = md_theme_text_primary,
                style = MaterialTheme.typography.bodyMedium
            )

            // Legend row: each 10dp dot uses the same colour as its ring, primary for steps and
            // orange for calories.
            Row(
                modifier = Modifier
                    .padding(top = md_drawable_padding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(10.dp)
                        .clip(CircleShape)
                        .background(md_theme_light_primary)
                )
                Text(
                    text = "Steps",
                    modifier = Modifier
                        .padding(start = md_text_margin, end = md_drawable_padding),
                    color = md_theme_text_primary,
                    style = MaterialTheme.typography.bodySmall,
                )
                Box(
                    modifier = Modifier
                        .size(10.dp)
                        .clip(CircleShape)
                        .background(Color(0xFFFE9D57))
                )
                Text(
                    text = "Calories",
                    modifier = Modifier
                        .padding(start = md_text_margin),
                    color = md_theme_text_primary,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

/**
 * Draws one icon, a bold label, and an animated "value unit" line in a centred column. The caller
 * supplies the click handling and weight through the modifier.
 */
@Composable
fun StepsDetails(
    modifier: Modifier = Modifier,
    iconRes: Int = R.drawable.ic_steps,
    title: String = "",
    value: Int = 0,
    target: Int = 0,
    unit: String? = "",
    color: Color = Color.Black,
) {
    // Holds the animation target and starts at 0. Because it is updated from LaunchedEffect after
    // composition, the first frame shows 0 and the number then climbs to the value.
    val targetStates = remember { mutableStateOf(0) }
    // animateIntAsState moves toward targetStates over 500ms with FastOutSlowInEasing. If the
    // target changes mid-animation, it continues from the number currently shown.
    val valueState = animateIntAsState(
        targetValue = targetStates.value,
        animationSpec = tween(500, easing = FastOutSlowInEasing)
    )
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Steps Icon
        Icon(
            painter = painterResource(iconRes),
            "",
            modifier = Modifier
                .fillMaxWidth(0.25f)
                .aspectRatio(1f),
            tint = color
        )

        // Steps Title
        Text(
            text = title,
            modifier = Modifier
                .padding(top = md_drawable_padding),
            color = md_theme_text_tertiary,
            style = MaterialTheme.typography.labelMedium,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        // Steps Value
        Text(
            text = "${valueState.value} $unit",
            modifier = Modifier
                .padding(top = md_text_margin),
            color = md_theme_text_primary,
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }

    // Keyed on value, so the effect runs again whenever the value changes. For example, when value
    // drops to 0 during fetching and then becomes 6500, the text counts down to 0 and back up to
    // 6500.
    LaunchedEffect(key1 = value) {
        targetStates.value = value
    }
}
