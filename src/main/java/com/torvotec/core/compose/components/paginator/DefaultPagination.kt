/*
 * Only one load runs at a time. The key moves only after a successful page, and every load ends by
 * reporting not-loading with the key that is then current, whether the load failed or not.
 */
package com.torvotec.core.compose.components.paginator

/**
 * Loads a list page by page. Each loadNextItems asks onRequest for the page of the current key,
 * hands the items and that key to onSuccess, then moves to the key that getNextKey gives; a
 * failed request goes to onError and keeps the key. reset starts again from initialKey.
 */
class DefaultPagination<Key, Item>(
    private val initialKey: Key,
    private val onLoadUpdated: (Boolean, Key) -> Unit,
    private val onRequest: suspend (params: Any?, nextKey: Key) -> Result<List<Item>>,
    private val getNextKey: suspend (List<Item>) -> Key,
    private val onError: suspend (Throwable) -> Unit,
    private val onSuccess: suspend (items: List<Item>, key: Key) -> Unit
) {
    private var currentKey = initialKey
    private var isMakingRequest = false

    suspend fun loadNextItems(params: Any? = null) {
        // A call made while another load is suspended returns at once without loading anything.
        if (isMakingRequest) return
        isMakingRequest = true
        val key = currentKey
        onLoadUpdated(true, key)
        try {
            val items = try {
                onRequest(params, key).getOrThrow()
            } catch (e: Exception) {
                onError(e)
                // This return still runs the finally below, so the flag is cleared and loading is
                // still reported as finished.
                return
            }
            onSuccess(items, key)
            currentKey = getNextKey(items)
        } finally {
            isMakingRequest = false
            // After a success this reports the next key; after a failure it reports the unchanged
            // one.
            onLoadUpdated(false, currentKey)
        }
    }

    fun reset() {
        currentKey = initialKey
    }
}
