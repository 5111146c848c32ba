/*
 * Loads marketplace categories and, for the selected category, its subcategories and partner
 * offerings, and publishes all of it through one StateFlow of AllTopicsState. fetchAllCategories
 * loads the category list, seeds an offerings cache with the response's data under the first
 * category's id, and picks a selection. onCategorySelected switches the selection and fetches
 * offerings only for categories not yet cached. Both network helpers turn the callback-based
 * enqueueCall into suspend functions that throw ErrorThrowable, and the shared exceptionHandler
 * turns any failure into an error state. Subcategories are looked up in allCategories, so
 * selecting before the categories load yields an empty subcategory list.
 */
package com.nortalia.torvotec.fragment.dashboard.programs.viewModel

import androidx.lifecycle.viewModelScope
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.fragment.dashboard.home.dto.Configuration
import com.nortalia.torvotec.fragment.dashboard.programs.dto.AllCategories
import com.nortalia.torvotec.fragment.dashboard.programs.dto.PartnerLinks
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.google.gson.Gson
import com.torvotec.core.extensions.ErrorThrowable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class AllMarketPlaceTopicViewModel : BasePresenterImpl() {

    /**
     * selectedCategoryId is the category whose topics show: the one picked through onCategorySelected, else the
     * first one once the categories load; -1 until then.
     */
    data class AllTopicsState(
        var isLoading: Boolean = false,
        var loadingPartnerOfferings: Boolean = false,
        var error: ErrorResponse? = null,
        var selectedCategoryId: Int = -1,
        var allCategories: ArrayList<AllCategories.Categories> = ArrayList(),
        var allPartnerOfferings: HashMap<Int, Configuration.Link> = HashMap(),
        var selectedSubCategories: ArrayList<AllCategories.Categories.SubCategories> = ArrayList(),
        var selectedPartnerOfferings: Configuration.Link = Configuration.Link()
    )

    /**
     * Every change goes through update with copy. The copy is shallow, so the allPartnerOfferings
     * map is the same object across successive states until fetchAllCategories replaces it.
     */
    private val _uiState: MutableStateFlow<AllTopicsState> = MutableStateFlow(AllTopicsState())
    val uiState: StateFlow<AllTopicsState> = _uiState.asStateFlow()

    /**
     * Example: categories 3 and 7 are loaded and only 3 is cached. Selecting 7 shows 7's
     * subcategories, raises loadingPartnerOfferings, fetches, caches the result under 7 and then
     * shows it. Returns the launched Job; failures go to exceptionHandler.
     */
    fun onCategorySelected(categoryId: Int) = viewModelScope.launch(exceptionHandler) {
        _uiState.update {
            it.copy(
                selectedCategoryId = categoryId,
                selectedSubCategories = it.allCategories.firstOrNull { it.id == categoryId }?.subCategories ?: arrayListOf()
            )
        }
        /**
         * Read after the selection update, so this sees the cache as it stands now.
         */
        val offering = _uiState.value.allPartnerOfferings[categoryId]
        if (offering != null) {
            _uiState.update {
                it.copy(
                    loadingPartnerOfferings = false,
                    selectedPartnerOfferings = offering
                )
            }
        } else {
            // The previously shown offering stays in selectedPartnerOfferings while loading; only
            // the flag changes here.
            _uiState.update {
                it.copy(
                    loadingPartnerOfferings = true
                )
            }
            val response = makePartnerOfferingsApiCall(categoryId)
            // Writes into the current state's map in place, which emits nothing by itself. The
            // update below reads the entry back. A null data field is cached as an empty Link, so
            // this category is not fetched again.
            _uiState.value.allPartnerOfferings[categoryId] = (response.data ?: Configuration.Link())
            _uiState.update {
                // If the user picked another category while the request was in flight, the result
                // stays cached but the newer selection is left untouched.
                if (it.selectedCategoryId != categoryId) it else it.copy(
                    loadingPartnerOfferings = false,
                    selectedPartnerOfferings = (it.allPartnerOfferings[categoryId] ?: Configuration.Link())
                )
            }
        }
    }

    /**
     * Only ErrorThrowable becomes an error state carrying its details, with both loading flags
     * cleared. Any other throwable fails the cast, and the ClassCastException is caught: both
     * loading flags are cleared and an empty error is set.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        try {
            throwable as ErrorThrowable
            _uiState.update {
                it.copy(
                    isLoading = false,
                    loadingPartnerOfferings = false,
                    error = ErrorResponse().apply {
                        responseCode = throwable.responseCode
                        errorMessage = throwable.errorMessage
                        errorEnumType = throwable.errorEnumType
                    }
                )
            }
        } catch (e: Throwable) {
            _uiState.update {
                it.copy(
                    isLoading = false,
                    loadingPartnerOfferings = false,
                    error = ErrorResponse()
                )
            }
        }
    }

    /**
     * Resets error and categories and raises isLoading before the request. onComplete runs only
     * when a non-empty list arrives; on any failure the handler clears the flags and onComplete is
     * not called.
     */
    fun fetchAllCategories(onComplete: () -> Unit = {}) = viewModelScope.launch(exceptionHandler) {
        _uiState.update {
            it.copy(
                isLoading = true,
                loadingPartnerOfferings = false,
                error = null,
                allCategories = arrayListOf()
            )
        }
        val categories = makeAllCategoriesApiCall()

        if (categories.categories.isNotEmpty()) {
            // The categories response carries the offerings for the first category in its data
            // field. A null first id is stored under -1. This new map replaces the earlier cache,
            // dropping offerings fetched before.
            val allPartnerOfferings =
                hashMapOf(Pair(categories.categories[0].id?:-1, categories.data))
            // Keeps an earlier selection across reloads, else falls back to the first category.
            // Example: 7 was selected and the first id is 3, so the selection stays 7, while the
            // cache holds only 3.
            val selectedCategoryId = _uiState.value.selectedCategoryId.takeIf { id -> id != -1 } ?: categories.categories[0].id ?: -1
            val selectedSubCategories = categories.categories.firstOrNull { it.id == selectedCategoryId }?.subCategories ?: arrayListOf()
            val selectedPartnerOfferings = allPartnerOfferings[selectedCategoryId] ?: Configuration.Link()
            _uiState.update {
                it.copy(
                    isLoading = false,
                    loadingPartnerOfferings = false,
                    error = null,
                    selectedCategoryId = selectedCategoryId,
                    allCategories = categories.categories,
                    selectedSubCategories = selectedSubCategories,
                    allPartnerOfferings = allPartnerOfferings,
                    selectedPartnerOfferings = selectedPartnerOfferings
                )
            }
            // In the example above, this starts a separate fetch for 7. onComplete is invoked
            // right away, without waiting for that fetch.
            if (!allPartnerOfferings.containsKey(selectedCategoryId)) onCategorySelected(selectedCategoryId)
            onComplete.invoke()
        } else {
            // An empty category list is reported as an error carrying the localized no-data
            // message.
            throw ErrorThrowable().apply {
                errorMessage =
                    GlobalAppData.getInstance().getString(R.string.common_global_no_data_found)
            }
        }
    }

    /**
     * Suspends until the enqueued call reports back. Each callback resumes the continuation once.
     */
    private suspend fun makeAllCategoriesApiCall(): AllCategories =
        suspendCoroutine { cont ->
            val apiCall = restApiService.allMarketPlaceCategories
            // Created before the call, so a parse failure and a failed call both throw the same
            // type. After a parse failure, or when errorResponse is null, it carries only default
            // fields.
            val errorThrowable = ErrorThrowable()
            enqueueCall(apiCall, "categories", object : ApiContract.ApiListener {
                override fun apiCallSuccess(responseJsonString: String?, requestTag: String?) {
                    try {
                        val response = Gson().fromJson(responseJsonString, AllCategories::class.java)
                        cont.resume(response)
                    } catch (e: Exception) {
                        cont.resumeWithException(errorThrowable)
                    }
                }

                override fun apiCallFailed(errorResponse: ErrorResponse?, requestTag: String?) {
                    errorResponse?.let {
                        errorThrowable.apply {
                            responseCode = it.responseCode
                            errorMessage = it.errorMessage
                            errorEnumType = it.errorEnumType
                        }
                    }
                    cont.resumeWithException(errorThrowable)
                }
            })
        }

    /**
     * Same bridge as makeAllCategoriesApiCall, for one category's offerings under the
     * "partnerOfferings" tag.
     */
    private suspend fun makePartnerOfferingsApiCall(categoryId: Int): PartnerLinks =
        suspendCoroutine { cont ->
            val apiCall = restApiService.getPartnerOfferings(categoryId)
            val errorThrowable = ErrorThrowable()
            enqueueCall(apiCall, "partnerOfferings", object : ApiContract.ApiListener {
                override fun apiCallSuccess(responseJsonString: String?, requestTag: String?) {
                    try {
                        val response = Gson().fromJson(responseJsonString, PartnerLinks::class.java)
                        cont.resume(response)
                    } catch (e: Exception) {
                        cont.resumeWithException(errorThrowable)
                    }
                }

                // Copies the server's code, message and type so exceptionHandler can rebuild them
                // into the ErrorResponse on the state.
                override fun apiCallFailed(errorResponse: ErrorResponse?, requestTag: String?) {
                    errorResponse?.let {
                        errorThrowable.apply {
                            responseCode = it.responseCode
                            errorMessage = it.errorMessage
                            errorEnumType = it.errorEnumType
                        }
                    }
                    cont.resumeWithException(errorThrowable)
                }
            })
        }

}
