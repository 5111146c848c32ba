package com.torvotec.core.compose.components

/**
 * This class provides auxiliary information about the layout of a Marquee composable, including
 * text width and container size.
 *
 * @property textWidth The width of the main Composable text.
 * @property containerWidth Full width of parent container
 */
internal data class TextLayoutInfo(val textWidth: Int, val containerWidth: Int)
