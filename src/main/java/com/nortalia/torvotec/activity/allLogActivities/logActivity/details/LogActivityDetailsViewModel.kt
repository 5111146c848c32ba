package com.nortalia.torvotec.activity.allLogActivities.logActivity.details

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.backgroundSync.CalorieSync
import com.nortalia.torvotec.backgroundSync.CalorieSyncImpl
import com.nortalia.torvotec.manager.DateTimeManager
import com.nortalia.torvotec.model.dataModel.BurnedCalorie
import com.nortalia.torvotec.model.dataModel.LogActivityModel
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.nortalia.torvotec.util.WorkoutUtil
import com.google.gson.JsonElement
import com.torvotec.core.database.GlobalRepo
import com.torvotec.core.database.entity.LogActivityEntity
import com.torvotec.core.utils.DateTimeManager as CoreDateTimeManager
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * This class holds the form state for logging one activity. Each row is a LogDataModel, and the
 * calorie value is derived from the duration or from the rep and meter rows together with the
 * burned calorie factors.
 */
class LogActivityDetailsViewModel : BasePresenterImpl(), ApiContract.ApiListener {
    private var burnedCalorieList: List<BurnedCalorie>? = null
    private lateinit var entityLogActivity: LogActivityEntity
    private val calorieSync: CalorieSync by lazy {
        CalorieSyncImpl()
    }
    internal val _headerType by lazy { MutableLiveData<String>() }
    val headerType: LiveData<String> = _headerType

    private val _saveEnable by lazy { MutableLiveData<Boolean>() }
    val saveEnable: LiveData<Boolean> = _saveEnable

    private val _buttonAlpha by lazy { MutableLiveData<Float>() }
    val buttonAlpha: LiveData<Float> = _buttonAlpha

    private val _toolBarTitle by lazy { MutableLiveData<String>() }
    private val _logActivityList by lazy { MutableLiveData<List<LogDataModel>>() }
    val logActivityList: LiveData<List<LogDataModel>> = _logActivityList

    private val _calorieLogValue by lazy { MutableLiveData<LogDataModel>() }
    private val _dateLogValue by lazy { MutableLiveData<LogDataModel>() }
    private val _startTimeLogValue by lazy { MutableLiveData<LogDataModel>() }
    private val _durationLogValue by lazy { MutableLiveData<LogDataModel>() }
    private val _activityModel by lazy { MutableLiveData<LogActivityModel>() }
    val activityModel: LiveData<LogActivityModel> = _activityModel

    val toolBarTitle: LiveData<String> = activityModel.map {
        it.name
    }
    val calorieLogValue: LiveData<LogDataModel> = _calorieLogValue

    val dateLogValue: LiveData<LogDataModel> = _dateLogValue

    val startTimeLogValue: LiveData<LogDataModel> = _startTimeLogValue

    val durationLogValue: LiveData<LogDataModel> = _durationLogValue

    private val _toastMessage by lazy { MutableLiveData<String>() }
    val toastMessage: LiveData<String> = _toastMessage

    private val _progress by lazy { MutableLiveData<Boolean>() }
    val progress: LiveData<Boolean> = _progress

    private val _destroy by lazy { MutableLiveData<Boolean>() }
    val destroy: LiveData<Boolean> = _destroy

    private val _errorResponse by lazy { MutableLiveData<ErrorResponse>() }
    val errorResponse: LiveData<ErrorResponse> = _errorResponse

    /**
     * This function takes All parcelable data such as
     * a log activity Model with
     * all default value of the
     * model along with an entity
     * log activity model from the
     * log activity database if the data was
     * retrieve from the database.
     */
    fun getBundleData(bundle: Bundle?) {
        bundle?.let {
            // The work runs on the IO dispatcher, so every LiveData update below this point has to
            // use postValue, not setValue.
            CoroutineScope(Dispatchers.IO).launch {
                val activityModel: LogActivityModel? = it.getParcelable("ACTIVITY_MODEL")
                val entityLogActivity: LogActivityEntity? = it.getParcelable("ENTITY_LOG")
                // If the bundle has no header type, "CENTER_IMAGE" is used.
                val headerType = it.getString("HEADER_TYPE", "CENTER_IMAGE")
                _headerType.postValue(headerType)
                processModel(activityModel, entityLogActivity)
            }
        }
    }

