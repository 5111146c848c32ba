/*
 * A filter choice whose name never reads as null: a missing display name comes back as an empty
 * string.
 */
package com.nortalia.module.feed.dataModel.filter

/**
 * One choice of a feed filter (a department or a country) with its id; -1 is the "all" choice.
 */
data class AlgoliaValue(private val displayName: String?, var isChecked: Boolean, val id: Int) {
    val name: String
        get() = displayName ?: ""
}
