/*
 * Every property has a default, so the class has a no-argument constructor and a key absent from
 * the JSON keeps its default, such as an empty list.
 */
package com.nortalia.torvotec.fragment.dashboard.programs.dto

import android.os.Parcelable
import com.nortalia.torvotec.fragment.dashboard.home.dto.Configuration
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The marketplace categories (GET marketplace/categories), each with its sub-categories; "data"
 * carries the partner offerings of the first category.
 */
data class AllCategories(
    @SerializedName("categories")
    var categories: ArrayList<Categories> = arrayListOf(),
    @SerializedName("data")
    var data: Configuration.Link = Configuration.Link()
) {
    @Parcelize
    data class Categories(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("image")
        var image: String? = null,
        @SerializedName("subCategories")
        var subCategories: ArrayList<SubCategories> = arrayListOf()
    ) : Parcelable {
        /**
         * Unlike the category, a sub-category's id and name are non-null, falling back to 0 and an
         * empty string.
         */
        @Parcelize
        data class SubCategories(
            @SerializedName("id")
            var id: Int = 0,
            @SerializedName("name")
            var name: String = "",
            @SerializedName("image")
            var image: String? = null
        ) : Parcelable
    }
}
