/*
 * Turns the ActivityStat in a Bundle into one LiveData per card of the workout details screen.
 * Date, type, distance and time are set at once on the calling thread. Pace, route and splits need
 * the stored workout, so an IO coroutine looks it up and posts them later. Observers only read the
 * public LiveData; checkBundle is the only writer and must run before anything shows.
 */
package com.nortalia.torvotec.trackWorkout.view.workoutDetails

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import com.nortalia.trackactivity.database.WorkoutRepository
import com.nortalia.trackactivity.database.entity.SplitEntity
import com.nortalia.trackactivity.managers.WorkoutSettings
import com.nortalia.trackactivity.managers.WorkoutSplitManager
import com.nortalia.trackactivity.utils.WorkoutUtil
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.model.run.ActivityStat
import com.torvotec.core.utils.DateTimeManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shows one saved workout: the "RunDetailData" ActivityStat gives its date, type, distance, time
 * and pace; its route and splits are read from the workout store by its start time.
 */
class WorkoutDetailsViewModel : ViewModel() {
    /**
     * Each backing LiveData is created on first access and stays empty until checkBundle or its
     * coroutine gives it a value.
     */
    private val _date by lazy { MutableLiveData<String>() }
    private val _activityType by lazy { MutableLiveData<WorkoutInfo>() }
    private val _distance by lazy { MutableLiveData<WorkoutInfo>() }
    private val _duration by lazy { MutableLiveData<WorkoutInfo>() }
    private val _pace by lazy { MutableLiveData<WorkoutInfo>() }
    private val _mapLatLngList by lazy { MutableLiveData<List<LatLng>>() }
    private val _splitList by lazy { MutableLiveData<List<SplitEntity>>() }
    private val _splitMapList by lazy { MutableLiveData<List<SplitMapModel>>() }
    private val _isSplitEmpty by lazy { MutableLiveData<Boolean>() }

    /**
     * Exposed as LiveData so that only this class can set the values.
     */
    val date: LiveData<String> get() = _date
    val activityType: LiveData<WorkoutInfo> get() = _activityType
    val distance: LiveData<WorkoutInfo> get() = _distance
    val duration: LiveData<WorkoutInfo> get() = _duration
    val pace: LiveData<WorkoutInfo> get() = _pace
    val mapLatLngList: LiveData<List<LatLng>> get() = _mapLatLngList
    val splitList: LiveData<List<SplitEntity>> get() = _splitList
    val splitMapList: LiveData<List<SplitMapModel>> get() = _splitMapList
    val isSplitEmpty: LiveData<Boolean> get() = _isSplitEmpty

    /**
     * The stat last read by checkBundle; it stays null while no bundle has held one.
     */
    var activityStats: ActivityStat? = null
        private set

    /**
     * The unit of the shown pace, handed on to the share screens with the stat.
     */
    @Volatile
    var workoutPaceUnit: String? = null
        private set

    fun checkBundle(bundle: Bundle?) {
        // A null bundle, or one without the parcelable, returns before anything is set, so the
        // LiveData stay empty and activityStats keeps its old value.
        val stat = bundle?.getParcelable<ActivityStat>("RunDetailData") ?: return
        activityStats = stat
        val context = GlobalAppData.getInstance()
        // These setValue calls must run on the main thread, so checkBundle has to be called there;
        // the coroutine below uses postValue for the same reason.
        _date.value = DateTimeManager.convertDateObject(stat.startTime, DateTimeManager.dateFormat24, DateTimeManager.dateFormatWithMonth)
        _activityType.value = WorkoutInfo(context.getString(R.string.android_trackworkout_activity_type),
                context.getString(WorkoutUtil.getActivityTypeName(stat.activityType)))
        _distance.value = WorkoutInfo(context.getString(R.string.android_trackworkout_distance),
                WorkoutUtil.getDistanceStringWithUnit(stat.rawDistance.toFloat()))
        _duration.value = WorkoutInfo(context.getString(R.string.android_trackworkout_time),
                WorkoutUtil.findTimeDuration(stat.startTime, stat.endTime))

        // The store lookup runs on Dispatchers.IO, and the values it posts reach observers later
        // on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            val workoutRepository = WorkoutRepository
            workoutRepository(context)
            // The workout is matched by the stat's startTime string. When none matches, workout is
            // null and the route below is posted as null.
            val workout = workoutRepository.getWorkoutCompleteByTime(stat.startTime)
            // @Volatile lets the main thread see this unit once the IO thread has written it.
            workoutPaceUnit = WorkoutUtil.getPaceUnit(workout?.workoutEntity?.pace)
            _pace.postValue(WorkoutInfo(context.getString(R.string.android_main_pace), stat.pace + workoutPaceUnit))
            _mapLatLngList.postValue(workout?.mapList?.map { LatLng(it.latitude, it.longitude) })
            // One entry a kilometre or mile.
            val splits = WorkoutSplitManager.constructList(WorkoutSettings.isKM, workout?.splitList)
            _isSplitEmpty.postValue(splits.isEmpty())
            _splitList.postValue(splits)
            // Each split gets its map model, with setDistance given the split's number and the km
            // setting.
            _splitMapList.postValue(splits.map { split ->
                SplitMapModel(split).apply { setDistance(split.splitNumber, WorkoutSettings.isKM) }
            })
        }
    }

    /**
     * The clock time of a "dd-MM-yyyy HH:mm:ss" date, such as "07:45 AM"; empty when it can't be read.
     */
    fun showTime(date: String?): String =
            DateTimeManager.convertDateObject(date, DateTimeManager.dateFormat24, DateTimeManager.timeFormat) ?: ""

    /**
     * Draws the marker view, at its own measured size, into a bitmap for a map marker.
     */
    fun getMarkerBitmapFromView(view: View): Bitmap? {
        // MeasureSpec.UNSPECIFIED passed as a whole spec means size 0 with no limit, so the view
        // measures to the size it wants. Layout then places it at the origin with that size, so
        // draw has bounds.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // A view that measures to zero width or height gives null, because Bitmap.createBitmap
        // rejects a zero size.
        if (view.measuredWidth <= 0 || view.measuredHeight <= 0) return null
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
