/*
 * Fetches the comment sticker catalog once, when the view model is created, and exposes it as a
 * StateFlow of loading, error or sticker states. A successful response is parsed with Gson and
 * cached. The first category is then selected, and getStickersByCategory can later switch
 * categories from the cache without another request. Two LiveData fields separately carry the
 * gallery toggle and the chosen sticker URL.
 */
package com.nortalia.module.feed.activities.feedDetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.module.feed.networking.FeedBaseViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class StickerSelectionViewModel() : FeedBaseViewModel(), ApiContract.ApiListener {
    /**
     * Starts as Loading(true), so a collector shows progress before the request answers.
     */
    private val _uiState = MutableStateFlow<StickerState>(StickerState.Loading(true))
    val uiState: StateFlow<StickerState> = _uiState.asStateFlow()
    /**
     * Null until the first successful response, and reused on every category switch.
     */
    private var allStickers: List<Sticker>? = null

    private val _openGallery: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    private val _stickerUrl: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val openGallery: LiveData<Boolean> = _openGallery
    val stickerUrl: LiveData<String> = _stickerUrl

    sealed class StickerState {
        data class Loading(val show: Boolean = false) : StickerState()
        data class Error(val errorResponse: ErrorResponse?) : StickerState()
        /**
         * categories holds every sticker group, and imageList holds only the selected group's
         * image URLs.
         */
        data class Stickers(val categories:ArrayList<Sticker>,val imageList:ArrayList<String>) : StickerState()
        object Destroy : StickerState()
    }

    init {
        viewModelScope.launch {
            _uiState.value = StickerState.Loading(true)
        }
        // The request starts at construction, and its result comes back to apiCallSuccess or
        // apiCallFailed on this object.
        makeApiCall(mRestApiService?.commentStickers, null, this)
    }

    override fun apiCallSuccess(responseJsonString: String?, extra: String?) {
        val stickerType: Type = object : TypeToken<List<Sticker>>() {}.type
        allStickers = Gson().fromJson(responseJsonString, stickerType)
        // If the parsed list is empty or null, nothing is emitted and the state stays Loading.
        getStickersByCategory(allStickers?.firstOrNull())
    }

    fun getStickersByCategory(category: Sticker?) {
        // The new state is emitted only for a category with an imageCategory and a non-empty
        // cache.
        if(category?.imageCategory != null && allStickers?.isNotEmpty() == true) {
            viewModelScope.launch {
                val categories = arrayListOf<Sticker>()
                val imageList = arrayListOf<String>()
                // Marks the chosen category as selected and collects its images
                allStickers?.let {
                    for (categoryItem: Sticker in it) {
                        // With cached groups A and B, choosing B sets A unselected, sets B
                        // selected and fills imageList with B's URLs.
                        if (categoryItem.imageCategory == category.imageCategory) {
                            categoryItem.imageUrls?.let { it1 -> imageList.addAll(it1) }
                            categoryItem.isSelected = true
                            categories.add(categoryItem)
                        } else {
                            categoryItem.isSelected = false
                            categories.add(categoryItem)
                        }
                    }
                }
                _uiState.value = StickerState.Stickers(categories, imageList)
            }
        }
    }

    override fun apiCallFailed(errorResponse: ErrorResponse?, extra: String?) {
        viewModelScope.launch {
            _uiState.value = StickerState.Error(errorResponse)
        }
    }
    fun setIsGallery(isGallery: Boolean) {
        // LiveData's value setter must run on the main thread.
        _openGallery.value = isGallery
    }
    fun setSelectedSticker(url: String) {
        _stickerUrl.value = url
    }
}
