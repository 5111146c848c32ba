/*
 * Tags media kinds with fixed Int codes: image 0, video 1, pdf 2, others 3.
 */
package com.nortalia.module.feed.utils

sealed class MediaTypes {
    object Image : MediaTypes() {
        const val value = 0

    }

    object Video : MediaTypes() {
        const val value = 1
    }

    object Pdf : MediaTypes() {
        const val value = 2
    }

    object Others : MediaTypes() {
        const val value = 3
    }
}
