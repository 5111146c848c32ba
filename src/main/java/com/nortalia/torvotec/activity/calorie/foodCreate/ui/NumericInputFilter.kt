package com.nortalia.torvotec.activity.calorie.foodCreate.ui

import androidx.compose.runtime.snapshots.SnapshotStateList

private class NumericInputFilter(
  private val list: SnapshotStateList<String>,
  private val index: Int,
) : (String) -> Unit {
  // Accepts at most four characters with no more than one decimal point.
  override fun invoke(text: String) {
    // Only the decimal-point count uses the cleaned copy. The length test and the stored value use
    // the text as typed. For example, "12.5" is stored, while "1.2.3" and "12.50" are rejected.
    val cleaned = text.replace(Regex("[^\\d.]"), "")
    val decimals = cleaned.count { it == '.' }
    if (decimals <= 1 && text.length <= 4) list[index] = text
  }
}
