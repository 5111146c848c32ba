/*
 * Base view model for the food-selection screens: it acts as the Algolia query loader, parses each
 * raw JSON response into food hits and passes them to the subclass's onSuccess, or passes errors
 * to onFailed. Subclasses can add a country popularity filter through applyPopularityFilters and
 * read the date and meal time type stored by setData.
 */
package com.nortalia.torvotec.activity.calorie.foodSelection

import androidx.lifecycle.ViewModel

import com.algolia.search.saas.Client
import com.algolia.search.saas.Query
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.model.calorie.Food
import com.nortalia.torvotec.model.calorie.algolia.AlgoliaSearchModel
import com.nortalia.torvotec.networking.algolia.AlgoliaManager
import com.nortalia.torvotec.networking.algolia.QueryLoader
import com.google.gson.Gson

import javax.inject.Inject

import kotlin.jvm.JvmField

import org.json.JSONObject

abstract class FoodSelectionViewModel : ViewModel(), QueryLoader {

    @Inject
    @JvmField
    var algoliaClient: Client? = null

    @Inject
    @JvmField
    var algoliaManager: AlgoliaManager? = null

    protected var mMealTimeType = 0
    @JvmField
    protected var  mDate: String? = null

    var query: String? = null

    /**
     * Injection must run before the loader is registered, because both Algolia fields stay null
     * until inject fills them and the safe calls would then be skipped without any error.
     */
    init {
        GlobalAppData.getInstance().appComponent.inject(this)
        algoliaManager?.setQueryLoader(this)
        algoliaClient?.getIndex("torvotec_food_data")
    }

    abstract fun onSuccess(hits : List<Food>)

    abstract fun onFailed(error : ErrorResponse?)

    /**
     * Changes the given query and returns that same object. The country filter is added only when
     * a login model with a country exists, while ranking info is requested on every call.
     */
    protected fun applyPopularityFilters(q: Query): Query {
        BaseApplication.loginModel?.let {
            it.country?.let {
                q.set("optionalFilters", "popularInCountry:${BaseApplication.loginModel?.country?.countryId}")
            }
        }
        q.setGetRankingInfo(true)
        return q
    }

    override fun onLoadAlgoliaQuery(
        httpResponse: JSONObject,
        facetsList: Any?,
        indexName: Any?,
        dealType: String?,
        jsonObject: JSONObject?
    ) {
        val gson = Gson()
        val data = gson.fromJson<AlgoliaSearchModel>(
            httpResponse.toString(),
            AlgoliaSearchModel::class.java
        )
        // dealType carries the expected query text, so a response is delivered only if its query
        // matches it, ignoring case. For example, "apple" accepts a response for "Apple" but drops
        // one for "app". A null dealType accepts every response.
        if (dealType == null || dealType.equals(data.query, ignoreCase = true)) {
            onSuccess(data.hits)
        }
    }

    override fun onErrorAlgoliaQuery(error: ErrorResponse?, showErrorMessage: Boolean) {
        onFailed(error)
    }

    fun setData(date: String?, mealTimeType: Int) {
        mDate = date
        mMealTimeType = mealTimeType
    }

    protected fun getMDate(): String? {
        return mDate
    }

    protected fun getMealTimeType(): Int {
        return mMealTimeType
    }

}
