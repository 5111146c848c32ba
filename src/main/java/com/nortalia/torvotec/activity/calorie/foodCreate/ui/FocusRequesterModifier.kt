/*
 * Modifier transform that appends focusRequester to the incoming chain. This lets the given
 * FocusRequester move focus to any element the result is applied to.
 */
package com.nortalia.torvotec.activity.calorie.foodCreate.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

private class FocusRequesterModifier(
  private val requester: FocusRequester,
) : (Modifier) -> Modifier {
  override fun invoke(modifier: Modifier): Modifier = modifier.focusRequester(requester)
}
