/*
 * Turns the workout passed in a Bundle into display text for sharing to the feed. setIntentData
 * fills every LiveData once, from the parcelled ActivityStat, an image Uri and a pace unit string.
 * Views observe only the read-only LiveData fields, each backed by a private MutableLiveData.
 * initActivityType reads the ActivityStat saved by setIntentData, so it sees nulls if called
 * before it.
 */
package com.nortalia.torvotec.feedShare.workout

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nortalia.module.base.BaseApplication
import com.nortalia.trackactivity.utils.WorkoutUtil
import com.nortalia.torvotec.feedShare.FeedShareViewModel
import com.nortalia.torvotec.model.run.ActivityStat
import com.torvotec.core.extensions.asCapitalized
import com.torvotec.core.utils.DateTimeManager

class ShareFeedWorkoutViewModel : FeedShareViewModel() {

    private val _imageUrl by lazy { MutableLiveData<Uri>() }
    private val _dateText by lazy { MutableLiveData<String>() }
    private val _distanceText by lazy { MutableLiveData<String>() }
    private val _durationText by lazy { MutableLiveData<String>() }
    private val _paceText by lazy { MutableLiveData<String>() }
    private val _paceUnitText by lazy { MutableLiveData<String>() }
    private val _activityTypeText by lazy { MutableLiveData<String>() }
    private val _showEditButton by lazy { MutableLiveData<Boolean>() }

    /**
     * Stays null until setIntentData runs, and also stays null when the bundle has no
     * "activityStat" entry.
     */
    private var activityStat: ActivityStat? = null

    val imageUrl: LiveData<Uri> = _imageUrl
    val dateText: LiveData<String> = _dateText
    val distanceText: LiveData<String> = _distanceText
    val durationText: LiveData<String> = _durationText
    val paceText: LiveData<String> = _paceText
    val paceUnitText: LiveData<String> = _paceUnitText
    val activityTypeText: LiveData<String> = _activityTypeText
    val showEditButton: LiveData<Boolean> = _showEditButton

    /**
     * A null bundle returns at once, leaving every LiveData unset and activityStat unchanged.
     */
    fun setIntentData(bundle: Bundle?) {
        if (bundle == null) {
            return
        }
        activityStat = bundle.getParcelable("activityStat")
        // A missing stat or activity type gives an empty string rather than null.
        _activityTypeText.value = activityStat?.activityType?.asCapitalized() ?: ""
        (bundle.getParcelable<Uri>("imageUri"))?.let {
            _imageUrl.value = it
        }
        // Date and distance are set only when a stat exists; otherwise they keep whatever value
        // they had before.
        activityStat?.run {
            _dateText.value = DateTimeManager.convertDateObject(rawStartTime, DateTimeManager.dateFormatWithMonth)
            _distanceText.value = WorkoutUtil.getDistanceString(rawDistance.toFloat())
        }
        // This runs even without a stat, so findTimeDuration can receive null start and end times.
        _durationText.value = WorkoutUtil.findTimeDuration(activityStat?.startTime, activityStat?.endTime)
        _paceText.value = activityStat?.pace
        _paceUnitText.value = bundle.getString("paceUnit")
        // Editing is only offered when the account has the image comment service enabled
        _showEditButton.value =
            BaseApplication.loginModel?.servicesEnabled?.contains("comment_image_enabled") == true
    }

    /**
     * Both arguments are null until setIntentData has stored a stat.
     */
    override fun initActivityType() {
        updateActivityType(activityStat?.activityType, activityStat?.startTime)
    }
}
