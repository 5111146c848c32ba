/*
 * Builds a Material 3 top bar that shows a title, a back-arrow navigation button and any action
 * items the caller passes in, and previews it inside the app theme.
 */
package com.torvotec.core.compose.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.zIndex
import com.torvotec.core.compose.theme.AppTheme

/**
 * The opt-in is needed because the material3 TopAppBar is experimental. Both callbacks default to
 * no-ops, so a title alone still shows a back arrow that does nothing when tapped.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Toolbar(
    title: String,
    onNavigationClick: () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
) {
    // zIndex(1f) draws the bar above siblings with a lower z in the same parent. This keeps its
    // shadow, sized by the material AppBarDefaults elevation, from being covered by content below.
    TopAppBar(
        title = { Text(text = title, style = MaterialTheme.typography.titleMedium) },
        modifier = Modifier
            .zIndex(1f)
            .shadow(elevation = AppBarDefaults.TopAppBarElevation),
        navigationIcon = {
            IconButton(onClick = onNavigationClick) {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = actions,
    )
}

@Preview(showBackground = false)
@Composable
fun ToolbarPreview() = AppTheme {
    // Only the title is given, so the preview shows the default inert back arrow and no actions.
    Toolbar(
        title = "Create account",
    )
}
