/*
 * Runs food searches against the torvotec_food_data index and publishes the hits. Both load
 * methods build a query with getQueries and pass it to algoliaManager. Results come back through
 * onSuccess, which posts them to foodListSearch for observers.
 */
package com.nortalia.torvotec.activity.calorie.foodSelection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.algolia.search.saas.Query
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.model.calorie.Food

class FoodSelectionSearchViewModel : FoodSelectionViewModel() {

    private val _foodListSearch by lazy { MutableLiveData<List<Food>>() }

    val foodListSearch: LiveData<List<Food>> = _foodListSearch

    /**
     * The query starts from the base class's popularity filters, returns every attribute,
     * highlights foodName and caps a page at 20 hits.
     */
    private fun getQueries(q: String?): Query {
        var query = Query()
        query = applyPopularityFilters(query)
        query.setAttributesToRetrieve("*")
        query.setAttributesToHighlight("foodName")
        query.hitsPerPage = 20
        query.query = q
        return query
    }

    fun loadDefault() {
        algoliaManager?.onLoad(
            algoliaClient?.getIndex("torvotec_food_data"),
            getQueries(""),
            false
        )
    }

    fun loadSearchData(queryText: String?) {
        // A null queryText is ignored, so no request is sent and query keeps its earlier value.
        queryText?.let {
            query = it
            algoliaManager?.onLoad(
                algoliaClient?.getIndex("torvotec_food_data"), getQueries(it),
                queryText,
                false
            )
        }
    }

    override fun onFailed(error: ErrorResponse?) {

    }

    override fun onSuccess(
        hits: List<Food>,
    ) {
        // postValue accepts a callback from any thread, and only the latest posted list reaches
        // observers.
        _foodListSearch.postValue(hits)
    }
}
