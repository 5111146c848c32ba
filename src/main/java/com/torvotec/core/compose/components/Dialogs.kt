/*
 * Provides three Material 3 AlertDialog wrappers that share a white container with 8 dp corners,
 * fixed light-theme colour constants and a 24 dp tinted icon beside the title. Visibility belongs
 * to the caller: each function draws its dialog whenever it is composed, so the caller shows it by
 * calling it and hides it by no longer calling it, usually from the button or dismiss callbacks.
 * Only MaterialAlertCustomDialog forwards a dismiss request; the other two ignore back presses and
 * taps outside.
 */
package com.torvotec.core.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torvotec.core.R
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_section_margin
import com.torvotec.core.compose.theme.md_theme_light_onSurfaceVariant
import com.torvotec.core.compose.theme.md_theme_light_primary

/**
 * Takes any composable as the body and a caller-supplied dismiss-request handler; with all
 * defaults every callback is a no-op, so nothing closes the dialog until the caller changes its
 * own state.
 */
@Composable
fun MaterialAlertCustomDialog(
    showTitle: Boolean = true,
    @DrawableRes
    iconRes: Int = R.drawable.ic_error_round,
    title: String = "",
    confirmText: String = "",
    onConfirm: () -> Unit = {},
    dismissText: String = "",
    onDismiss: () -> Unit = {},
    text: @Composable (() -> Unit)? = null,
    onDismissRequest: () -> Unit = {},

    ) {

    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                // Colours come from the fixed light-theme constant rather than
                // MaterialTheme.colorScheme, so the labels keep the same colour under a dark
                // theme.
                Text(
                    text = confirmText,
                    color = md_theme_light_primary,
                    style = MaterialTheme.typography.titleMedium
                )
            }
        },

        modifier = Modifier.fillMaxWidth(),
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(
                    text = dismissText,
                    color = md_theme_light_primary,
                    style = MaterialTheme.typography.titleMedium
                )
            }
        },
        title = {
            if (showTitle) {
                // When showTitle is false the title slot is still passed but emits nothing, so
                // neither icon nor title text appears and iconRes is never loaded.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = iconRes),
                        contentDescription = "",
                        modifier = Modifier.width(24.dp).height(24.dp),
                        tint = md_theme_light_primary
                    )
                    // md_layout_margin keeps the title text apart from the 24 dp icon.
                    Spacer(modifier = Modifier.width(md_layout_margin))
                    Text(text = title, style = MaterialTheme.typography.titleLarge)
                }
            }
        },
        text = text,
        shape = RoundedCornerShape(8.dp),
        containerColor = Color.White
    )
}

/**
 * Fixed layout with the icon and title always shown and the body limited to one string; unlike the
 * custom variant it exposes no dismiss-request handler.
 */
@Composable
fun MaterialAlertDialog(
    @DrawableRes
    iconRes: Int = R.drawable.ic_error_round,
    title: String = "",
    text: String = "",
    confirmText: String = "",
    onConfirm: () -> Unit = {},
    dismissText: String = "",
    onDismiss: () -> Unit = {},

) {

    // The empty onDismissRequest means a back press or a tap outside leaves the dialog open; it
    // goes away only when the caller stops composing it, typically from onConfirm or onDismiss.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(
                    text = confirmText,
                    color = md_theme_light_primary,
                    style = MaterialTheme.typography.titleMedium
                )
            }
        },

        modifier = Modifier.fillMaxWidth(),
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(
                    text = dismissText,
                    color = md_theme_light_primary,
                    style = MaterialTheme.typography.titleMedium
                )
            }
        },
        title = {

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is tinted with the primary colour, so the drawable's own colours are
                // replaced by that single tint.
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = "",
                    modifier = Modifier.width(24.dp).height(24.dp),
                    tint = md_theme_light_primary
                )
                Spacer(modifier = Modifier.width(md_layout_margin))
                Text(text = title, style = MaterialTheme.typography.titleLarge)
            }
        },
        text = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The 8 dp top padding and md_section_margin bottom padding set the gap between
                // the message, the title above and the buttons below.
                Text(
                    text = text,
                    modifier = Modifier.padding(top = 8.dp, bottom = md_section_margin),
                    style = MaterialTheme.typography.titleMedium
                )
            }

        },
        shape = RoundedCornerShape(8.dp),
        containerColor = Color.White
    )
}

/**
 * Blocking wait dialog. The default message is read with stringResource during composition, so it
 * follows the current locale without the caller passing text.
 */
@Composable
fun MaterialProgressDialog(
    message: String = stringResource(id = R.string.android_main_please_wait),

    ) {

    // AlertDialog requires a confirmButton slot, so the message is placed there, centred across
    // the full width, and no button is drawn; the progress indicator has no progress value and so
    // runs indeterminately, and the empty dismiss handler means only the caller can remove the
    // dialog.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            Text(
                text = message,
                modifier = Modifier.fillMaxWidth(),
                color = md_theme_light_onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )
        },
        modifier = Modifier.fillMaxWidth(),
        text = {
            LinearProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth(),
                color = md_theme_light_primary
            )
        },
        shape = RoundedCornerShape(8.dp),
        containerColor = Color.White
    )
}
