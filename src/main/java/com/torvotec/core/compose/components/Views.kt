/*
 * Lays out count items as rows of equal-width cells in a Column, passing each cell's index to
 * content; cells past the last item stay empty.
 */
package com.torvotec.core.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.math.ceil
import kotlin.math.sqrt

@Composable
fun VerticalGrid(
    modifier: Modifier = Modifier,
    gridCells: GridCells,
    count: Int,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    content: @Composable (Int) -> Unit,
) {
    Column(modifier = modifier) {
        // Adaptive takes the square root rounded up, e.g. count 10 gives ceil(3.16) = 4 columns.
        val columns = when(gridCells) {
            is GridCells.Fixed -> gridCells.columns
            // Adaptive cells lay the items out in a roughly square grid
            is GridCells.Adaptive -> ceil(sqrt(count.toDouble())).toInt()
        }
        // Rounding up keeps a partial last row: 10 items over 4 columns give 3 rows.
        val rows = ceil(count.toDouble() / columns.toDouble()).toInt()
        repeat(rows) { rowIndex ->
            Row(Modifier.fillMaxWidth()) {
                repeat(columns) { columnIndex ->
                    val index = rowIndex * columns + columnIndex
                    // Equal weight splits the row width evenly, so blank cells still hold their
                    // share.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .padding(contentPadding),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // In that example indices 10 and 11 pass count, so their boxes render
                        // empty.
                        if (index < count) {
                            content(index)
                        }
                    }
                }
            }
        }
    }
}
