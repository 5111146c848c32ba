/*
 * Loads the recent meals for the current meal break and shows them as a Food list, or flags an
 * empty state when there are none. updateRecentListView keeps the raw EatenMeal list, and
 * onClickRecentMeal indexes into that same list, so a click does nothing until a load has filled
 * it. Both methods do their work in a mealRepository block and post to LiveData from its result
 * callback.
 */
package com.nortalia.torvotec.activity.calorie.foodSelection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.model.calorie.Food
import com.nortalia.torvotec.util.CalorieUtil
import com.torvotec.core.database.GlobalRepo
import com.torvotec.core.models.EatenMeal

class FoodSelectionFavouriteViewModel : FoodSelectionViewModel() {
    override fun onSuccess(hits: List<Food>) {}
    override fun onFailed(error: ErrorResponse?) {}

    private val _foodListFavourite: MutableLiveData<List<Food>> by lazy { MutableLiveData<List<Food>>() }
    val foodListFavourite: LiveData<List<Food>> = _foodListFavourite
    private val _recentMeal: MutableLiveData<EatenMeal> by lazy { MutableLiveData<EatenMeal>() }
    val recentMeal: LiveData<EatenMeal> = _recentMeal
    private val _showEmpty: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val showEmpty: LiveData<Boolean> = _showEmpty
    private var recentTrayListRecent: List<EatenMeal>? = null

    fun updateRecentListView() {
        GlobalRepo.getInstance()
            .mealRepository {
                // The raw meals are cached so that a clicked row position can later be mapped back
                // to the EatenMeal behind the converted Food row.
                recentTrayListRecent =
                    this.getMealRecentByMealBreak(CalorieUtil.timeBreak[mMealTimeType])
                return@mealRepository CalorieUtil().covertEatenMealToFoodModel(recentTrayListRecent)
            }
            .result { result ->
                if (result.isNullOrEmpty())
                    _showEmpty.value = true
                else
                    _foodListFavourite.value = result
            }
    }

    fun onClickRecentMeal(position: Int?) {
        position?.let {
            // Guards against a click that comes before loading or carries a stale position: with 3
            // cached meals, position 3 fails the size check and nothing is written.
            if (!recentTrayListRecent.isNullOrEmpty()
                && position < (recentTrayListRecent?.size ?: 0)
            ) {
                // Existing history entries with the same food name, meal break and date are
                // deleted before the selected meal is added, so the meal does not appear twice;
                // the deletion is skipped when mDate is null.
                GlobalRepo.getInstance().mealRepository {
                    //Remove all the  added food that will be re-added
                    recentTrayListRecent?.get(it)?.foodName?.let { name ->
                        mDate?.let { date ->
                            this.deleteMealHistoryByNameDateMealBreak(
                                name,
                                CalorieUtil.timeBreak[this@FoodSelectionFavouriteViewModel.mMealTimeType],
                                date
                            )
                        }
                    }
                    //Adds the selected recent meal
                    mDate?.let { recentTrayListRecent?.get(position)?.date = it }
                    // The cached meal object gets the new date before it is stored, so the value
                    // later posted to recentMeal carries that date.
                    recentTrayListRecent?.get(position)?.let { this.addEatenMealHistory(it) }
                }
                    .result {
                        _recentMeal.value = recentTrayListRecent?.get(position)
                    }

            }
        }
    }
}
