/*
 * Turns an AlgoliaIndex into the state one search needs. It resolves the Index from the client by
 * name, copies the page count and optional IndexQuery, and merges the index's facets and filter
 * string into a QueryModel. The query getter combines these into an Algolia Query, adding a geo
 * search when isNearBy and both coordinates are set.
 */
package com.nortalia.module.base.algolia

import com.algolia.search.saas.AbstractQuery
import com.algolia.search.saas.Client
import com.algolia.search.saas.Index
import com.algolia.search.saas.IndexQuery
import com.algolia.search.saas.Query

/**
 * Property initializers run top to bottom, so facets and filters must be set before queryModel
 * reads them.
 */
class AlgoliaModel(algoliaIndex: AlgoliaIndex, algoliaClient: Client?) {

    var dealType: String? = null

    /**
     * Without a client or an indexName, index stays null.
     */
    var index: Index? = if (algoliaIndex.indexName != null) algoliaIndex.indexName?.let { algoliaClient?.getIndex(it) } else null
    var userLat: Double = 0.toDouble()

    var userLang: Double = 0.toDouble()

    var isNearBy: Boolean = false

    var cityName: String? = null
        private set
    val indexQueries: MutableList<IndexQuery> = ArrayList()
    val facets: ArrayList<String> = ArrayList()
    val filters: ArrayList<String> = ArrayList()
    val attributesToRetrieve: MutableList<String> = ArrayList()
    var indexQuery: IndexQuery? = algoliaIndex.indexQuery
    var objectId: String? = null
    var objectIds: List<String>? = null
        private set
    var filterString: String? = null
        private set
    /**
     * Taken from the IndexQuery's own query text, so a supplied IndexQuery also fixes the search
     * string. Null leads the getter to build an empty Query().
     */
    var searchString: String? = if (algoliaIndex.indexQuery != null) indexQuery?.query?.query else null
    var pageCount: Int = algoliaIndex.pageCount
    var multipleIndex: Boolean = false
        private set
    var client: Client? = algoliaClient
    /**
     * This call also sets dealType. It must stay below dealType's declaration; otherwise
     * dealType's null initializer would run afterwards and overwrite it.
     */
    var queryModel: QueryModel? =setAlgoliaQueryModel(algoliaIndex.indexName, algoliaIndex.facets, algoliaIndex.filterBy)
    /**
     * Built on each read, so changes to isNearBy, userLat, userLang or pageCount made after
     * construction reach the next search.
     */
    val query: Query?
        get() = queries

    private val queries: Query
        get() {
            val query = if (searchString == null) Query() else Query(searchString)
            queryModel?.algoliaFacets?.let { query.setFacets(*it) }
            queryModel?.algoliaFilters?.let { query.setFilters(it) }
            query.setHitsPerPage(queryModel?.hitsPerPage)
            query.setPage(pageCount)
            // Without an IndexQuery every attribute is returned ("*"); with one, its query's
            // attribute list is reused.
            if (indexQuery == null) {
                query.setAttributesToRetrieve("*")
            } else {
                query.setAttributesToRetrieve( * indexQuery?.query?.attributesToRetrieve!!)
            }

            // Both coordinates must be non-zero. For example, userLat 48.8 with userLang 0.0 skips
            // the geo search. The radius is 1,000,000 metres, about 1,000 km, and ranking info is
            // requested with it.
            if (isNearBy && userLat != 0.0 && userLang != 0.0) {
                query.setAroundLatLng(AbstractQuery.LatLng(userLat, userLang))
                query.setAroundRadius(1000000)
                query.setGetRankingInfo(true)
            }
            return query
        }

    private fun setAlgoliaQueryModel(indexName: String?, extraFacets: ArrayList<String>?, extraFilter: String?): QueryModel? {
        setAlgoliaQueryModel(indexName)
        // The index's facets are appended to the list the QueryModel wraps. A null or blank filter
        // string adds no filter.
        if (extraFacets != null && extraFacets.isNotEmpty()) {
            facets.addAll(extraFacets)
        }
        if (!extraFilter.isNullOrBlank()) {
            filters.add(extraFilter)
        }
        return QueryModel(facets, filters)
    }

    private fun setAlgoliaQueryModel(indexName: String?) {
        // Only these three index names set dealType; any other name, including null, leaves it
        // null.
        when (indexName) {
            "giftvouchers-en", "giftvouchers-fr", "giftvouchers-fr-CA" -> dealType = "giftvouchers"
        }

    }

}
