/*
 * Names the three kinds of vital a VitalData entry holds.
 */
package com.nortalia.torvotec.fragment.dashboard.home.flows

enum class VitalType {
    MOOD, WEIGHT, HEART_RATE
}
