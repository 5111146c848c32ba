/*
 * A Dagger module that builds an activity's pulse-measurement objects: a CameraX manager, the
 * system vibrator, and a PulseManager set up from the logged-in user's data. No provider is
 * scoped, so each request gets a new instance.
 */
package com.torvotec.heartratetracker.di.modules

import android.content.Context.VIBRATOR_SERVICE
import android.os.Vibrator
import androidx.fragment.app.FragmentActivity
import com.nortalia.module.base.BaseApplication
import com.torvotec.heartratetracker.camera.CameraXManager
import com.torvotec.heartratetracker.core.PulseManager
import com.torvotec.heartratetracker.core.PulseSupport
import com.torvotec.heartratetracker.core.processing.GetYear
import dagger.Module
import dagger.Provides

@Module
class PulseRateModule {


    @Provides
    fun providePulseRate(camera: CameraXManager): PulseSupport {
        val pulseManager = PulseManager(camera)


        val loginModel = BaseApplication.loginModel

        val gender = loginModel?.torvotecData?.gender
        val yearOfDOB = BaseApplication.loginModel?.torvotecData?.dob

        // A null dob becomes the string "null", which fails to parse and gives the fallback year.
        val year = GetYear.getYearInt(yearOfDOB.toString())

        // Without a gender, the manager is returned with no preference or measurement time set.
        gender?.let {
            pulseManager.apply {
                this.setPreference(gender, year).setMeasurementTime(15)
            }
        }
        return pulseManager
    }

    @Provides
    fun provideCameraX(activity: FragmentActivity): CameraXManager {
        return CameraXManager(activity)
    }

    @Provides
    fun provideVibrator(activity: FragmentActivity): Vibrator {
        return activity.getSystemService(VIBRATOR_SERVICE) as Vibrator
    }
}
