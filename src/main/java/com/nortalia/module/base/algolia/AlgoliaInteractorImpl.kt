/*
 * Runs Algolia lookups described by a Bundle and reports the outcome to an
 * AlgoliaInteractor.OnLoadFinished listener. Both working paths read an AlgoliaIndex parcelable
 * under the key "AlgoliaIndex" and wrap it, with the injected client, in an AlgoliaModel. They
 * hand that model and a callback to the injected AlgoliaQuery. When a model class was passed to
 * the constructor, the callback's JSONObject is converted with Gson into that class; otherwise the
 * raw result goes to the listener.
 */
package com.nortalia.module.base.algolia

import android.os.Bundle
import com.algolia.search.saas.Client
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.google.gson.Gson
import javax.inject.Inject
import org.json.JSONObject

class AlgoliaInteractorImpl : AlgoliaInteractor {

    @Inject
    @JvmField
    var algoliaClient: Client? = null

    @Inject
    @JvmField
    var algoliaManager: AlgoliaQuery? = null
    /**
     * Gson target class; when null, results are passed on unconverted.
     */
    private var jsonClass: Class<*>? =null

    init {
        // With no primary constructor, this block runs at the start of both secondary
        // constructors, so injection happens either way. If baseComponent is null, the client and
        // manager stay null.
        BaseApplication.baseComponent?.inject(this)
    }

    constructor()

    constructor(dataModelClass: Class<*>) {
        jsonClass = dataModelClass
    }

    override fun loadData(argument: Bundle?, listener: AlgoliaInteractor.OnLoadFinished?, city:String?) {

    }

    override fun loadData(argument: Bundle?, listener: AlgoliaInteractor.OnLoadFinished?, isNearBy: Boolean) {

    }

    override fun loadById(argument: Bundle?, listener: AlgoliaInteractor.OnLoadFinished?) {
        // If the Bundle, its AlgoliaIndex or algoliaManager is null, nothing is requested and the
        // listener is never called.
        argument?.apply {
            getParcelable<AlgoliaIndex>("AlgoliaIndex")?.run {

                val model = AlgoliaModel(this, algoliaClient)
                // This is the Bundle's "IndexName" entry, not AlgoliaIndex.indexName. It becomes
                // the JSON key the hits are moved to and the name reported to the listener.
                val indexName = argument.getString("IndexName")
                model.objectId = argument.getString("ID")
                algoliaManager?.loadDataFromAlgoliaById(model, object : RestApiCallBack {
                    override fun updateDataListener(objects: Any?) {
                        var dataModel: Any? = objects
                        jsonClass?.apply {
                            try {
                                objects as JSONObject
                                // Results are stored under the index name instead of "hits"
                                objects.put(indexName,objects.remove("hits"))
                                dataModel = Gson().fromJson(objects.toString(), this)
                            } catch (e: Exception) {
                                dataModel =null
                            }
                        }

                        listener?.onLoadByIdSuccess(dataModel, null,
                            null,
                            indexName,
                            null)
                    }

                    override fun errorFetchListener(error: ErrorResponse?) {
                        listener?.onLoadFailed(error)
                    }
                });
            }

        };
    }

    override fun loadByIds(argument: Bundle?, listener: AlgoliaInteractor.OnLoadFinished?) {

    }

    override fun loadData(argument: Bundle?, listener: AlgoliaInteractor.OnLoadFinished?) {
        val algoliaIndex: AlgoliaIndex? = argument?.getParcelable("AlgoliaIndex")
        algoliaIndex?.run {

            val model = AlgoliaModel(this, algoliaClient)
            // The index's tag goes to the query manager; the listener receives the tag argument
            // that the callback reports.
            algoliaManager?.onLoadDataFromAlgolia(model, algoliaIndex?.tag, object : OnAlgoliaCallBack {
                override fun updateDataListener(objects: Any?, filteredMap: Any?, categoryFacetStats: JSONObject?, multiIndexResult: String?, tag: String?) {
                    var dataModel :Any?= objects

                    jsonClass?.apply {
                        // Here the cast and parse run without a try block, so their exceptions
                        // propagate out of updateDataListener.
                        objects as JSONObject
                        dataModel = Gson().fromJson(objects.toString(),this)
                    }
                    listener?.onLoadSuccess(dataModel, filteredMap, categoryFacetStats, multiIndexResult, tag)
                }

                override fun errorFetchListener(error: ErrorResponse?) {
                    listener?.onLoadFailed(error)
                }

            })
        };
    }
}
