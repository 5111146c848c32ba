/*
 * Carries the filter list, facet list and paging values for an Algolia query, and turns them into
 * the forms a search needs: one AND-joined filter string and a facet array. The list given as
 * filters is stored by reference in filters, filterItems and initialAlgoliaFilters, so a change to
 * it shows in all three. Instances move between Android components as a Parcelable, written and
 * read in one fixed field order.
 */
package com.nortalia.module.base.algolia

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

/**
 * @Objective QueryModel is a model class that contains all the information about the query that are sent to algolia in order to get the results.
 */

class QueryModel : Parcelable {

    var initialAlgoliaFilters: ArrayList<String>? = null
    val filters: ArrayList<String>?

    val algoliaFilters: String
        get() = convertArrayToString(filterItems)

    /**
     * Null or empty facets give ["*"], which asks for every facet; otherwise the list is copied
     * into an array.
     */
    val algoliaFacets: Array<String>?
        get() = if (facetItems == null || facetItems!!.isEmpty()) {
            arrayOf("*")
        } else ConvertArrayListToArray(facetItems)

    /**
     * Defaults until a caller sets paging: 10 hits per page, starting at page 0.
     */
    var hitsPerPage: Int = 10
    var pageNumber: Int = 0
    private var facetItems: ArrayList<String>? = null
    private var filterItems: ArrayList<String>? = null


    constructor(filters: ArrayList<String>?) {
        this.filters = filters
        this.filterItems = filters
        this.initialAlgoliaFilters = filters
    }

    /**
     * filterItems is set again here to the same list that the delegated constructor already
     * stored.
     */
    constructor(facets: ArrayList<String>?, filters: ArrayList<String>?) : this(filters) {
        this.facetItems = facets
        this.filterItems = filters

    }

    private fun convertArrayToString(valueString: ArrayList<String>?): String {
        var valueStringBuilder: StringBuilder? = null


        if (valueString != null && !valueString.isEmpty()) {
            for (value in valueString) {
                // The first entry starts the builder even when it is empty, and later empty
                // entries are skipped. Example: ["type:deal","","price>5"] gives "type:deal AND
                // price>5".
                if (valueStringBuilder == null) {
                    valueStringBuilder = StringBuilder(value)
                } else {
                    if (value.isNotEmpty()) {
                        valueStringBuilder.append(" AND ")
                        valueStringBuilder.append(value)
                    }
                }
            }
        }

        // A null or empty list leaves the builder null, so the result is an empty string.
        return if (!TextUtils.isEmpty(valueStringBuilder)) {
            valueStringBuilder!!.toString()
        } else {
            ""
        }
    }

    private fun ConvertArrayListToArray(arrayList: ArrayList<String>?): Array<String>? {
        if (arrayList == null) {
            return null
        }
        return arrayList.toTypedArray()
    }

    // The facets and filters are read by the delegated constructor, in the order writeToParcel writes them
    constructor(parcel: Parcel) : this(parcel.createStringArrayList(), parcel.createStringArrayList()) {
        // The third list overwrites the filters that the delegated constructor put into
        // initialAlgoliaFilters.
        this.initialAlgoliaFilters = parcel.createStringArrayList()
        this.hitsPerPage = parcel.readInt()
        this.pageNumber = parcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(this.facetItems)
        dest.writeStringList(this.filterItems)
        dest.writeStringList(this.initialAlgoliaFilters)
        dest.writeInt(this.hitsPerPage)
        dest.writeInt(this.pageNumber)
    }


    companion object CREATOR : Parcelable.Creator<QueryModel> {
        override fun createFromParcel(parcel: Parcel): QueryModel {
            return QueryModel(parcel)
        }

        override fun newArray(size: Int): Array<QueryModel?> {
            return arrayOfNulls(size)
        }
    }
}
