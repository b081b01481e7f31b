/*
 * Lists search results by the title in each pair's first value. The second value is not displayed.
 */
package com.lansadex.module_home.adapter

import android.view.View
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.module_home.R
import com.lansadex.module_home.databinding.ItemSearchResultBinding
import kotlin.Pair

class SearchResultAdapter : BaseRvAdapter<Pair<String, String>>() {

    override fun onBind(itemView: View, item: Pair<String, String>, position: Int) {
        val binding = ItemSearchResultBinding.bind(itemView)
        val index = getData().indexOf(item)
        // Alternates selected state by data index, so entries 0, 2 and 4 are selected. Duplicate
        // pairs take the index of the first occurrence.
        binding.root.isSelected = index % 2 == 0
        val title = item.first
        binding.itemTitle.text = title
    }

    override fun getLayoutId(): Int {
        return R.layout.item_search_result
    }
}
