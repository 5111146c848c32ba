/*
 * Runs one Algolia search on the "company_cities" index and keeps the first hit as a JSON string
 * in preferences under "ALGOLIA_LAT_LNG". Construction registers the repository as the
 * AlgoliaManager's QueryLoader. loadCountryData builds the query and passes it to the manager. The
 * response arrives in onLoadAlgoliaQuery, which parses it with Gson into AlgoliaCityLatLngModel
 * and stores the first hit. Errors are ignored.
 */
package com.nortalia.torvotec.manager

import com.algolia.search.saas.Client
import com.algolia.search.saas.Query
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.model.cityLatLng.AlgoliaCityLatLngModel
import com.nortalia.torvotec.networking.algolia.AlgoliaFilterManager
import com.nortalia.torvotec.networking.algolia.AlgoliaManager
import com.nortalia.torvotec.networking.algolia.QueryLoader
import com.nortalia.torvotec.networking.algolia.QueryModel
import com.nortalia.torvotec.pref.PrefManager
import com.google.gson.Gson
import org.json.JSONObject

class AlgoliaCityLatLngRepository(
    private val mAlgoliaManager: AlgoliaManager,
    private val mAlgoliaClient: Client
) : QueryLoader {

    init {
        // Registering here means the loader is already set before loadCountryData can send any
        // query.
        mAlgoliaManager.setQueryLoader(this)
    }


    /**
     * The query returns every attribute, facets on cityid and companyid, and uses the country/city
     * filter string from AlgoliaFilterManager.
     */
    private fun getCityLatLongQuery(): Query {
        val algoModel = QueryModel(
            arrayListOf("cityid", "companyid"),
            AlgoliaFilterManager().getCountryCityFilter()
        )
        val query = Query()
        query.apply {
            setAttributesToRetrieve("*")
            // The spread passes each facet name as its own vararg. The !! throws if QueryModel
            // left the facets null.
            setFacets(*algoModel.algoliaFacets!!)
            filters = algoModel.algoliaFilters
            // Only hits[0] is ever stored, so one hit per page is enough.
            hitsPerPage = 1
        }

        return query

    }

    fun loadCountryData() {
        val algoliaIndex = mAlgoliaClient.getIndex("company_cities")
        // getCityLatLongQuery returns a non-null Query, so this let block always runs.
        getCityLatLongQuery()?.let {
            mAlgoliaManager.onLoad(algoliaIndex, it, false)
        }
    }

    override fun onLoadAlgoliaQuery(
        data: JSONObject?,
        facetsList: Any?,
        indexName: Any?,
        dealType: String?,
        jsonObject: JSONObject?
    ) {
        val data1 = data

        // With null data, or with no hits, the preference is left as it was, so any earlier stored
        // value stays in place.
        if (data1 != null) {
            val json = data.toString()
            val algoliaCityLatLngModel: AlgoliaCityLatLngModel? =
                Gson().fromJson(json, AlgoliaCityLatLngModel::class.java)

            if (algoliaCityLatLngModel != null && !algoliaCityLatLngModel.hits.isNullOrEmpty()) {
                // The hit is serialized again, so readers of the preference must parse a JSON
                // object string.
                val latLngData =
                    Gson().toJson(
                        algoliaCityLatLngModel.hits!![0]
                    )
                PrefManager.getInstance().setPrefString("ALGOLIA_LAT_LNG", latLngData)
            }
        }
    }

    /**
     * Failures do nothing, which leaves the stored preference as it was.
     */
    override fun onErrorAlgoliaQuery(error: ErrorResponse?, showErrorMessage: Boolean) {
    }

}
