/*
 * Keeps the glasses-of-water count for one date and publishes everything the log-water screen
 * shows through LiveData. initIntent reads the date, loads the stored count from the water
 * repository and then calls setWater to fill the views. increment and decrement change the count,
 * call setWater again and dim or restore the save button by comparing the count with
 * prevWaterValue. saveWater writes the count locally as unsynced and then posts it to the server.
 * apiCallSuccess writes it again with the synced flag set, and apiCallFailed shows the error and
 * re-enables saving.
 */
package com.nortalia.torvotec.activity.allLogActivities.logWater

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorEnum
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.manager.DateTimeManager
import com.nortalia.torvotec.model.run.ActivityStat
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.nortalia.torvotec.util.Constants
import com.nortalia.torvotec.util.UnitSystem
import com.nortalia.torvotec.util.WorkoutUtil
import com.torvotec.core.database.GlobalRepo
import com.torvotec.core.database.entity.WaterEntity
import java.util.Calendar

class LogWaterViewModel : BasePresenterImpl(), ApiContract.ApiListener {

    private var waterQuantity = 0
    private var mDate: String? = null


    private val _waterText by lazy { MutableLiveData<String>() }
    private val _waterGlasses by lazy { MutableLiveData<String>() }
    private val _waterMessage by lazy { MutableLiveData<String>() }
    private val _waterProgress by lazy { MutableLiveData<Int>() }
    private val _saveButtonOpacity by lazy { MutableLiveData<Float>() }
    private val _onWaterSaved by lazy { MutableLiveData<Boolean>() }
    private val _progressVisibility by lazy { MutableLiveData<Boolean>() }
    private val _snackBarMessage by lazy { MutableLiveData<ErrorResponse>() }

    val waterText: LiveData<String> get() = _waterText
    val waterGlasses: LiveData<String> get() = _waterGlasses
    val waterMessage: LiveData<String> get() = _waterMessage
    val waterProgress: LiveData<Int> get() = _waterProgress
    val saveButtonOpacity: LiveData<Float> get() = _saveButtonOpacity
    val onWaterSaved: LiveData<Boolean> get() = _onWaterSaved
    val progressVisibility: LiveData<Boolean> get() = _progressVisibility
    val snackBarMessage: LiveData<ErrorResponse> get() = _snackBarMessage

    private val tagSaveAPI = "SAVE_API"
    private val tagDelete = "DELETE"

    /**
     * Sentinel meaning no baseline yet: the first setWater call records the loaded count here, and
     * saveWater later replaces it with each saved count.
     */
    private var prevWaterValue = -100

    // Falls back to today's date when no date was passed in
    private fun getMDate(): String? {
        // A null or blank date falls back to today, formatted with dateFormat, so every load and
        // save has a date.
        return if (mDate.isNullOrBlank()) {
            DateTimeManager.dateFormat
                .format(Calendar.getInstance().time)
        } else {
            mDate
        }
    }

    /**
     * API for activity water stat save
     */
    private fun makeApiCallToSaveWaterIntake() {
        // The stored date is converted from dateFormat to dateFormat24, and that one string is
        // used as both the start and end time of the stat.
        val endDateStr = DateTimeManager.getInstance().convertDateObject(
            getMDate(),
            DateTimeManager.dateFormat,
            DateTimeManager.dateFormat24
        )
        val activityStat = ActivityStat().apply {
            // The server receives the glass count as a Double, not the litre figure shown on
            // screen.
            setWaterQuantity(this@LogWaterViewModel.waterQuantity.toDouble())
            startTime = endDateStr
            setEndTime(endDateStr)
        }
        val entityJsonStr = WorkoutUtil.getInstance().createJsonElement(activityStat)
        val observable = restApiService.saveActivity(entityJsonStr)
        // The "ACTION_WATER" call reports back to apiCallSuccess or apiCallFailed on this same
        // object.
        enqueueCall(observable, "ACTION_WATER", this)

    }


    /**
     * method for save water intake data to DB
     *
     * @param isSynced is synced with server
     */
    private fun makeSaveToDB(isSynced: Int) {
        GlobalRepo.getInstance().waterRepository {
            getMDate()?.let {
                // isSynced is turned into a Boolean, so 0 gives false and any other value gives
                // true.
                this.addWaterIntake(WaterEntity(waterQuantity, "glass", 8, it, isSynced != 0))
            }
        }
    }

    /**
     * method for set data in views of activity
     */

