/*
 * BigDecimal.valueOf starts from the double's shortest decimal string, so 2.675 becomes 2.68 and
 * not 2.67.
 */
package com.nortalia.module.wallet.utils

import java.math.BigDecimal
import java.math.RoundingMode

object NumberFormatterUtil {

    /**
     * Rounds half up to two decimals, so 12.345 gives 12.35.
     */
    fun twoDigitDouble(value: Double): Double = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toDouble()
}
