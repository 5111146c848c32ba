/*
 * Sends the collected onboarding health data for calorie calculation and exposes the outcome as
 * LiveData. The init block picks the save button text from the global profileEdit flag.
 * saveOnBoarding turns the health JSON into a request object and enqueues it tagged TAG_CALORIE,
 * with this class as the listener. apiCallSuccess then parses the response, saves it globally,
 * copies the profile picture onto the login model, persists the login model and posts the result.
 * apiCallFailed posts the error.
 */
package com.nortalia.torvotec.showcase.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.model.CalorieResult
import com.nortalia.torvotec.model.user.PostUserDataCalorieCalculate
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.nortalia.torvotec.pref.PrefManager
import com.nortalia.torvotec.showcase.helpers.HealthData
import com.google.gson.Gson

class ShowcaseActivityViewModel : BasePresenterImpl(), ApiContract.ApiListener {

    /**
     * Ties the enqueued call to its success callback; a response with any other tag is ignored.
     */
    private val TAG_CALORIE = "CALORIE_CALCULATE"

    private val _saveButtonText: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    private val _calorieResult: MutableLiveData<CalorieResult> by lazy {
        MutableLiveData<CalorieResult>()
    }
    private val _calorieResultError: MutableLiveData<ErrorResponse> by lazy {
        MutableLiveData<ErrorResponse>()
    }

    val saveButtonText: LiveData<String> = _saveButtonText
    val calorieResult: LiveData<CalorieResult> = _calorieResult
    val calorieResultError: LiveData<ErrorResponse> = _calorieResultError

    init {
        val buttonText = if (GlobalAppData.getInstance().profileEdit) {
            "Save Changes"
        } else {
            "Let's Start"
        }
        _saveButtonText.value = buttonText
    }

    override fun apiCallSuccess(responseJsonString: String?, apiTag: String?) {
        val gson = Gson()
        if (TAG_CALORIE == apiTag) {
            // A null body posts nothing, so observers of calorieResult get no update.
            responseJsonString?.let {
                val calorieResult = gson.fromJson(responseJsonString, CalorieResult::class.java)
                if (calorieResult != null) {
                    GlobalAppData.getInstance().saveCalorieData(calorieResult)
                    BaseApplication.getLoginModel()?.profilePic = calorieResult.profilePic
                }
                // Runs even when parsing gave null, and that null is then posted below.
                if (BaseApplication.getLoginModel() != null) {
                    PrefManager.getInstance().setLoginData(BaseApplication.getLoginModel())
                }
                _calorieResult.value = calorieResult
            }
        }
    }

    fun saveOnBoarding() {
        val gson = Gson()
        // Goes through JSON text so the health data's keys are mapped onto the request fields by
        // Gson's field naming.
        val data = gson.fromJson(
            HealthData.getJSONHealthData().toString(),
            PostUserDataCalorieCalculate::class.java
        );
        enqueueCall(restApiService.calorieCalculate(data), TAG_CALORIE, this)
    }

    override fun apiCallFailed(errorResponse: ErrorResponse?, apiTag: String?) {
        // Fires for every tag, and a null errorResponse is posted as it is.
        _calorieResultError.value = errorResponse
    }

}
