/*
 * Runs asynchronous Algolia searches and object lookups and reports the outcome to one
 * QueryLoader. Each onLoad variant and loadDataFromAlgoliaById does nothing while no loader is
 * set. The callback sends results to onLoadAlgoliaQuery, with variant-specific extras, and errors
 * to onErrorAlgoliaQuery. The loader can be replaced through setQueryLoader.
 */
package com.nortalia.torvotec.networking.algolia;

import com.algolia.search.saas.AlgoliaException;
import com.algolia.search.saas.Index;
import com.algolia.search.saas.Query;
import com.nortalia.module.base.networking.errorhandling.ErrorHandler;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.module.base.utils.JsonUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AlgoliaManager {

    /**
     * This loader receives every callback. It is read when the response arrives, not when the
     * request starts, so replacing it while a search is running redirects that search's result.
     */
    private QueryLoader queryLoader;


    /**
     * Creates a manager with no loader. Every load call returns immediately until setQueryLoader
     * is called.
     */
    public AlgoliaManager() {

    }

    public AlgoliaManager(QueryLoader queryLoader) {
        this.queryLoader = queryLoader;
    }

    public void onLoad(Index index, Query query, final boolean isSilentRequest) {


        // Without a loader the search is never sent, so calls made too early are dropped without
        // notice.
        if(queryLoader == null) return;

        index.searchAsync(query, (JSONObject jsonObject, AlgoliaException error) -> {
            // Use results when present

            if (jsonObject != null) {

                try{

                    // Both fields are read with optJSONObject, so they are null when the response
                    // has no facets. jsonToMap then gets whatever is passed to it.
                    JSONObject facets = jsonObject.optJSONObject("facets");
                    JSONObject facetStats = jsonObject.optJSONObject("facets_stats");

                    Map<String, Object> facetHits = JsonUtils.jsonToMap(facets);

                    // This overload alone sends parsed facets and facet stats; the ticket and key
                    // arguments are null.
                    queryLoader.onLoadAlgoliaQuery(jsonObject, facetHits, null,null,facetStats);

                } catch (JSONException e) {
                    e.printStackTrace();
                    // If the facets cannot be converted, the raw response is still delivered, with
                    // no facet data.
                    queryLoader.onLoadAlgoliaQuery(jsonObject, null, null,null,null);
                }
            }

            // The result and error branches are independent, so a callback with both values
            // reaches both loader methods. An error with a null message is not reported at all.
            if (error != null && error.getMessage() != null) {
                // Report the error to the loader
                ErrorResponse errorResponse = ErrorHandler.getInstance().getErrorMessage(error);

                queryLoader.onErrorAlgoliaQuery(errorResponse, isSilentRequest);
            }
        });
    }

    /**
     * Passes the caller's issue as the loader's ticket argument and tag as its key, with no facet
     * parsing.
     */
    public void onLoad(Index index, Query query, final String issue,final String tag, final boolean isSilentRequest) {


        if(queryLoader == null) return;

        index.searchAsync(query, (jsonObject, error) -> {
            // Use results when present

            if (jsonObject != null) {

                queryLoader.onLoadAlgoliaQuery(jsonObject, null, issue,tag,null);
            }

            if (error != null && error.getMessage() != null) {
                // Report the error to the loader
                ErrorResponse errorResponse = ErrorHandler.getInstance().getErrorMessage(error);

                queryLoader.onErrorAlgoliaQuery(errorResponse, isSilentRequest);
            }
        });
    }

    /**
     * This variant passes the Index object itself as the ticket, together with the caller's key,
     * so the loader can tell which index answered.
     */
    public void onLoad(Index index, Query query, final String key, final boolean isSilentRequest) {


        if(queryLoader == null) return;

        index.searchAsync(query, (jsonObject, error) -> {
            // Use results when present

            if (jsonObject != null) {

                queryLoader.onLoadAlgoliaQuery(jsonObject, null, index, key,null);
            }

            if (error != null && error.getMessage() != null) {
                // Report the error to the loader
                ErrorResponse errorResponse = ErrorHandler.getInstance().getErrorMessage(error);

                queryLoader.onErrorAlgoliaQuery(errorResponse, isSilentRequest);
            }
        });
    }

    /**
     * Fetches one record by its object id, not by a query. The same record is passed as both the
     * result and the last argument.
     */
    public void loadDataFromAlgoliaById(Index index, String itemId, final String key, final boolean isSilentRequest) {

        if(queryLoader == null) return;

        index.getObjectAsync(itemId, (jsonObject, error) -> {
            // Use results when present

            if (jsonObject != null) {
                queryLoader.onLoadAlgoliaQuery(jsonObject,null,index, key, jsonObject);
            }


            if (error != null && error.getMessage() != null) {
                // Report the error to the loader
                ErrorResponse errorResponse = ErrorHandler.getInstance().getErrorMessage(error);
                queryLoader.onErrorAlgoliaQuery(errorResponse, isSilentRequest);
            }
        });
    }

    /**
     * Can be set or replaced at any time; see the note on the field about searches already
     * running.
     */
    public void setQueryLoader(QueryLoader queryLoader) {
        this.queryLoader = queryLoader;
    }

}
