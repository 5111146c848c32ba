/*
 * Declares two internal constants; TiltDetectorImpl divides by GRAVITY and multiplies by
 * SCALE_FACTOR.
 */
package com.torvotec.core.stability

internal const val GRAVITY = 9.81f

internal const val SCALE_FACTOR = 100