    private fun setWater() {
        // A count that has gone negative, for example after decrementing from 0, is reset to
        // LOWER_WATER_LIMIT before anything is shown.
        if (waterQuantity < 0) {
            waterQuantity = Constants.LOWER_WATER_LIMIT.toInt()
        }
        // Each glass counts as 0.25 litre. For example, 8 glasses give 2.0 L and the
        // target-achieved message, while 7 glasses give 1.75 L and the not-achieved message.
        val userPreferredWaterFluies = waterQuantity * 0.25f
        if (userPreferredWaterFluies >= 2f) {
            _waterMessage.value =
                GlobalAppData.getInstance().getString(R.string.android_main_water_target_acheived)
        } else {
            _waterMessage.value =
                GlobalAppData.getInstance().getString(R.string.android_main_water_target_not_acheived)
        }
        // The litre figure is converted to the user's preferred unit and shown with two decimals
        // and that unit's symbol.
        val userPreferredWaterScalar = UnitSystem.convertValue(
            UnitSystem.Metric.LITRE, userPreferredWaterFluies,
            UnitSystem.Type.UserPref
        )
        _waterText.value =
            String.format("%.2f", userPreferredWaterScalar.value) + " " + userPreferredWaterScalar.symbol
        _waterGlasses.value = waterQuantity.toString() + " " + GlobalAppData.getInstance().resources.getQuantityString(
            R.plurals.android_main_glass,
            waterQuantity
        )
        // Progress is capped at 12, so 15 glasses still show 12.
        _waterProgress.value =
            if (waterQuantity > 12) 12 else waterQuantity

        // This runs only on the first call, so the freshly loaded value counts as unchanged and
        // the save button starts dimmed.
        if (prevWaterValue == -100) {
            prevWaterValue = waterQuantity
            _saveButtonOpacity.value = 0.5f
        }
    }

    /**
     * Full opacity lets the user retry. The row written by saveWater stays stored with its synced
     * flag false.
     */
    override fun apiCallFailed(errorResponse: ErrorResponse?, tag: String?) {
        _snackBarMessage.value = errorResponse
        _onWaterSaved.value = false
        _progressVisibility.value = false
        _saveButtonOpacity.value = 1.0f
    }

    override fun apiCallSuccess(responseJsonString: String?, tag: String?) {
        makeSaveToDB(1)
        _onWaterSaved.value = true
        _progressVisibility.value = false
    }

    /**
     * method for minus counter value manually
     *
     */
    fun decrement() {
        waterQuantity--
        setWater()
        // The button is dimmed only when the count equals the last loaded or saved value.
        _saveButtonOpacity.value = if (prevWaterValue == waterQuantity) 0.5f else 1.0f

    }


    /**
     * method for add counter value manually
     *
     */
    fun increment() {

        waterQuantity++

        if (waterQuantity > Constants.UPPER_WATER_LIMIT) {
            val message = GlobalAppData.getInstance().getString(
                R.string.android_main_max_limit_x,
                "${Constants.UPPER_WATER_LIMIT.toInt()} " + GlobalAppData.getInstance().resources.getQuantityString(
                    R.plurals.android_main_glass,
                    waterQuantity
                )
            )
            _snackBarMessage.value = ErrorResponse(0, message, ErrorEnum.OTHER)
            waterQuantity = Constants.UPPER_WATER_LIMIT.toInt()
            return
        }
        setWater()
        _saveButtonOpacity.value = if (prevWaterValue == waterQuantity) 0.5f else 1.0f

    }

    /**
     * Method fetch values from intent
     */
    fun initIntent(intent: Intent?) {
        // A missing intent or "DATE" extra leaves mDate null, and getMDate then uses today.
        mDate = intent?.getStringExtra("DATE")

        // The repository block loads the stored count into waterQuantity, and setWater runs only
        // in the result callback, after that load.
        var result = GlobalRepo.getInstance().waterRepository {
            waterQuantity = getWaterIntake(getMDate())
            waterQuantity
        }

        result.result {
            setWater()
        }
    }


    /**
     * Method for make api call to save water intake data over server and call save to db method
     */
    fun saveWater() {
        // The count becomes the new baseline before saving, so later edits are compared against
        // it. The local unsynced write happens before the network call is queued.
        _progressVisibility.value = true
        _saveButtonOpacity.value = 0.5f
        prevWaterValue = waterQuantity
        makeSaveToDB(0)
        makeApiCallToSaveWaterIntake()
    }
}
