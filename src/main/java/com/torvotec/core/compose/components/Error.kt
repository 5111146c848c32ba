/*
 * Shows an error either as a modal alert dialog or as a centred inline panel, choosing between
 * them from an ErrorModel. Error is the entry point: it checks the wrapped ErrorViewModel's
 * response type and the isDialog flag, then passes the title, description, button texts and
 * callbacks on to ErrorDialog or ErrorView. ErrorDialog keeps its own visibility state, which
 * either button clears, and a dismiss request also clears when allowed. ErrorView keeps no state.
 * ErrorPreview feeds Error sample data inside AppTheme.
 */
package com.torvotec.core.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import com.nortalia.module.base.customView.errorView.ErrorViewModel
import com.nortalia.module.base.networking.errorhandling.ErrorEnum
import com.google.accompanist.imageloading.rememberDrawablePainter
import com.torvotec.core.R
import com.torvotec.core.compose.theme.AppTheme
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_section_margin
import com.torvotec.core.compose.theme.md_theme_light_primary
import com.torvotec.core.compose.theme.md_theme_light_secondary
import com.torvotec.core.models.ErrorModel

/**
 * When model is null nothing is emitted. Only the positive text and callback reach ErrorView; the
 * negative button fields are used only on the dialog path.
 */
@Composable
fun Error(
    modifier: Modifier = Modifier,
    model: ErrorModel? = null
) {
    model?.let {
        // These error types are always shown as a dialog
        val errorTypeList = arrayListOf(
            ErrorEnum.AUTHORIZATION,
            ErrorEnum.VERIFICATION,
            ErrorEnum.FORCE_UPDATE
        )
        // Either condition is enough. A null errorResponse or enum type makes contains(null)
        // false, so the choice then rests on isDialog alone. An AUTHORIZATION error with isDialog
        // false still becomes a dialog.
        if (errorTypeList.contains(it.model.errorResponse?.errorEnumType) || it.isDialog) {
            ErrorDialog(
                canceledOnTouchOutside = it.isCanceledOnTouchOutside,
                model = it.model,
                positiveButtonText = it.positiveButtonText,
                positiveButtonOnClick = it.positiveButtonOnClick,
                negativeButtonText = it.negativeButtonText,
                negativeButtonOnClick = it.negativeButtonOnClick
            )
        } else {
            // The caller's modifier is forwarded only on this path; the dialog path does not use
            // it.
            ErrorView(
                modifier = modifier,
                model = it.model,
                buttonText = it.positiveButtonText,
                onButtonClick = it.positiveButtonOnClick
            )
        }
    }
}

/**
 * Builds a sample with a literal title, a description from a string resource and a "Try again"
 * button. Every other ErrorModel field keeps its default, so which path Error takes depends on
 * those defaults.
 */
@Composable
fun ErrorPreview() {
    AppTheme {
        Error(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            model = ErrorModel(
                model = ErrorViewModel(
                    errorTitle = "Lorem",
                    errorDescription = stringResource(R.string.blank_state_description)
                ),
                positiveButtonText = "Try again",
            )
        )
    }
}

/**
 * Both buttons hide the dialog before running their callback, so a callback sees the dialog
 * already closed.
 */
@Composable
fun ErrorDialog(
    canceledOnTouchOutside: Boolean = true,
    model: ErrorViewModel,
    positiveButtonText: String? = "",
    positiveButtonOnClick: () -> Unit = {},
    negativeButtonText: String? = "",
    negativeButtonOnClick: () -> Unit = {}
) {
    // The value is remembered without keys and nothing sets it back to true. Once hidden, this
    // dialog stays hidden while the call site remains in composition, even if a new model arrives.
    var visible by remember { mutableStateOf(true) }
    if (visible) {
        AlertDialog(
            onDismissRequest = {
                if (canceledOnTouchOutside) {
                    // AlertDialog calls onDismissRequest for an outside tap or a back press. When
                    // canceledOnTouchOutside is false both are ignored, and only the two buttons
                    // can close the dialog.
                    visible = false
                }
            },
            title = {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Draws the drawable held in model.errorImage as a 24 by 24 dp icon tinted
                    // with the secondary colour, with an empty content description.
                    Icon(
                        painter = rememberDrawablePainter(drawable = model.errorImage),
                        tint = md_theme_light_secondary,
                        contentDescription = "",
                        modifier = Modifier.width(24.dp).height(24.dp)
                    )
                    // Puts one layout margin of space between the icon and the title.
                    Spacer(Modifier.width(md_layout_margin))
                    androidx.compose.material.Text(
                        text = model.errorTitle ?: "",
                        style = MaterialTheme.typography.titleLarge
                    )
                }
            },
            text = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A null description becomes an empty string, so the body still reserves its
                    // top and bottom padding.
                    Text(
                        text = model.errorDescription ?: "",
                        style = MaterialTheme.typography.titleMedium,
                        modifier = Modifier.padding(top = 8.dp, bottom = md_section_margin)
                    )
                }
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        visible = false
                        positiveButtonOnClick.invoke()
                    }
                ) {
                    // A null positive text becomes an empty label; the confirm button is emitted
                    // either way.
                    Text(
                        text = positiveButtonText ?: "",
                        style = MaterialTheme.typography.titleMedium,
                        color = md_theme_light_primary
                    )
                }
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        visible = false
                        negativeButtonOnClick.invoke()
                    }
                ) {
                    // As with the confirm button, a null negative text gives an empty label, and
                    // the dismiss button is emitted regardless of its text.
                    Text(
                        text = negativeButtonText ?: "",
                        style = MaterialTheme.typography.titleMedium,
                        color = md_theme_light_primary
                    )
                }
            },
            shape = RoundedCornerShape(size = 8.dp),
            modifier = Modifier.fillMaxWidth(),
            containerColor = Color.White
        )
    }
}

/**
 * Lays out the image, title, description and an optional outlined button in one centred column,
 * with no state of its own.
 */
@Composable
fun ErrorView(
    modifier: Modifier = Modifier,
    model: ErrorViewModel,
    buttonText: String? = "",
    onButtonClick: () -> Unit = {}
) {
    // The outer Box always fills all available space and centres the column. The caller's modifier
    // applies to the inner column, with fillMaxWidth, wrapContentHeight and padding chained after
    // it.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(md_layout_margin),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Always shows the server_error drawable, not model.errorImage. It is 35% of the
            // column's content width and square, for example 126 by 126 dp in a 360 dp column, and
            // FillBounds stretches the picture to that box.
            Image(
                modifier = Modifier
                    .fillMaxWidth(0.35f)
                    .aspectRatio(1f),
                painter = rememberImagePainter(data = R.drawable.server_error),
                contentDescription = null,
                contentScale = ContentScale.FillBounds
            )
            androidx.compose.material.Text(
                text = model.errorTitle ?: "",
                modifier = Modifier.padding(top = md_layout_margin),
                style = MaterialTheme.typography.titleMedium
            )
            androidx.compose.material.Text(
                text = model.errorDescription ?: "",
                modifier = Modifier.padding(top = md_layout_margin),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
            // A null text counts as length 0, so both null and "" leave the button out. Otherwise
            // the button spans 70% of the width, for example 252 dp of 360 dp, and it calls
            // onButtonClick.
            if ((buttonText?.length ?: 0) > 0) {
                ButtonOutlinedBlack(
                    modifier = Modifier
                        .padding(top = md_section_margin)
                        .fillMaxWidth(0.7f),
                    text = buttonText,
                    onClick = onButtonClick
                )
            }
        }
    }
}
