/*
 * Draws a pill-shaped outlined button: a row with fully rounded ends, a primary-colored border, a
 * tinted icon and a bold label, calling the caller's callback when tapped. Spacing comes from the
 * theme's margin and drawable-padding dimensions, and all colors use the fixed light primary
 * color.
 */
package com.nortalia.torvotec.activity.sleep.list.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.torvotec.core.compose.theme.AppTheme
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_theme_light_primary

/**
 * onClick defaults to a no-op, so the button can be shown without a handler.
 */
@Composable
fun SleepListHeaderButton(
    @DrawableRes iconRes: Int,
    text: String,
    onClick: () -> Unit = {}
) {
    // Clipping before clickable keeps the press ripple inside the rounded shape.
    // RoundedCornerShape(50) is a 50 percent corner radius, so the ends stay semicircular at any
    // height.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .border(
                BorderStroke(1.dp, md_theme_light_primary),
                RoundedCornerShape(50)
            )
            .clickable {
                onClick.invoke()
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon's vertical padding and size set the row's height, and its start padding matches
        // the text's end padding so the pill looks symmetric.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = "",
            modifier = Modifier
                .padding(
                    start = md_layout_margin,
                    top = md_drawable_padding,
                    bottom = md_drawable_padding
                )
                .size(md_layout_margin),
            tint = md_theme_light_primary
        )

        // The start padding puts a small gap between the icon and the label.
        Text(
            text = text,
            modifier = Modifier.padding(
                start = md_drawable_padding,
                end = md_layout_margin
            ),
            style = MaterialTheme.typography.labelMedium,
            color = md_theme_light_primary,
            fontWeight = FontWeight.Bold
        )
    }
}

@Preview
@Composable
fun SleepListHeaderButtonPreview() {
    AppTheme {

    }
}
