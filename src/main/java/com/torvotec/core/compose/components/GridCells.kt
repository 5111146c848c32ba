/*
 * Fixed carries the column count; Adaptive carries none and leaves the count to the grid.
 */
package com.torvotec.core.compose.components

/**
 * How VerticalGrid lays out its columns: a fixed number, or about as many as rows.
 */
sealed class GridCells {
    data class Fixed(val columns: Int) : GridCells()
    object Adaptive : GridCells()
}
