/*
 * Holds the start-workout screen state as LiveData, each backed by a private mutable field and
 * exposed read-only. The activity type is saved to WorkoutSettings and mapped to a label and an
 * icon resource. Location updates store the position, clear the progress flag on the first fix,
 * and grade GPS accuracy into an icon and a status line. The values are set with setValue, so
 * callers must be on the main thread.
 */
package com.nortalia.trackactivity.views.startWorkout

import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel

import com.nortalia.module.base.BaseApplication
import com.nortalia.trackactivity.R
import com.nortalia.trackactivity.managers.WorkoutSettings
import com.google.android.gms.maps.model.LatLng

class StartWorkoutViewModel : ViewModel() {
    val activityType: LiveData<String> get() = _activityType
    private val _activityType: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    /**
     * Both maps recompute whenever _activityType changes, so setActivityType updates the label and
     * the icon together.
     */
    val activityTypeString: LiveData<Int> = _activityType.map { it -> getWorkTypeName(it) }
    val activityTypeImage: LiveData<Int> = _activityType.map { it -> getWorkoutTypeImage(it) }

    val isProgress: LiveData<Boolean> get() = _isProgress
    private val _isProgress: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val curLatLong: LiveData<LatLng> get() = _curLatLong
    private val _curLatLong: MutableLiveData<LatLng> by lazy { MutableLiveData<LatLng>() }
    val curLocation: LiveData<Location> get() = _curLocation
    private val _curLocation: MutableLiveData<Location> by lazy { MutableLiveData<Location>() }
    val gpsStatus: LiveData<String> get() = _gpsStatus
    private val _gpsStatus: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val gpsImage: LiveData<Int> get() = _gpsImage
    private val _gpsImage: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val counterString: LiveData<String> get() = _counterString
    private val _counterString: MutableLiveData<String> by lazy { MutableLiveData<String>() }


    /**
     * Progress stays true until setCurLocation receives a non-null location, and the type is
     * seeded from WorkoutSettings so the derived label and icon have a value from the start.
     */
    init {
        _isProgress.value = true
        _activityType.value = WorkoutSettings.activityType
    }

    /**
     * Any unknown type falls back to the cycling label.
     */
    private fun getWorkTypeName(activityType: String): Int {
        return when (activityType) {
            "walking" -> R.string.android_trackworkout_walking
            "running" -> R.string.android_trackworkout_running
            "cycling" -> R.string.android_trackworkout_cycling
            else -> R.string.android_trackworkout_cycling
        }
    }

    /**
     * Any unknown type falls back to the running icon.
     */
    private fun getWorkoutTypeImage(activityType: String): Int {
        return when (activityType) {
            "walking" -> R.drawable.ic_walking
            "running" -> R.drawable.ic_running
            "cycling" -> R.drawable.ic_cycling
            else -> R.drawable.ic_running
        }
    }

    /**
     * Grades accuracy in metres: 3.0 is strong, 12.0 is average (at most 50, the same limit the
     * presenter uses to allow zooming) and 80.0 is poor. The status reads "<strength label>:
     * <grade>".
     */
    private fun processGps(accuracy: Float) {
        val application = BaseApplication.mApplication
        when {
            accuracy <= 5 -> {
                _gpsImage.value = R.drawable.ic_gps_strong
                _gpsStatus.value = "${application?.getString(R.string.android_trackworkout_gps_strength)}: ${application?.getString(R.string.android_trackworkout_strong)}"
            }
            accuracy <= 50 -> {
                _gpsImage.value = R.drawable.ic_gps_average
                _gpsStatus.value = "${application?.getString(R.string.android_trackworkout_gps_strength)}: ${application?.getString(R.string.android_trackworkout_average)}"
            }
            else -> {
                _gpsImage.value = R.drawable.ic_gps_poor
                _gpsStatus.value = "${application?.getString(R.string.android_trackworkout_gps_strength)}: ${application?.getString(R.string.android_trackworkout_poor)}"
            }
        }
    }

    /**
     * Writing to WorkoutSettings as well means a later instance's init starts from this type.
     */
    fun setActivityType(type: String) {
        WorkoutSettings.activityType = type
        _activityType.value = type
    }

    /**
     * A null location is ignored, and the progress flag is written only while it is still true, so
     * observers see it flip once.
     */
    fun setCurLocation(location: Location?) {
        location?.let {
            _curLocation.value = location
            _curLatLong.value = LatLng(location.latitude, location.longitude)
            if (isProgress.value == true) _isProgress.value = false
            processGps(location.accuracy)
        }
    }

    fun setCountString(countString: String) {
        _counterString.value = countString
    }

    /**
     * Only the map position is set here: curLocation, progress and the GPS grade are left
     * unchanged.
     */
    fun setFirstLocation(location: Location?) {
        location?.let {
            _curLatLong.value = LatLng(location.latitude, location.longitude)
        }
    }
}
