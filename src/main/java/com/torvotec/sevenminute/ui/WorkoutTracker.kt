/*
 * Draws the workout screens with Jetpack Compose from a TrackerViewModel's UI state.
 * WorkoutTracker collects the view model's state flow and passes each snapshot to
 * WorkoutTrackerContent. That function picks PreparingScreen or WorkoutScreen by exercise state
 * and draws nothing for any other state. The callback given to BackHandler opens a confirmation
 * dialog, and confirming it stops the view model's timer before onExit runs. Both screens only
 * read the state passed to them, so each new state recomposes them and updates the countdown,
 * progress indicators and exercise images.
 */
package com.torvotec.sevenminute.ui

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil.ImageLoader
import coil.compose.rememberImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import com.torvotec.core.compose.components.BackHandler
import com.torvotec.core.compose.components.CheckIndicator
import com.torvotec.core.compose.components.DotIndicator
import com.torvotec.core.compose.components.MaterialAlertDialog
import com.torvotec.core.compose.theme.AppTheme
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_section_margin
import com.torvotec.sevenminute.R
import com.torvotec.sevenminute.viewmodels.TrackerViewModel

/**
 * Preview with fixed sample state: exercise and nextExercise are null, so the exercising screen
 * shows only the countdown, an empty image and a progress fraction of 3 / 12 = 0.25.
 */
@ExperimentalFoundationApi
@Composable
fun DefaultPreviewWorkoutTrackerContent() {
    AppTheme {
        WorkoutTrackerContent(
            TrackerViewModel.TrackerUiState(
                exercise = null,
                exerciseState = TrackerViewModel.ExerciseState.EXERCISING,
                noOfWorkouts = 12,
                currentWorkoutIndex = 3,
                secondsRemaining = 5,
                nextExercise = null
            )
        )
    }
}

@Composable
fun PreparingScreen(uiState: TrackerViewModel.TrackerUiState) {
    // SpaceEvenly spreads the progress dots, the workout counter and the exercise block with equal
    // gaps over the full height.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DotIndicator(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .fillMaxHeight(0.05f)
                .padding(top = md_section_margin),
            count = uiState.noOfWorkouts,
            fraction = uiState.currentWorkoutIndex / uiState.noOfWorkouts.toFloat(),
            color = MaterialTheme.colorScheme.primary
        )

        // currentWorkoutIndex counts from zero, so index 3 of 12 is shown as workout 4 of 12
        // through the formatted string resource.
        Text(
            text = stringResource(
                R.string.android_main_workout_x_of_y,
                uiState.currentWorkoutIndex + 1,
                uiState.noOfWorkouts
            ),
            style = MaterialTheme.typography.titleMedium
        )

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image is a drawable resource id and is skipped when there is no exercise or no
            // image.
            uiState.exercise?.image?.let {
                Image(
                    painter = painterResource(id = it),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth(0.5f)
                        .aspectRatio(1.0f),
                    contentScale = ContentScale.FillBounds
                )
            }

            Text(
                text = stringResource(R.string.android_main_prepare_for),
                modifier = Modifier.padding(
                    top = md_section_margin,
                    bottom = md_layout_margin
                ),
                style = MaterialTheme.typography.titleMedium
            )

            // The title is a string resource id, resolved only when the exercise has one.
            uiState.exercise?.title?.let {
                Text(
                    text = stringResource(id = it),
                    style = MaterialTheme.typography.headlineLarge
                )
            }

            // The countdown is shown as a bare number in the large display style and primary
            // color.
            Text(
                text = uiState.secondsRemaining.toString(),
                modifier = Modifier.padding(
                    top = md_section_margin,
                    bottom = md_layout_margin
                ),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.displayLarge
            )

            // The "next up" line appears only when there is a next exercise, and its title is
            // resolved before being put into the format string.
            uiState.nextExercise?.let {
                Text(
                    text = stringResource(
                        R.string.android_main_next_up_x,
                        stringResource(it.title)
                    ),
                    modifier = Modifier.padding(
                        top = md_section_margin,
                        bottom = md_layout_margin
                    ),
                    style = MaterialTheme.typography.headlineSmall,
                )
            }
        }
    }
}

