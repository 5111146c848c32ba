/*
 * Drives a mood-reason screen: the reason grid, the free-text "Others" field, the save button and
 * a progress indicator, all exposed as LiveData. The constructor selects "Work" by default. Later
 * selections go through initMoodList, and typed text goes through onOtherTextChanged; both update
 * the shared moodReasonString. saveMood records moodValue and posts an activity JSON through
 * enqueueCall, with this object as listener. The success callback then reads both fields to store
 * a local MoodEntity, so the reason must be settled before saveMood is called.
 */
package com.nortalia.torvotec.motionDetection.viewmodels

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.R
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.nortalia.torvotec.motionDetection.adapters.MoodReasonItem
import com.nortalia.torvotec.util.WorkoutUtil
import com.google.gson.JsonElement
import com.nortalia.torvotec.utils.Constant
import com.torvotec.core.database.GlobalRepo
import com.torvotec.core.database.entity.MoodEntity
import com.torvotec.core.utils.DateTimeManager
import org.apache.commons.lang3.StringEscapeUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as its own ApiListener, so the result of the request started in saveReasonToBackEnd comes
 * back to apiCallSuccess or apiCallFailed.
 */
class MoodTrackerReasonViewModel : BasePresenterImpl(), ApiContract.ApiListener {
    /**
     * Each private MutableLiveData below has a read-only LiveData getter; the visibility ones hold
     * View.VISIBLE or View.GONE.
     */
    private val _moodList: MutableLiveData<List<MoodReasonItem>> by lazy { MutableLiveData<List<MoodReasonItem>>() }
    private val _saveButtonText: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    private val _otherTextVisibility: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    private val _saveButtonVisibility: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    private val _progressVisibility: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    private val _moodSaved: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    private val _moodSaveError: MutableLiveData<ErrorResponse> by lazy { MutableLiveData<ErrorResponse>() }
    val moodList: LiveData<List<MoodReasonItem>>
        get() = _moodList
    val saveButtonText: LiveData<Int>
        get() = _saveButtonText
    val otherTextVisibility: LiveData<Int>
        get() = _otherTextVisibility
    val saveButtonVisibility: LiveData<Int>
        get() = _saveButtonVisibility
    val progressVisibility: LiveData<Boolean>
        get() = _progressVisibility
    val moodSaved: LiveData<Boolean>
        get() = _moodSaved
    val moodSaveError: LiveData<ErrorResponse>
        get() = _moodSaveError

    /**
     * The same source string goes into the request body and into the locally stored MoodEntity.
     */
    private val activitySource = "manual"
    private var moodValue = 0
    /**
     * Holds either the selected item's text key or the typed "Others" text, and is rewritten in
     * escaped form just before sending.
     */
    private var moodReasonString: String = ""

    /**
     * initMoodList matches on the second argument (the text key), so these strings must stay equal
     * to the values passed in as selected. The same item instances are reused and mutated on every
     * call.
     */
    private val arrayOfMoodList = arrayOf(
        MoodReasonItem(R.drawable.work, "Work", R.string.android_mood_reason_work),
        MoodReasonItem(R.drawable.family, "Family", R.string.android_mood_reason_family),
        MoodReasonItem(R.drawable.relationship, "Relationship", R.string.android_mood_reason_relationship),
        MoodReasonItem(R.drawable.education, "Education", R.string.android_mood_reason_education),
        MoodReasonItem(R.drawable.food, "Food", R.string.android_mood_reason_food),
        MoodReasonItem(R.drawable.travel, "Travel", R.string.android_mood_reason_travel),
        MoodReasonItem(R.drawable.friends, "Friend", R.string.android_mood_reason_friend),
        MoodReasonItem(R.drawable.exercise_m, "Exercise", R.string.android_mood_reason_exercise),
        MoodReasonItem(R.drawable.others, "Others", R.string.android_mood_reason_others, true)
    )

    init {
        initMoodList()
    }

