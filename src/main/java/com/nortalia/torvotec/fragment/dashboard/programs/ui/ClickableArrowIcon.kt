/*
 * Draws a forward-arrow icon centered inside a clickable box, and every tap on the box calls the
 * caller's callback.
 */
package com.nortalia.torvotec.fragment.dashboard.programs.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.nortalia.torvotec.R
import com.torvotec.core.compose.theme.md_theme_text_secondary

@Composable
fun ClickableArrowIcon(onClick: () -> Unit) {
    Box(
        modifier = Modifier.clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        // The icon fills 30% of the maximum width and height the box passes down, so its drawn
        // size follows whatever constraints the caller gives.
        Icon(
            painter = painterResource(id = R.drawable.baseline_arrow_forward_ios_24),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(fraction = 0.3f),
            tint = md_theme_text_secondary
        )
    }
}
