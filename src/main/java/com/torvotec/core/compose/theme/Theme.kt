/*
 * Builds light and dark Material 3 colour schemes from the constants in Color.kt, and AppTheme
 * picks one of them.
 */
package com.torvotec.core.compose.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * Slots not set here keep Material's light defaults, and surface uses the background colour.
 */
private val LightColors = lightColorScheme(
    primary = md_theme_light_primary,
    onPrimary = md_theme_light_onPrimary,
    primaryContainer = md_theme_light_primaryContainer,
    secondary = md_theme_light_secondary,
    background = md_theme_light_background,
    surface = md_theme_light_background,
    onSurfaceVariant = md_theme_light_onSurfaceVariant,
    outline = md_theme_light_outline,
    error = md_theme_error,
)

/**
 * Reuses light palette constants: the light primary container becomes primary, with the light
 * primary drawn on it. All other slots keep Material's dark defaults.
 */
private val DarkColors = darkColorScheme(
    primary = md_theme_light_primaryContainer,
    onPrimary = md_theme_light_primary,
    secondary = md_theme_stroke,
    outline = md_theme_text_tertiary,
)

// Light unless a caller asks for dark: the screens' own text colours are those of the light scheme
@Composable
fun AppTheme(isDark: Boolean = false, content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = if (isDark) DarkColors else LightColors, content = content)
}
