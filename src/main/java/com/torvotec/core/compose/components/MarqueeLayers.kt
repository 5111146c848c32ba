/*
 * Names three layers: main text, secondary text and an edges gradient.
 */
package com.torvotec.core.compose.components

enum class MarqueeLayers {
    MainText,
    SecondaryText,
    EdgesGradient
}
