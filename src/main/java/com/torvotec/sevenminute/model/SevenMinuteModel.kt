/*
 * Immutable value for one exercise: a string resource title, two drawable resources and an integer
 * duration, with equality over all four.
 */
package com.torvotec.sevenminute.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SevenMinuteModel(
    @StringRes val title: Int,
    @DrawableRes val image: Int,
    @DrawableRes val gifImage: Int,
    val duration: Int
)
