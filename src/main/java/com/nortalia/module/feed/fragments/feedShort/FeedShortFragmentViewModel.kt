/*
 * Holds the feed sort options, loading them from the JSON file "feed_sort_type" when the view
 * model is created and writing the choice back to it. sortTypeList feeds the picker. sortBy and
 * sortByString publish the chosen option and its display text. Only setSortType changes state: it
 * rewrites the selection flags on the existing objects and saves the list before publishing.
 */
package com.nortalia.module.feed.fragments.feedShort

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.commonUtils.FileHelper
import com.nortalia.module.base.model.FeedSortType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class FeedShortFragmentViewModel : ViewModel(){

    private val _sortBy = MutableLiveData<FeedSortType>()
    val sortBy: LiveData<FeedSortType> = _sortBy

    private val _sortTypeList = MutableLiveData<List<FeedSortType>>()
    val sortTypeList: LiveData<List<FeedSortType>> = _sortTypeList

    private val _sortByString = MutableLiveData<String>()
    val sortByString: LiveData<String> = _sortByString

    init {
        (sortTypeList as MutableLiveData<List<FeedSortType>>).value =  Gson().fromJson<List<FeedSortType>>(
            FileHelper.readFile(
                BaseApplication.mApplication,
                "feed_sort_type"
            ),
            object : TypeToken<List<FeedSortType>>() {}.type
        )
        // The starting label is set only when more than one option exists; it comes from the last
        // option flagged selected, and stays unset if none is. sortBy itself stays empty until
        // setSortType runs.
        if (!sortTypeList.value.isNullOrEmpty() && (sortTypeList.value?.size?:0)>1){
            sortTypeList.value?.lastOrNull { it.isSelected }?.displayValue?.let {
                _sortByString.value = it
            }
        }
    }


    /**
     * Returns null for a null or empty list, without saving. Otherwise it flags each entry whose
     * type equals the chosen type and clears the rest. For example, for types A, B and C with B
     * chosen, the flags become false, true, false. It saves the whole list as JSON and returns the
     * same list.
     */
    private fun changeType(list: List<FeedSortType>?, type: FeedSortType) : List<FeedSortType>?{
        if (list.isNullOrEmpty()){
            return null
        }
        list.forEach {
            it.isSelected = it.type == type.type
        }
        FileHelper.saveToFile(
            Gson().toJson(list),
            "feed_sort_type",
            BaseApplication.mApplication
        )
        return list
    }
    fun setSortType(feedSortType: FeedSortType ){
        // Nothing is saved or published when the last selected entry already equals the chosen
        // option.
        if (sortTypeList.value?.lastOrNull { it.isSelected } != feedSortType){
            _sortTypeList.value = changeType(sortTypeList.value, feedSortType)
            // sortBy is read back from the updated list rather than taken from the argument, so it
            // is null when no entry's type matched.
            _sortBy.value = sortTypeList.value?.lastOrNull { it.isSelected }
            _sortByString.value = sortBy.value?.displayValue
        }
    }
}
