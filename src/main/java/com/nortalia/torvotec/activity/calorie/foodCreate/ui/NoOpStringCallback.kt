/*
 * Singleton String callback that discards every value passed to it.
 */
package com.nortalia.torvotec.activity.calorie.foodCreate.ui

private object NoOpStringCallback : (String) -> Unit {
  override fun invoke(value: String) = Unit
}
