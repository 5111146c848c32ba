/*
 * One slice of the sleep pie chart: its color and value.
 */
package com.nortalia.torvotec.activity.sleep.list.ui.components

import androidx.compose.ui.graphics.Color

data class SleepPieChart(
    val color: Color,
    val value: Int
)
