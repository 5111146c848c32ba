/*
 * Loads the user's health risk assessment record, splits it into three observable card lists (body
 * measurements and birthday, clinical values, lifestyle answers), lets the screen edit cards in
 * place, and sends the merged values back. Construction starts the fetch, and apiCallSuccess
 * routes the reply by its tag to populateHealthRecords, which parses it with Gson, keeps the
 * record id and fills the lists in the user's preferred units. The update methods edit one card
 * each and raise the save button alpha to 1. updateRecords runs only when that alpha is 1 and an
 * id was loaded; it flattens the lists through normalizedData into metric values and posts them. A
 * successful save copies height, weight and birth date into the cached login data, stores the
 * returned wellness score and health status, and drops the alpha back to 0.5.
 */
package com.nortalia.torvotec.nuwUi.hra.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.model.healthRecord.Data
import com.nortalia.torvotec.model.healthRecord.HealthRecordsModel
import com.nortalia.torvotec.model.hra.HealthRecord
import com.nortalia.torvotec.model.hra.PrenatalStatus
import com.nortalia.torvotec.model.hra.PrenatalStatusOption
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.nortalia.torvotec.pref.PrefManager
import com.nortalia.torvotec.util.UnitConverter
import com.nortalia.torvotec.util.UnitSystem
import com.nortalia.torvotec.util.formatDecimal
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.torvotec.core.extensions.toAge
import com.torvotec.core.utils.DateTimeManager
import org.json.JSONObject
import java.util.ArrayList

/**
 * The same object listens for both requests, so the tag passed to enqueueCall is the only thing
 * that tells a fetch reply from an update reply in the callbacks.
 */
class UpdateHraViewModel : BasePresenterImpl(), ApiContract.ApiListener {

    /**
     * Taken from the fetched record; it stays null until a fetch succeeds, and while it is null
     * updateRecords sends nothing.
     */
    private var hraId: Int? = null
    private val HEALTH_RECORDS_FETCH = "HEALTH_RECORDS_FETCH"
    private val HEALTH_RECORDS_UPDATE = "HEALTH_RECORDS_UPDATE"

    private val _onProgress by lazy { MutableLiveData<Boolean>() }
    private val _saveButtonAlpha by lazy { MutableLiveData<Float>() }
    /**
     * The lists start as empty ArrayLists rather than null, so edits and normalization before the
     * fetch returns work on empty lists.
     */
    private val _basicHrList by lazy {
        MutableLiveData<ArrayList<HealthRecord>>(ArrayList())
    }
    private val _healthHrList by lazy {
        MutableLiveData<ArrayList<HealthRecord>>(ArrayList())
    }
    private val _lifeStyleHrList by lazy {
        MutableLiveData<ArrayList<HealthRecord>>(ArrayList())
    }
    private val _errorResponse by lazy { MutableLiveData<ErrorResponse>() }
    private val _updateMessage by lazy { MutableLiveData<String>() }

    val onProgress: LiveData<Boolean> = _onProgress
    val saveButtonAlpha: LiveData<Float> = _saveButtonAlpha
    val basicHrList: LiveData<ArrayList<HealthRecord>> = _basicHrList
    val healthHrList: LiveData<ArrayList<HealthRecord>> = _healthHrList
    val lifeStyleHrList: LiveData<ArrayList<HealthRecord>> = _lifeStyleHrList
    val errorResponse: LiveData<ErrorResponse> = _errorResponse
    val updateMessage: LiveData<String> = _updateMessage

    /**
     * isDataChanged is set by every edit and cleared by a successful save; isDataUpdated is set
     * when a save reply is handled and cleared when a save fails.
     */
    var isDataChanged: Boolean = false
    var isDataUpdated: Boolean = false
    /**
     * Kept from the fetched model; modifyList replaces its currentStatus and updateRecords sends
     * that status's identifier.
     */
    var prenatalStatus: PrenatalStatus? = null
    /**
     * These three are written during normalizedData and read by updateLocalData after the save
     * succeeds, so they hold the values of the most recent request.
     */
    private var updatedHeight: Float? = null
    private var updatedWeight: Float? = null
    private var updatedDob: String? = null
    private val globalAppData: GlobalAppData = GlobalAppData.getInstance()

    init {
        _onProgress.value = false
        // An alpha of 0.5 doubles as the "nothing to save" flag: updateRecords returns early
        // whenever it is below 1.
        _saveButtonAlpha.value = 0.5f
        makeHRAGetApiCall()
    }

    // ═══════════════════ Unit Conversions ═══════════════════

