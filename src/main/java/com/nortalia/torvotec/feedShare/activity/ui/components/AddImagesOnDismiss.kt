/*
 * Default handler that takes a callback and ignores it entirely.
 */
package com.nortalia.torvotec.feedShare.activity.ui.components

val AddImagesOnDismiss: (() -> Unit) -> Unit = {}
