/*
 * Receives the outcome of AlgoliaManager requests: results with optional facets, ticket and key,
 * or an error together with its silent flag.
 */
package com.nortalia.torvotec.networking.algolia;

import com.nortalia.module.base.networking.errorhandling.ErrorResponse;

import org.json.JSONObject;

public interface QueryLoader {

    void onLoadAlgoliaQuery(JSONObject jsonObject, Object facetHits, Object ticket, String key, JSONObject facetStats);

    void onErrorAlgoliaQuery(ErrorResponse errorResponse, boolean isSilentRequest);
}
