/*
 * Fetches gift-voucher data from Algolia and turns the asynchronous replies into models for an
 * OnVoucherGetListener. Each entry point builds an AlgoliaIndex named by the user's preferred
 * language and puts it in a Bundle under "AlgoliaIndex". It then hands that Bundle to an
 * AlgoliaInteractorImpl, with this object as the callback. The tag of the latest request is kept
 * in mTag, and each success callback compares the reply's tag with it. Failures pass straight to
 * the listener.
 */
package com.nortalia.module.wallet.algolia

import android.os.Bundle
import com.algolia.search.saas.IndexQuery
import com.algolia.search.saas.Query
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.algolia.AlgoliaIndex
import com.nortalia.module.base.algolia.AlgoliaInteractor
import com.nortalia.module.base.algolia.AlgoliaInteractorImpl
import com.nortalia.module.base.algolia.QueryModel
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.module.wallet.dataModel.DealModel
import com.nortalia.module.wallet.dataModel.GiftVoucher
import com.nortalia.module.wallet.dataModel.Tag
import com.nortalia.module.wallet.interfaces.OnVoucherGetListener
import com.google.gson.Gson
import org.json.JSONObject

/**
 * When shouldCreateTags is true, results from load also carry the tag list taken from the facet
 * map.
 */
class RedeemInteractorImpl(private val shouldCreateTags: Boolean, val listener: OnVoucherGetListener) : AlgoliaInteractor.OnLoadFinished {

    val GIFT_VOUCHER_INDEX = "giftvouchers"
    /**
     * Set by load and loadById, but only read by searchQuery, which stamps it on its index so its
     * reply passes the tag check.
     */
    private var mTag: String?= null

    private val algoliaInteractor: AlgoliaInteractor

    init {
        this.algoliaInteractor = AlgoliaInteractorImpl()
    }

    private fun createGiftVoucherIndex(): AlgoliaIndex {
        val giftVoucherIndex = AlgoliaIndex()
        giftVoucherIndex.facets = getGiftVoucherFacets()

        val loginModel = BaseApplication.getLoginModel()
        // Falls back to "en" when there is no login model or no preferred language, giving
        // "giftvouchers-en"; with preferredLang "de" the index is "giftvouchers-de".
        val code = loginModel?.preferredLang ?: "en"
        giftVoucherIndex.indexName = GIFT_VOUCHER_INDEX + "-" + code
        return giftVoucherIndex
    }

    /**
     * Returns null for an empty map or an empty "tags" entry. Otherwise it makes one Tag per key,
     * drops the counts, and keeps the key order of the HashMap. It expects "tags" to map to a
     * HashMap<String, Int>.
     */
    private fun createTags(tagHash: HashMap<String, Any>): ArrayList<Tag>? {
        if (tagHash.isEmpty()) {
            return null
        }
        val tagMap = tagHash["tags"] as HashMap<String, Int>
        if (tagMap.isEmpty()) {
            return null
        }
        val tags = ArrayList<Tag>()
        for (key in tagMap.keys) {
            tags.add(Tag(key))
        }
        return tags
    }

    /**
     * "tags" is the only facet requested, the same key createTags looks up.
     */
    private fun getGiftVoucherFacets(): ArrayList<String> {
        val facets = ArrayList<String>()
        facets.add("tags")
        return facets
    }

    fun load(pageCount: Int, tag: String?) {
        this.mTag = tag
        val queryModel = QueryModel(FilterManager.getGiftVoucherFilter(tag))
        val giftVoucherIndex = createGiftVoucherIndex()
        giftVoucherIndex.filterBy = queryModel.algoliaFilters
        giftVoucherIndex.pageCount = pageCount
        giftVoucherIndex.tag = tag
        val data = Bundle()
        data.putParcelable("AlgoliaIndex", giftVoucherIndex)
        algoliaInteractor.loadData(data, this)
    }

    /**
     * Uses QueryModel(null, null), so no voucher or tag filter applies; the object is chosen only
     * by the "ID" entry.
     */
    fun loadById(objectId: String, pageCount: Int, tag: String?) {
        this.mTag = tag
        val queryModel = QueryModel(null, null)
        val giftVoucherIndex = createGiftVoucherIndex()
        giftVoucherIndex.filterBy = queryModel.algoliaFilters
        giftVoucherIndex.pageCount = pageCount
        giftVoucherIndex.tag = tag
        val data = Bundle()
        data.putParcelable("AlgoliaIndex", giftVoucherIndex)
        data.putString("ID", objectId)
        algoliaInteractor.loadById(data, this)
    }

    override fun onLoadByIdSuccess(dataJsonObject: Any?, mapFilterObject: Any?,
                                   facetsStatsJsonObject: JSONObject?, indexName: String?, tag: String?) {
        var dealModel: GiftVoucher? = null
        // A reply whose tag differs from the latest request still reaches the listener, but with a
        // null model. Two null tags count as equal.
        if (mTag == tag) {
            val jsonObject = dataJsonObject as JSONObject
            val gson = Gson()
            dealModel = gson.fromJson(jsonObject.toString(), GiftVoucher::class.java)
        }
        listener.onSuccess(dealModel)
    }

    override fun onLoadSuccess(dataJsonObject: Any?, mapFilterObject: Any?,
                               facetsStatsJsonObject: JSONObject?, indexName: String?, tag: String?) {
        var dealModel: DealModel? = null
        if (mTag == tag) {
            val jsonObject = dataJsonObject as JSONObject
            val gson = Gson()
            dealModel = gson.fromJson(jsonObject.toString(), DealModel::class.java)
        }

        var tags: ArrayList<Tag>? = null

        // Tags are built even when the model was dropped for a tag mismatch.
        if (shouldCreateTags) {
            tags = createTags(mapFilterObject as HashMap<String, Any>)
        }

        listener.onSuccess(dealModel, tags)
    }

    override fun onLoadFailed(errorResponse: ErrorResponse?) {
        listener.onFailed(errorResponse)
    }

    fun searchQuery(queryString: String) {
        // Searches apply the gift-voucher filter without any tag and return at most 10 hits with
        // every attribute.
        val queryModel = QueryModel(FilterManager.getGiftVoucherFilter(null))
        val giftVoucherIndex = createGiftVoucherIndex()
        val query = Query(queryString)
            .setHitsPerPage(10)
            .setAttributesToRetrieve("*")
            .setFilters(queryModel.algoliaFilters)
            .setAnalytics(true)
        // Nothing is loaded when the index has no name
        giftVoucherIndex.indexName?.let {
            val indexQuery = IndexQuery(it, query)
            giftVoucherIndex.indexQuery = indexQuery
            giftVoucherIndex.indexName = indexQuery.indexName
            giftVoucherIndex.tag = mTag
            giftVoucherIndex.filterBy = queryModel.algoliaFilters
            val data = Bundle()
            data.putParcelable("AlgoliaIndex", giftVoucherIndex)
            algoliaInteractor.loadData(data, this)
        }
    }


}
