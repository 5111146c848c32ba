/*
 * Holds the mood screen's observable state and maps a mood percentage to a label, a background
 * gradient and a status color. Callers change it only through setMoodPercent or reset. Observers
 * read the public LiveData views, which wrap the private mutable holders so only this class can
 * write them. Strings, drawables and colors are loaded from the application context returned by
 * GlobalAppData.
 */
package com.nortalia.torvotec.motionDetection.viewmodels

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.module.base.BasePresenterImpl

class MoodTrackerViewModel : BasePresenterImpl() {
    private val _moodPercent by lazy { MutableLiveData<Int>() }
    private val _progressPercent by lazy { MutableLiveData<Int>() }
    private val _backgroundColor by lazy { MutableLiveData<Drawable>() }
    private val _moodText by lazy { MutableLiveData<String>() }
    private val _statusColor by lazy { MutableLiveData<Int>() }

    val moodPercent: LiveData<Int> = _moodPercent
    val progressPercent: LiveData<Int> = _progressPercent
    val backgroundColor: LiveData<Drawable> = _backgroundColor
    val moodText: LiveData<String> = _moodText
    val statusColor: LiveData<Int> = _statusColor

    /**
     * Puts both progress and mood at the midpoint. Because 50 is one of the matched steps, the
     * label and colors switch to the okay set as well.
     */
    fun reset() {
        _progressPercent.value = 50
        setMoodPercent(50)
    }

    /**
     * Writes through LiveData.value, so it must be called on the main thread. The percentage is
     * published first, whatever its value.
     */
    fun setMoodPercent(percent: Int) {
        _moodPercent.value = percent

        val context = GlobalAppData.getInstance()

        // Only the exact steps 0, 25, 50, 75 and 100 change the label, gradient and status color.
        // Any other value, such as 60, matches no branch and leaves the previous ones in place.
        when (percent) {
            0 -> {
                _moodText.value = context.getString(R.string.android_main_horrible)
                _backgroundColor.value = context.getDrawable(R.drawable.gradient_very_happy)
                _statusColor.value = ContextCompat.getColor(context, R.color.very_happy_end)
            }
            25 -> {
                _moodText.value = context.getString(R.string.android_main_not_good)
                _backgroundColor.value = context.getDrawable(R.drawable.gradient_happy)
                _statusColor.value = ContextCompat.getColor(context, R.color.happy_end)
            }
            50 -> {
                _moodText.value = context.getString(R.string.android_main_okay)
                _backgroundColor.value = context.getDrawable(R.drawable.gradient_neutral)
                _statusColor.value = ContextCompat.getColor(context, R.color.neutral_end)
            }
            75 -> {
                _moodText.value = context.getString(R.string.android_main_pretty_good)
                _backgroundColor.value = context.getDrawable(R.drawable.gradient_sad)
                _statusColor.value = ContextCompat.getColor(context, R.color.sad_end)
            }
            100 -> {
                _moodText.value = context.getString(R.string.android_main_awesome)
                _backgroundColor.value = context.getDrawable(R.drawable.gradient_very_sad)
                _statusColor.value = ContextCompat.getColor(context, R.color.very_sad_end)
            }
        }
    }
}
