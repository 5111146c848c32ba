/*
 * Lists the sleep data sources, which Sleep stores and compares by their name strings.
 */
package com.nortalia.torvotec.activity.sleep.list.dto

enum class SleepSource {
    GFit,
    VFit,
    FitBit,
    Garmin,
}
