package com.nortalia.module.feed.dataModel.filter

/**
 * A tab of the feed filter (department or country) and its choices.
 */
data class Filter(
    var displayName: String? = null,
    var values: List<AlgoliaValue> = ArrayList(),
    var isClicked: Boolean = false
)
