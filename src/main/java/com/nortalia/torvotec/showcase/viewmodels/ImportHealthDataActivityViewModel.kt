/*
 * Shows the signed-in user's gender, date of birth, age, height and weight as display strings, and
 * can refresh them from Google Fit (height, weight) and a people lookup (gender, birthday). On
 * construction it posts the current values from the login model and requests the allowed device
 * packages, whose list it saves to preferences. importFromGoogle clears four flags and starts both
 * reads. Each completion writes into the shared login model, re-posts the strings, increments
 * count and calls reviewImports. Once count reaches 2, the first missing field is reported through
 * importError.
 */
package com.nortalia.torvotec.showcase.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.model.fitbitModel.FitAllowedPackage
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.nortalia.torvotec.pref.PrefManager
import com.nortalia.torvotec.showcase.helpers.HealthData
import com.nortalia.torvotec.showcase.helpers.PeopleHelper
import com.nortalia.torvotec.util.GoogleFitReader
import com.nortalia.torvotec.util.GoogleFitReaderData
import com.nortalia.torvotec.util.UnitConverter
import com.nortalia.torvotec.util.UnitSystem
import com.google.android.gms.fitness.data.DataType
import com.google.gson.Gson
import org.json.JSONArray
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Date

class ImportHealthDataActivityViewModel: BasePresenterImpl(),
    ApiContract.ApiListener {

    /**
     * Mutable backing values for the public LiveData below; reading them in those initializers
     * creates each one during construction.
     */
    private val genderTextData: MutableLiveData<String> by lazy { MutableLiveData<String> () }
    private val dobTextData: MutableLiveData<String> by lazy { MutableLiveData<String> () }
    private val ageTextData: MutableLiveData<String> by lazy { MutableLiveData<String> () }
    private val heightText1Data: MutableLiveData<String> by lazy { MutableLiveData<String> () }
    private val heightText2Data: MutableLiveData<String> by lazy { MutableLiveData<String> () }
    private val weightText1Data: MutableLiveData<String> by lazy { MutableLiveData<String> () }
    private val weightText2Data: MutableLiveData<String> by lazy { MutableLiveData<String> () }
    /**
     * First element is the warning title resource and second is the field-specific message
     * resource.
     */
    private val importErrorData: MutableLiveData<Pair<Int, Int>?> by lazy { MutableLiveData<Pair<Int, Int>?>() }


    val ageText : LiveData<String> = ageTextData
    val dobText : LiveData<String> = dobTextData
    val genderText : LiveData<String> = genderTextData
    val heightText1 : LiveData<String> = heightText1Data
    val heightText2 : LiveData<String> = heightText2Data
    val weightText1 : LiveData<String> = weightText1Data
    val weightText2 : LiveData<String> = weightText2Data
    val importError : LiveData<Pair<Int, Int>?>  = importErrorData

    private val TAG_ALLOWED_PACKAGE = "ALLOWED_PACKAGE"

    /**
     * Number of import sources finished in the current run; reviewImports acts when it reaches 2
     * and then resets it.
     */
    var count = 0
    var isBirthdayImported = false
    var isGenderImported = false
    var isHeightImported = false
    var isWeightImported = false


    /**
     * postValue delivers each value later on the main thread, so observers see these strings after
     * the view model is built.
     */
    init {
        initDateOfBirthAndGender()
        initHeightAndWeight()
        enqueueCall(restApiService.allAllowedDevicePackage, TAG_ALLOWED_PACKAGE, this)
    }

    /**
     * The first element of the getAge pair is shown as the date of birth and the second gets a "
     * years" suffix; gender is posted as null when there is no login model.
     */
    private fun initDateOfBirthAndGender() {
        HealthData.getAge().apply {
            dobTextData.postValue(first)
            ageTextData.postValue("$second years")
        }

        genderTextData.postValue(BaseApplication.getLoginModel()?.torvotecData?.gender)
    }

    private fun initHeightAndWeight() {

        // A missing login model or field falls back to 0f, so the screen shows "0 cm" and "0.0 kg"
        // in metric.
        val height = BaseApplication.getLoginModel()?.torvotecData?.height?:0f
        val weight = BaseApplication.getLoginModel()?.torvotecData?.weight?:0f


        // heightText1 uses the preferred unit and heightText2 the other one; centimetres are
        // truncated by toInt, so 175.9 shows as "175 cm".
        heightText1Data.postValue(
            StringBuilder().apply {
                if (UnitSystem.isMetric(UnitSystem.Category.Height)) {
                    append(height.toInt())
                    append(" cm")
                } else {
                    append(UnitConverter.cmToFeetString(height))
                    append(" feet")
                }
            }.toString()
        )

        heightText2Data.postValue(
            StringBuilder().apply {
                if (UnitSystem.isMetric(UnitSystem.Category.Height)) {
                    append(UnitConverter.cmToFeetString(height))
                    append(" feet")
                } else {
                    append(height.toInt())
                    append(" cm")
                }
            }.toString()
        )

        // Pounds are rounded away from zero to two decimals via BigDecimal of the string form, so
        // 154.3211 becomes 154.33; kilograms are appended unrounded.
        weightText1Data.postValue(
            StringBuilder().apply {
                if (UnitSystem.isMetric(UnitSystem.Category.Weight)) {
                    append(weight)
                    append(" kg")
                } else {
                    append(
                        BigDecimal(
                            UnitConverter.kgToPound(weight).toString())
                            .setScale(2, RoundingMode.UP).toDouble()
                    )
                    append(" lbs")
                }
            }.toString()
        )

        weightText2Data.postValue(
            StringBuilder().apply {
                if (UnitSystem.isMetric(UnitSystem.Category.Weight)) {
                    append(
                        BigDecimal(
                            UnitConverter.kgToPound(weight).toString())
                            .setScale(2, RoundingMode.UP).toDouble()
                    )
                    append(" lbs")
                } else {
                    append(weight)
                    append(" kg")
                }
            }.toString()
        )
    }


    /**
     * Only the flags are cleared here; count is reset only inside reviewImports once both sources
     * have reported.
     */
    fun importFromGoogle() {
        isBirthdayImported = false
        isGenderImported = false
        isHeightImported = false
        isWeightImported = false
        // The request reads both height and weight with a limit of 1, over a range from time 1 to
        // the current time in milliseconds.
        GoogleFitReader.readGoogleFitData(
            GlobalAppData.getInstance(),
            GoogleFitReaderData.Builder()
                .limitOf(1)
                .ofRange(1, Date().time)
                .read(DataType.TYPE_HEIGHT)
                .read(DataType.TYPE_WEIGHT).build(), object : GoogleFitReader.OnReadTaskExecutionListener{
                override fun onSuccess(obj: JSONArray) {
                    // Only the first element's dataSets are examined, and each set is matched by
                    // whether its dataType string contains "weight" or "height".
                    if (obj.length()>0) {
                        val dataSets = obj.getJSONObject(0).getJSONArray("dataSets")
                        for (index in 0 until dataSets.length()) {
                            if (dataSets.getJSONObject(index).getString("dataType").contains("weight")) {
                                BaseApplication.getLoginModel()?.torvotecData.apply {
                                    this?.weight = dataSets.getJSONObject(index).getJSONObject(
                                        "fields"
                                    ).getString("weight").toFloat()
                                }
                                isWeightImported = true

                            }
                            if (dataSets.getJSONObject(index).getString("dataType").contains("height")) {
                                BaseApplication.getLoginModel()?.torvotecData.apply {
                                    // Google Fit stores height in metres, so 1.75 becomes 175 cm,
                                    // matching the centimetre values formatted in
                                    // initHeightAndWeight.
                                    this?.height = dataSets.getJSONObject(index).getJSONObject(
                                        "fields"
                                    ).getString("height").toFloat() * 100
                                }
                                isHeightImported = true
                            }
                        }
                        // Re-posts the display strings from the login model updated above.
                        initHeightAndWeight()
                    }
                    // An empty result still counts as a finished source but sets no flags, so
                    // reviewImports will report a missing field.
                    count++
                    reviewImports()

                }

                // A failed read also counts toward the two sources, so reviewImports still fires.
                override fun onFailure(e: java.lang.Exception) {
                    count++
                    reviewImports()
                }

            }
        )

        // capitalize upper-cases only the first character, so "male" becomes "Male" and is
        // accepted, while "MALE" matches neither value and is skipped.
        PeopleHelper.fetchPeople(GlobalAppData.getInstance()) { gender, birthday ->
            if(gender != null && (gender.capitalize() == "Male".capitalize() || gender.capitalize() == "Female".capitalize())) {
                BaseApplication.getLoginModel()?.torvotecData.apply {
                    this?.gender = gender.capitalize()
                }
                isGenderImported = true
            }

            birthday?.apply {
                BaseApplication.getLoginModel()?.torvotecData.apply {
                    // Stored as day-month-year without zero padding, such as "5-3-1990"; age is
                    // the current calendar year minus the birth year, without checking month or
                    // day.
                    this?.dob =
                        "$day" + "-" + "$month" + "-" + "$year"
                }
                BaseApplication.getLoginModel()?.torvotecData.apply {
                    this?.age = Calendar.getInstance().get(Calendar.YEAR) - year
                }
                isBirthdayImported = true
            }
            // Runs whether or not anything was imported, re-posting the values that
            // HealthData.getAge and the login model now give.
            initDateOfBirthAndGender()
            count++
            reviewImports()
        }
    }

    /**
     * Checks run in the order birthday, gender, weight, height, and only the first missing field
     * is posted; nothing is posted when all four were imported.
     */
    private fun reviewImports() {
        if(count == 2) {
            if(!isBirthdayImported) {
                importErrorData.postValue(Pair(R.string.android_main_import_warning, R.string.android_main_import_birthday_error))
            } else if(!isGenderImported) {
                importErrorData.postValue(Pair(R.string.android_main_import_warning, R.string.android_main_import_gender_error))
            } else if(!isWeightImported) {
                importErrorData.postValue(Pair(R.string.android_main_import_warning, R.string.android_main_import_weight_error))
            } else if(!isHeightImported) {
                importErrorData.postValue(Pair(R.string.android_main_import_warning, R.string.android_main_import_height_error))
            }
            count = 0
        }
    }

    /**
     * A failed package request leaves the stored preference unchanged.
     */
    override fun apiCallFailed(errorResponse: ErrorResponse?, requestTag: String?) {

    }

    /**
     * On the allowed-package response, the fitPackages list is re-serialized with Gson and saved
     * under "ALLOWED DEVICE"; a null body or a null list leaves the preference untouched.
     */
    override fun apiCallSuccess(responseJsonString: String?, requestTag: String?) {
        if (TAG_ALLOWED_PACKAGE == requestTag) {
            val data = Gson().fromJson(responseJsonString, FitAllowedPackage::class.java)
            data?.apply {
                if(this.fitPackages != null) {
                    PrefManager.getInstance().setPrefString("ALLOWED DEVICE", Gson().toJson(this.fitPackages))
                }
            }
        }
    }

}
