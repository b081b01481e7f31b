/*
 * Runs a search screen that shows hot searches and search history until a query runs, then swaps
 * those panels for a result list. initView wires the adapters, layouts and listeners, then
 * searches at once if the launching intent carries a non-blank "key" extra. Which panels are
 * visible, and the history list, follow the view model's state flow. Each search's results arrive
 * through a callback that fills the result adapter. Tapping a result or a hot item opens
 * HuaShuActivity with a title and content pair.
 */
package com.lansadex.module_home.ui.search

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.show
import com.lansadex.lib_base.recycler.showOrInvisible
import com.lansadex.module_home.ModuleConstants
import com.lansadex.module_home.R
import com.lansadex.module_home.adapter.SearchAdapter
import com.lansadex.module_home.adapter.SearchResultAdapter
import com.lansadex.module_home.databinding.ActivitySearchBinding
import com.lansadex.module_home.ui.huashu.HuaShuActivity
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SearchActivity :
    BaseActivity<SearchViewModel, ActivitySearchBinding>(ActivitySearchBinding::inflate, SearchViewModel::class.java) {
    private lateinit var hotAdapter: SearchAdapter
    lateinit var historyAdapter: SearchAdapter
    private lateinit var searchResultAdapter: SearchResultAdapter

    override fun initView() {
        setRootStatusBarPadding()
        // Must run before initDisplay and initEvent, since both read the lateinit adapters and
        // would throw if they were not yet assigned.
        initAdapter()
        initDisplay()
        initEvent()
        intent.getStringExtra("key")?.let { key ->
            if (key.isBlank()) return@let
            binding.searchLayout.inputEdit.setText(key)
            search(key)
        }

        binding.back.setOnClickListener { back() }
        // System back goes through the same back() as the toolbar button, so a typed query is
        // cleared before the screen can close.
        addBackPressCallback("返回") { back() }

        lifecycleScope.launch {
            // collectLatest drops an older state's handling when a newer one arrives; each
            // emission both toggles the panels and replaces the history list.
            model.state.collectLatest { state ->
                if (state.isShowResult) showResultLayout() else hideResultLayout()
                historyAdapter.setNewData(state.historyData)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The ad is reloaded on every resume but destroyed only once, in onDestroy.
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

    private fun initEvent() {
        // 搜索结果
        searchResultAdapter.setOnClickListener {
            val intent = Intent(this, HuaShuActivity::class.java)
            intent.putExtra("title", it.first)
            intent.putExtra("content", it.second)
            startActivity(intent)
        }

        // 搜索历史
        historyAdapter.setOnClickListener {
            binding.searchLayout.inputEdit.setText(it)
            search(it)
        }

        // 热门搜索
        hotAdapter.setOnClickListener { title ->
            model.getHotTitleAndContent(title) { titleContent ->
                val intent = Intent(this, HuaShuActivity::class.java)
                intent.putExtra("title", titleContent.first)
                intent.putExtra("content", titleContent.second)
                startActivity(intent)
            }
        }

        // 清空搜索历史
        binding.searchHistoryLayout.clear.setOnClickListener {
            model.clearSearchHistory()
            // Empties the shown list right away as well as asking the view model to clear the
            // stored history.
            historyAdapter.setNewData(emptyList())
        }

        // 开始查找
        binding.searchLayout.search.setOnClickListener {
            val input = binding.searchLayout.inputEdit.text.toString()
            // Blank input only shows a toast; no search runs.
            if (input.isNotBlank()) {
                search(input)
            } else {
                showToast("请输入文字后继续")
            }
        }

        // 输入文本变更监听器
        binding.searchLayout.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only blank text hides results; typing new text never shows them, which is left
                // to the state flow.
                if (s.toString().isBlank()) {
                    hideResultLayout()
                }
            }
        })
    }

    private fun initAdapter() {
        hotAdapter = SearchAdapter()
        historyAdapter = SearchAdapter()
        searchResultAdapter = SearchResultAdapter()
        hotAdapter.setNewData(ModuleConstants.titles1)

        // 历史记录可设置空布局
        historyAdapter.setEmptyView(R.layout.layout_search_history_empty)
        // The refreshed history reaches historyAdapter through the state collection in initView,
        // not through a return value here.
        model.updateSearchHistory()

        // 搜索结果可设置空布局
        searchResultAdapter.setEmptyView(R.layout.layout_search_result_empty)
    }

    private fun initDisplay() {
        initHotLayout()
        initHistoryLayout()
        initResultLayout()
        binding.searchLayout.inputLayout.isHintEnabled = false
    }

    private fun search(input: String) {
        model.search(input) { result ->
            binding.resultLayout.dot.showOrInvisible(result.isNotEmpty())
            binding.resultLayout.title.showOrInvisible(result.isNotEmpty())
            searchResultAdapter.setNewData(result)
        }
    }

    private fun back() {
        // Clearing the text fires afterTextChanged, which hides the results, so the first back
        // press returns to the hot and history panels and the second one finishes.
        if (binding.searchLayout.inputEdit.text.toString().isNotBlank()) {
            binding.searchLayout.inputEdit.setText("")
        } else finish()
    }

    internal fun hideResultLayout() {
        binding.hotLayout.root.show()
        binding.searchHistoryLayout.root.show()
        binding.resultLayout.root.hide()
    }

    /**
     * The mirror of hideResultLayout: the result panel and the two browse panels are never shown
     * together by these methods.
     */
    internal fun showResultLayout() {
        binding.hotLayout.root.hide()
        binding.searchHistoryLayout.root.hide()
        binding.resultLayout.root.show()
    }

    private fun initResultLayout() {
        binding.resultLayout.title.text = "搜索结果"
        binding.resultLayout.rv.layoutManager = LinearLayoutManager(this)
        binding.resultLayout.rv.adapter = searchResultAdapter
    }

    private fun initHotLayout() {
        binding.hotLayout.title.text = "热门搜索"
        // Hot items are laid out three per row.
        binding.hotLayout.rv.layoutManager = GridLayoutManager(this, 3)
        binding.hotLayout.rv.adapter = hotAdapter
    }

    private fun initHistoryLayout() {
        binding.searchHistoryLayout.title.text = "搜索记录"
        binding.searchHistoryLayout.rv.layoutManager = GridLayoutManager(this, 3)
        binding.searchHistoryLayout.rv.adapter = historyAdapter
        // Only the history panel shows a clear button.
        binding.searchHistoryLayout.clear.show()
    }
}
