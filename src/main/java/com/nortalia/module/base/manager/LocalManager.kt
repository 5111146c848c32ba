/*
 * Reads the device's primary locale, or only its country code, from a Context's resource
 * configuration, using the locale list on API 24 and later and the single locale field on older
 * versions.
 */
package com.nortalia.module.base.manager

import android.content.Context
import android.os.Build
import java.util.Locale

class LocalManager {

    fun currentLocal(context: Context): Locale? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and later an empty locale list gives null instead of an index error.
            if (context.resources.configuration.locales.isEmpty)
                null
            else
                context.resources.configuration.locales[0]
        } else {
            context.resources.configuration.locale
        }
    }

    fun currentLocalCountry(context: Context): String? {
        val country: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (context.resources.configuration.locales.isEmpty)
                null
            else
                context.resources.configuration.locales[0].country
        } else {
            context.resources.configuration.locale.country
        }
        // A blank country code is reported as no country
        return if (country.isNullOrBlank()) null else country
    }
}
