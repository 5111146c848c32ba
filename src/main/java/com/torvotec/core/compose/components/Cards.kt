/*
 * Both cards share one 12 dp shape and a white default container. Their content is laid out in the
 * column scope that Material's Card provides.
 */
package com.torvotec.core.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.torvotec.core.compose.theme.md_theme_stroke

private val cardShape = RoundedCornerShape(12.dp)

/**
 * A raised card; it is clickable only when onClick is given.
 */
@Composable
fun CardElevated(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    elevation: Dp = 2.dp,
    containerColor: Color = Color.White,
    content: @Composable ColumnScope.() -> Unit
) {
    // Built once and passed to whichever Card overload runs below.
    val colors = CardDefaults.cardColors(containerColor = containerColor)
    val cardElevation = CardDefaults.cardElevation(defaultElevation = elevation)
    // Two calls are needed because Material's Card has a separate clickable overload. With no
    // onClick the card gets no ripple and no click semantics.
    if (onClick != null) {
        Card(onClick = onClick, modifier = modifier, shape = cardShape, colors = colors, elevation = cardElevation, content = content)
    } else {
        Card(modifier = modifier, shape = cardShape, colors = colors, elevation = cardElevation, content = content)
    }
}

/**
 * A flat card with a thin border.
 */
@Composable
fun CardOutlined(
    modifier: Modifier = Modifier,
    elevation: Dp = 0.dp,
    content: @Composable ColumnScope.() -> Unit
) {
    // The container is always white and elevation defaults to 0, so the border alone outlines the
    // card.
    Card(
        modifier = modifier,
        shape = cardShape,
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = elevation),
        border = BorderStroke(1.dp, md_theme_stroke),
        content = content
    )
}
