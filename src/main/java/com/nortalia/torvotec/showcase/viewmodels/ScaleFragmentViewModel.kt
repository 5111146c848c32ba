/*
 * Drives a scale screen that shows a BMI score and status, the ideal weight range and a seek bar
 * whose thumb animates to the user's weight. Calling updateBmi puts placeholder labels in place
 * and starts the thumb bouncing. It then sends a calorie request built from the shared login
 * model. A successful reply fills the BMI and range labels and sets a target percent, and the
 * runnable steers the thumb to that target and stops there. The init block fills the labels from
 * cached calorie data without starting the animation; only resume or reset posts the runnable, and
 * pause stops it.
 */
package com.nortalia.torvotec.showcase.viewmodels

import android.os.Handler
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.enums.Gender
import com.nortalia.torvotec.model.CalorieResult
import com.nortalia.torvotec.model.user.PostUserDataCalorieCalculate
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.nortalia.torvotec.pref.PrefManager
import com.nortalia.torvotec.util.UnitSystem
import com.nortalia.torvotec.util.formatDecimal
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

/**
 * The API result arrives through this listener's apiCallSuccess or apiCallFailed.
 */
class ScaleFragmentViewModel  : BasePresenterImpl(), ApiContract.ApiListener {
    private val _bmiScoreText: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    private val _bmiStatusText: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    private val _minWeightText: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    private val _maxWeightText: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    private val _currentWeightText: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    private val _seekBarEnable: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    private val _seekBarProgress: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    /**
     * Holds View visibility constants: VISIBLE while a request is running and GONE after either
     * callback.
     */
    private val _progressVisibility: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    private val _displayError: MutableLiveData<ErrorResponse> by lazy { MutableLiveData<ErrorResponse>() }

    val bmiScoreText: LiveData<String> = _bmiScoreText
    val bmiStatusText: LiveData<String> = _bmiStatusText
    val minWeightText: LiveData<String> = _minWeightText
    val maxWeightText: LiveData<String> = _maxWeightText
    val currentWeightText: LiveData<String> = _currentWeightText
    val seekBarEnable: LiveData<Boolean> = _seekBarEnable
    val seekBarProgress: LiveData<Int> = _seekBarProgress
    val progressVisibility: LiveData<Int> = _progressVisibility
    val displayError: LiveData<ErrorResponse> = _displayError

    /**
     * Tag passed with the request; neither callback checks it.
     */
    private val CALORIE_CALCULATE = "CALORIE_CALCULATE"
    /**
     * Thumb position, 0 to 100, which is also what the runnable publishes as seek bar progress.
     */
    private var seekPercentCurrent = 0
    private var isCurrentWeightSet = false
    /**
     * Target thumb position, clamped to 0..100 by updateScale; the runnable uses it only while
     * isCurrentWeightSet is true.
     */
    private var currentWeightInPercent = 0
    private var seekIncrementing = true
    /**
     * Created with the no-argument constructor, so it posts to the constructing thread's looper.
     * The runnable sets LiveData values directly, which must happen on the main thread.
     */
    private var handler: Handler = Handler()
    private var runnable: Runnable = object : Runnable {
        override fun run() {
            // Until a weight is set, these two checks bounce the thumb between 0 and 100.
            if (seekIncrementing && seekPercentCurrent == 100) seekIncrementing =
                false
            if (!seekIncrementing && seekPercentCurrent == 0) seekIncrementing = true
            if (isCurrentWeightSet && seekIncrementing && seekPercentCurrent > currentWeightInPercent) seekIncrementing =
                false
            if (isCurrentWeightSet && !seekIncrementing && seekPercentCurrent < currentWeightInPercent) seekIncrementing =
                true
            // Moves in steps of 2. Once the weight is set, the two checks above turn the thumb
            // toward the target, and a step that comes within 2 of it lands on it. The loop stops
            // when progress equals the target.
            seekPercentCurrent = if (seekIncrementing) seekPercentCurrent + 2 else seekPercentCurrent - 2
            if (isCurrentWeightSet && Math.abs(seekPercentCurrent - currentWeightInPercent) < 2) seekPercentCurrent = currentWeightInPercent
            _seekBarProgress.value = seekPercentCurrent
            if (isCurrentWeightSet && seekPercentCurrent == currentWeightInPercent) {
                handler.removeCallbacksAndMessages(null)
            } else {
                // This branch runs only while no weight is set. It uses a 1 ms delay when the
                // thumb passes the stale target value and 5 ms otherwise.
                if (seekPercentCurrent == currentWeightInPercent) handler.postDelayed(
                    this,
                    1
                ) else handler.postDelayed(
                    this,
                    5
                )
            }
        }
    }

