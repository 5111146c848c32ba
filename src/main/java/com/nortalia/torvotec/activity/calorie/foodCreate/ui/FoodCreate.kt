/*
 * Builds the create-food screen in Jetpack Compose: FoodCreate places a toolbar above
 * FoodCreateContent and turns that form's proceed callback into view-model calls.
 * FoodCreateContent owns all form state (food name, serving name, unit, size text, macro texts and
 * the macro-basis flag). It passes that state as MutableState objects to FoodBasicInfoContent and
 * FoodNutritionalInfoContent, which write user edits straight back into it. Proceeding, by the
 * button or by the Go key on the macro field at index 2, first requires a non-empty name and
 * serving name, then checks that every macro is entered. A missing basic field shows a blocking
 * dialog; a missing macro shows a continue-or-cancel warning, and onProceed runs only after the
 * checks pass or the warning is confirmed.
 */
package com.nortalia.torvotec.activity.calorie.foodCreate.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.calorie.foodCreate.viewmodel.FoodCreationViewModel
import com.nortalia.torvotec.model.calorie.Food
import com.torvotec.core.compose.components.ButtonPrimary
import com.torvotec.core.compose.components.MaterialAlertDialog
import com.torvotec.core.compose.components.Toolbar
import com.torvotec.core.compose.ifThen
import com.torvotec.core.compose.theme.AppTheme
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_section_margin
import com.torvotec.core.compose.theme.md_theme_light_primary
import com.torvotec.core.compose.theme.md_theme_text_primary
import com.torvotec.core.compose.theme.md_theme_text_tertiary

/**
 * Main composable for creating a food item
 * @param onBack Callback for when the back button is pressed
 * @param onSuccess Callback handed to the view model when proceeding
 * @param viewModel The view model for the food creation
 */
@Composable
fun FoodCreate(
    onBack: () -> Unit = {},
    onSuccess: (Food) -> Unit = {},
    viewModel: FoodCreationViewModel,
) {
    // Fills the whole screen on the theme background and stacks the toolbar above the scrollable
    // form, so only the form part scrolls.
    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // onBack is passed positionally as the toolbar's second argument, so pressing back there
        // calls the caller's handler.
        Toolbar(title = stringResource(R.string.android_create_food), onBack)

        // The lambda receives values in one order and forwards them to getFoodDataModel in
        // another: name, serving name, calories, macros, size, unit, macro basis. Keep this
        // mapping in step with that method's parameter list, because the Float and String
        // arguments can swap silently.
        FoodCreateContent(
            onProceed = { foodName, servingName, servingSize, servingUnit, calories, macroInfo, considerServingSize ->
                viewModel.proceed(
                    viewModel.getFoodDataModel(
                        foodName,
                        servingName,
                        calories,
                        macroInfo,
                        servingSize,
                        servingUnit,
                        considerServingSize
                    ),
                    onSuccess
                )
            }
        )
    }
}

