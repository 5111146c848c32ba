/*
 * Draw-with-content callback that only draws the original content, adding nothing before or after
 * it.
 */
package com.torvotec.core.compose.components

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

private object DrawContentLambda : (ContentDrawScope) -> Unit {
    override fun invoke(drawWithContent: ContentDrawScope) = drawWithContent.drawContent()
}