    private fun convertData(value: String, unit: String, unitRequired: String): String {
        // Same units return the input untouched; only the four kg/lbs and inch/cm pairs are
        // converted, and any other pairing also returns the value unchanged. The converted paths
        // parse with toFloat, so a non-numeric value throws NumberFormatException.
        if (unit == unitRequired) return value
        if (unit == "kg" && unitRequired == "lbs") {
            return UnitConverter.kgToPound(value.toFloat()).toString()
        } else if (unit == "lbs" && unitRequired == "kg") {
            return UnitConverter.poundToKg(value.toFloat()).toString()
        } else if (unit == "inch" && unitRequired == "cm") {
            return UnitConverter.inchToCm(value.toFloat()).toString()
        } else if (unit == "cm" && unitRequired == "inch") {
            return UnitConverter.cmToInch(value.toFloat()).toString()
        }
        return value
    }

    // ═══════════════════ API Calls ═══════════════════

    private fun makeHRAGetApiCall() {
        // Progress is turned on before the request and turned off in both apiCallSuccess and
        // apiCallFailed.
        _onProgress.value = true
        enqueueCall(restApiService.getHraRecordData(), HEALTH_RECORDS_FETCH, this)
    }

    // ═══════════════════ List Modification ═══════════════════

    private fun modifyList(
        list: ArrayList<HealthRecord>?,
        type: CardTitle,
        value: String,
        unit: String
    ): ArrayList<HealthRecord>? {
        // The button is enabled and the change flag set before the card is looked up, so a call
        // with a null list or an unknown card type still counts as a change.
        _saveButtonAlpha.value = 1f
        isDataChanged = true
        list?.let { nnList ->
            val h = nnList.findLast { it.cardType == type }
            h?.let { nnH ->
                if (type == CardTitle.AGE) {
                    // The picker sends dates in dateFormatWithMonth, but the card value is kept in
                    // dateFormat, the reverse of what populateBasicList does for display. A string
                    // that will not parse falls back to time 0L.
                    nnH.value = DateTimeManager.convertDateObject(
                        DateTimeManager.convertStringToDate(value, DateTimeManager.dateFormatWithMonth)?.time ?: 0L,
                        DateTimeManager.dateFormat
                    )
                    nnH.unit = unit
                } else {
                    nnH.value = value
                    nnH.unit = unit
                }

                // Height in inches is shown as a feet string while value keeps the inches; for
                // example 70 inch becomes 177.8 cm before cmToFeetString formats it.
                if (type == CardTitle.HEIGHT && unit == "inch") {
                    nnH.displayValue = UnitConverter.cmToFeetString(UnitConverter.inchToCm(value.toFloat()))
                    nnH.displayUnit = GlobalAppData.getInstance().getString(R.string.android_main_ft)
                } else {
                    nnH.displayValue = value
                    nnH.displayUnit = unit
                }

                // The first option whose displayValue equals the chosen text becomes the current
                // status, and no match sets it to null. Without a stored prenatalStatus the card
                // text changes but no status does.
                if (type == CardTitle.PRENATAL) {
                    val hraPrenatalStatus = prenatalStatus ?: return list
                    var newStatus: PrenatalStatusOption? = null
                    hraPrenatalStatus.availableOptions?.forEach { o ->
                        if (newStatus == null && o.displayValue == value) {
                            newStatus = o
                        }
                    }
                    hraPrenatalStatus.currentStatus = newStatus
                    return list
                }
            }
        }
        return list
    }

    // ═══════════════════ Public Modify Methods ═══════════════════

    fun updateBasicRecord(type: CardTitle, value: String, unit: String) {
        // Reassigning the same list to value is what notifies observers, since modifyList edits
        // the cards in place.
        val list = modifyList(_basicHrList.value, type, value, unit)
        _basicHrList.value = list
    }

    fun updateHealthRecord(type: CardTitle, value: String, unit: String) {
        val list = modifyList(_healthHrList.value, type, value, unit)
        _healthHrList.value = list
    }

    fun updateLifeStyleRecord(type: CardTitle, value: String, unit: String) {
        val list = modifyList(_lifeStyleHrList.value, type, value, unit)
        _lifeStyleHrList.value = list
    }

    // ═══════════════════ Normalized Data ═══════════════════

