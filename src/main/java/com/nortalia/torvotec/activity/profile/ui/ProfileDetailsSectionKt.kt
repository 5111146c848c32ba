/*
 * Renders a list of profile fields in Compose and the dialog body used to edit one field.
 * ProfileDetailsSection walks the list and hands each item to ProfileDetailsItemsSection, which
 * draws either a checkbox row or a title/value row and routes taps. Checkable items toggle local
 * state and store "1" or "0" in item.value before onItemChange fires, while other editable items
 * go to onItemClick. ProfileDialogContent picks a text field, dropdown or radio group from
 * item.fieldType and writes each edit into item.value before calling onValueChange. Both paths
 * change the passed UserProfileItem in place, so callers receive the same, updated object.
 */
package com.nortalia.torvotec.activity.profile.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.profile.dataModel.FieldType
import com.nortalia.torvotec.activity.profile.dataModel.FieldValueType
import com.nortalia.torvotec.activity.profile.dataModel.UserProfileItem
import com.nortalia.torvotec.activity.profile.ui.components.RadioCheckboxGroup
import com.nortalia.torvotec.activity.profile.ui.components.RadioGroup
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_text_margin
import com.torvotec.core.compose.theme.md_theme_light_primary

@Composable
fun ProfileDetailsItemsSection(
    item: UserProfileItem,
    onClick: () -> Unit = {},
    onCheckedChange: (Boolean) -> Unit = {},
) {
    // Seeded from item.checked only on first composition; remember has no key, so a later change
    // to item.checked for this slot does not reset the local flag.
    var isChecked by remember { mutableStateOf(item.checked) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // Items not editable in the profile stay clickable but do nothing, so neither
                // callback fires for them.
                if (item.editableInProfile) {
                    if (item.checkable) {
                        // The flag flips before the callback so the listener gets the new state,
                        // e.g. unchecked to checked passes true.
                        isChecked = !isChecked
                        onCheckedChange(isChecked)
                    } else {
                        onClick()
                    }
                }
            }
            .padding(horizontal = md_layout_margin, vertical = md_drawable_padding),

        ) {
        if (item.checkable) {
            ProfileDetailsItemsSectionCheckable(item, isChecked)
        } else {
            ProfileDetailsItemsSectionNormal(item)
        }
        val subText = item.subText
        // isNullOrBlank skips null, empty and whitespace-only subtext, so no empty padded line is
        // drawn.
        if (!subText.isNullOrBlank()) {
            // Subtext turns gray when the item cannot be edited, matching the dimmed title and
            // value.
            Text(
                text = subText,
                modifier = Modifier.padding(top = md_text_margin),
                color = if (item.editableInProfile) Color.Black else Color.Gray,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

@Composable
fun ProfileDetailsItemsSectionCheckable(item: UserProfileItem, isChecked: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null title is shown as an empty string rather than being omitted.
        val title = item.title ?: ""

        if (item.editableInProfile) {
            Text(
                text = title,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )
        } else {
            Text(
                text = title,
                color = Color.DarkGray,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )
        }

        // Only editable items show the checkbox icon; a locked checkable item shows just its dark
        // gray title.
        if (item.editableInProfile) {
            Image(
                painter = painterResource(if (isChecked) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_unchecked),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp),
            )
        }
    }
}

/**
 * Emits two rows and an optional divider without its own container, so they stack inside the
 * caller's Column.
 */
@Composable
fun ProfileDetailsItemsSectionNormal(item: UserProfileItem) {


    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        val title = item.title ?: ""

        Text(
            text = title,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleSmall
        )

        // Required fields get a red asterisk right after the title.
        if (item.isRequired) {
            Text(
                text = "*",
                color = Color.Red,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
        }

    }

    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // A null displayValue is shown as an empty string so the row keeps its place.
        val displayValue = item.displayValue ?: ""

        if (item.editableInProfile) {
            Text(
                text = displayValue,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )
        } else {
            Text(
                text = displayValue,
                color = Color.DarkGray,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )
        }

        // The chevron marks rows that open an editor on tap; locked rows have none.
        if (item.editableInProfile) {
            Image(
                painter = painterResource(R.drawable.ic_round_keyboard_arrow_right_24),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
            )
        }
    }



    // The divider is drawn only under editable items.
    if (item.editableInProfile) {
        Spacer(
            Modifier
                .fillMaxWidth()
                .padding(top = md_text_margin)
                .height(1.dp)
                .background(Color.Gray)
        )
    }

}

