/*
 * Wraps the user list from the JSON "results" field; it stays null when that field is absent.
 */
package com.nortalia.module.feed.dataModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MentionSuggestions(@Expose
                              @SerializedName("results")
                              val results: List<User>? = null)
