/*
 * Contract for loading Algolia data from a bundle. Every overload reports through the same
 * OnLoadFinished listener. By-id success has its own method, so one receiver can tell those
 * results from other loads while sharing the failure path.
 */
package com.nortalia.module.base.algolia;

import android.os.Bundle;

import com.nortalia.module.base.networking.errorhandling.ErrorResponse;

import org.json.JSONObject;

/**
 * Loads Algolia results described by the "AlgoliaIndex" parcelable of a bundle.
 */
public interface AlgoliaInteractor {
    void loadData(Bundle argument, OnLoadFinished listener);

    void loadData(Bundle argument, OnLoadFinished listener, String city);

    void loadData(Bundle argument, OnLoadFinished listener, boolean isNearBy);

    void loadById(Bundle argument, OnLoadFinished listener);

    void loadByIds(Bundle argument, OnLoadFinished listener);

    interface OnLoadFinished {
        void onLoadSuccess(Object data, Object filteredMap, JSONObject facetStats, String indexName, String tag);

        void onLoadByIdSuccess(Object data, Object filteredMap, JSONObject facetStats, String indexName, String tag);

        void onLoadFailed(ErrorResponse errorResponse);
    }
}
