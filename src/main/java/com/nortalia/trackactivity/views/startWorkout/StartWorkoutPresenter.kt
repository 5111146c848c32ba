/*
 * Runs the pre-workout countdown and the GPS readiness check, pushing each result to a
 * StartWorkoutView. initCounter must run before runCounter, because the timer only decrements the
 * shared counter and never resets it.
 */
package com.nortalia.trackactivity.views.startWorkout

import android.location.Location
import android.os.CountDownTimer

import com.nortalia.module.base.BaseApplication
import com.nortalia.trackactivity.R

class StartWorkoutPresenter(private val view: StartWorkoutView) {
    private var counter = 4

    fun initCounter() {
        counter = 4
        view.onCount("3")
    }

    /**
     * Each tick lowers counter and shows it while positive, else "GO !": after initCounter, ticks
     * show 3, 2, 1, then GO !.
     */
    fun runCounter() {
        object : CountDownTimer(4100L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                counter--
                if (counter > 0)
                    view.onCount("$counter")
                else
                    view.onCount("GO !")
            }

            override fun onFinish() {
                view.transitActivity()
            }
        }.start()
    }

    fun validateGps(location: Location?) {
        if (location == null || !location.hasAccuracy()) {
            BaseApplication.mApplication?.let {
                view.showSneakMessage(it.getString(R.string.android_trackworkout_please_wait))
            }
        } else {
            // Accuracy is in metres: 30 zooms in, 80 shows the GPS dialog.
            if (location.accuracy <= 50) {
                view.zoomAnimation()
            } else {
                view.showGPSDialogMessage()
            }
        }
    }
}
