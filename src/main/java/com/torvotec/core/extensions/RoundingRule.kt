/*
 * Enumerates five fractional rounding rules, from QUARTER to THREE_QUARTER.
 */
package com.torvotec.core.extensions

enum class RoundingRule {
    QUARTER, ONE_THIRD, HALF, TWO_THIRD, THREE_QUARTER
}
