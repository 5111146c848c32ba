/*
 * ErrorHandler sets the first three kinds from HTTP codes 401, 403 and 426.
 */
package com.nortalia.module.base.networking.errorhandling

/**
 * The kind of a failed call: AUTHORIZATION asks for a new sign-in, VERIFICATION for a verified
 * email, FORCE_UPDATE for a newer app; every other failure is OTHER.
 */
enum class ErrorEnum {
    AUTHORIZATION, VERIFICATION, FORCE_UPDATE, OTHER
}