    /**
     * This function process the model and check which one is not null
     * if both models are null then no operation is done.
     * Basic Idea of creating the model is to create a row in the recycler view with name, value and unit
     */
    internal fun processModel(
        activityModel: LogActivityModel?,
        entityLogActivity: LogActivityEntity?
    ) {
        val isActivityModelValid = activityModel != null
        // Saving is enabled only when a fresh activity model came in the bundle. If both models
        // are present, the activity model wins.
        _saveEnable.postValue(isActivityModelValid)
        when {
            activityModel != null -> {
                this._activityModel.postValue(activityModel)
                _toolBarTitle.postValue(activityModel.name)
                initLogDefaultModels(activityModel)
            }

            // This branch never sets burnedCalorieList, so calculateCalorie returns null and
            // createEntityLogActivity yields no entity for an activity loaded from the database.
            entityLogActivity != null -> {
                _toolBarTitle.postValue(entityLogActivity.activityName)
                val activityModel =
                    LogActivityModelHelper.convertLogActivityModel(entityLogActivity)
                _activityModel.postValue(activityModel)
                initEntityModel(entityLogActivity)
            }
        }
    }


    /**
     * This function is used when we retrieve back our data from the local DB
     * after the retrieval we add our data to the live data also
     */
    private fun initEntityModel(entityLogActivity: LogActivityEntity) {
        _logActivityList.postValue(LogActivityModelHelper.getActivityList(entityLogActivity))
        _dateLogValue.postValue(LogActivityModelHelper.getDateValue(entityLogActivity.activityDate, false))
        val time = DateTimeManager.getInstance().convertDateObject(
            entityLogActivity.activityStartTime,
            DateTimeManager.dateFormat24,
            DateTimeManager.timeFormat
        )
        _startTimeLogValue.postValue(LogActivityModelHelper.getStartTimeValue(time, false))
        val calculateTimeDuration = LogActivityModelHelper.calculateTimeDuration(
            entityLogActivity.activityStartTime,
            entityLogActivity.activityEndTime
        )
        _durationLogValue.postValue(LogActivityModelHelper.getDurationValue(calculateTimeDuration, false))
        // toInt truncates the stored calorie. For example, 12.9 is shown as 12.
        _calorieLogValue.postValue(LogActivityModelHelper.getCalorieValue(entityLogActivity.burnedCalorie.toInt()))
        _buttonAlpha.postValue(1.toFloat())
    }


    /**
     * This function is used to initialize the data the first time
     * When we get model from api
     */
    private fun initLogDefaultModels(activityModel: LogActivityModel) {
        val activityList = LogActivityModelHelper.getActivityList(activityModel)
        _logActivityList.postValue(activityList)
        // This must be set before calculateCalorie runs. Otherwise calculateCalorie returns null
        // and no calorie value or button state is posted.
        this.burnedCalorieList = activityModel.burnedCalories
        val currentDate = LogActivityModelHelper.getDateValue(null, true)
        _dateLogValue.postValue(currentDate)
        val startTime = LogActivityModelHelper.getStartTimeValue(null, true)
        _startTimeLogValue.postValue(startTime)
        val duration = LogActivityModelHelper.getDurationValue(0, true)
        _durationLogValue.postValue(duration)
        //calculate default calorie calculation
        calculateCalorie(false)
    }

    /**
     * On duration changed by the user this function is called with,
     * the updated value and calculate the new calorie value
     */
    fun onDurationUpdate(value: Int) {
        val durationValue = LogActivityModelHelper.getDurationValue(value, true)
        // setValue updates the value synchronously, so calculateCalorie below already reads the
        // new duration. This call must run on the main thread.
        _durationLogValue.value = durationValue
        calculateCalorie(false)
    }

