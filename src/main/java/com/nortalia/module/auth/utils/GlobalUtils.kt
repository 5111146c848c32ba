/*
 * Null or blank input is false before the pattern runs.
 */
package com.nortalia.module.auth.utils

import android.util.Patterns

object GlobalUtils {

    fun isEmailValidator(email: String?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
