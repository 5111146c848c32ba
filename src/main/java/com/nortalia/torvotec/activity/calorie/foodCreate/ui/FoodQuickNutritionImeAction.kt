/*
 * Adapts a no-argument callback into a keyboard action handler that ignores its
 * KeyboardActionScope; it is remembered per onDone.
 */
package com.nortalia.torvotec.activity.calorie.foodCreate.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun FoodQuickNutritionImeAction(onDone: () -> Unit) =
    remember(onDone) { { _: KeyboardActionScope -> onDone() } }
