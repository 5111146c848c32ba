/*
 * Reads the colour afresh from BaseApplication's login on every access, so a new login changes it
 * without any reset.
 */
package com.nortalia.module.base.utils

import com.nortalia.module.base.BaseApplication

/**
 * The signed-in company's colour as "#RRGGBB"; the app's own purple in the fitness app or
 * before a company colour is known.
 */
object CompanyColorUtils {
    private const val DEFAULT_COLOR = "#371052"

    val companyColor: String
        get() {
            val hex = BaseApplication.loginModel?.companyColor?.hexFormat
            return if (!BaseApplication.isFitApp && !hex.isNullOrBlank()) hex else DEFAULT_COLOR
        }

    // Kotlin callers also read it through the getter name
    @JvmName("companyColorValue")
    fun getCompanyColor(): String = companyColor
}
