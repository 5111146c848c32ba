package com.torvotec.core.compose.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref

/**
 * Represents a layout scope for a text element.
 *
 * @param textPlaceable Reference to the placeable containing the first copy of text to be laid out.
 * @param offsetPlaceable Reference to the additional offset part of the text, paired with its x position.
 * @param secondPlaceable Reference to the second copy of the text to be laid out.
 * @param offsetState State representing the current offset in pixels. It is used as the x position of the first text during placement.
 */
private class MarqueeLayoutBlock(
    private val textPlaceable: Ref.ObjectRef<Placeable>,
    private val offsetPlaceable: Ref.ObjectRef<Pair<Placeable, Int>>,
    private val secondPlaceable: Ref.ObjectRef<Placeable>,
    private val offsetState: MutableState<Int>
) : (Placeable.PlacementScope) -> Unit {
    /**
     * Call order sets drawing order: the offset part draws over the first text, and the second
     * copy draws over both.
     */
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            //place the first main text content
            textPlaceable.element.place(x = offsetState.value, y = 0)
            //if there is an offset text content, place it at the paired x position
            offsetPlaceable.element?.run {
                // A null element skips this part. Its x comes from the pair, not from offsetState.
                first.place(x = second, y = 0)
            }
            //if the second text content should be placed, place it at zero point
            secondPlaceable.element?.run {
                place(x = 0, y = 0)
            }
        }
    }
}