    /**
     * On row value are changed this function is called with changed row value
     */
    fun onRowUpdate(value: Int, unitType: String?) {
        when (unitType) {
            "rep" -> {
                val repetitionModel = LogActivityModelHelper.getRepetitionValue(value, true)
                val rowLogList = replaceRowValue(repetitionModel, "rep")
                rowLogList?.let {
                    _logActivityList.value = it
                }
            }

            "meter" -> {
                val meterModel = LogActivityModelHelper.getMeterValue(value, true)
                val rowLogMeterList = replaceRowValue(meterModel, "meter")
                rowLogMeterList?.let {
                    _logActivityList.value = it
                }
            }
        }
        // The calorie is recalculated even when the unit type is neither "rep" nor "meter" and the
        // list is left unchanged.
        calculateCalorie(false)
    }

    /**
     * On start time changed by the user this function is called with,
     * the updated value and calculate the new calorie value
     */
    fun onStartTimeUpdate(stringValue: String?) {
        val startTime = LogActivityModelHelper.getStartTimeValue(stringValue, true)
        _startTimeLogValue.value = startTime
        calculateCalorie(false)

    }

    /**
     * On date changed by the user this function is called with the updated value
     */
    fun onDateUpdate(stringValue: String?) {
        val date = LogActivityModelHelper.getDateValue(stringValue, true)
        // A date change does not affect the calorie, so nothing is recalculated here.
        _dateLogValue.value = date

    }


    /**
     * This function is used to replace the  row value by the user when the value is changed by the user
     * At first, we check which type of unit we need to change and the change it from the live data.
     */
    private fun replaceRowValue(valueModel: LogDataModel, unitType: String): List<LogDataModel>? {
        val rowLogList = _logActivityList.value?.toMutableList()
        // A null or empty row list returns null, and the caller then leaves the LiveData
        // unchanged.
        if (rowLogList.isNullOrEmpty()) return null

        //find out the changed value from the row log list
        val listIterator = rowLogList.listIterator(rowLogList.size)
        var itemIndex = -1
        while (listIterator.hasPrevious()) {
            val repetitionModel = listIterator.previous()
            if (repetitionModel.unitType == unitType) {
                // After previous(), nextIndex() is the index of the element just returned, so this
                // is the position of the last row with the matching unit.
                itemIndex = listIterator.nextIndex()
                break
            }
        }
        //add updated value on the right position
        if (itemIndex < rowLogList.size) {
            rowLogList[itemIndex] = valueModel
            return rowLogList
        }
        return null
    }

    /**
     * This function only takes live updated value of the model and create a
     * LogActivityEntity model data and return the value. The reason behind returning
     * the data is to user save the data into the local database.
     * Activity end time was calculated by the activity startTime + duration value.
     */
    private fun createEntityLogActivity(): Pair<LogActivityEntity?, Boolean> {
        // Without an activity model, nothing is built and (null, false) is returned.
        _activityModel.value?.let { activityModel ->
            val entityLogActivity = LogActivityEntity()

            val startTime = LogActivityModelHelper.convertTimeToDate(
                _dateLogValue.value?.stringValue,
                _startTimeLogValue.value?.stringValue
            )
            val endTime = LogActivityModelHelper.calculateEndTime(
                _dateLogValue.value?.stringValue,
                _startTimeLogValue.value?.stringValue,
                _durationLogValue.value?.intValue
            )
            // The same instant in milliseconds is used for createdAt and, if no date row value
            // exists, for the fallback activity date.
            val currentTime = Calendar.getInstance().time.time
            val createAt = DateTimeManager.getInstance()
                .convertDateObject(currentTime, DateTimeManager.dateFormat24)
            val activityDate = _dateLogValue.value?.stringValue
            entityLogActivity.activityStartTime = startTime
            entityLogActivity.activityEndTime = endTime
            entityLogActivity.id = activityModel.id
            BaseApplication.loginModel?.let {
                entityLogActivity.userId = it.userId.toString()
            }
            entityLogActivity.activityName = activityModel.name
            entityLogActivity.activityType = activityModel.type
            entityLogActivity.activityIcon = activityModel.icon
            activityModel.group?.let {
                entityLogActivity.groupName = it.name
            }
            entityLogActivity.createdAt = createAt
            entityLogActivity.activityDate = activityDate
                ?: DateTimeManager.getInstance()
                    .convertDateObject(currentTime, DateTimeManager.dateFormat)

            var isCardioLogActivity = false
            // With noUiUpdate true this returns the chosen entry and posts nothing. It returns
            // null when no burned calorie list is set or no entry gives a positive calorie, and
            // then nothing is saved.
            val burnedCalorieList = calculateCalorie(true)
            if (burnedCalorieList == null) return Pair(null, false)
            when (burnedCalorieList.unit) {
                "minute" -> {
                    entityLogActivity.selectedMeasurementName = "Duration"
                    entityLogActivity.selectedMeasurementValue =
                        _durationLogValue.value?.intValue ?: 0
                    entityLogActivity.selectedValueUnit = "minute"
                    // Only a "minute" factor marks the log as cardio. That flag is passed on to
                    // the JSON built in postLogActivity.
                    isCardioLogActivity = true
                }

                "rep" -> {
                    entityLogActivity.selectedMeasurementName = "Repetition"
                    val intValue = _logActivityList.value?.findLast {
                        it.unitType == "rep"
                    }?.intValue ?: 0
                    entityLogActivity.selectedMeasurementValue = intValue
                    entityLogActivity.selectedValueUnit = "Times"
                }

                "meter" -> {
                    entityLogActivity.selectedMeasurementName = "Distance"
                    val intValue = _logActivityList.value?.findLast {
                        it.unitType == "meter"
                    }?.intValue ?: 0
                    entityLogActivity.selectedMeasurementValue = intValue
                    // The measurement value comes from the "meter" row, while the unit stored with
                    // it is "km".
                    entityLogActivity.selectedValueUnit = "km"
                }
            }
            // Set the selected factor values
            entityLogActivity.selectedFactor = burnedCalorieList.perUnit
            entityLogActivity.selectedFactorUnit = burnedCalorieList.unit
            entityLogActivity.burnedCalorie = _calorieLogValue.value?.intValue?.toDouble() ?: 0.0
            // The entity is written locally only from apiCallSuccess, after the server accepted
            // it.
            entityLogActivity.isSynced = true
            return Pair(entityLogActivity, isCardioLogActivity)
        }
        return Pair(null, false)
    }

