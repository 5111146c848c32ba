/*
 * Identity mapping on a Long that returns its argument unchanged.
 */
package com.torvotec.core.compose.components

private object PlayTimeIdentity : (Long) -> Long {
    override fun invoke(l: Long) = l
}
