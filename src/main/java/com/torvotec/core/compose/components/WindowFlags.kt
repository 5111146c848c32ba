/*
 * Forwards each added or removed flag to its callback; add and remove return this for chaining.
 */
package com.torvotec.core.compose.components

class WindowFlags(
    val onAdded: (flag: Int) -> Unit = {},
    val onRemoved: (flag: Int) -> Unit = {},
) {
    fun add(flag: Int) = apply { onAdded(flag) }
    fun remove(flag: Int) = apply { onRemoved(flag) }
}
