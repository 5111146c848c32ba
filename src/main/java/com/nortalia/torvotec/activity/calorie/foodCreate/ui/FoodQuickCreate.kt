/*
 * A quick-add form for a food, built with Compose. FoodQuickCreate puts a toolbar over
 * FoodQuickCreateContent and connects the form to FoodCreationViewModel, which validates the
 * numbers and turns them into a Food. FoodQuickCreateContent keeps all field text in remembered
 * state and derives from it whether the name, the serving calories and the macros are acceptable.
 * It hands those states to one submit action used by both the Add button and the keyboard's done.
 * FoodQuickBasicInfo and FoodQuickNutrition only draw fields that write into the state they are
 * given.
 */
package com.nortalia.torvotec.activity.calorie.foodCreate.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.calorie.foodCreate.viewmodel.FoodCreationViewModel
import com.nortalia.torvotec.model.calorie.Food
import com.torvotec.core.compose.components.ButtonPrimary
import com.torvotec.core.compose.components.MaterialAlertDialog
import com.torvotec.core.compose.components.Toolbar
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_section_margin
import com.torvotec.core.compose.theme.md_theme_light_primary
import com.torvotec.core.compose.theme.md_theme_text_primary

/**
 * Quick add of a food: its name, its calories for one serving and its macros.
 * @param onBackClick Callback for when the back button is pressed
 * @param onClick Callback handed to the view model with the food that was built
 * @param viewModel The view model for the food creation
 */
@Composable
fun FoodQuickCreate(
    onBackClick: () -> Unit = FoodQuickCreateEmptyAction,
    onClick: (Food) -> Unit = FoodQuickCreateEmptyFoodHandler,
    viewModel: FoodCreationViewModel,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(MaterialTheme.colorScheme.background),
    ) {
        // The back arrow calls onBackClick directly; nothing on the form is saved or checked.
        Toolbar(title = stringResource(R.string.android_main_quick_add), onBackClick)

        // Submit goes through the view model twice: getFoodDataModel builds the Food, and proceed
        // receives it together with onClick.
        FoodQuickCreateContent(
            onSubmit = { foodName, servingName, calories, macroInfo ->
                viewModel.proceed(viewModel.getFoodDataModel(foodName, servingName, calories, macroInfo), onClick)
            },
            validate = { calories, protein, carbohydrate, fats ->
                viewModel.validateFood(calories, protein, carbohydrate, fats)
            },
        )
    }
}

/**
 * The form of the quick add. The calories must be entered and lie within 10% of what the macros
 * (protein, carbs, fats, in that order) give, as validate tells.
 */
@Composable
fun FoodQuickCreateContent(
    onSubmit: (String, String, Float, List<Pair<Int, String>>) -> Unit = FoodQuickCreateEmptySubmit,
    validate: (Float, Float, Float, Float) -> Boolean = FoodQuickCreateAlwaysValid,
) {
    val context = LocalContext.current
    val nameState = remember { mutableStateOf("") }
    val servingState = remember { mutableStateOf("") } // Calories of one serving
    // The order protein, carbs, fats matches nutrientValues indices 0, 1 and 2 and the order of
    // validate's last three arguments; reordering one without the others swaps macros.
    val selectedIds = remember {
        mutableStateOf(listOf(R.string.android_main_protein, R.string.android_main_carbs, R.string.android_main_fats))
    }
    // Three empty strings, one for each macro; an empty or non-numeric entry counts as 0 wherever
    // it is read.
    val nutrientValues = remember { mutableStateListOf("", "", "") }
    val showNameError = remember { mutableStateOf(false) }
    val showServingError = remember { mutableStateOf(false) }

    // A name of only spaces counts as missing.
    val nameOk = remember { derivedStateOf { nameState.value.isNotBlank() } }
    // "", "abc" and "0" all give 0 and fail; "120" passes.
    val servingOk = remember { derivedStateOf { (servingState.value.toFloatOrNull() ?: 0F) > 0F } }
    // Keyed on validate, so a different validate function gets a fresh derived state. It
    // recomputes only when the serving or a macro text changes: serving "" with protein "10" calls
    // validate(0, 10, 0, 0).
    val nutritionOk = remember(validate) {
        derivedStateOf {
            validate(
                servingState.value.toFloatOrNull() ?: 0F,
                nutrientValues[0].toFloatOrNull() ?: 0F,
                nutrientValues[1].toFloatOrNull() ?: 0F,
                nutrientValues[2].toFloatOrNull() ?: 0F,
            )
        }
    }
    // The action is rebuilt on every composition and shared by the keyboard's done and the Add
    // button. It gets the error flags as MutableState, and nothing else shown here sets them.
    val submit = FoodQuickCreateSubmitAction(
        onSubmit,
        nameState,
        context,
        servingState,
        selectedIds,
        nutrientValues,
        nameOk,
        servingOk,
        nutritionOk,
        showServingError,
        showNameError,
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The dialog shows while the flag is true, and only its confirm clears it.
        if (showNameError.value) {
            MaterialAlertDialog(
                R.drawable.ic_error,
                stringResource(R.string.android_global_error_oops),
                stringResource(R.string.android_field_cannot_be_empty),
                stringResource(R.string.android_main_okay),
                onConfirm = { showNameError.value = false },
            )
        }
        // This dialog works the same way as the name dialog, with its own flag and message.
        if (showServingError.value) {
            MaterialAlertDialog(
                R.drawable.ic_error,
                stringResource(R.string.android_global_error_oops),
                stringResource(R.string.android_quick_add_calories_macros),
                stringResource(R.string.android_main_okay),
                onConfirm = { showServingError.value = false },
            )
        }

        FoodQuickBasicInfo(nameState, servingState)

        // Done on the last macro field runs the same submit as the button below.
        FoodQuickNutrition(selectedIds.value, nutrientValues, onDone = submit)

        ButtonPrimary(
            modifier = Modifier
                .fillMaxWidth(0.75f)
                .padding(md_layout_margin),
            text = stringResource(R.string.common_global_add),
            onClick = submit,
        )
    }
}

