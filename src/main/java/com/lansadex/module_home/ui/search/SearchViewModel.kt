/*
 * Runs keyword searches over a fixed list of titles and keeps a search history in MMKV. Titles and
 * contents are joined in the same group order, so a title's position finds its content. Each
 * search or hot-topic pick appends a term to one colon-joined stored string. updateSearchHistory
 * then publishes the de-duplicated list through the state flow, and isShowResult switches the
 * screen between history and results.
 */
package com.lansadex.module_home.ui.search

import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.module_home.ModuleConstants
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class SearchViewModel : BaseViewModel() {
    companion object {
        private const val SEARCH_HISTORY_KEY = "搜索记录"
    }

    private val _state = MutableStateFlow(
        SearchState(
            isShowResult = false,
            historyData = listOf(),
        )
    )
    val state: StateFlow<SearchState> = _state

    /**
     * Built lazily on first use; the group order matches contents, so index i of both lists
     * belongs to one entry.
     */
    private val titles by lazy {
        mutableListOf<String>().apply {
            addAll(ModuleConstants.titles1)
            addAll(ModuleConstants.titles2)
            addAll(ModuleConstants.titles3)
            addAll(ModuleConstants.titles4)
        }.toList()
    }
    private val contents by lazy {
        mutableListOf<String>().apply {
            addAll(ModuleConstants.content1)
            addAll(ModuleConstants.content2)
            addAll(ModuleConstants.content3)
            addAll(ModuleConstants.content4)
        }.toList()
    }

    /**
     * Uses ":" as the separator, so saving "a" and then "b" stores "a:b".
     */
    private fun saveSearchHistory(value: String) {
        var searchHistory = MMKVUtils.get(SEARCH_HISTORY_KEY, "")
        searchHistory = if (searchHistory.isNotBlank()) {
            "$searchHistory:$value"
        } else {
            value
        }
        MMKVUtils.save(SEARCH_HISTORY_KEY, searchHistory)
    }

    fun search(value: String, callback: (List<Pair<String, String>>) -> Unit) {
        // 判断关键词的关联性
        saveSearchHistory(value)
        updateSearchHistory()
        // Matching ignores case, so "KOT" finds "Kotlin".
        val result = titles.filter { title ->
            title.contains(value, ignoreCase = true)
        }
        val pairs = result.map {
            // indexOf returns the first equal title, so repeated titles all get the first one's
            // content.
            kotlin.Pair(it, contents[titles.indexOf(it)])
        }
        callback(pairs)
        showResultLayout()
    }

    fun getHotTitleAndContent(title: String, callback: (kotlin.Pair<String, String>) -> Unit) {
        // Unlike search, this match is case-sensitive and only the first hit is used; at least one
        // title must contain the argument, or result[0] throws.
        val result = titles.filter { inputTitle ->
            inputTitle.contains(title)
        }
        val searchHistory = MMKVUtils.get(SEARCH_HISTORY_KEY, "")
        val text = if (searchHistory.isNotBlank()) {
            "$searchHistory:${result[0]}"
        } else {
            result[0]
        }
        MMKVUtils.save(SEARCH_HISTORY_KEY, text)
        _state.update { it.copy(isShowResult = false) }
        updateSearchHistory()
        callback(kotlin.Pair(result[0], contents[titles.indexOf(result[0])]))
    }

    fun updateSearchHistory() {
        val searchHistory = MMKVUtils.get(SEARCH_HISTORY_KEY, "")
        // A blank store leaves the current list unchanged; only clearSearchHistory empties it.
        if (searchHistory.isNotBlank()) {
            // Keeps each term at its latest position: "a:b:a" reverses to [a,b,a], distinct gives
            // [a,b], and reversing again yields [b,a].
            val list = searchHistory.split(":").reversed().distinct().reversed()
            _state.update { it.copy(historyData = list) }
        }
    }

    fun clearSearchHistory() {
        MMKVUtils.remove(SEARCH_HISTORY_KEY)
        _state.update { it.copy(historyData = listOf()) }
    }

    private fun showResultLayout() {
        _state.update { it.copy(isShowResult = true) }
    }

    data class SearchState(
        val isShowResult: Boolean,
        val historyData: List<String>
    )
}