/**
 * Composable for the food creation content
 * @param onProceed Callback for when the proceed button is pressed
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun FoodCreateContent(
    onProceed: ((
        foodName: String,
        servingName: String,
        servingSize: Float,
        servingUnit: String,
        calories: Float,
        macroInfo: List<Pair<Int, String>>,
        considerServingSize: Boolean
    ) -> Unit)? = { _, _, _, _, _, _, _ -> },
) {
    // Context and Then State variables
    val context = LocalContext.current
    // The controller can be null when no software keyboard is available, which is why the Go path
    // hides it with a safe call.
    val keyboard = LocalSoftwareKeyboardController.current
    // Set when name or serving name is empty at proceed time; the dialog's single OK button clears
    // it and nothing is submitted.
    val showDuplicateErrorDialog = remember { mutableStateOf(false) }
    // Set when both basic fields are filled but some macro text is empty; the dialog it opens can
    // still submit through its continue button.
    val showAlertDialog = remember { mutableStateOf(false) }
    // Attached only to the first macro field by FoodNutritionalInfoContent.
    val focusRequester = remember { FocusRequester() }
    // Starts empty; FoodBasicInfoContent rejects edits that would make it longer than 25
    // characters.
    val foodName = remember { mutableStateOf("") }
    // Starts as "gm", one of the keys of the serving placeholder map. The same state is shown
    // beside the serving size, drives the serving-name placeholder and is formatted into the
    // per-100 macro label.
    val servingUnit = remember {
        mutableStateOf(
            "gm"
        )
    } // Common serving unit
    // Must be non-empty to proceed and, like the food name, is capped at 25 characters by its
    // field.
    val servingName = remember { mutableStateOf("") }
    // Holds raw text with no filtering while typing; it is parsed to a Float only when the form is
    // submitted.
    val contentPerServingState = remember { mutableStateOf("") } // Serving size
    // Flipped by the macro-basis dropdown: true shows the in-this-serving label, false shows the
    // per-100 label, and the value is sent as is on proceed.
    val considerServingSize = remember { mutableStateOf(true) } // if true, use serving size

    // String resource ids for the three macro rows; position i pairs with entry i of the value
    // list below, so both must keep the same order and length.
    val nutritionalInfoTitles = remember { mutableStateOf(listOf(R.string.android_main_protein, R.string.android_main_carbs, R.string.android_main_fats)) }
    // One text entry per macro title. Because this is a SnapshotStateList, writing a single
    // element through its index recomposes the matching field and re-evaluates
    // allMacroFieldsEntered.
    val nutritionalInfoValueStates = remember {
        mutableStateListOf("", "", "")
    } // Nutritional info

    /**
     * Derived state variables to track the state of different fields
     */
    val allBasicFieldsEntered by remember {
        // Only name and serving name count as required basics; an empty serving size still passes.
        // A single space counts as entered, since only emptiness is checked.
        derivedStateOf {
            val hasName = foodName.value.isNotEmpty()
            val hasServingName = servingName.value.isNotEmpty()

            hasName && hasServingName
        }
    }
    // True only when every macro entry has text; no numeric check is made, so "abc" also counts as
    // entered.
    val allMacroFieldsEntered by remember {
        derivedStateOf {
            nutritionalInfoValueStates.all { it.isNotEmpty() }
        }
    }

    // The derivedStateOf block reads no state while building the lambda, so it yields one lambda
    // for the life of the composition. That lambda reads the derived flags each time it runs, so
    // every click checks the current form values.
    val handleButtonClick by remember {
        derivedStateOf<() -> Unit> {
            {
                // Basic fields are checked first: with an empty name and empty macros only the
                // empty-field dialog opens, and the macro warning can appear only after the basics
                // are fixed.
                if (!allBasicFieldsEntered) {
                    showDuplicateErrorDialog.value = true
                } else if (!allMacroFieldsEntered) {
                    showAlertDialog.value = true
                } else {
                    // The entered name, serving name, parsed serving size and unit come from the
                    // form, and calories are always 0f. A size of "12.5" becomes 12.5f; an empty,
                    // comma-decimal or other non-numeric entry such as "1,5" becomes 0f.
                    onProceed?.invoke(
                        foodName.value,
                        servingName.value,
                        contentPerServingState.value.toFloatOrNull() ?: 0f,
                        servingUnit.value,
                        0f,
                        nutritionalInfoTitles.value.zip(nutritionalInfoValueStates),
                        considerServingSize.value
                    )
                }
            }
        }
    }

    // Main content layout
    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .background(MaterialTheme.colorScheme.background)
            .animateContentSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // Blocking dialog with a single OK button; confirming only closes it.
        if (showDuplicateErrorDialog.value) {
            MaterialAlertDialog(
                R.drawable.ic_error,
                stringResource(R.string.android_global_error_oops),
                stringResource(R.string.android_field_cannot_be_empty),
                stringResource(R.string.android_main_okay),
                onConfirm = { showDuplicateErrorDialog.value = false },
            )
        }

        // While this dialog is open the form underneath is not being edited, so the message
        // normally is the missing-macro text; the empty branch applies only if every macro has
        // text by then.
        if (showAlertDialog.value) {
            val title = stringResource(R.string.android_warning)
            val message = if (!allMacroFieldsEntered) {
                stringResource(R.string.android_seems_no_macro_info)
            } else {
                ""
            }

            // Confirming submits with exactly the same argument list as the final branch of
            // handleButtonClick, so any change to one call must be mirrored in the other. The flag
            // is cleared after the callback returns.
            MaterialAlertDialog(
                R.drawable.ic_error,
                title,
                message,
                stringResource(R.string.android_global_continue),
                onConfirm = {
                    onProceed?.invoke(
                        foodName.value,
                        servingName.value,
                        contentPerServingState.value.toFloatOrNull() ?: 0f,
                        servingUnit.value,
                        0f,
                        nutritionalInfoTitles.value.zip(nutritionalInfoValueStates),
                        considerServingSize.value
                    )
                    showAlertDialog.value = false
                },
                dismissText = stringResource(R.string.android_main_cancel),
                onDismiss = { showAlertDialog.value = false }
            )
        }

        // The four states are handed over as MutableState, so the child writes edits directly into
        // this composable's state instead of reporting them back.
        FoodBasicInfoContent(foodName, servingUnit, servingName, contentPerServingState)

        // servingUnit fills the contentPerServingState parameter, so the per-100 menu label is
        // formatted with the chosen unit, for example "ml" after picking ml. The Go key hides the
        // keyboard before running the same check as the button.
        FoodNutritionalInfoContent(
            nutritionalInfoTitles.value,
            nutritionalInfoValueStates,
            focusRequester,
            onProceed = {
                keyboard?.hide()
                handleButtonClick()
            },
            contentPerServingState = servingUnit,
            considerServingSize = considerServingSize
        )

        // The button stays clickable even when dimmed; clicking it with missing basics opens the
        // empty-field dialog instead of doing nothing.
        ButtonPrimary(
            modifier =
            Modifier
                .fillMaxWidth(0.75f)
                // Changes opacity based on whether all basic fields have been entered
                .alpha(
                    when {
                        // Full opacity once name and serving name are both non-empty, otherwise
                        // 0.75.
                        allBasicFieldsEntered -> 1f
                        else -> 0.75f
                    },
                ).padding(md_layout_margin),
            text = stringResource(R.string.common_global_proceed),
            onClick = { handleButtonClick() }
        )

        Spacer(modifier = Modifier.height(1.dp))
    }
}