    /**
     * This function sorts the burned calorie list by priority, highest first,
     * and picks the first entry whose unit (duration, repetition or distance)
     * gives a positive calorie value for the current row values.
     * If noUiUpdate is true the picked entry is returned, otherwise the calorie
     * value and the save button state are posted and null is returned.
     */
    private fun calculateCalorie(noUiUpdate: Boolean): BurnedCalorie? {
        if (this.burnedCalorieList == null) return null
        // sortedByDescending is stable, so entries with equal priority keep their list order. For
        // example, priorities [1, 3, 3] are tried in the order second, third, first.
        val burnedCalorieList = this.burnedCalorieList!!.sortedByDescending {
            it.priority
        }
        val burnedCalorieModel = burnedCalorieList.firstOrNull {
            when (it.unit) {
                "minute" -> {
                    val calorieValue = calorieByDuration(
                        _durationLogValue.value?.intValue,
                        it.perUnit
                    )
                    if (calorieValue > 0) return@firstOrNull true
                }

                "rep" -> {
                    val calorie = calorieByUnitType(
                        "rep",
                        it.perUnit
                    )
                    if (calorie > 0) return@firstOrNull true

                }

                "meter" -> {
                    val calorie = calorieByUnitType(
                        "meter",
                        it.perUnit
                    )
                    if (calorie > 0)
                        return@firstOrNull true
                }
            }
            false
        }
        if (noUiUpdate) return burnedCalorieModel
        // The calorie is recomputed for the chosen entry only. No chosen entry gives 0.
        val calorieValue = if (burnedCalorieModel == null) 0 else when (burnedCalorieModel.unit) {
            "minute" -> {
                calorieByDuration(_durationLogValue.value?.intValue, burnedCalorieModel.perUnit)
            }

            "rep" -> {
                calorieByUnitType(
                    "rep",
                    burnedCalorieModel.perUnit
                )
            }

            "meter" -> {
                calorieByUnitType("meter", burnedCalorieModel.perUnit)
            }
            else -> 0
        }
        // A negative result from a negative factor is shown as 0.
        val calorie = if (calorieValue >= 0) calorieValue else 0

        val calorieLogValue = LogActivityModelHelper.getCalorieValue(calorie)
        _calorieLogValue.postValue(calorieLogValue)
        //change save button state base on calorie value
        val saveButtonState = if (calorie > 0) 1f else 0.5f
        _buttonAlpha.postValue(saveButtonState)
        return null
    }