/**
 * The food's name and the calories of one serving, with "kcal" after the number.
 */
@Composable
fun FoodQuickBasicInfo(
    nameState: MutableState<String>,
    servingState: MutableState<String>,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = md_layout_margin, top = md_section_margin, end = md_layout_margin),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.android_main_food_name),
            modifier = Modifier.weight(1f),
            color = md_theme_text_primary,
            style = MaterialTheme.typography.titleMedium,
        )
        // An edit that would pass 25 characters is dropped whole, so pasting 30 characters leaves
        // the name as it was, not cut to 25.
        OutlinedTextField(
            value = nameState.value,
            onValueChange = { if (it.length <= 25) nameState.value = it },
            modifier = Modifier.weight(1f),
            keyboardOptions = KeyboardOptions.Default.copy(
                capitalization = KeyboardCapitalization.Sentences,
                imeAction = ImeAction.Next,
            ),
            singleLine = true,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                cursorColor = md_theme_light_primary,
                focusedBorderColor = md_theme_light_primary,
            ),
        )
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = md_layout_margin, top = md_layout_margin, end = md_layout_margin),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.android_main_calorie_per_person, stringResource(R.string.android_one_serving)),
            modifier = Modifier.weight(1f),
            color = md_theme_text_primary,
            style = MaterialTheme.typography.titleMedium,
        )
        ConstraintLayout(modifier = Modifier.weight(1f)) {
            val (valueField, unitLabel) = createRefs()
            // The end padding of 48 dp leaves room for the kcal label, which is pinned to the
            // field's end.
            OutlinedTextField(
                value = servingState.value,
                onValueChange = FoodQuickBasicInfoTextFilter(servingState),
                modifier = Modifier
                    .constrainAs(valueField, FoodQuickBasicInfoLinkAllSides)
                    .padding(end = 48.dp),
                textStyle = TextStyle(textAlign = TextAlign.End),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                singleLine = true,
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    cursorColor = md_theme_light_primary,
                    focusedBorderColor = md_theme_light_primary,
                ),
            )
            Text(
                text = stringResource(R.string.android_main_kcal_short),
                modifier = Modifier.constrainAs(unitLabel, FoodQuickBasicInfoLinkTopBottomEnd),
                color = md_theme_text_primary,
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }
}

/**
 * One field in grams for each macro title; the keyboard's done on the last one calls onDone.
 */
@Composable
fun FoodQuickNutrition(
    titles: List<Int>,
    values: SnapshotStateList<String>,
    onDone: () -> Unit = FoodQuickNutritionEmptyAction,
) {
    Text(
        text = stringResource(R.string.android_macros),
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = md_layout_margin, top = md_section_margin, end = md_layout_margin),
        color = md_theme_text_primary,
        style = MaterialTheme.typography.titleLarge,
    )

    // Title index i edits values[i], so values needs at least as many entries as titles, or
    // values[index] throws.
    titles.forEachIndexed { index, titleId ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = md_layout_margin, top = md_layout_margin, end = md_layout_margin),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = stringResource(titleId),
                modifier = Modifier.weight(1f),
                color = md_theme_text_primary,
                style = MaterialTheme.typography.titleMedium,
            )
            ConstraintLayout(modifier = Modifier.weight(1f)) {
                val (valueField, unitLabel) = createRefs()
                OutlinedTextField(
                    value = values[index],
                    onValueChange = FoodQuickNutritionValueFilter(values, index),
                    modifier = Modifier
                        .constrainAs(valueField, FoodQuickNutritionLinkAllSides)
                        .padding(end = 48.dp),
                    textStyle = TextStyle(textAlign = TextAlign.End),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = if (index == titles.lastIndex) ImeAction.Done else ImeAction.Next,
                    ),
                    keyboardActions = KeyboardActions(onDone = FoodQuickNutritionImeAction(onDone)),
                    singleLine = true,
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        cursorColor = md_theme_light_primary,
                        focusedBorderColor = md_theme_light_primary,
                    ),
                )
                Text(
                    text = "gm",
                    modifier = Modifier.constrainAs(unitLabel, FoodQuickNutritionLinkTopBottomEnd),
                    color = md_theme_text_primary,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        }
    }
}
