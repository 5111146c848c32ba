/*
 * Bundles an alert dialog's title, message, two button labels and click callbacks, each defaulting
 * empty or no-op.
 */
package com.torvotec.core.compose.components

data class MaterialAlertDialogProps(
    var title: String = "",
    var message: String = "",
    var positiveButtonText: String = "",
    var positiveButtonOnClick: () -> Unit = {},
    var negativeButtonText: String = "",
    var negativeButtonOnClick: () -> Unit = {}
)
