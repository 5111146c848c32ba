/*
 * Adapts a plain callback into a keyboard-action handler. It ignores the scope and never calls its
 * defaultKeyboardAction.
 */
package com.nortalia.torvotec.activity.calorie.foodCreate.ui

import androidx.compose.foundation.text.KeyboardActionScope

private class KeyboardActionHandler(
  private val action: () -> Unit,
) : (KeyboardActionScope) -> Unit {
  override fun invoke(scope: KeyboardActionScope) = action.invoke()
}
