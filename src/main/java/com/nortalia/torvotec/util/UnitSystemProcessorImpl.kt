/*
 * Sends the user's per-category unit choices to the server and can reset every category from the
 * device locale. postUserUnit reads each of the five categories through UnitSystem.isMetric and
 * builds a JSON object of fixed labels. It then enqueues setUserUnit with this object as the
 * listener, and both callbacks are empty. saveDefaultUserUnit writes all five preferences, and
 * each write re-runs UnitSystem.init.
 */
package com.nortalia.torvotec.util

import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.google.gson.Gson
import com.google.gson.JsonElement
import org.json.JSONException
import org.json.JSONObject

class UnitSystemProcessorImpl : BasePresenterImpl(), ApiContract.ApiListener,
    UnitSystemProcessor {
    override fun postUserUnit() {

        // These labels are fixed strings separate from unitMap's symbols; for example, imperial
        // height is sent as "feet" while the local unit is INCH.
        val heightUnit =
            if (UnitSystem.isMetric(UnitSystem.Category.Height)) "cm" else "feet"
        val distanceUnit = if (UnitSystem.isMetric(UnitSystem.Category.Length)) "km" else "mile"
        val weightUnit = if (UnitSystem.isMetric(UnitSystem.Category.Weight)) "kg" else "lbs"
        val waterUnit = if (UnitSystem.isMetric(UnitSystem.Category.Volume)) "ml" else "fl oz"
        val energyUnit =
            if (UnitSystem.isMetric(UnitSystem.Category.Energy)) "kcal" else "cal"
        val jsonObject = JSONObject()
        try {
            jsonObject.put("length", heightUnit)
            jsonObject.put("distance", distanceUnit)
            jsonObject.put("weight", weightUnit)
            jsonObject.put("water", waterUnit)
            jsonObject.put("energy", energyUnit)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The org.json object is serialized and reparsed so that setUserUnit receives a Gson
        // JsonElement.
        val element = Gson().fromJson(jsonObject.toString(), JsonElement::class.java)
        enqueueCall(restApiService.setUserUnit(element), null, this)
    }

    override fun saveDefaultUserUnit() {
        // True when the locale default is metric, which then sets all five categories to metric;
        // otherwise all five become imperial.
        val isDiffer = UnitSystem.deviceDefault() == UnitSystem.Type.Metrics
        UnitSystem.changeUserSetting(UnitSystem.Category.Height.name, isDiffer)
        UnitSystem.changeUserSetting(UnitSystem.Category.Length.name, isDiffer)
        UnitSystem.changeUserSetting(UnitSystem.Category.Weight.name, isDiffer)
        UnitSystem.changeUserSetting(UnitSystem.Category.Volume.name, isDiffer)
        UnitSystem.changeUserSetting(UnitSystem.Category.Energy.name, isDiffer)
    }

    override fun apiCallSuccess(responseJsonString: String?, tag: String?) {

    }

    override fun apiCallFailed(errorResponse: ErrorResponse?, tag: String?) {

    }
}