    private fun normalizedData(): HealthRecordsModel {
        val healthRecordModel = HealthRecordsModel().apply {
            data = Data()
        }

        // The lists are joined in the order basic, health, lifestyle; if a card type appears
        // twice, the later card overwrites the earlier field.
        val list = arrayListOf<HealthRecord>()
        _basicHrList.value?.apply { list.addAll(this) }
        _healthHrList.value?.apply { list.addAll(this) }
        _lifeStyleHrList.value?.apply { list.addAll(this) }

        list.forEach {
            when (it.cardType) {
                CardTitle.HEIGHT -> {
                    // Height is sent in centimetres rounded to two decimals, e.g. a card of 70
                    // inch gives 177.8.
                    val height = convertData(it.value, it.unit, "cm")
                    healthRecordModel.data?.apply {
                        this.height = formatDecimal(height.toFloat(), 2).toFloat()
                    }
                    updatedHeight = healthRecordModel.data?.height
                }
                CardTitle.WEIGHT -> {
                    val weight = convertData(it.value, it.unit, "kg")
                    healthRecordModel.data?.apply {
                        this.weight = formatDecimal(weight.toFloat(), 2).toFloat()
                    }
                    updatedWeight = healthRecordModel.data?.weight
                }
                CardTitle.AGE -> {
                    healthRecordModel.data?.apply {
                        // The birth date is sent as the card holds it, which is dateFormat both
                        // after a fetch and after an AGE edit.
                        this.dateOfBirth = it.value
                    }
                    updatedDob = healthRecordModel.data?.dateOfBirth
                }
                CardTitle.WAIST -> {
                    val waist = convertData(it.value, it.unit, "cm")
                    healthRecordModel.data?.apply {
                        this.waistSize = formatDecimal(waist.toFloat(), 2).toFloat()
                    }
                }
                CardTitle.SMOKING -> {
                    healthRecordModel.data?.apply {
                        smoking = it.value
                    }
                }
                CardTitle.CONSUME_ALCOHOL -> {
                    healthRecordModel.data?.apply {
                        consumeAlcohol = it.value
                    }
                }
                CardTitle.EXERCISE -> {
                    healthRecordModel.data?.apply {
                        exercise = it.value
                    }
                }
                CardTitle.BLOOD_GROUP -> {
                    healthRecordModel.data?.apply {
                        bloodGroup = it.value
                    }
                }
                CardTitle.CHOLESTEROL -> {
                    healthRecordModel.data?.apply {
                        // Cholesterol is rounded to a whole number; a non-numeric value throws
                        // here, since this branch has no try block.
                        cholesterolLevel =
                            formatDecimal(it.value.toFloat(), 0).toInt()
                    }
                }
                CardTitle.DIABETICS -> {
                    healthRecordModel.data?.apply {
                        // Only the exact text "Yes" counts as diabetic; any other value gives
                        // false.
                        isDiabetes = it.value == "Yes"
                    }
                }
                CardTitle.BLOOD_PRESSURE -> {
                    // "120/80" splits into two parts and sets 120 and 80; any other number of
                    // parts leaves both fields unset, and a non-numeric part is caught and only
                    // logged.
                    val bp = it.value.split("/")
                    try {
                        if (bp.size == 2) {
                            healthRecordModel.data?.apply {
                                bloodPressure = formatDecimal(bp[0].toFloat(), 0).toInt()
                                bloodPressureDSL = formatDecimal(bp[1].toFloat(), 0).toInt()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                else -> {}
            }
        }
        return healthRecordModel
    }

    // ═══════════════════ Populate Lists ═══════════════════

    private fun populateBasicList(healthRecordsModel: HealthRecordsModel?) {
        val list = arrayListOf<HealthRecord>()
        // When the record lacks a value, 160 cm, 65 kg and 30 cm are used, then converted to the
        // user's unit system.
        val height = UnitSystem.convertValue(
            UnitSystem.Metric.CM,
            healthRecordsModel?.data?.height ?: 160f,
            UnitSystem.Type.UserPref
        )
        val weight = UnitSystem.convertValue(
            UnitSystem.Metric.KILOGRAM,
            healthRecordsModel?.data?.weight ?: 65f,
            UnitSystem.Type.UserPref
        )
        val waist = UnitSystem.convertValue(
            UnitSystem.Metric.CM,
            healthRecordsModel?.data?.waistSize ?: 30f,
            UnitSystem.Type.UserPref
        )

        // With an inch preference the card gets a feet display string plus the raw inch value;
        // otherwise value and display share one formatted number.
        if (height.symbol == "inch") {
            list.add(
                HealthRecord(
                    UnitConverter.cmToFeetString(UnitConverter.inchToCm(height.value)),
                    height.value.toString(),
                    globalAppData.getString(R.string.android_main_height),
                    globalAppData.getString(R.string.android_main_ft),
                    height.symbol,
                    CardTitle.HEIGHT
                )
            )
        } else {
            list.add(
                HealthRecord(
                    formatDecimal(height.value, 2),
                    globalAppData.getString(R.string.android_main_height),
                    height.symbol,
                    CardTitle.HEIGHT
                )
            )
        }

        list.add(
            HealthRecord(
                formatDecimal(weight.value, 2),
                globalAppData.getString(R.string.android_main_weight),
                weight.symbol,
                CardTitle.WEIGHT
            )
        )
        list.add(
            HealthRecord(
                formatDecimal(waist.value, 2),
                globalAppData.getString(R.string.android_main_waist),
                waist.symbol,
                CardTitle.WAIST
            )
        )

        // The record's birth date in dateFormat is the value; the display text is reformatted with
        // dateFormatWithMonth, and a missing or unparseable date falls back to time 0L.
        val age = HealthRecord(
            healthRecordsModel?.data?.dateOfBirth,
            globalAppData.getString(R.string.android_main_birthday),
            "",
            CardTitle.AGE
        )
        age.displayValue = DateTimeManager.convertDateObject(
            DateTimeManager.convertStringToDate(age.value, DateTimeManager.dateFormat)?.time ?: 0L,
            DateTimeManager.dateFormatWithMonth
        )
        list.add(age)

        _basicHrList.value = list
    }

    private fun populateHealthList(healthRecordsModel: HealthRecordsModel?) {
        val list = arrayListOf<HealthRecord>()
        // Missing pressure defaults to 120 over 80, and the two numbers are joined with "/" so
        // normalizedData can split them again.
        val diasystole = healthRecordsModel?.data?.bloodPressure ?: 120
        val systole = healthRecordsModel?.data?.bloodPressureDSL ?: 80
        var bp = "$diasystole/$systole"
        list.add(
            HealthRecord(
                bp,
                globalAppData.getString(R.string.android_main_blood_pressure),
                globalAppData.getString(R.string.android_main_sys_dia),
                CardTitle.BLOOD_PRESSURE
            )
        )

        // The same variable is reused for the blood group, which defaults to "B+".
        bp = healthRecordsModel?.data?.bloodGroup ?: "B+"
        list.add(
            HealthRecord(
                bp,
                globalAppData.getString(R.string.android_main_blood_group),
                "",
                CardTitle.BLOOD_GROUP
            )
        )

        val ch = healthRecordsModel?.data?.cholesterolLevel ?: 0
        list.add(
            HealthRecord(
                ch,
                globalAppData.getString(R.string.android_main_cholesterol),
                globalAppData.getString(R.string.android_main_mg_dl),
                CardTitle.CHOLESTEROL
            )
        )

        val diabetic = healthRecordsModel?.data?.isDiabetes ?: false
        list.add(
            HealthRecord(
                diabetic,
                globalAppData.getString(R.string.android_main_diabetic),
                "",
                CardTitle.DIABETICS
            )
        )

        // The prenatal card is added only when the server sent a prenatal status; if it did not,
        // the prenatalStatus field keeps whatever it held before.
        val hRAPrenatalStatus = healthRecordsModel?.prenatalStatus
        hRAPrenatalStatus?.apply {
            list.add(
                HealthRecord(
                    currentStatus?.displayValue,
                    GlobalAppData.getInstance().getString(R.string.android_main_natal_status),
                    "",
                    CardTitle.PRENATAL
                )
            )
            prenatalStatus = hRAPrenatalStatus
        }

        _healthHrList.value = list
    }

    private fun populateLifeStyleList(healthRecordsModel: HealthRecordsModel?) {
        val list = arrayListOf<HealthRecord>()
        // Each lifestyle answer defaults to the localized "never" string when the record has none.
        val smoking =
            healthRecordsModel?.data?.smoking ?: globalAppData.getString(R.string.android_main_never)
        list.add(
            HealthRecord(
                smoking,
                globalAppData.getString(R.string.android_main_smoking),
                "",
                CardTitle.SMOKING
            )
        )

        val consumeAlcohol = healthRecordsModel?.data?.consumeAlcohol
            ?: globalAppData.getString(R.string.android_main_never)
        list.add(
            HealthRecord(
                consumeAlcohol,
                globalAppData.getString(R.string.android_main_consume_alcohol),
                "",
                CardTitle.CONSUME_ALCOHOL
            )
        )

        val exercise =
            healthRecordsModel?.data?.exercise ?: globalAppData.getString(R.string.android_main_never)
        list.add(
            HealthRecord(
                exercise,
                globalAppData.getString(R.string.android_main_exercise),
                "",
                CardTitle.EXERCISE
            )
        )

        _lifeStyleHrList.value = list
    }

    private fun populateHealthRecords(responseJsonString: String) {
        val healthRecordsModel =
            Gson().fromJson(responseJsonString, HealthRecordsModel::class.java)
        // The id is kept before the lists are built, so it is in place by the time an edit can
        // enable saving.
        hraId = healthRecordsModel?.data?.id
        populateBasicList(healthRecordsModel)
        populateHealthList(healthRecordsModel)
        populateLifeStyleList(healthRecordsModel)
    }

    // ═══════════════════ Local Data Update ═══════════════════

    private fun updateLocalData(responseJsonString: String?) {
        // The flag is set before the reply is parsed; the "result" field holds JSON text, so it is
        // parsed a second time.
        isDataUpdated = true
        responseJsonString?.let {
            val jsonObject = JSONObject(it)
            val result = JSONObject(jsonObject.getString("result"))
            _updateMessage.value = jsonObject.getString("status_message")

            // Only values produced by the last normalizedData are copied; with no cached login
            // model nothing is written.
            updatedHeight?.apply {
                BaseApplication.loginModel?.torvotecData?.height = this
            }
            updatedWeight?.apply {
                BaseApplication.loginModel?.torvotecData?.weight = this
            }
            updatedDob?.apply {
                // The birth date is rewritten in dateFormat and the age is derived from it with
                // toAge, or 0 if the date will not parse.
                BaseApplication.loginModel?.torvotecData?.dob = DateTimeManager.convertDateObject(
                    this, DateTimeManager.dateFormat, DateTimeManager.dateFormat
                )
                BaseApplication.loginModel?.torvotecData?.age =
                    DateTimeManager.convertStringToDate(this, DateTimeManager.dateFormat)?.toAge() ?: 0
            }
            GlobalAppData.getInstance().wellnessScore = result.getInt("fitnessPercentage")
            GlobalAppData.getInstance().healthStatus = result.getString("healthStatus")
            // The login model is persisted after all fields are set, so the stored copy has the
            // new height, weight and age.
            PrefManager.getInstance().setLoginData(BaseApplication.loginModel)
        }
    }

    // ═══════════════════ API Callbacks ═══════════════════

    override fun apiCallFailed(errorResponse: ErrorResponse?, TAG: String) {
        // On a failed save the change flag and button alpha stay as they were, so the user can
        // press save again.
        _onProgress.value = false
        _errorResponse.value = errorResponse
        if (TAG == HEALTH_RECORDS_UPDATE) isDataUpdated = false
    }

    override fun apiCallSuccess(responseJsonString: String?, TAG: String) {
        _onProgress.value = false

        if (HEALTH_RECORDS_FETCH == TAG) {
            // A null fetch body leaves the lists as they were, including the empty lists from
            // start-up.
            responseJsonString?.let { populateHealthRecords(it) }
        } else if (TAG == HEALTH_RECORDS_UPDATE) {
            updateLocalData(responseJsonString)
            // Resetting the alpha to 0.5 blocks further saves until another edit raises it.
            _saveButtonAlpha.value = 0.5f
            isDataChanged = false
        }
    }

    // ═══════════════════ Update Records ═══════════════════

    fun updateRecords(){
        // A null alpha counts as 0, so an unset button also blocks the save.
        if((saveButtonAlpha.value?:0f) < 1f){
            return
        }

        // Without an id from a successful fetch, nothing is sent and progress is not shown.
        hraId?.let {
            val normalizedData = normalizedData()
            normalizedData.data?.id = it
            val body = Gson().toJson(normalizedData.data)

            // Gson output is rebuilt with org.json so bloodPressure can be replaced by a
            // "systolic/diastolic" string such as "120/80", while bloodPressureDSL stays as a
            // number. A null prenatal identifier is passed to put, which leaves that key out of
            // the object.
            val jsonObject = JSONObject(body)
            jsonObject.put(
                "bloodPressure",
                jsonObject.getString("bloodPressure") + "/" + jsonObject.getString("bloodPressureDSL")
            )
            jsonObject.put("prenatalStatus", prenatalStatus?.currentStatus?.identifier)
            // The edited JSON is parsed back into a Gson JsonElement, which is the body type
            // sendHraData takes.
            val requestBody = Gson().fromJson(
                jsonObject.toString(),
                JsonElement::class.java
            )

            _onProgress.value = true
            enqueueCall(
                restApiService.sendHraData(requestBody),
                HEALTH_RECORDS_UPDATE,
                this
            )
        }
    }
}
