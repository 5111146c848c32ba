/*
 * Loads meal-time food suggestions and exposes their progress, results and errors as LiveData.
 * loadSuggestionData raises the progress flag and sends a filtered query. Either onSuccess or
 * onFailed clears the flag, and then posts the hits or the error.
 */
package com.nortalia.torvotec.activity.calorie.foodSelection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.algolia.search.saas.Query
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.model.calorie.Food
import com.nortalia.torvotec.networking.algolia.AlgoliaFilterManager
import com.nortalia.torvotec.networking.algolia.QueryModel
import com.nortalia.torvotec.util.CalorieUtil

class FoodSelectionSuggestionViewModel : FoodSelectionViewModel() {

    private val _onProgress by lazy { MutableLiveData<Boolean>() }
    private val _foodListSuggestion by lazy { MutableLiveData<List<Food>>() }
    private val _errorResponse by lazy { MutableLiveData<ErrorResponse>() }

    val onProgress: LiveData<Boolean> = _onProgress
    val foodListSuggestion: LiveData<List<Food>> = _foodListSuggestion
    val errorResponse: LiveData<ErrorResponse> = _errorResponse

    /**
     * The filter string comes from AlgoliaFilterManager for the CalorieUtil.timeBreak entry at the
     * current meal-time type. It is applied together with the mealTime, cities and
     * popularInCountry facets and the popularity filters.
     */
    private fun getSuggestionQueries(): Query {
        val algoliaFilterManager = AlgoliaFilterManager()
        val facets = ArrayList<String>()
        facets.add("mealTime")
        facets.add("cities")
        facets.add("popularInCountry")

        val queryModel = QueryModel(
            facets,
            algoliaFilterManager.getFoodSuggestion(CalorieUtil.timeBreak[getMealTimeType()])
        )
        var query = Query()
        query = applyPopularityFilters(query)
        query.setAttributesToRetrieve("*")
        query.setFacets(*queryModel.algoliaFacets)
        query.filters = queryModel.algoliaFilters
        query.hitsPerPage = 20
        return query
    }

    fun loadSuggestionData() {
        // The flag is set synchronously so it is already true when the fragment starts observing
        // right after this call.
        _onProgress.value = true
        algoliaManager?.onLoad(algoliaClient?.getIndex("torvotec_food_data"), getSuggestionQueries(), false)
    }

    override fun onFailed(
        error: ErrorResponse?
    ) {
        _onProgress.postValue(false)
        // A null error still hides progress but posts nothing, so the error panel stays as it was.
        error?.let {
            _errorResponse.postValue(it)
        }
    }

    override fun onSuccess(
        hits: List<Food>,
    ) {
        _onProgress.postValue(false)
        _foodListSuggestion.postValue(hits)
    }
}
