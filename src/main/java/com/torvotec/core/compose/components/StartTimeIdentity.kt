/*
 * Returns the given Long as it is, a plain identity function.
 */
package com.torvotec.core.compose.components

private object StartTimeIdentity : (Long) -> Long {
    override fun invoke(l: Long) = l
}
