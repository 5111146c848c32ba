/*
 * A Throwable carrying a response code, message and error type, left mutable so API failures can
 * overwrite the defaults.
 */
package com.torvotec.core.extensions

import com.nortalia.module.base.networking.errorhandling.ErrorEnum
import com.torvotec.core.CoreApplication
import com.torvotec.core.R

open class ErrorThrowable : Throwable() {
    var responseCode: Int = 400
    var errorMessage: String = CoreApplication.getString(R.string.common_global_error_message_generic)
    var errorEnumType: ErrorEnum = ErrorEnum.OTHER
}
