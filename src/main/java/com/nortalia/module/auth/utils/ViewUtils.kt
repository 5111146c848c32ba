/*
 * Holds small UI helpers: HTML conversion that picks the API for the running SDK level, and an
 * error shake that the caller must start on a view.
 */
package com.nortalia.module.auth.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.text.Html
import android.text.Spanned
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation

@Suppress("unused")
object ViewUtils{


    /**
     * Returns null for null input; on N and later the legacy mode keeps the older behaviour of the
     * one-argument call.
     */
    fun getHtmlText(string: String?): Spanned? {
        return string?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
            } else {
                return Html.fromHtml(it)
            }
        }
    }


    /**
     * Vibrates for 50 ms immediately; the returned animation moves 10 px sideways, cycling 7 times
     * over 500 ms.
     */
    fun shakeError(mActivity: Activity): TranslateAnimation?  {
        val vibrator = mActivity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        val shake = TranslateAnimation(0f, 10f, 0f, 0f)
        shake.duration = 500
        shake.interpolator = CycleInterpolator(7f)
        vibrator.vibrate(50)
        return shake
    }

}
