/*
 * Holds the state for the health article screens and fills it from four network calls, each turned
 * from a callback-based enqueue into a suspend function. The public methods launch coroutines in
 * viewModelScope with one shared exception handler, which turns an ErrorThrowable failure into an
 * error in the state and clears both loading flags. Category lists are loaded through a
 * DefaultPagination whose callbacks read and write paginationPage and generalArticlesItems in the
 * same state flow. getTopArticles also overwrites generalArticlesItems. A preference flag read by
 * onClickHealthArticles and set by onContinueHealthArticle decides whether the disclaimer is
 * shown.
 */
package com.nortalia.torvotec.activity.healthArticles.viewmodel

import androidx.lifecycle.viewModelScope
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.activity.healthArticles.dto.HealthArticleCategory
import com.nortalia.torvotec.activity.healthArticles.dto.HealthArticleContent
import com.nortalia.torvotec.activity.healthArticles.dto.HealthArticleItem
import com.nortalia.torvotec.activity.healthArticles.dto.HealthArticleModel
import com.nortalia.torvotec.activity.healthArticles.dto.HealthArticleTypes
import com.nortalia.torvotec.activity.healthArticles.dto.TextConfig
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.nortalia.torvotec.pref.PrefManager
import com.google.gson.Gson
import com.torvotec.core.compose.components.paginator.DefaultPagination
import com.torvotec.core.extensions.ErrorThrowable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HealthArticlesViewModel : BasePresenterImpl() {

    /**
     * Each change replaces the whole snapshot through copy inside _uiState.update. The text
     * configs start as empty items but become null if a top-articles response has no textConfig.
     */
    data class HealthArticlesState(
        val initialLoading: Boolean = false,
        val loading: Boolean? = false,
        val error: ErrorResponse? = null,
        val healthArticleTypes: HealthArticleTypes? = null,
        var healthArticleContent: HealthArticleContent? = null,
        var paginationEndReached: Boolean = false,
        var paginationPage: Int = 0,
        var generalArticlesItems: List<HealthArticleItem> = arrayListOf(),
        var featuredArticlesItems: List<HealthArticleItem> = arrayListOf(),
        var featuredTextConfig: TextConfig.TextConfigItem? = TextConfig.TextConfigItem(),
        var generalTextConfig: TextConfig.TextConfigItem? = TextConfig.TextConfigItem()
    )

    /**
     * Only failures that are ErrorThrowable reach the state. Any other exception fails the cast
     * inside runCatching and is dropped without touching the state.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, error ->
        runCatching {
            // The cast is a bare statement so that error is smart-cast and its fields can be read
            // below.
            error as ErrorThrowable
            _uiState.update {
                it.copy(error = ErrorResponse().apply {
                    this.responseCode = error.responseCode
                    this.errorMessage = error.errorMessage
                    this.errorEnumType = error.errorEnumType
                }, loading = false, initialLoading = false)
            }
        }
    }
    /**
     * This must be declared before pagination, which reads _uiState.value while it is being built.
     * The exception handler above only reads it later, when it runs.
     */
    private val _uiState = MutableStateFlow(HealthArticlesState())
    val uiState = _uiState.asStateFlow()

    /**
     * The pager starts at the stored paginationPage, which is 0 in a new state. getNextKey adds
     * one to the stored page, so a stored 0 gives 1. onSuccess appends the fetched items and marks
     * the end when a page comes back empty. onRequest reads the category id back from index 0 of
     * the key array built in getArticleCategoryList.
     */
    private val pagination =
        DefaultPagination(
            initialKey = _uiState.value.paginationPage,
            onLoadUpdated = { isLoading, _ ->
                _uiState.update { state -> state.copy(loading = isLoading) }
            },
            onRequest = { keys, page ->
                // The first page starts a fresh list
                if (page == 0) _uiState.update {
                    // Clearing the list on page 0 keeps the next category's results from being
                    // appended to the previous one.
                    it.copy(
                        initialLoading = true,
                        paginationPage = 0,
                        generalArticlesItems = arrayListOf()
                    )
                }
                val categoryId = (keys as Array<*>)[0] as Int
                val response =
                    articlesCategoryApiCall(categoryId = categoryId, page = page)
                val list = response.category?.data ?: arrayListOf()
                Result.success(list)
            },
            getNextKey = { _ -> uiState.value.paginationPage.plus(1) },
            onSuccess = { fetchedList, nextPage ->
                _uiState.update { uiState ->
                    uiState.copy(
                        initialLoading = false,
                        loading = uiState.loading,
                        error = null,
                        paginationEndReached = fetchedList.isEmpty(),
                        paginationPage = nextPage,
                        generalArticlesItems = uiState.generalArticlesItems + fetchedList
                    )
                }
            },
            onError = { error ->
            },
        )

    /**
     * Suspends until the listener resumes it, asking for the given page with a page size of 10. A
     * body that cannot be parsed ends in the listener's ErrorThrowable, which still has its
     * default fields.
     */
    private suspend fun articlesCategoryApiCall(
        categoryId: Int,
        page: Int
    ): HealthArticleCategory =
        suspendCoroutine {
            val call = restApiService.getHealthArticlesCategory(categoryId, page, 10)
            enqueueCall(call, "category", object : ApiContract.ApiListener {
                // One exception object is created per listener and is shared by both the failure
                // path and the parse-failure path.
                val exception = ErrorThrowable()
                override fun apiCallFailed(errorResponse: ErrorResponse?, responseJsonString: String?) {
                    errorResponse?.let {
                        exception.responseCode = it.responseCode
                        exception.errorMessage = it.errorMessage
                        exception.errorEnumType = it.errorEnumType
                    }
                    // Resumes with an exception even when errorResponse is null; the exception
                    // then keeps its default fields.
                    it.resumeWithException(exception)
                }

                override fun apiCallSuccess(responseJsonString: String?, tag: String?) {
                    try {
                        val articles = Gson().fromJson<HealthArticleCategory>(responseJsonString, HealthArticleCategory::class.java)
                        it.resume(articles)
                    } catch (ex: Exception) {
                        // The Gson exception itself is not passed on, only the listener's
                        // ErrorThrowable.
                        it.resumeWithException(exception)
                    }
                }
            })
        }

    /**
     * Same bridge as the category call, fetching the content for one type string under the tag
     * "content".
     */
    private suspend fun articlesContentApiCall(contentType: String): HealthArticleContent =
        suspendCoroutine {
            val call = restApiService.getHealthArticlesContent(contentType)
            enqueueCall(call, "content", object : ApiContract.ApiListener {
                val exception = ErrorThrowable()
                override fun apiCallFailed(errorResponse: ErrorResponse?, responseJsonString: String?) {
                    errorResponse?.let {
                        exception.responseCode = it.responseCode
                        exception.errorMessage = it.errorMessage
                        exception.errorEnumType = it.errorEnumType
                    }
                    it.resumeWithException(exception)
                }

                override fun apiCallSuccess(responseJsonString: String?, tag: String?) {
                    try {
                        val articles = Gson().fromJson<HealthArticleContent>(responseJsonString, HealthArticleContent::class.java)
                        it.resume(articles)
                    } catch (ex: Exception) {
                        it.resumeWithException(exception)
                    }
                }
            })
        }

    /**
     * Same bridge, fetching the list of content types under the tag "contentType".
     */
    private suspend fun articlesContentTypeApiCall(): HealthArticleTypes =
        suspendCoroutine {
            val call = restApiService.getHealthArticlesTypes()
            enqueueCall(call, "contentType", object : ApiContract.ApiListener {
                val exception = ErrorThrowable()
                override fun apiCallFailed(errorResponse: ErrorResponse?, responseJsonString: String?) {
                    errorResponse?.let {
                        exception.responseCode = it.responseCode
                        exception.errorMessage = it.errorMessage
                        exception.errorEnumType = it.errorEnumType
                    }
                    it.resumeWithException(exception)
                }

                override fun apiCallSuccess(responseJsonString: String?, tag: String?) {
                    try {
                        val articles = Gson().fromJson<HealthArticleTypes>(responseJsonString, HealthArticleTypes::class.java)
                        it.resume(articles)
                    } catch (ex: Exception) {
                        it.resumeWithException(exception)
                    }
                }
            })
        }

    /**
     * Same bridge, fetching the top-articles model that supplies both item lists and their text
     * configs.
     */
    private suspend fun topArticlesApiCall(): HealthArticleModel =
        suspendCoroutine {
            val call = restApiService.getTopHealthArticles()
            enqueueCall(call, "topContent", object : ApiContract.ApiListener {
                val exception = ErrorThrowable()
                override fun apiCallFailed(errorResponse: ErrorResponse?, responseJsonString: String?) {
                    errorResponse?.let {
                        exception.responseCode = it.responseCode
                        exception.errorMessage = it.errorMessage
                        exception.errorEnumType = it.errorEnumType
                    }
                    it.resumeWithException(exception)
                }

                override fun apiCallSuccess(responseJsonString: String?, tag: String?) {
                    try {
                        val articles = Gson().fromJson<HealthArticleModel>(responseJsonString, HealthArticleModel::class.java)
                        it.resume(articles)
                    } catch (ex: Exception) {
                        it.resumeWithException(exception)
                    }
                }
            })
        }

    /**
     * The checks run in a fixed order: availability first, then the disclaimer flag, then the
     * article itself.
     */
    fun onClickHealthArticles(
        item: HealthArticleItem, showArticle: () -> Unit = {}, showDisclaimer: () -> Unit = {},
        showUnAvailability: (String) -> Unit = {}
    ) {
        // An isAvailable of null counts as unavailable. A missing availableOn is passed on as an
        // empty string.
        if (item.isAvailable != true) {
            showUnAvailability(item.availableOn ?: "")
        } else if (PrefManager.getInstance().getPrefInt("HEALTH_ARTICLE", 0) == 0) {
            showDisclaimer()
        } else {
            showArticle()
        }
    }

    /**
     * doReset restarts the pager before the load. onComplete runs only after loadNextItems returns
     * without throwing.
     */
    fun getArticleCategoryList(
        categoryId: Int,
        doReset: Boolean = false,
        onComplete: () -> Unit = {}
    ) = viewModelScope.launch(exceptionHandler) {
        if (doReset) {
            pagination.reset()
        }
        // The id is wrapped in an array because onRequest reads its keys as Array<*> and casts
        // index 0 to Int.
        pagination.loadNextItems(arrayOf(categoryId))
        onComplete()
    }

    /**
     * Loads the content types. The old types are cleared and loading is set first, so the screen
     * shows no stale list while the request runs.
     */
    fun getContent() = viewModelScope.launch(exceptionHandler) {

        _uiState.update {
            it.copy(
                loading = true, error = null, healthArticleTypes = null
            )
        }
        // The API call is evaluated inside the copy arguments, so the state is replaced only once
        // the call returns. On failure, the handler sets the error instead.
        _uiState.update {
            it.copy(
                loading = false, error = null, healthArticleTypes = articlesContentTypeApiCall()
            )
        }
    }

    /**
     * Loads the content for one type, clearing any earlier content before the request.
     */
    fun getContentType(type: String) = viewModelScope.launch(exceptionHandler) {

        _uiState.update {
            it.copy(
                loading = true, error = null, healthArticleContent = null
            )
        }
        _uiState.update {
            it.copy(
                loading = false, error = null, healthArticleContent = articlesContentApiCall(type)
            )
        }
    }

    /**
     * Replaces generalArticlesItems outright rather than appending, so it shares that list with
     * the category pager.
     */
    fun getTopArticles(
        onComplete: () -> Unit = {}
    ) = viewModelScope.launch(exceptionHandler) {
        _uiState.update {
            it.copy(
                loading = true, error = null
            )
        }
        // If this call fails, the coroutine ends here: loading is cleared by the handler and
        // onComplete is not called.
        val healthArticlesData = topArticlesApiCall()
        _uiState.update {
            it.copy(
                loading = false,
                error = null,
                generalArticlesItems = healthArticlesData.data,
                featuredArticlesItems = healthArticlesData.featured,
                featuredTextConfig = healthArticlesData.textConfig?.featured,
                generalTextConfig = healthArticlesData.textConfig?.general
            )
        }
        // Reached only after the state has been updated from a successful response.
        onComplete()
    }

    /**
     * Setting the flag to 1 makes later calls to onClickHealthArticles skip the disclaimer for
     * available items.
     */
    fun onContinueHealthArticle() {
        PrefManager.getInstance().setPrefInt("HEALTH_ARTICLE", 1)
    }

}
