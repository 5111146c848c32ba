/*
 * Extra text styles that set only weight, size and line height, for callers to pass where
 * Material's own sizes are too large.
 */
package com.torvotec.core.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Below Material 3's smallest headline and label sizes
val headlineVerySmall = TextStyle(fontWeight = FontWeight.SemiBold, fontSize = 20.sp, lineHeight = 26.sp)
val labelVerySmall = TextStyle(fontWeight = FontWeight.Medium, fontSize = 9.sp, lineHeight = 12.sp)
