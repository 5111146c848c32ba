/*
 * Saves itself in onCreate so instance works without a Context; before that, each instance read
 * makes a new, unregistered object.
 */
package com.torvotec.exercisedetection.posedetector

import android.app.Application

class ExerciseTrackerApplication : Application() {

    companion object {
        val instance: ExerciseTrackerApplication
            get() = application ?: ExerciseTrackerApplication()
        private var application: ExerciseTrackerApplication? = null
    }

    override fun onCreate() {
        super.onCreate()
        application = this
    }
}
