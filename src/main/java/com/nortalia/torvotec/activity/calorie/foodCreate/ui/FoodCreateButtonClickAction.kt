/*
 * Builds the button's click handler, which checks nameState and then sizeState. It either passes
 * the entered values to onConfirm or sets exactly one error flag.
 */
package com.nortalia.torvotec.activity.calorie.foodCreate.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.nortalia.torvotec.R
import kotlin.Pair
import kotlin.collections.zip
import kotlin.text.toFloatOrNull

// Submits the entered food when both checks pass, otherwise raises the matching error flag
private fun foodCreateButtonClickAction(
    onConfirm: (String, String, Float, String, Float, List<Pair<Int, String>>) -> Unit,
    name: MutableState<String>,
    context: Context,
    amount: MutableState<String>,
    selectedMealType: MutableState<String>,
    tagIds: MutableState<List<Int>>,
    tagNames: SnapshotStateList<String>,
    nameState: State<Boolean>,
    sizeState: State<Boolean>,
    showError: MutableState<Boolean>,
    showAmountError: MutableState<Boolean>,
): () -> Unit = {
    val nameTf = nameState.value
    if (nameTf) {
        val sizeTf = sizeState.value
        if (sizeTf) {
            // An unparseable amount such as "abc" becomes 0f, and the fifth argument is always 0f.
            // zip stops at the shorter list, so three ids with two names give two pairs.
            onConfirm(
                name.value,
                context.getString(R.string.android_one_serving),
                amount.value.toFloatOrNull() ?: 0f,
                selectedMealType.value,
                0f,
                tagIds.value.zip(tagNames)
            )
        } else {
            showError.value = true
        }
    } else {
        // Set when nameState is false, and sizeState is not read on this path.
        showAmountError.value = true
    }
}
