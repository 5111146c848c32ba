/*
 * Callback contracts through which Algolia loads report back. Each pairs one success method with
 * one error method that takes an ErrorResponse. Payloads are untyped, so the receiver casts them
 * to the shape the caller passed.
 */
package com.nortalia.module.base.algolia

import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import org.json.JSONObject

/**
 * Result of a by-id or multi-index Algolia call.
 */
interface RestApiCallBack {
    fun updateDataListener(objects: Any?)
    fun errorFetchListener(error: ErrorResponse?)
}

/**
 * Result of an Algolia search: hits, facets as a map, facet stats, the key the hits sit under and
 * the caller's tag.
 */
interface OnAlgoliaCallBack {
    fun updateDataListener(objects: Any?, filteredMap: Any?, categoryFacetStats: JSONObject?, multiIndexResult: String?, tag: String?)
    fun errorFetchListener(error: ErrorResponse?)
}

/**
 * Result of a multi-index query.
 */
interface QueryLoader {
    /**
     * facetStats is non-null here, unlike in OnAlgoliaCallBack, so a caller must pass an object
     * even when there are no stats.
     */
    fun onLoadAlgoliaQuery(jsonObject: JSONObject?, facetHits: Any?, ticket: Any?, key: String?, facetStats: JSONObject)
    fun onErrorAlgoliaQuery(errorResponse: ErrorResponse)
}