/**
 * Emits its header, rows and hint straight into the caller's Column with no container of its own,
 * so they stack in the order written here. All four parameters are state owned by the caller, and
 * typing here updates that state directly.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FoodBasicInfoContent(
    foodNameState: MutableState<String>,
    servingUnit: MutableState<String>,
    servingName: MutableState<String>,
    servingSize: MutableState<String>
) {
    Text(
        text = stringResource(R.string.android_main_basic_info),
        modifier =
        Modifier
            .padding(
                start = md_layout_margin,
                top = md_section_margin,
                end = md_layout_margin,
            )
            .fillMaxWidth(),
        color = md_theme_text_primary,
        style = MaterialTheme.typography.titleLarge,
    )

    // Food name
    Row(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(
                start = md_layout_margin,
                top = md_layout_margin,
                end = md_layout_margin,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The red asterisk marks the food name as one of the two fields checked before proceeding.
        Text(
            text =
            buildAnnotatedString {
                append(stringResource(R.string.android_main_food_name))
                withStyle(
                    style = SpanStyle(color = Color.Red),
                    block = {
                        append("*")
                    },
                )
            },
            modifier = Modifier.weight(1f),
            color = md_theme_text_primary,
            style = MaterialTheme.typography.titleMedium,
        )

        OutlinedTextField(
            value = foodNameState.value,
            onValueChange = {
                // Names are limited to 25 characters
                if (it.length <= 25) {
                    // An edit longer than 25 characters is dropped whole rather than cut: pasting
                    // 30 characters into an empty field leaves it empty.
                    foodNameState.value = it
                }
            },
            modifier = Modifier.weight(1f).systemBarsPadding(),
            keyboardOptions =
            KeyboardOptions.Default.copy(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
            ),
            singleLine = true,
            colors =
            TextFieldDefaults.outlinedTextFieldColors(
                cursorColor = md_theme_light_primary,
                focusedBorderColor = md_theme_light_primary,
            ),
        )
    }

    // Example serving name for each serving unit
    val servingPlaceholders by remember {
        // The keys double as the unit dropdown options, listed in insertion order gm, ml, oz, fl
        // oz; each value is the example serving name shown as the placeholder for that unit.
        mutableStateOf(mapOf("gm" to "plate", "ml" to "glass", "oz" to "bowl", "fl oz" to "cup"))
    }
    val placeHolderText = remember {
        derivedStateOf {
            // Picking "ml" makes the serving-name placeholder "glass"; a unit missing from the map
            // gives an empty placeholder.
            servingPlaceholders[servingUnit.value] ?: ""
        }
    }

    // Serving unit
    Row(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(
                start = md_layout_margin,
                top = md_layout_margin,
                end = md_layout_margin,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = buildAnnotatedString { append("Unit of serving") },
            modifier = Modifier.fillMaxWidth(0.5f),
            color = md_theme_text_primary,
            style = MaterialTheme.typography.titleMedium,
        )

        // Local to this composable, so the open or closed state of the unit menu is not shared
        // with the macro-basis menu.
        var expanded by remember { mutableStateOf(false) }

        // Tapping the box toggles the menu; dismissing it or choosing an item sets it closed
        // again.
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { expanded = !expanded },
            modifier = Modifier.fillMaxWidth()
        ) {
            // Read-only, so the unit can be changed only through the menu items below.
            OutlinedTextField(
                value = servingUnit.value,
                onValueChange = { /* no-op, readonly */ },
                modifier = Modifier.fillMaxWidth(),
                readOnly = true,
                textStyle = TextStyle(textAlign = TextAlign.Start),
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    cursorColor = md_theme_light_primary,
                    focusedBorderColor = md_theme_light_primary
                )
            )

            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
            ) {
                // Choosing an item writes the shared unit state, which in turn updates the
                // placeholder, the label beside the serving size and the per-100 macro label.
                servingPlaceholders.keys.forEach { unit ->
                    DropdownMenuItem(
                        onClick = {
                            servingUnit.value = unit
                            expanded = false
                        }
                    ) {
                        Text(text = unit)
                    }
                }
            }
        }
    }

    // Serving name
    Row(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(
                start = md_layout_margin,
                top = md_layout_margin,
                end = md_layout_margin,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text =
                buildAnnotatedString {
                    append(stringResource(R.string.android_main_name_ofserving))
                    withStyle(
                        style = SpanStyle(color = Color.Red),
                        block = {
                            append("*")
                        },
                    )
                },
                color = md_theme_text_primary,
                style = MaterialTheme.typography.titleMedium,
            )

            // A fixed "1" sits between the serving-name caption and its text field.
            Text(
                text = buildAnnotatedString { append("1") },
                modifier =
                Modifier
                    .padding(
                        start = md_layout_margin,
                        end = md_layout_margin,
                    ),
                color = md_theme_text_primary,
                style = MaterialTheme.typography.titleMedium,
            )
        }

        OutlinedTextField(
            value = servingName.value,
            onValueChange = {
                // Names are limited to 25 characters
                if (it.length <= 25) {
                    // Same 25-character rule as the food name: an over-long edit is ignored whole
                    // and the previous text stays.
                    servingName.value = it
                }
            },
            modifier = Modifier.weight(1f).systemBarsPadding(),
            placeholder = {
                Text(
                    text = placeHolderText.value,
                    color = md_theme_text_tertiary.copy(alpha = 0.3f),
                )
            },
            keyboardOptions =
            KeyboardOptions.Default.copy(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
            ),
            singleLine = true,
            colors =
            TextFieldDefaults.outlinedTextFieldColors(
                cursorColor = md_theme_light_primary,
                focusedBorderColor = md_theme_light_primary,
            ),
        )
    }

    Text(
        text =
        buildAnnotatedString {
            append(stringResource(R.string.android_you_can_change_servings))
        },
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(
                start = md_layout_margin,
                top = md_drawable_padding,
                end = md_layout_margin,
            ),
        color = md_theme_text_primary,
        style = MaterialTheme.typography.labelMedium,
    )

    // Serving size
    Row(
        modifier =
        Modifier
            .fillMaxWidth(1f)
            .padding(
                start = md_layout_margin,
                top = md_layout_margin,
                end = md_layout_margin,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text =
            buildAnnotatedString {
                append(stringResource(R.string.android_serving_size))
            },
            modifier = Modifier.weight(1f),
            color = md_theme_text_primary,
            style = MaterialTheme.typography.titleMedium,
        )

        ConstraintLayout(modifier = Modifier.weight(1f)) {
            val (valueField, unitLabel) = createRefs()

            // Every edit is stored unchanged, including text the number keyboard lets through;
            // conversion to a number happens only at submission.
            OutlinedTextField(
                value = servingSize.value,
                onValueChange = { servingSize.value = it },
                modifier =
                Modifier
                    .constrainAs(valueField) {
                        // Both the field and the unit label anchor to the parent's end, and the
                        // 40dp end padding on the field leaves room for the label to sit beside
                        // its text.
                        end.linkTo(parent.end)
                    }
                    .padding(end = 40.dp)
                    .systemBarsPadding(),
                textStyle = TextStyle(textAlign = TextAlign.End),
                keyboardOptions =
                KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next,
                ),
                singleLine = true,
                colors =
                TextFieldDefaults.outlinedTextFieldColors(
                    cursorColor = md_theme_light_primary,
                    focusedBorderColor = md_theme_light_primary,
                ),
            )

            // Shows the currently selected serving unit, so it changes as soon as a new unit is
            // picked.
            Text(
                text = servingUnit.value,
                modifier =
                Modifier.constrainAs(unitLabel) {
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                },
                color = md_theme_text_primary,
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }
}

