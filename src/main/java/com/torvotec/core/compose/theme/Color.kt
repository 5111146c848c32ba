/*
 * Colour constants used directly by components and by the light and dark schemes in Theme.
 */
package com.torvotec.core.compose.theme

import androidx.compose.ui.graphics.Color

// Light scheme of the app's Material 3 theme; the primary is the company colour that
// res/values/colors_core.xml also gives as md_theme_light_primary.
val md_theme_light_primary = Color(0xFF371052)
val md_theme_light_onPrimary = Color(0xFFFFFFFF)
val md_theme_light_primaryContainer = Color(0xFFEEDCFF)
val md_theme_light_secondary = Color(0xFF665A6F)
val md_theme_light_background = Color(0xFFFFFBFF)
val md_theme_light_onSurfaceVariant = Color(0xFF4A454E)
val md_theme_light_outline = Color(0xFF7C757E)

/**
 * An alias, so both names give the same colour.
 */
val md_theme_primary = md_theme_light_primary
val md_theme_error = Color(0xFFBA1A1A)
/**
 * Used for the outlined card border and as the secondary colour of the dark scheme.
 */
val md_theme_stroke = Color(0xFFCAC4CF)
val md_theme_white = Color(0xFFFFFFFF)

/**
 * Text colours that components pass straight to Text and to buttons, outside the colour scheme.
 */
val md_theme_text_primary = Color(0xFF1D1B1E)
val md_theme_text_secondary = Color(0xFF5F5B62)
val md_theme_text_tertiary = Color(0xFF938F96)
val md_theme_text_green = Color(0xFF2E7D32)
val md_theme_text_orange = Color(0xFFEF6C00)
val md_theme_text_red = Color(0xFFD32F2F)

// Sleep stages, told apart by hue
val md_theme_awake_sleep_color = Color(0xFFFFB74D)
val md_theme_rem_sleep_color = Color(0xFF4FC3F7)
val md_theme_light_sleep_color = Color(0xFF7986CB)
val md_theme_deep_sleep_color = Color(0xFF303F9F)
