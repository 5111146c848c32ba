/*
 * Spacing in dp; the buttons use md_drawable_padding between icon and text.
 */
package com.torvotec.core.compose.theme

import androidx.compose.ui.unit.dp

val md_text_margin = 4.dp
val md_drawable_padding = 8.dp
val md_title_margin = 12.dp
val md_layout_margin = 16.dp
val md_section_margin = 24.dp
