/*
 * Shows a full-width, centered row with a sync icon and a "Last updated on" label for a given
 * date. The background, the text and icon colour, and each of the four paddings default to theme
 * values, and callers can override any of them. A null date shows a placeholder instead of a
 * formatted time.
 */
package com.nortalia.torvotec.fragment.dashboard.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.nortalia.torvotec.R
import com.torvotec.core.compose.theme.md_layout_margin
import com.torvotec.core.compose.theme.md_text_margin
import com.torvotec.core.compose.theme.md_theme_light_background
import com.torvotec.core.compose.theme.md_theme_text_secondary
import com.torvotec.core.utils.DateTimeManager

import java.util.Date

/**
 * The date has no default and may be null, while every styling parameter is an optional override.
 */
@Composable
fun LastUpdated(
    backgroundColor: Color = md_theme_light_background, textColor: Color = md_theme_text_secondary, top: Dp = md_layout_margin, bottom: Dp = md_layout_margin, start: Dp = md_layout_margin, end: Dp = md_layout_margin,
    date: Date?
) {
    // Padding comes after background in the chain, so the coloured area includes the padded space.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(start = start, top = top, end = end, bottom = bottom),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The end padding is applied inside the fixed 16dp size, so it shrinks the drawn icon
        // rather than widening the row.
        Icon(
            painter = painterResource(id = R.drawable.ic_baseline_sync_24),
            tint = textColor,
            contentDescription = "",
            modifier = Modifier
                .size(16.dp)
                .padding(end = md_text_margin)
        )
        // The date's epoch milliseconds are formatted with DateTimeManager's
        // dateFormatDateWeekTime pattern, and a null date falls through the Elvis operator to "_
        // _".
        Text(
            text ="Last updated on ${date?.let { DateTimeManager.convertDateObject(it.time, DateTimeManager.dateFormatDateWeekTime) } ?: "_ _"}",
            color = textColor,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