/**
 * Preview for the food creation content
 */
@Composable
@Preview
fun FoodCreatePreview() {
    // Uses the default no-op onProceed, so proceeding in the preview runs the checks and dialogs
    // but submits nothing.
    AppTheme {
        FoodCreateContent()
    }
}

/**
 * Shows a macro-basis dropdown and then one numeric row per title, with the field at index i
 * reading and writing nutritionalInfo[i]. nutritionalInfo must therefore hold at least as many
 * entries as there are titles, or indexing it fails. The basis choice goes straight into
 * considerServingSize, and the Go key on the field at index 2 calls onProceed.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FoodNutritionalInfoContent(
    nutritionalInfoTitles: List<Int>,
    nutritionalInfo: SnapshotStateList<String>,
    focusRequester: FocusRequester,
    onProceed: (() -> Unit)? = {},
    contentPerServingState: MutableState<String>,
    considerServingSize: MutableState<Boolean>
) {
    // The Context formats the menu labels inside derivedStateOf, where composable string lookups
    // cannot be used.
    val context = LocalContext.current
    Row(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(
                start = md_layout_margin,
                top = md_section_margin,
                end = md_layout_margin,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = stringResource(R.string.android_macros),
            modifier =
            Modifier
                .fillMaxWidth(0.5f),
            color = md_theme_text_primary,
            style = MaterialTheme.typography.titleLarge,
        )

        // Dropdown state
        val menuItem1 = remember {
            // Reads contentPerServingState.value, so the label is rebuilt whenever the unit
            // changes; with "gm" selected it is the per-100 string formatted with "gm".
            derivedStateOf {
                context.getString(R.string.android_per_100_x, contentPerServingState.value)
            }
        }
        val menuItem2 = remember {
            // Reads no state, so this label is computed once and then reused.
            derivedStateOf {
                context.getString(R.string.android_in_this_serving)
            }
        }
        val expanded = remember { mutableStateOf(false) }
        // Defaults to the in-this-serving label, since considerServingSize starts as true.
        val selectedText = if (considerServingSize.value) menuItem2.value else menuItem1.value

        ExposedDropdownMenuBox(
            expanded = expanded.value,
            onExpandedChange = { expanded.value = !expanded.value },
            modifier = Modifier.fillMaxWidth()
        ) {
            OutlinedTextField(
                value = selectedText,
                onValueChange = { /* no-op, readonly */ },
                modifier = Modifier.fillMaxWidth(),
                readOnly = true,
                textStyle = TextStyle(textAlign = TextAlign.Start),
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    cursorColor = md_theme_light_primary,
                    focusedBorderColor = md_theme_light_primary
                )
            )

            ExposedDropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
            ) {
                // Switches the basis to per-100 units by setting the flag to false, then closes
                // the menu.
                DropdownMenuItem(
                    onClick = {
                        considerServingSize.value = false
                        expanded.value = false
                    }
                ) {
                    Text(text = menuItem1.value)
                }
                // Switches the basis back to the current serving by setting the flag to true, then
                // closes the menu.
                DropdownMenuItem(
                    onClick = {
                        considerServingSize.value = true
                        expanded.value = false
                    }
                ) {
                    Text(text = menuItem2.value)
                }
            }
        }
    }

    // Text Fields
    nutritionalInfoTitles.forEachIndexed { index, textId ->
        Row(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = md_layout_margin,
                    top = md_layout_margin,
                    end = md_layout_margin,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Every macro caption gets a red asterisk, though empty macros only raise a warning
            // that can be continued past.
            Text(
                text =
                buildAnnotatedString {
                    append(stringResource(textId))
                    withStyle(
                        style = SpanStyle(color = Color.Red),
                        block = {
                            append("*")
                        },
                    )
                },
                modifier =
                Modifier
                    .fillMaxWidth(0.5f),
                color = md_theme_text_primary,
                style = MaterialTheme.typography.titleMedium,
            )

            Row(modifier = Modifier.fillMaxWidth(1f)) {
                ConstraintLayout(
                    modifier =
                    Modifier
                        .fillMaxWidth(1f)
                        .padding(start = md_layout_margin)
                ) {
                    val (valueField, unitLabel) = createRefs()

                    // Edits are stored unfiltered at this row's index and update
                    // allMacroFieldsEntered in FoodCreateContent.
                    OutlinedTextField(
                        value = nutritionalInfo[index],
                        onValueChange = {
                            nutritionalInfo[index] = it
                        },
                        modifier =
                        Modifier
                            .offset((-4).dp)
                            .constrainAs(valueField) {
                                // The field's end is tied to the unit label's end, and the end
                                // padding of layout margin plus drawable padding keeps its text
                                // clear of the label.
                                end.linkTo(unitLabel.end)
                            }
                            .padding(end = md_layout_margin + md_drawable_padding)
                            .systemBarsPadding()
                            // Only the first field takes the initial focus
                            .ifThen(index == 0) { this.focusRequester(focusRequester) },
                        singleLine = true,
                        keyboardOptions =
                        KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction =
                            if (index == 2) {
                                // Only the field at index 2 gets the Go action, and the onGo
                                // handler below runs only from that action, so only that field can
                                // submit from the keyboard.
                                ImeAction.Go
                            } else {
                                // Fields other than index 2 show Next and rely on the default Next
                                // handling, since no onNext is given.
                                ImeAction.Next
                            },
                        ),
                        keyboardActions = KeyboardActions(onGo = { onProceed?.invoke() }),
                        textStyle = TextStyle(textAlign = TextAlign.End),
                        colors =
                        TextFieldDefaults.outlinedTextFieldColors(
                            cursorColor = md_theme_light_primary,
                            focusedBorderColor = md_theme_light_primary,
                        ),
                    )

                    // The unit shown beside each macro is always "gm", whatever serving unit was
                    // chosen above.
                    Text(
                        text = "gm",
                        modifier =
                        Modifier.constrainAs(unitLabel) {
                            end.linkTo(parent.end)
                            centerVerticallyTo(parent)
                        },
                        color = md_theme_text_primary,
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
            }
        }
    }

    // Explanatory hint placed directly below the last macro row.
    Text(
        text =
        buildAnnotatedString {
            append(
                stringResource(
                    R.string
                        .android_based_on_info_calorie_autocal,
                ),
            )
        },
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(
                start = md_layout_margin,
                top = md_drawable_padding,
                end = md_layout_margin,
            ),
        color = md_theme_text_primary,
        style = MaterialTheme.typography.labelMedium,
    )

    // Adds bottom space between the last hint text and the proceed button that the caller places
    // next.
    Spacer(modifier = Modifier.height(md_layout_margin))
}
