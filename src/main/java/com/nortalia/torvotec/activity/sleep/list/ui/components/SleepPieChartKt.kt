@file:JvmName("SleepPieChartKt")

package com.nortalia.torvotec.activity.sleep.list.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.torvotec.core.compose.theme.AppTheme

/**
 * Slices run clockwise from three o'clock, which is Compose's angle 0. An empty list draws
 * nothing.
 */
@Composable
fun SleepPieChart(
    modifier: Modifier = Modifier,
    strokeWidth: Dp = 16.dp,
    list: List<SleepPieChart> = ArrayList()
) {

    // Sum of all the values
    val sumOfValues = list.sumOf {
        it.value
    }

    // Degrees covered by one unit of value
    val degreesPerValue = 360f / sumOfValues

    // Where circle begins to draw
    var startAngle = 0f

    // On a non-square canvas the ring sits in the top-left square, because the centre is (radius,
    // radius).
    Canvas(
        modifier = modifier
    ) {
        // Diameter of canvas
        val canvasSize = size.minDimension

        // Radius of canvas
        val radius = canvasSize / 2

        // Center of the circle
        val centerOffset = Offset(
            x = radius,
            y = radius
        )

        // Radius of drawn arc
        val arcRadius = (canvasSize - strokeWidth.toPx()) / 2f

        // Values 6 and 2 give 45 degrees per unit, so sweeps of 270 then 90. The arc radius keeps
        // the stroke inside: a 200px canvas with a 16px stroke gives radius 92, so the stroke
        // spans 84 to 100.
        list.forEach { item ->
            val degree = item.value * degreesPerValue

            // Draw sections of the circle consecutively
            drawArc(
                color = item.color,
                startAngle = startAngle,
                sweepAngle = degree,
                useCenter = false,
                topLeft = centerOffset - Offset(arcRadius, arcRadius),
                size = Size(arcRadius * 2, arcRadius * 2),
                style = Stroke(
                    width = strokeWidth.toPx(),
                    cap = StrokeCap.Butt
                )
            )

            // Starting point of next arc
            startAngle += degree
        }
    }
}

@Composable
@Preview
fun SleepPieChartPreview() {
    AppTheme {
    }
}
