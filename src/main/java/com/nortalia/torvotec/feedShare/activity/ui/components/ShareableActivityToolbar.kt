/*
 * Shows the share-workout toolbar with a back action and an optional pill-shaped action that
 * either edits or removes a photo. The caller's showEdit flag is copied into local state by an
 * effect, and that local state picks the pill's icon, its label and which callback a tap fires. A
 * separate visible state, passed in or remembered here, decides whether the pill is drawn at all.
 */
package com.nortalia.torvotec.feedShare.activity.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.nortalia.torvotec.R
import com.torvotec.core.compose.components.Toolbar
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_section_margin
import com.torvotec.core.compose.theme.md_text_margin
import com.torvotec.core.compose.theme.md_theme_light_primary

@Composable
fun ShareableActivityToolbar(
    onBack: () -> Unit = {},
    showEdit: Boolean = false,
    onEdit: () -> Unit = {},
    onRemove: () -> Unit = {},
    visible: MutableState<Boolean> = remember { mutableStateOf(true) }
) {
    // Mirrors showEdit so the action switches between "edit" and "remove" after each change
    val showEditState = remember { mutableStateOf(true) }
    // Keyed on showEdit, so the effect restarts and copies the new value each time the caller
    // passes a different flag. Until it first runs, the local state keeps its initial true.
    LaunchedEffect(showEdit) {
        showEditState.value = showEdit
    }

    // The third argument is the trailing content slot, so the title and back action stay on screen
    // even when the pill is hidden.
    Toolbar(
        stringResource(R.string.android_main_share_workout),
        onBack,
        {
            // Reading visible.value here means any write to the shared state recomposes this slot,
            // showing or removing the pill.
            if (visible.value) {
                // RoundedCornerShape(50) is a percentage, so a 40dp-tall pill gets 20dp corners
                // and fully rounded ends. Clipping before clickable keeps the touch ripple inside
                // that outline.
                Row(
                    modifier = Modifier
                        .padding(end = md_drawable_padding)
                        .clip(shape = RoundedCornerShape(50))
                        .border(
                            BorderStroke(1.dp, md_theme_light_primary),
                            RoundedCornerShape(50)
                        )
                        .clip(shape = RoundedCornerShape(50))
                        .clickable {
                            // Neither callback changes showEditState, so the pill only switches
                            // modes when the caller passes a new showEdit.
                            if (showEditState.value)
                                onEdit()
                            else
                                onRemove()
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(
                            if (showEditState.value) R.drawable.round_edit_24 else R.drawable.baseline_cancel_24
                        ),
                        "",
                        modifier = Modifier
                            .padding(
                                start = md_drawable_padding,
                                top = md_text_margin,
                                end = md_drawable_padding,
                                bottom = md_text_margin
                            )
                            .size(md_section_margin),
                        tint = md_theme_light_primary
                    )
                    // The edit label comes from a string resource and the remove label is a
                    // literal; both use the same primary color as the border and icon.
                    Text(
                        text = if (showEditState.value) stringResource(R.string.android_main_edit_photo) else "Remove photo",
                        modifier = Modifier.padding(end = md_drawable_padding + md_text_margin),
                        color = md_theme_light_primary,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
            }
        }
    )
}
