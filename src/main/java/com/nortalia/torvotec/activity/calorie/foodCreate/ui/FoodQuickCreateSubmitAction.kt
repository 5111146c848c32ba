/*
 * Builds a remembered click handler that checks the quick-create form, then either submits it or
 * sets one error flag. It reads each state's value at click time, and is rebuilt when any key
 * changes.
 */
package com.nortalia.torvotec.activity.calorie.foodCreate.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.nortalia.torvotec.R

@Composable
internal fun FoodQuickCreateSubmitAction(
    onSubmit: (String, String, Float, List<Pair<Int, String>>) -> Unit,
    nameState: MutableState<String>,
    context: Context,
    servingState: MutableState<String>,
    selectedIds: MutableState<List<Int>>,
    nutrientValues: SnapshotStateList<String>,
    nameOk: State<Boolean>,
    servingOk: State<Boolean>,
    nutritionOk: State<Boolean>,
    showServingError: MutableState<Boolean>,
    showNameError: MutableState<Boolean>,
) = remember(
    onSubmit,
    nameState,
    context,
    servingState,
    selectedIds,
    nutrientValues,
    nameOk,
    servingOk,
    nutritionOk,
    showNameError,
    showServingError,
) {
    {
        // The name is checked first, so a bad name sets only showNameError even when serving or
        // nutrition is also invalid.
        if (nameOk.value) {
            if (servingOk.value && nutritionOk.value) {
                // Unparsable serving text becomes 0F ("abc" gives 0F, "1.5" gives 1.5F). zip pairs
                // ids with values by position and drops any extras, so 3 ids and 2 values give 2
                // pairs.
                onSubmit(
                    nameState.value,
                    context.getString(R.string.android_one_serving),
                    servingState.value.toFloatOrNull() ?: 0F,
                    selectedIds.value.zip(nutrientValues),
                )
            } else {
                // A nutrition failure also ends up here, raising the serving error.
                showServingError.value = true
            }
        } else {
            showNameError.value = true
        }
    }
}
