/*
 * Returns a new TorvotecData on each call, so no two callers share one.
 */
package com.nortalia.module.auth.utils

import com.nortalia.module.base.model.TorvotecData

/**
 * The fitness profile of a user whose login carries none: all values unset, for the showcase to
 * fill in.
 */
object CreateTorvoTecDataUtil {

    fun createTorvoTecData(): TorvotecData = TorvotecData()
}
