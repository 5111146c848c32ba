/*
 * Describes one Algolia index to search: its name, page count, facets, filter string and a tag. It
 * can be read from JSON through Gson and passed between Android components as a Parcelable. Fields
 * carrying @SerializedName map to same-named JSON keys. indexQuery has no annotations and
 * writeToParcel never writes it, so it is null after the object crosses a Parcel.
 */
package com.nortalia.module.base.algolia

import android.os.Parcel
import android.os.Parcelable
import com.algolia.search.saas.IndexQuery
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AlgoliaIndex() : Parcelable {

    @SerializedName("indexName")
    @Expose
    var indexName: String? = null
    @SerializedName("pageCount")
    @Expose
    var pageCount: Int = 0
    @SerializedName("facets")
    @Expose
    var facets: ArrayList<String>? = ArrayList()

    /**
     * Pass any Filter String supported by `Filter` Method in Algolia
     */
    @SerializedName("filterBy")
    @Expose
    var filterBy: String? = null

    /**
     * Query to be fired on server and perform specific operation
     */
    var indexQuery: IndexQuery? = null

    @SerializedName("tag")
    @Expose
    var tag: String? = null

    /**
     * Reads in exactly the order writeToParcel writes: facets, filterBy, indexName, pageCount,
     * tag. Reordering either side shifts every later value into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        facets = parcel.createStringArrayList()
        filterBy = parcel.readString()
        indexName = parcel.readString()
        pageCount = parcel.readInt()
        tag = parcel.readString()
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(facets)
        dest.writeString(filterBy)
        dest.writeString(indexName)
        dest.writeInt(pageCount)
        dest.writeString(tag)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that it compiles to the static CREATOR field the Parcelable machinery looks
     * up.
     */
    companion object CREATOR : Parcelable.Creator<AlgoliaIndex> {
        override fun createFromParcel(parcel: Parcel): AlgoliaIndex {
            return AlgoliaIndex(parcel)
        }

        override fun newArray(size: Int): Array<AlgoliaIndex?> {
            return arrayOfNulls(size)
        }
    }


}
