/*
 * Shows the finished-workout screen and overlays dialogs chosen from the view model's UI state.
 * Finish collects uiState and shows at most one overlay: a progress dialog while loading, an error
 * view with a retry, or a success alert. FinishContent is drawn underneath in every state, and its
 * save button calls saveActivity on the view model. FinishPreview renders only the content inside
 * AppTheme, with no view model.
 */
package com.torvotec.sevenminute.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.nortalia.module.base.customView.errorView.ErrorViewModel
import com.torvotec.core.compose.components.ButtonPrimary
import com.torvotec.core.compose.components.Error
import com.torvotec.core.compose.components.MaterialAlertDialog
import com.torvotec.core.compose.components.MaterialProgressDialog
import com.torvotec.core.compose.theme.AppTheme
import com.torvotec.core.compose.theme.md_section_margin
import com.torvotec.core.compose.theme.md_theme_light_primary
import com.torvotec.core.models.ErrorModel
import com.torvotec.sevenminute.R
import com.torvotec.sevenminute.viewmodels.FinishViewModel

@Composable
fun Finish(
    viewModel: FinishViewModel,
    onOkClick: (() -> Unit)? = {}
) {
    // collectAsState recomposes Finish each time uiState emits a new value, so the dialog choice
    // below follows the latest state.
    val uiState by viewModel.uiState.collectAsState()
    val loading = uiState.loading
    val error = uiState.error
    val success = uiState.successMessage

    // The order of checks sets priority: loading wins over an error, and an error wins over a
    // success message. When none of them is set, no overlay is shown.
    if (loading) {
        MaterialProgressDialog(
            message = stringResource(R.string.android_main_please_wait_session_is_being_saved)
        )
    } else if (error != null) {
        // The retry button passes false to saveActivity, while the save button in FinishContent
        // calls it with the parameter's default value.
        Error(
            model = ErrorModel(
                model = ErrorViewModel(
                    context = LocalContext.current,
                    errorResponse = error
                ),
                positiveButtonText = LocalContext.current.getString(R.string.android_main_refresh),
                positiveButtonOnClick = {
                    viewModel.saveActivity(false)
                }
            )
        )
    } else if (success != null) {
        // onOkClick may be null, in which case confirming the alert calls nothing here.
        MaterialAlertDialog(
            iconRes = R.drawable.ic_tick_red,
            title = stringResource(id = R.string.android_main_success),
            text = success,
            confirmText = stringResource(id = R.string.common_global_okay),
            onConfirm = { onOkClick?.invoke() }
        )
    }

    // This runs in every state, so any dialog above appears on top of the screen content rather
    // than replacing it.
    FinishContent(
        onSave = { viewModel.saveActivity() }
    )
}

@Composable
fun FinishContent(
    onSave: (() -> Unit)? = {}
) {
    // Header background: flat top edge, curved bottom edge
    val shape = GenericShape { size, _ ->
        moveTo(0f, 0f)
        // For a 400 by 200 box, the right edge runs down to y = 150. The curve then goes back to
        // (0, 150) with its control point at (200, 200), so the bottom bulges down to y = 175 at
        // the centre.
        lineTo(size.width, 0f)
        lineTo(size.width, size.height * 0.75f)
        quadraticBezierTo(
            size.width * 0.5f,
            size.height,
            0f,
            size.height * 0.75f
        )
        close()
    }

    // The stops are spaced evenly at 0, 0.5 and 1. Because the first two are the same color, the
    // top half is solid primary and only the bottom half blends toward the fixed color.
    val brush = Brush.verticalGradient(
        listOf(
            md_theme_light_primary,
            md_theme_light_primary,
            Color(0xFFF8654A)
        )
    )

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header takes 30% of the screen height. clip comes before background so the gradient
        // is cut to the curved shape.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.3f)
                .clip(shape)
                .background(brush),
            contentAlignment = Alignment.Center
        ) {
            // The image is 30% of the header's width, and aspectRatio(1f) keeps it square.
            Image(
                painter = painterResource(id = R.drawable.tick_icon),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth(0.3f)
                    .aspectRatio(1f)
            )
        }
        // SpaceBetween pins the heading to the top and the button to the bottom of the space left
        // below the header.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.android_main_congrats),
                style = MaterialTheme.typography.displayMedium
            )
            Text(
                text = stringResource(id = R.string.android_main_seven_min_workout_success),
                modifier = Modifier.padding(horizontal = md_section_margin),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge
            )
            ButtonPrimary(
                modifier = Modifier.fillMaxWidth(0.75f),
                text = stringResource(id = R.string.android_main_save_workout),
                onClick = onSave
            )
        }
    }
}

@Composable
fun FinishPreview() {
    AppTheme {
        // The preview relies on the default onSave, an empty lambda, so the button does nothing
        // here.
        FinishContent()
    }
}
