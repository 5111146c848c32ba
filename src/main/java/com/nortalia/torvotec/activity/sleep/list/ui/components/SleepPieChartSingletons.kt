/*
 * Holds a composable lambda that centres a single pie chart in all the space its parent gives it,
 * passing a fixed list of five colour and number pairs.
 */
package com.nortalia.torvotec.activity.sleep.list.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal val sleepPieChartLambda = @Composable {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // fillMaxWidth(0.5f) followed by aspectRatio(1f) makes a square whose side is half the box
        // width, so a 360.dp-wide box gives 180.dp by 180.dp; the five numbers add up to 264.
        SleepPieChart(
            Modifier
                .fillMaxWidth(0.5f)
                .aspectRatio(1f),
            20.dp,
            listOf(
                SleepPieChart(Color.Red, 29),
                SleepPieChart(Color.Green, 21),
                SleepPieChart(Color.Blue, 32),
                SleepPieChart(Color.Yellow, 102),
                SleepPieChart(Color.Magenta, 80)
            )
        )
    }
}