@Composable
fun ProfileDetailsSection(
    list: List<UserProfileItem>?,
    onItemClick: (Int, item: UserProfileItem) -> Unit = { p, item -> },
    onItemChange: (Int, item: UserProfileItem) -> Unit = { p, item -> },
) {
    // Together with the spacer added before each item, the first item sits two margins below the
    // top.
    Spacer(modifier = Modifier.height(md_layout_margin))
    // A null list draws only the top and bottom spacers; each item's callbacks capture its own
    // index and object.
    list?.forEachIndexed { position, item ->
        Spacer(modifier = Modifier.height(md_layout_margin))
        // Checked state is stored as the string "1" or "0" in item.value before onItemChange is
        // notified.
        ProfileDetailsItemsSection(
            item,
            onClick = {
                onItemClick(position, item)
            },
            onCheckedChange = {
                item.value = if (it) "1" else "0"
                onItemChange(position, item)
            }
        )
    }

    // Extra space below the last item
    Spacer(modifier = Modifier.height(90.dp))
}


@Composable
fun ProfileDialogContent(
    item: UserProfileItem,
    onValueChange: (item: UserProfileItem) -> Unit = {}
) {
    // Local copy of item.value, remembered without a key, drives the text field and is updated on
    // every edit.
    var fieldValue = remember { mutableStateOf(item.value) }

    // fieldType is compared with each FieldType key in turn; a type matching none of them renders
    // nothing.
    if (item.fieldType == FieldType.Text.key) {

        val style = MaterialTheme.typography.titleMedium
        // Number and Email value types get matching keyboards; any other value type falls back to
        // plain text.
        val keyBoardOptions: KeyboardOptions = when (item.valueType) {
            FieldValueType.Number -> KeyboardOptions(keyboardType = KeyboardType.Number)
            FieldValueType.Email -> KeyboardOptions(keyboardType = KeyboardType.Email)
            else -> KeyboardOptions(keyboardType = KeyboardType.Text)
        }
        val colors = TextFieldDefaults.outlinedTextFieldColors(
            cursorColor = md_theme_light_primary,
            focusedBorderColor = md_theme_light_primary
        )
        // A null value shows as an empty field. Each keystroke updates local state, then
        // item.value, then the callback, so the listener sees the new text.
        OutlinedTextField(
            value = fieldValue.value ?: "",
            onValueChange = {
                fieldValue.value = it
                item.value = fieldValue.value
                onValueChange(item)
            },
            textStyle = style,
            keyboardOptions = keyBoardOptions,
            colors = colors
        )
    } else if (item.fieldType == FieldType.Dropdown.key) {

        // Option labels come from optionList values, with null labels as "" and a null list as no
        // options; the selected count passed back is ignored and only the chosen option is stored.
        RadioCheckboxGroup(
            radioOptions = item.optionList?.map { it.value ?: "" } ?: emptyList(),
            selectedOption = item.value ?: "",
            onOptionSelected = { selectedCount, option ->
                fieldValue.value = option
                item.value = fieldValue.value
                onValueChange(item)
            },
            modifier = Modifier
        )

    } else if (item.fieldType == FieldType.Radio.key || item.fieldType == FieldType.Checkbox.key) {

        // Radio and Checkbox types share this group, which stores a single chosen option and is
        // capped at 300 dp tall.
        RadioGroup(
            radioOptions = item.optionList?.map { it.value ?: "" } ?: emptyList(),
            selectedOption = item.value ?: "",
            onOptionSelected = { selectedCount, option ->
                fieldValue.value = option
                item.value = fieldValue.value
                onValueChange(item)
            },
            modifier = Modifier.heightIn(0.dp, 300.dp)
        )
    }
}
