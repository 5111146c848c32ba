package com.nortalia.module.auth.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A pickable item (a country in the sign-up form) with its selection state.
 */
@Parcelize
class HashTag @JvmOverloads constructor(
    val id: Int,
    val text: String?,
    var isSelected: Boolean = false
) : Parcelable