@ExperimentalFoundationApi
@Composable
fun WorkoutScreen(uiState: TrackerViewModel.TrackerUiState) {
    // SpaceBetween pins the header to the top and the check indicator to the bottom, with the
    // animated image between them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The colored header fills the top quarter of the screen and centers the title and the
        // countdown.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.25f)
                .background(MaterialTheme.colorScheme.primary),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                uiState.exercise?.title?.let {
                    Text(
                        text = stringResource(id = it), color = Color.White,
                        style = MaterialTheme.typography.headlineMedium
                    )
                }
                Text(
                    text = uiState.secondsRemaining.toString(),
                    modifier = Modifier.padding(top = md_section_margin),
                    color = Color.White,
                    style = MaterialTheme.typography.displayLarge
                )
            }
        }

        val context = LocalContext.current

        // Image loader that can decode animated GIFs
        val imageLoader = ImageLoader.Builder(context)
            .componentRegistry {
                // ImageDecoderDecoder relies on the platform ImageDecoder, which exists only from
                // API 28 (P). Older devices fall back to Coil's GifDecoder for animated GIFs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder(context))
                } else {
                    add(GifDecoder())
                }
            }
            .build()

        // The request data is the exercise's gifImage, or null when there is no exercise, and it
        // is decoded by the GIF-capable loader built above.
        val imagePainter = rememberImagePainter(
            data = ImageRequest.Builder(
                LocalContext.current
            ).data(data = uiState.exercise?.gifImage).build(),
            imageLoader = imageLoader
        )

        // The light gray background shows behind the square image while it loads or when there is
        // no data.
        Image(
            painter = imagePainter,
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth(0.75f)
                .aspectRatio(1.0f)
                .background(Color.LightGray),
            contentScale = ContentScale.FillBounds
        )

        // Uses the same fraction as the dots on the preparing screen, so progress matches across
        // both states.
        CheckIndicator(
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .padding(bottom = md_section_margin),
            count = uiState.noOfWorkouts,
            fraction = uiState.currentWorkoutIndex / uiState.noOfWorkouts.toFloat()
        )
    }
}

@ExperimentalFoundationApi
@Composable
fun WorkoutTracker(viewModel: TrackerViewModel, onExit: () -> Unit = {}) {
    // collectAsState turns the view model's state flow into Compose state, so each new emission
    // recomposes the tracker.
    val uiState by viewModel.uiState.collectAsState()

    // remember keeps the dialog flag across recompositions, but the flag is not saved across
    // configuration changes.
    val showExitDialog = remember { mutableStateOf(false) }

    // The back callback only raises the flag and never exits directly, so leaving always goes
    // through the dialog.
    BackHandler {
        showExitDialog.value = true
    }

    // The content is drawn before the dialog so the dialog sits on top of the current screen.
    WorkoutTrackerContent(uiState = uiState)

    if (showExitDialog.value) {
        // On confirm, stopTimer runs before onExit so the countdown is halted before control
        // returns to the caller. Cancel only clears the flag and leaves the timer running.
        MaterialAlertDialog(
            title = stringResource(R.string.android_main_exit_workout),
            text = stringResource(R.string.android_main_are_you_sure_to_exit),
            confirmText = stringResource(R.string.android_main_exit),
            onConfirm = {
                viewModel.stopTimer()
                onExit()
            },
            dismissText = stringResource(R.string.android_main_cancel),
            onDismiss = {
                showExitDialog.value = false
            }
        )
    }
}

@ExperimentalFoundationApi
@Composable
fun WorkoutTrackerContent(uiState: TrackerViewModel.TrackerUiState) {
    // The else branch covers the remaining exercise states and renders nothing for them.
    when (uiState.exerciseState) {
        TrackerViewModel.ExerciseState.PREPARING -> {
            PreparingScreen(uiState)
        }

        TrackerViewModel.ExerciseState.EXERCISING -> {
            WorkoutScreen(uiState)
        }

        else -> {}
    }
}
