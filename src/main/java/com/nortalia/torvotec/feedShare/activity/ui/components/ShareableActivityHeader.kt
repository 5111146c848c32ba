/*
 * Renders an editable activity-name header for a share screen: a label, a tappable rounded box
 * showing the current title, a thin divider and a tinted note. Tapping the box sets showDialog,
 * which opens a dialog with a single-line text field and a live character counter, and an effect
 * on that flag asks for the software keyboard. Typing changes only the working copy editedTitle.
 * The confirm button or the keyboard Done action copies it into title and passes it to onSave,
 * while cancelling restores every value from initialTitle. A second effect keyed on initialTitle
 * reloads both title values whenever the caller passes a new one.
 */
package com.nortalia.torvotec.feedShare.activity.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.nortalia.torvotec.R
import com.torvotec.core.compose.components.MaterialAlertCustomDialog
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_section_margin
import com.torvotec.core.compose.theme.md_text_margin
import com.torvotec.core.compose.theme.md_theme_light_outline
import com.torvotec.core.compose.theme.md_theme_light_primary
import com.torvotec.core.compose.theme.md_theme_text_primary
import com.torvotec.core.compose.theme.md_theme_text_secondary

@Composable
fun ShareableActivityContentHeader(
    initialTitle: String = "",
    onSave: (newTitle: String) -> Unit = {},
) {
    // title is what the header box displays, and editedTitle is the dialog's working copy, so
    // typing never changes the header before a save. Both start empty and are filled from
    // initialTitle by the effect at the end of the dialog block, after the first composition.
    var title by remember { mutableStateOf("") }
    var editedTitle by remember { mutableStateOf("") }
    var showDialog by remember { mutableStateOf(value = false) }

    // The controller is nullable, which is why the effect below calls it with a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Feeds the "(n/25)" counter. remember has no key here, so the value is seeded once from
    // initialTitle and afterwards changes only on accepted edits, confirm and cancel.
    var titleLength by remember { mutableStateOf(initialTitle.length) }

    // Runs again whenever showDialog changes, but only the switch to true requests the keyboard,
    // so the field is ready for typing when the dialog appears.
    LaunchedEffect(key1 = showDialog, block = {
        if (showDialog) {
            keyboardController?.show()
        }
    })

    // onConfirm commits editedTitle and reports it. onDismiss discards edits by resetting
    // editedTitle, title and titleLength to initialTitle, which is the caller's value and not
    // necessarily the last one saved here.
    if (showDialog) {
        MaterialAlertCustomDialog(
            false,
            confirmText = stringResource(R.string.common_global_save),
            onConfirm = {
                title = editedTitle
                titleLength = editedTitle.length
                onSave(title)
                showDialog = false
            },
            dismissText = stringResource(R.string.android_main_cancel),
            onDismiss = {
                editedTitle = initialTitle
                title = initialTitle
                titleLength = initialTitle.length
                showDialog = false
            },
            text = {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "Enter Title",
                        modifier = Modifier,
                        color = md_theme_text_primary,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.headlineMedium,
                    )

                    Text(
                        text = stringResource(id = R.string.android_main_share_activity_input_title),
                        modifier = Modifier.padding(top = md_layout_margin),
                        color = md_theme_text_primary,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium,
                    )

                    Text(
                        text = stringResource(id = R.string.android_main_share_activity_input_description),
                        modifier = Modifier.padding(top = md_layout_margin),
                        color = md_theme_text_primary,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium,
                    )

                    // The field is bound to editedTitle. Its Done action commits the same way as
                    // the confirm button, but it does not set titleLength, because onValueChange
                    // already keeps that in step with editedTitle.
                    OutlinedTextField(
                        modifier = Modifier
                            .padding(top = md_section_margin)
                            .fillMaxWidth()
                            .systemBarsPadding(),
                        value = editedTitle,
                        onValueChange = {
                            // Titles are limited to 25 characters
                            if (it.length <= 25) {
                                // The length check rejects the whole change instead of truncating
                                // it. Typing a 26th character, or pasting text that would make the
                                // value 30 characters long, leaves the field exactly as it was.
                                editedTitle = it
                                // Updating the length on every accepted edit keeps the counter
                                // live: "Morning run" shows "(11/25)".
                                titleLength = editedTitle.length
                            }
                        },
                        keyboardOptions = KeyboardOptions.Default.copy(
                            capitalization = KeyboardCapitalization.Sentences,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = {
                                title = editedTitle
                                onSave(title)
                                showDialog = false
                            }
                        ),
                        singleLine = true,
                        shape = RoundedCornerShape(md_layout_margin),
                        colors = TextFieldDefaults.outlinedTextFieldColors(
                            focusedBorderColor = md_theme_light_primary,
                            focusedLabelColor = md_theme_light_primary,
                            unfocusedBorderColor =
                                md_theme_light_outline.copy(alpha = 0.5f)
                        ),
                    )

                    // SpaceBetween pushes the limit text to the start edge and the counter to the
                    // end edge of the row.
                    Row(
                        modifier = Modifier
                            .padding(
                                start = md_text_margin,
                                top = md_drawable_padding,
                                end = md_text_margin
                            )
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // "25" is passed as the format argument of the string resource. It repeats
                        // the limit checked in onValueChange and the one in the counter below, so
                        // all three must change together.
                        Text(
                            text = stringResource(
                                R.string.android_main_maximum_allowed_characters_x,
                                "25"
                            ),
                            modifier = Modifier,
                            color = md_theme_text_secondary,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.labelSmall,
                        )

                        // Shows the accepted length against the fixed maximum. It reads
                        // titleLength, not editedTitle, so it reflects only edits that passed the
                        // limit check.
                        Text(
                            text = "(${titleLength}/25)",
                            modifier = Modifier,
                            color = md_theme_light_primary,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
            }
        )
    }

    // Keyed on initialTitle, so it runs after the first composition and again each time the caller
    // passes a different value. It overwrites both the displayed title and any unsaved edit, but
    // it leaves titleLength unchanged.
    LaunchedEffect(key1 = initialTitle, block = {
        title = initialTitle
        editedTitle = initialTitle
    })

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.android_main_activity_name),
            modifier = Modifier.padding(
                start = md_layout_margin,
                top = md_layout_margin,
                end = md_layout_margin
            ),
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.titleMedium,
        )

        // The clickable modifier comes after the clips, so the press ripple stays inside the
        // rounded shape. The border uses md_layout_margin corners to match the last clip, and a
        // tap anywhere in the row opens the dialog.
        Row(
            modifier = Modifier
                .padding(
                    start = md_layout_margin,
                    top = md_layout_margin,
                    end = md_layout_margin
                )
                .fillMaxWidth()
                .clip(shape = RoundedCornerShape(md_drawable_padding))
                .border(
                    BorderStroke(
                        1.dp,
                        md_theme_light_outline.copy(alpha = 0.5f)
                    ), RoundedCornerShape(md_layout_margin)
                )
                .clip(RoundedCornerShape(md_layout_margin))
                .clickable(onClick = {
                    showDialog = true
                }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shows only the committed title. While it is empty, for example before the effect
            // above runs or when initialTitle is "", the box keeps its height only through this
            // padding.
            Text(
                text = title,
                modifier = Modifier.padding(md_layout_margin),
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.titleMedium,
            )
        }

        // Padding comes before height and background, so a margin of md_layout_margin surrounds
        // the line on every side and only the 1dp strip inside it is painted.
        Spacer(
            modifier = Modifier
                .padding(
                    md_layout_margin
                )
                .fillMaxWidth()
                .height(1.dp)
                .background(color = md_theme_light_outline.copy(alpha = 0.2f))
        )

        // The modifier order matters here. The first padding sets the outer margin, clip and
        // background tint the rounded box, and the second padding spaces the text inside the
        // tinted area. Reordering these would change which area gets tinted.
        Text(
            text = stringResource(id = R.string.android_main_workout_appear_message),
            modifier = Modifier
                .padding(start = md_layout_margin, end = md_layout_margin)
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(md_theme_light_outline.copy(alpha = 0.15f))
                .padding(
                    start = md_layout_margin,
                    top = md_drawable_padding,
                    end = md_layout_margin,
                    bottom = md_drawable_padding
                ),
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}