    init {
        // Cached data fills the labels and target at once, but the thumb only moves after resume.
        val calorieData = GlobalAppData.getInstance().calorieData
        if (calorieData != null) updateBmiView(calorieData)
    }

    /**
     * Removes every pending callback on this handler, which stops the animation wherever the thumb
     * is.
     */
    fun pause() {
        handler.removeCallbacksAndMessages(null)
    }

    fun resume() {
        // Once the thumb is parked on the weight, the animation is not restarted.
        if (!isCurrentWeightSet || seekPercentCurrent != currentWeightInPercent) handler.post(runnable)
    }

    /**
     * Starts with fixed defaults and replaces each one with login data when it is present; a null
     * gender or goal keeps its default. The body goes through JSON and Gson to become the request
     * object.
     */
    private fun makeApiCall() {
        _progressVisibility.value = View.VISIBLE
        val jsonObject = JSONObject()
        try {
            var age = 30
            var gender: String = Gender.NA.name
            var height = 170f
            var weight = 65f
            var goal = "maintain"

            BaseApplication.getLoginModel()?.torvotecData?.run {
                age = this.age
                gender = this.gender ?: gender
                height = this.height
                weight = this.weight
                goal = this.goal ?: goal
            }
            jsonObject.put("age", age)
            // Writes a fixed fallback birth date into the shared login model itself, so the value
            // stays there after this call.
            if (BaseApplication.getLoginModel()?.torvotecData?.dob == null) BaseApplication.getLoginModel()?.torvotecData?.dob = "12-12-1986"
            jsonObject.put("dateOfBirth", BaseApplication.getLoginModel()?.torvotecData?.dob)
            jsonObject.put("gender", gender)
            jsonObject.put("height", height)
            jsonObject.put("weight", weight)
            jsonObject.put("goal", goal)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val postUserDataCalorieCalculate = Gson().fromJson(
            jsonObject.toString(),
            PostUserDataCalorieCalculate::class.java
        )
        enqueueCall(
            restApiService.calorieCalculate(
                postUserDataCalorieCalculate
            ),
            CALORIE_CALCULATE, this
        )
    }

    private fun reset() {
        _currentWeightText.value = GlobalAppData.getInstance().getString(R.string.android_main_analysing_weight)
        _bmiScoreText.value = "--"
        _bmiStatusText.value = "---"
        _minWeightText.value = GlobalAppData.getInstance().getString(R.string.android_main_minimum_short) + "\n" + "--"
        _maxWeightText.value = GlobalAppData.getInstance().getString(R.string.android_main_maximum_short) + "\n" + "--"
        isCurrentWeightSet = false
        // Clearing pending callbacks first keeps two copies of the runnable from running at once,
        // which would double the thumb speed.
        handler.removeCallbacksAndMessages(null)
        handler.post(runnable)
    }

    /**
     * Reads height in centimetres and weight from the login model. For example, 170 cm and 65 give
     * 65 / (1.7 × 1.7) ≈ 22.49, shown as "22.49" and classed as healthy. With no login data, bmi
     * stays 0 and the status is severely underweight.
     */
    private fun updateBMI() {
        var bmi = 0.0
        BaseApplication.getLoginModel()?.torvotecData?.apply {
            val heightInM = this.height / 100.0
            bmi = this.weight / (heightInM * heightInM)
        }

        _bmiScoreText.value = String.format("%.2f", bmi)
        if (bmi < 16) {
            _bmiStatusText.value = GlobalAppData.getInstance()
                .getString(R.string.android_main_severely_underweight)
        } else if (bmi < 18.5) {
            _bmiStatusText.value =
                GlobalAppData.getInstance().getString(R.string.android_main_underweight)
        } else if (bmi < 25) {
            _bmiStatusText.value =
                GlobalAppData.getInstance().getString(R.string.android_main_healthy_weight)
        } else if (bmi < 30) {
            _bmiStatusText.value =
                GlobalAppData.getInstance().getString(R.string.android_main_overweight)
        } else if (bmi < 35) {
            _bmiStatusText.value =
                GlobalAppData.getInstance().getString(R.string.android_main_moderately_obese)
        } else {
            _bmiStatusText.value =
                GlobalAppData.getInstance().getString(R.string.android_main_moderately_obese)
        }
    }

    /**
     * A null result, such as an empty reply, leaves every label unchanged.
     */
    private fun updateBmiView(calorieResult: CalorieResult?) {
        calorieResult?.run {
            updateBMI()
            updateScale(this)
        }
    }

    /**
     * Disables dragging and converts the ideal range and the user's weight from kilograms to the
     * user's preferred units, shown with no decimals. The weight label uses the login model's
     * weight, but the thumb target uses calorieResult.weight.
     */
    private fun updateScale(calorieResult: CalorieResult) {
        _seekBarEnable.value = false
        val minWeight = UnitSystem.convertValue(
            UnitSystem.Metric.KILOGRAM,
            calorieResult.idealMin.toFloat(),
            UnitSystem.Type.UserPref
        )
        val maxWeight = UnitSystem.convertValue(
            UnitSystem.Metric.KILOGRAM,
            calorieResult.idealMax.toFloat(),
            UnitSystem.Type.UserPref
        )
        var weight = 0f
        BaseApplication.getLoginModel()?.torvotecData?.apply {
            weight = this.weight
        }

        val convertedUserWeight = UnitSystem.convertValue(
            UnitSystem.Metric.KILOGRAM,
            weight,
            UnitSystem.Type.UserPref
        )
        _minWeightText.value =
            "${GlobalAppData.getInstance().getString(R.string.android_main_minimum_short)}" + "\n" + "${
                formatDecimal(
                    minWeight.value,
                    0
                )
            }${minWeight.symbol}"
        _maxWeightText.value =
            "${GlobalAppData.getInstance().getString(R.string.android_main_maximum_short)}" + "\n" + "${
                formatDecimal(
                    maxWeight.value,
                    0
                )
            }${maxWeight.symbol}"
        if (BaseApplication.getLoginModel()?.torvotecData != null) {
            _currentWeightText.value = GlobalAppData.getInstance().getString(
                R.string.android_main_your_current_weight_is_x,
                "${formatDecimal(convertedUserWeight.value, 0)}  ${convertedUserWeight.symbol}"
            )
            // The scale spans one ideal-range width below the minimum to one above the maximum
            val q = 2 * calorieResult.idealMin - calorieResult.idealMax
            val r = 3 * (calorieResult.idealMax - calorieResult.idealMin)
            currentWeightInPercent = ((calorieResult.weight - q) / r * 100).toInt()
            if (currentWeightInPercent < 0) currentWeightInPercent = 0
            if (currentWeightInPercent > 100) currentWeightInPercent = 100
            isCurrentWeightSet = true
        } else {
            // Without login data, the thumb goes to a fixed spot: 22 below the ideal range, 78
            // above it and 50 inside it.
            currentWeightInPercent =
                if (calorieResult.weight < calorieResult.idealMin) 22 else if (calorieResult.weight > calorieResult.idealMax) 78 else 50
            isCurrentWeightSet = true
        }
    }

    override fun apiCallSuccess(responseJsonString: String?, tag: String?) {
        _progressVisibility.value = View.GONE
        val calorieResult = Gson().fromJson(
            responseJsonString,
            CalorieResult::class.java
        )

        // A profile picture in the reply is copied into the login model and saved through
        // PrefManager before the view is updated.
        calorieResult?.run {
            this.profilePic?.let {
                BaseApplication.getLoginModel()?.profilePic = it
                PrefManager.getInstance().setLoginData(BaseApplication.getLoginModel())
            }
        }

        updateBmiView(calorieResult)
    }

    /**
     * Only hides the progress indicator and passes the error on. The labels keep their
     * placeholders and the thumb keeps bouncing.
     */
    override fun apiCallFailed(errorResponse: ErrorResponse?, tag: String?) {
        _progressVisibility.value = View.GONE
        _displayError.value = errorResponse
    }

    /**
     * reset runs before the request so the placeholders and free bounce show for as long as the
     * call is in flight.
     */
    fun updateBmi() {
        reset()
        makeApiCall()
    }
}
