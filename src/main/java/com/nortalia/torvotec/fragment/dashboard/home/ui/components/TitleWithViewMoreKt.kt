/*
 * Draws a full-width section header with a title at the start and a "View More" text button at the
 * end, which runs an optional caller callback when tapped.
 */
package com.nortalia.torvotec.fragment.dashboard.home.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TextButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import coil.annotation.ExperimentalCoilApi

import com.torvotec.core.compose.theme.AppTheme
import com.torvotec.core.compose.theme.md_layout_margin

@Composable
@ExperimentalCoilApi
fun SponsoredListPreview() {
    AppTheme {
    }
}


@Composable
fun TitleWithViewMore(
    title: String,
    onViewMore: (() -> Unit)? = {}
) {
    // SpaceBetween pushes the title to the start and the button to the end, and both are centred
    // vertically within the fixed 60dp height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding applies only at the start and bottom, so the centred text sits slightly above
        // the button's centre line.
        Text(
            text = title, modifier = Modifier.padding(
                start = md_layout_margin,
                bottom = md_layout_margin
            ), style = MaterialTheme.typography.titleLarge
        )
        // When onViewMore is null, the button still shows and takes clicks, but nothing runs.
        TextButton(onClick = {
            onViewMore?.invoke()
        }, modifier = Modifier.clip(
            RoundedCornerShape(30.dp)
        ), content = {
            Text(text = "View More")
        })
    }
}
