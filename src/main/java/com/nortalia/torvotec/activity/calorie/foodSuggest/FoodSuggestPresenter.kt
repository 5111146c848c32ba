/*
 * Drives the food-suggestion form. It keeps one FoodSuggest that the serving toggles and doSubmit
 * fill in, posts it through the REST service under the "Suggestion" tag, and reports progress,
 * validation messages and the server reply back to the view. Only one serving can be chosen, since
 * every toggle writes the same servingName field, and choosing the current serving again clears
 * it.
 */
package com.nortalia.torvotec.activity.calorie.foodSuggest

import android.content.Intent
import android.text.Editable

import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.model.calorie.FoodSuggest
import com.nortalia.torvotec.module.base.BasePresenterImpl

import org.json.JSONObject

class FoodSuggestPresenter(private val mView: FoodSuggestView) : BasePresenterImpl(), ApiContract.ApiListener {

    /**
     * The same object is reused across submits, so fields set earlier, such as a parsed calorie
     * value, stay until they are overwritten.
     */
    private val dataModel: FoodSuggest
    private val servingPlate: String = GlobalAppData.getInstance().getString(R.string.android_main_plate)
    private val servingCup: String = GlobalAppData.getInstance().getString(R.string.android_main_cup)
    private val servingSpoon: String = GlobalAppData.getInstance().getString(R.string.android_main_spoon)
    private val servingBowl: String = GlobalAppData.getInstance().getString(R.string.android_main_bowl)

    init {
        dataModel = FoodSuggest()
    }

    override fun apiCallFailed(errorResponse: ErrorResponse?, apiNameTag: String?) {
        mView.showProgress(false)
        mView.showErrorDialog(errorResponse)
    }

    /**
     * A null body only hides the progress indicator and shows no dialog. A missing status_message
     * makes getString throw; that exception, like one from malformed JSON, is caught, so a reply
     * without a usable message still shows the default saved text.
     */
    override fun apiCallSuccess(responseJsonString: String?, apiNameTag: String?) {
        mView.showProgress(false)
        if (responseJsonString != null) {
            try {
                val jsonObject = JSONObject(responseJsonString)
                var successMessage = jsonObject.getString("status_message")
                if (successMessage == null || successMessage.isBlank()) {
                    successMessage = GlobalAppData.getInstance().getString(R.string.android_main_food_suggestion_saved)
                }
                mView.showSuccessDialog(successMessage)
            } catch (e: Exception) {
                val successMessage = GlobalAppData.getInstance().getString(R.string.android_main_food_suggestion_saved)
                mView.showSuccessDialog(successMessage)
            }

        }
    }

    /**
     * A blank or null name stops here with a snack message and nothing is sent; the calorie value
     * is optional.
     */
    fun doSubmit(foodName: Editable?, calorie: Editable?) {
        if (foodName == null || foodName.isBlank()) {
            val message = GlobalAppData.getInstance().getString(R.string.android_main_no_food_subtitle)
            mView.showSnapMessage(message)
            return
        }
        dataModel.foodName = foodName.toString()
        if (calorie != null && !calorie.isBlank()) {
            try {
                // For example, "12.5" becomes 12.5f, while "abc" throws NumberFormatException,
                // which is only printed and leaves caloriesPerServing at its earlier value.
                val calories = calorie.toString().toFloat()
                dataModel.caloriesPerServing = calories
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        enqueueCall(restApiService.onFoodSuggest(dataModel), API_NAME, this)
        mView.showProgress(true)
    }

    /**
     * Prefills the food name from an extra stored under the same key as the API tag, "Suggestion".
     * A missing intent, bundle or extra leaves the field unchanged.
     */
    fun getBundle(intent: Intent?) {
        if (intent != null) {
            val b = intent.extras
            if (b != null) {
                val suggestion = b.getString(API_NAME)
                if (suggestion != null) {
                    mView.populateFoodName(suggestion)
                }
            }
        }
    }

    /**
     * Tapping Bowl twice: the first tap stores and selects bowl, and the second clears the
     * serving, restores the meal label and deselects bowl. Switching from another serving only
     * overwrites servingName, with no deselect call for the old one.
     */
    fun setServingBowl() {
        if (checkAlreadySelected(servingBowl)) {
            mView.deselectBowl()
            return
        }
        dataModel.servingName = servingBowl
        mView.updatePerServing(servingBowl)
        mView.onServingBowl()
    }

    fun setServingCup() {
        if (checkAlreadySelected(servingCup)){
            mView.deselectCup()
            return
        }
        dataModel.servingName = servingCup
        mView.updatePerServing(servingCup)
        mView.onServingCup()
    }

    fun setServingPlate() {
        if (checkAlreadySelected(servingPlate)){
            mView.deselectPlate()
            return
        }
        dataModel.servingName = servingPlate
        mView.updatePerServing(servingPlate)
        mView.onServingPlate()

    }

    fun setServingSpoon() {
        if (checkAlreadySelected(servingSpoon)) {
            mView.deselectSpoon()
            return
        }
        dataModel.servingName = servingSpoon
        mView.updatePerServing(servingSpoon)
        mView.onServingSpoon()
    }

    /**
     * Returns true only when the given serving is already the stored one. In that case it also
     * restores the meal label and sets servingName to null.
     */
    private fun checkAlreadySelected(servingName: String): Boolean {
        val currentServing = dataModel.servingName
        if (currentServing != null && currentServing == servingName) {
            val serving = GlobalAppData.getInstance().getString(R.string.android_main_meal)
            mView.updatePerServing(serving)
            dataModel.servingName = null
            return true
        }
        return false
    }

    companion object {
        private const val API_NAME = "Suggestion"
    }
}
