/*
 * Builds a JSON body with "steps", "date" and "accuracy" fields and sends it through
 * restApiService.sensorStepSaveApi via enqueueCall, under the "Save_API" tag and with itself as
 * listener. Both public methods fill the object and then hand it to the private postSteps.
 * postNoSensor sends zero steps stamped with the current time, and the overload sends caller
 * values. The listener callbacks have empty bodies, so the result of a send is not acted on.
 */
package com.nortalia.torvotec.stepsDetector

import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.torvotec.core.utils.DateTimeManager
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.google.gson.Gson
import com.google.gson.JsonElement
import java.util.Calendar
import org.json.JSONException
import org.json.JSONObject

class PostSensorSteps : BasePresenterImpl(), ApiContract.ApiListener {

    private val tagSaveSensor = "Save_API"

    private fun postSteps(jsonObject: JSONObject) {
        // Serializes the org.json object to text and parses it back as a Gson JsonElement, the
        // type the service method takes.
        val gsonObject = Gson().fromJson(jsonObject.toString(), JsonElement::class.java)
        val call = restApiService.sensorStepSaveApi(gsonObject)

        enqueueCall(
            call,
            tagSaveSensor,
            this
        )
    }


    fun postNoSensor(message: String) {
        val jsonObject = JSONObject()
        try {
            val dateTimeInString =
                DateTimeManager.convertDateObject(
                    Calendar.getInstance().timeInMillis,
                    DateTimeManager.dateFormat24
                )
            jsonObject.put(
                "steps",
                0f
            )
            jsonObject.put("date", dateTimeInString)
            jsonObject.put("accuracy", message)


        } catch (exc: JSONException) {
            exc.printStackTrace()
        }

        // Runs even after a JSONException, so a partly filled object is still sent.
        postSteps(
            jsonObject
        )
    }

    fun postSteps(steps: Float?, date: String?, message: String) {
        val jsonObject = JSONObject()
        try {
            // Under org.json, a null value removes the key rather than storing null.
            jsonObject.put(
                "steps",
                steps
            )
            jsonObject.put("date", date)
            jsonObject.put("accuracy", message + "")
        } catch (exc: JSONException) {
            exc.printStackTrace()
        }

        postSteps(
            jsonObject
        )
    }

    override fun apiCallSuccess(responseJsonString: String?, tag: String?) {

    }

    override fun apiCallFailed(errorResponse: ErrorResponse?, tag: String?) {

    }

}
