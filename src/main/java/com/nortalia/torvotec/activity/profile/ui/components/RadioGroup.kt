/*
 * Two composables draw a vertical, scrollable list of string options where one option is selected
 * at a time. Each keeps its own remembered copy of the selected string, seeded from
 * selectedOption. A click on a row updates that copy first and then reports the option's index and
 * text to onOptionSelected. RadioCheckboxGroup marks the chosen row with a tinted background and a
 * tick image, while RadioGroup marks it with a radio button.
 */
package com.nortalia.torvotec.activity.profile.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.nortalia.torvotec.R
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_text_margin
import com.torvotec.core.compose.theme.md_theme_light_primary
import com.torvotec.core.compose.theme.md_theme_light_primaryContainer

/**
 * Each option is a full-width row. The selected row gets the primary container colour with rounded
 * corners and a tick at its right end, because SpaceBetween puts the image after the text.
 */
@Composable
fun RadioCheckboxGroup(
    radioOptions: List<String>,
    selectedOption: String,
    onOptionSelected: (Int, String) -> Unit = { _, _ -> },
    modifier: Modifier = Modifier
) {
    // The state is remembered with no key, so selectedOption only seeds it on first composition. A
    // different value passed in later does not move the highlight while this stays composed.
    val (selectedOptionState, onOptionSelectedState) = remember { mutableStateOf(selectedOption) }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The caller's modifier is applied to this inner scrolling column, while the outer column
        // always fills the width and centres it.
        Column(
            modifier = modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Selection is decided by string equality. Duplicate strings are all marked at once, a
            // selectedOption missing from the list marks none, and an empty list draws only the
            // two columns.
            radioOptions.forEachIndexed { index, item ->
                val isSelected = item == selectedOptionState
                // A spacer comes before every row, including the first, so the list opens with one
                // margin of space.
                Spacer(modifier = Modifier.height(md_text_margin))
                // The whole row is the click target. Local state is set before the callback runs,
                // so the row is highlighted even if the caller ignores the event. A tap on the
                // third option passes index 2 and that string.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .selectable(
                            selected = isSelected,
                            onClick = {
                                onOptionSelectedState(item)
                                onOptionSelected(index, item)
                            }
                        )
                        .background(
                            if (isSelected) md_theme_light_primaryContainer else Color.Transparent,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = item,
                        modifier = Modifier.padding(md_drawable_padding),
                        style = MaterialTheme.typography.titleMedium
                    )

                    if (isSelected) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_tick_red),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp)
                        )
                    }
                }
            }
        }
    }
}


/**
 * Uses the same selection logic as RadioCheckboxGroup, but shows a leading radio button and no
 * background tint.
 */
@Composable
fun RadioGroup(
    radioOptions: List<String>,
    selectedOption: String,
    onOptionSelected: (Int, String) -> Unit = { _, _ -> },
    modifier: Modifier = Modifier
) {
    // Seeded once from selectedOption, in the same way as in RadioCheckboxGroup.
    val (selectedOptionState, onOptionSelectedState) = remember { mutableStateOf(selectedOption) }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            radioOptions.forEachIndexed { index, item ->
                val isSelected = item == selectedOptionState
                Spacer(modifier = Modifier.height(md_text_margin))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .selectable(
                            selected = isSelected,
                            onClick = {
                                onOptionSelectedState(item)
                                onOptionSelected(index, item)
                            }
                        )
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The button repeats the row's click handler, so a tap on the button or on the
                    // rest of the row gives the same state update and callback.
                    RadioButton(
                        selected = isSelected,
                        onClick = {
                            onOptionSelectedState(item)
                            onOptionSelected(index, item)
                        },
                        modifier = Modifier.padding(8.dp),
                        colors = RadioButtonDefaults.colors(
                            selectedColor = md_theme_light_primary
                        )
                    )
                    // The text sits right after the button because the row uses Start arrangement.
                    Text(
                        text = item,
                        modifier = Modifier.padding(start = md_drawable_padding),
                        style = MaterialTheme.typography.titleMedium
                    )
                }
            }
        }
    }
}
