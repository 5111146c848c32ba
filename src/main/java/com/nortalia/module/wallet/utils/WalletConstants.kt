/*
 * String constants for the wallet module; @JvmField exposes the two keys to Java as plain static
 * fields.
 */
package com.nortalia.module.wallet.utils

internal object WalletConstants {
    @JvmField
    val PUSH_NOTIFICATION = "IsNotification"
    @JvmField
    val PUSH_NOTIFICATION_ID = "NotificationId"

    const val CURRENCY_HEX = "&#x20B9"

}