    /**
     * Start and end time are both the current time. If a JSONException is thrown, the partly built
     * object is still sent.
     */
    private fun saveReasonToBackEnd(selectedMood: Int) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("activity_id", Constant.MOOD_ID)
            jsonObject.put("activity_name", "Track Mood")
            jsonObject.put("activity_type", "mood")
            jsonObject.put("measuring_unit", "count")
            jsonObject.put("value", selectedMood)
            jsonObject.put("burned_calories", 0)
            jsonObject.put("start_time", WorkoutUtil.getInstance().formatDate(System.currentTimeMillis()))
            jsonObject.put("end_time", WorkoutUtil.getInstance().formatDate(System.currentTimeMillis()))
            jsonObject.put("splits", null)
            jsonObject.put("source", activitySource)
            // escapeJava changes the field itself, so a typed `say "hi"` becomes `say \"hi\"` both
            // in the request and in the MoodEntity saved on success.
            moodReasonString = StringEscapeUtils.escapeJava(moodReasonString)
            jsonObject.put("comment", moodReasonString)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Round-trips through a string to turn the org.json object into the Gson JsonElement that
        // saveActivity is given.
        val elem = gson.fromJson(jsonObject.toString(), JsonElement::class.java)
        enqueueCall(restApiService.saveActivity(elem), "", this)
    }

    /**
     * Restores the save button and hides progress; the local database is not written on failure.
     */
    override fun apiCallFailed(errorResponse: ErrorResponse?, tag: String?) {
        _progressVisibility.value = false
        _saveButtonVisibility.value = View.VISIBLE
        _moodSaved.value = false
        _moodSaveError.value = errorResponse
    }

    /**
     * Stores the mood locally with isSync = true, using one timestamp formatted twice; a null
     * conversion falls back to an empty string.
     */
    override fun apiCallSuccess(responseJsonString: String?, tag: String?) {
        _progressVisibility.value = false
        _saveButtonVisibility.value = View.VISIBLE
        _moodSaved.value = true
        GlobalRepo.getInstance().moodRepository {
            val entity = MoodEntity(
                moodValue, moodReasonString, DateTimeManager.convertDateObject(System.currentTimeMillis(),
                    DateTimeManager.dateFormat24) ?: "",
                DateTimeManager.convertDateObject(System.currentTimeMillis(),
                    DateTimeManager.dateFormat) ?: "",
                isSync = true, sourceName = activitySource)

            addMood(entity)
        }
    }

    /**
     * Marks only the item whose text equals selected. An unknown string leaves none selected but
     * still becomes the reason. "Others" hides save until text is typed.
     */
    fun initMoodList(selected: String = "Work") {
        val list: MutableList<MoodReasonItem> = ArrayList()
        for (item in arrayOfMoodList) {
            item.isSelected = selected == item.text
            list.add(item)
        }
        _moodList.value = list
        if (selected == "Others") {
            _otherTextVisibility.value = View.VISIBLE
            _saveButtonVisibility.value = View.GONE
        } else {
            _otherTextVisibility.value = View.GONE
            _saveButtonVisibility.value = View.VISIBLE
        }
        moodReasonString = selected
    }

    /**
     * Null leaves the reason unchanged. An empty string hides save and also clears the reason.
     */
    fun onOtherTextChanged(string: String?) {
        if (string.isNullOrEmpty()) _saveButtonVisibility.value = View.GONE
        else _saveButtonVisibility.value = View.VISIBLE
        if (string != null) moodReasonString = string
    }

    /**
     * Hides the save button while the request is in flight; either callback shows it again.
     */
    fun saveMood(moodValue: Int) {
        _progressVisibility.value = true
        _saveButtonVisibility.value = View.GONE
        this.moodValue = moodValue
        saveReasonToBackEnd(moodValue)
    }

    /**
     * Scales 0–4 to 0–100, so 3 gives 75 and the sad gradient. Values outside 0–4, or
     * non-multiples after scaling, return -1.
     */
    fun getBackgroundColor(moodValue: Int): Int {
        return when (moodValue * 25) {
            0 -> R.drawable.gradient_very_happy
            25 -> R.drawable.gradient_happy
            50 -> R.drawable.gradient_neutral
            75 -> R.drawable.gradient_sad
            100 -> R.drawable.gradient_very_sad
            else -> -1
        }
    }

    /**
     * Values outside 0–4 fall back to the same title as 2.
     */
    fun getMoodReasonTitleId(selectedMood: Int): Int {
        return when (selectedMood) {
            0 -> R.string.android_mood_reason_0
            1 -> R.string.android_mood_reason_1
            2 -> R.string.android_mood_reason_2
            3 -> R.string.android_mood_reason_3
            4 -> R.string.android_mood_reason_4
            else -> R.string.android_mood_reason_2
        }
    }

    /**
     * Uses the same 0–4 scaling as getBackgroundColor, but returns color resources; anything else
     * gives -1.
     */
    fun getStatusBarColor(moodValue: Int): Int {
        return when (moodValue * 25) {
            0 -> R.color.very_happy_end
            25 -> R.color.happy_end
            50 -> R.color.neutral_end
            75 -> R.color.sad_end
            100 -> R.color.very_sad_end
            else -> -1
        }
    }
}
