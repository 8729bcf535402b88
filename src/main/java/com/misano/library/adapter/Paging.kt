package com.misano.library.adapter

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A list loaded page by page into an adapter: page 1 on refresh, the next page on load more.
 * [loader] gives a page's items, or null when the page could not be loaded.
 */
class Paging<T>(private val pageSize: Int = 10, private val loader: suspend (page: Int, pageSize: Int) -> List<T>?) {

    /** Each change is a new state, so a collector hears every load that ends. */
    class LoadState(private val loading: Boolean) {
        fun isLoading() = loading
    }

    private val items = mutableListOf<T>()
    private var adapter: BaseRecyclerAdapter<T>? = null
    private var page = 0
    private val state = MutableStateFlow(LoadState(false))

    fun bindAdapter(adapter: BaseRecyclerAdapter<T>) {
        this.adapter = adapter
        // The adapter gets a copy of the pages loaded so far. Each later page is pushed to it
        // again with setDataList.
        adapter.dataHolder.setDataList(items)
    }

    fun loadStateFlow(): StateFlow<LoadState> = state

    /** The page loaded last (1 after a refresh). */
    fun currentPage() = page

    suspend fun refresh() = load(1)

    suspend fun loadMore() = load(page + 1)

    private suspend fun load(target: Int) {
        state.value = LoadState(true)
        // A null page leaves items and page as they were, so a failed load more retries the same
        // page number.
        loader(target, pageSize)?.let { list ->
            if (target == 1) items.clear()
            items += list
            page = target
            adapter?.dataHolder?.setDataList(items)
        }
        state.value = LoadState(false)
    }
}
