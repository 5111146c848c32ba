/*
 * Colour helpers that read the company colour from CompanyColorUtils on every access and draw
 * rounded, optionally bordered backgrounds with it.
 */
package com.nortalia.module.base.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Colour helpers for views tinted with the company colour.
 */
object ColorUtils {
    val companyColor: String
        get() = CompanyColorUtils.companyColor

    @JvmName("companyColorValue")
    fun getCompanyColor(): String = companyColor

    /**
     * Gives the view a rounded background of bgColor (the company colour when null), with a
     * 1 dp border of strokeColor when one is given.
     */
    fun setBackgroundDrawable(context: Context, view: View?, bgColor: String?, strokeColor: String?) {
        val density = context.resources.displayMetrics.density
        val drawable = GradientDrawable()
        // Radius and stroke are in pixels: at density 3 the radius is 24 px and the stroke 3 px. A
        // density below 2 still gives a 1 px stroke.
        drawable.cornerRadius = 8 * density
        // Color.parseColor throws IllegalArgumentException for text it cannot parse.
        drawable.setColor(Color.parseColor(bgColor ?: companyColor))
        strokeColor?.let { drawable.setStroke(density.toInt().coerceAtLeast(1), Color.parseColor(it)) }
        view?.background = drawable
    }
}
