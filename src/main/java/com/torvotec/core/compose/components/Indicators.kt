/*
 * Draws progress indicators that show a fraction of a count as filled items: a grid of check and
 * outline icons, and a row of circles on a canvas. Both round count times fraction to get the
 * number of filled items and fill that many from the start. The remaining items use the outline
 * icon or the inactive color.
 */
package com.torvotec.core.compose.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.torvotec.core.R
import com.torvotec.core.compose.theme.AppTheme
import kotlin.math.roundToInt

@ExperimentalFoundationApi
@Composable
fun CheckIndicator(
    modifier: Modifier = Modifier,
    divisor: Int = 2,
    count: Int = 10,
    fraction: Float = .55f
) {
    // Rounding with the defaults gives 10 × 0.55 = 5.5, which rounds to 6, so items 0 through 5
    // show the check icon.
    val filledDots = (count * fraction).roundToInt()
    // The column count is count divided by divisor in integer division, so the defaults give 5
    // columns and the 10 items wrap into two rows.
    LazyVerticalGrid(
        columns = GridCells.Fixed(count / divisor),
        modifier = modifier
    ) {
        items(count = count,
            itemContent = { itemDot ->
                val item = painterResource(
                    id = if (itemDot < filledDots) R.drawable.ic_round_check_circle_24
                    else R.drawable.ic_round_remove_circle_outline_24,
                )
                Image(
                    modifier = Modifier
                        .aspectRatio(1f)
                        .padding(15.dp),
                    painter = item,
                    contentDescription = "",
                    contentScale = ContentScale.FillBounds
                )
            }
        )
    }
}

@ExperimentalFoundationApi
@Preview
@Composable
fun CheckIndicatorPreview() = AppTheme {
    CheckIndicator()
}

// region ---- Indicators ----

@Composable
fun DotIndicator(
    modifier: Modifier = Modifier,
    count: Int = 10,
    fraction: Float = 0f,
    color: Color = MaterialTheme.colors.primary,
    inactiveColor: Color = color.copy(alpha = 0.24f)
) = Canvas(modifier = modifier) {
    val width = size.width
    val height = size.height
    // Dot size scales with canvas width and count, and this value is passed as the circle radius
    // below.
    val dotDiameter = width / count * 0.3f
    val filledDots = (count * fraction).roundToInt()
    (1..count).forEach {
        // The index here is 1-based, so the <= test fills exactly the first filledDots dots.
        val isFilled = it <= filledDots
        val dotColor = if (isFilled) color else inactiveColor
        // Each center sits at three times the index times the radius. With count 8 on a 400-pixel
        // width, the radius is 15, dot 1 sits at x 45 and dot 8 at x 360.
        val dotKnobX = it * dotDiameter
        val dotWidth = dotKnobX * 2
        val dotX = dotKnobX + dotWidth
        val dotY = height / 2
        val dotCenter = Offset(dotX, dotY)
        drawCircle(
            color = dotColor,
            radius = dotDiameter,
            center = dotCenter
        )
    }
}

@Preview
@Composable
fun DotIndicatorPreview() = AppTheme {
    DotIndicator(count = 8, fraction = 0.5f)
}
// endregion
