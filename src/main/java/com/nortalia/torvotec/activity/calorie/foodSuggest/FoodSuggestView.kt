/*
 * Screen callbacks the presenter uses to show progress, dialogs and messages, prefill the food
 * name, and mark, relabel or clear the selected serving.
 */
package com.nortalia.torvotec.activity.calorie.foodSuggest

import com.nortalia.module.base.networking.errorhandling.ErrorResponse

interface FoodSuggestView {
    fun showSuccessDialog(message: String)

    fun showSnapMessage(message: String)

    fun showErrorDialog(errorResponse: ErrorResponse?)

    fun showProgress(visibility: Boolean)

    fun onServingPlate()

    fun onServingCup()

    fun onServingSpoon()

    fun onServingBowl()

    fun populateFoodName(foodName: String)

    fun updatePerServing(servingName: String)

    fun deselectPlate()

    fun deselectCup()

    fun deselectSpoon()

    fun deselectBowl()
}
