/*
 * Runs asynchronous Algolia requests (fetch by one id, fetch by several ids, single-index search,
 * multi-index queries) and reports each outcome through a listener. Each method returns at once,
 * and the completion lambda later forwards the content on success or an ErrorHandler message on
 * failure. If the index, client, ids or query list is null, no request is sent and no listener is
 * ever called. The two single-index search methods move the "hits" array under a name the caller
 * can look up before passing the response on.
 */
package com.nortalia.module.base.algolia

import com.algolia.search.saas.Client
import com.algolia.search.saas.IndexQuery
import com.nortalia.module.base.networking.errorhandling.ErrorHandler
import com.nortalia.module.base.utils.JsonUtils
import org.json.JSONException

class AlgoliaQuery {

    /**
     * Loads a single object by its id from the model's index and hands it to [restApiCallBack].
     */

    fun loadDataFromAlgoliaById(algoliaModel: AlgoliaModel, restApiCallBack: RestApiCallBack) {
        // A null objectId skips the request silently, so the callback never fires and a caller
        // waiting on it sees neither data nor error.
        algoliaModel.objectId?.let { objectId ->
            algoliaModel.index?.getObjectAsync(objectId) { content, error ->
                if (error == null) {
                    restApiCallBack.updateDataListener(content)
                } else {
                    restApiCallBack.errorFetchListener(ErrorHandler.getInstance().getErrorMessage(error))
                }
            }
        }
    }

    fun loadDataFromAlgoliaByIds(algoliaModel: AlgoliaModel, restApiCallBack: RestApiCallBack) {
        algoliaModel.objectIds?.let { objectIds ->
            algoliaModel.index?.getObjectsAsync(objectIds, algoliaModel.attributesToRetrieve) { content, error ->
                if (error == null) {
                    restApiCallBack.updateDataListener(content)
                } else {
                    restApiCallBack.errorFetchListener(ErrorHandler.getInstance().getErrorMessage(error))
                }
            }
        }
    }

    fun loadDataFromAlgoliaSearch(algoliaModel: AlgoliaModel, mRestApiCallBack: RestApiCallBack) {
        val index = algoliaModel.index

        index?.searchAsync(algoliaModel.query) { content, error ->
            try {
                if (error == null) {
                    // The hits are moved under the raw index name
                    algoliaModel.index?.let {
                        val key = it.rawIndexName
                        // If the index has no raw name, the listener is not called at all, not
                        // even with the unchanged content.
                        key?.let {
                            if (content != null) {
                                // Example: {"hits":[...],"nbHits":3} with raw index name "deals"
                                // becomes {"deals":[...],"nbHits":3}.
                                content.put(key, content.remove("hits"))
                            }
                            mRestApiCallBack.updateDataListener(content)
                        }
                    }
                } else {
                    mRestApiCallBack.errorFetchListener(ErrorHandler.getInstance().getErrorMessage(error))
                }
            } catch (exception: JSONException) {
                exception.printStackTrace()
            }
        }
    }


    fun loadDataFromMultiIndexAlgolia(algoliaModel: AlgoliaModel, restApiCallBack: RestApiCallBack) {
        // Strategy NONE runs every query in indexQueries, and the combined response goes to the
        // listener unchanged.
        algoliaModel.client?.multipleQueriesAsync(algoliaModel.indexQueries,
            Client.MultipleQueriesStrategy.NONE) { content, error ->
            if (error == null) {
                restApiCallBack.updateDataListener(content)
            } else {
                restApiCallBack.errorFetchListener(ErrorHandler.getInstance().getErrorMessage(error))
            }
        }

    }

    fun onLoadBaseQuery(algoliaClient: Client,
                        indexQueryList: List<IndexQuery>?, queryString: String?, queryLoader: QueryLoader) {
        indexQueryList?.let {
            // Content and error are checked separately, so both callbacks could fire; an error
            // whose message is null is not reported.
            algoliaClient.multipleQueriesAsync(indexQueryList, Client.MultipleQueriesStrategy.NONE) { content, error ->
                content?.let {
                    queryLoader.onLoadAlgoliaQuery(null, null, null, queryString, it)
                }
                error?.message?.let {
                    queryLoader.onErrorAlgoliaQuery(ErrorHandler.getInstance().getErrorMessage(error))
                }
            }
        }
    }

    fun onLoadDataFromAlgolia(algoliaModel: AlgoliaModel, tag: String?, mRestApiCallBack: OnAlgoliaCallBack) {

        val index = algoliaModel.index
        index?.searchAsync(algoliaModel.query) { content, error ->

            if (error == null) {

                try {
                    // The hits are moved under the deal type, or under the raw index name when there is none
                    var indexName: String? = algoliaModel.dealType ?: algoliaModel.index?.rawIndexName
                    if (indexName != null && content != null) {
                        content.put(indexName, content.remove("hits"))
                    }

                    val facets = content?.optJSONObject("facets")
                    val facetStats = content?.optJSONObject("facets_stats")

                    var map: Map<String, Any>? = null
                    try {
                        // If the conversion throws, map stays null and the update is still sent.
                        map = JsonUtils.jsonToMap(facets)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // indexName tells the receiver which key now holds the hits, and tag is passed
                    // through unchanged so responses can be told apart.
                    mRestApiCallBack.updateDataListener(content, map, facetStats, indexName, tag)

                } catch (exception: JSONException) {
                    exception.printStackTrace()
                }

            } else {
                mRestApiCallBack.errorFetchListener(ErrorHandler.getInstance().getErrorMessage(error))
            }
        }
    }
}