    /**
     * This function calculates the calorie value from the duration and the per unit factor,
     * a value between 0 and 1 is rounded up to 1
     */
    private fun calorieByDuration(duration: Int?, perUnit: Double): Int {
        duration?.let {
            // Values between 0 and 1 are rounded up to 1 and all others are truncated. For
            // example, 30 × 0.2 = 6.0 gives 6, 2 × 0.3 = 0.6 gives 1, and 10 × 0.15 = 1.5 gives 1.
            var calorie = it * perUnit
            if (calorie > 0.0 && calorie < 1.0) {
                calorie = 1.0
            }
            return calorie.toInt()
        }
        return 0
    }

    /**
     * This function takes list of user modified value and find the respected
     * value and return the value of unit type for an example,
     * if a model contains 3 value name:repetition type: repetition value:10
     * if the calorie calculation model found this unit type user value
     * will be 10
     */
    private fun calorieByUnitType(unitType: String, perUnit: Double): Int {
        // The list is scanned from the end. A null list or a missing unit row gives 0.
        val listIterator = _logActivityList.value?.listIterator(_logActivityList.value!!.size)
        var repetitionModel: LogDataModel? = null
        if (listIterator != null) {
            while (listIterator.hasPrevious()) {
                val repetitionValue = listIterator.previous()
                if (repetitionValue.unitType == unitType) {
                    repetitionModel = repetitionValue
                    break
                }
            }
        }
        repetitionModel?.let {
            // This uses the same rounding as calorieByDuration. For example, a row value of 10
            // with perUnit 0.15 gives 1.5, which becomes 1.
            var calorie = (it.intValue * perUnit)
            if (calorie > 0.0 && calorie < 1.0) {
                calorie = 1.0
            }
            return calorie.toInt()
        }
        return 0
    }


    /**
     * This function takes a JSON object and send to the backend.
     * The json object holds the corresponding model from the live data
     */
    fun postLogActivity() {
        // When no entity can be built, nothing is sent and the progress state is left untouched.
        val (entityLogActivity, cardioLogActivity) = createEntityLogActivity()
        if (entityLogActivity == null) return
        // This is kept in a field so that saveToLocalDB and syncCalorie can read it once the
        // response arrives. It is lateinit, so those calls need this assignment first.
        this.entityLogActivity = entityLogActivity
        val dataObject: JsonElement? =
            WorkoutUtil.getInstance().createJsonElement(
                this.entityLogActivity, _activityModel.value?.type, cardioLogActivity
            )
        // The button is dimmed and progress is shown until apiCallSuccess or apiCallFailed resets
        // them.
        _buttonAlpha.value = 0.5F
        _progress.value = true
        dataObject?.let {
            //api call
            val disposable = restApiService.saveActivity(it)
            // This view model is passed as the listener, so the result comes back through
            // apiCallSuccess or apiCallFailed.
            enqueueCall(disposable, null, this)
        }
    }

    /**
     * This function calls by apiCallSuccess when api was success
     */
    private fun saveToLocalDB() {
        GlobalRepo.getInstance().logActivityRepository {
            insertLogActivity(entityLogActivity)
        }.result { }

    }

    override fun apiCallSuccess(responseJsonString: String?, extra: String?) {
        // The entity is stored and the calorie sync is started before the screen is told to close
        // through destroy.
        saveToLocalDB()
        syncCalorie()
        _progress.value = false
        _destroy.value = true

    }

    private fun syncCalorie(): Job = viewModelScope.launch {
        // If the stored activity date cannot be parsed, the current date is synced instead.
        calorieSync.syncDatedCalorie(
            CoreDateTimeManager.convertStringToDate(
                entityLogActivity.activityDate,
                DateTimeManager.dateFormat
            ) ?: Date()
        )
    }

    override fun apiCallFailed(error: ErrorResponse?, url: String?) {
        _progress.value = false
        // Restoring full opacity lets the user try the save again after a failure.
        _buttonAlpha.value = 1F
        _errorResponse.value = error
    }

}
