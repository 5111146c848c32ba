/*
 * Builds facet filter strings for the gift voucher search: always a fixed status and deal type,
 * plus the user's country when known and a tag when one is given.
 */
package com.nortalia.module.wallet.algolia

import com.nortalia.module.base.BaseApplication

/**
 * Search filters of the gift voucher index.
 */
object FilterManager {

    /**
     * Gift vouchers (deal type 2) that are live (status 2) in the user's current country, and of
     * the given tag when there is one. For example, tag "Books" in country 1 gives
     * ["status:2", "dealType:2", "countryId:1", "tags:\"Books\""].
     */
    fun getGiftVoucherFilter(tag: String?): ArrayList<String>? {
        val filters = arrayListOf("status:2", "dealType:2")
        BaseApplication.loginModel?.country?.let { filters.add("countryId:${it.countryId}") }
        // Quoted so the tag is taken as one value.
        if (tag != null) filters.add("tags:\"$tag\"")
        return filters
    }
}
