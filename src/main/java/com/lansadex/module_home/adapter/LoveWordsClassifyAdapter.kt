/*
 * Shows classification names as selectable text items. Each item's selection state comes from
 * BaseRvSelectAdapter's isSelected check.
 */
package com.lansadex.module_home.adapter

import android.view.View
import com.lansadex.lib_base.adapter.BaseRvSelectAdapter
import com.lansadex.module_home.R
import com.lansadex.module_home.databinding.ItemLoveWordsClassifyBinding
import com.lansadex.module_home.model.data.ClassifyData

class LoveWordsClassifyAdapter : BaseRvSelectAdapter<ClassifyData>() {

    override fun onBind(itemView: View, item: ClassifyData, position: Int) {
        val binding = ItemLoveWordsClassifyBinding.bind(itemView)
        // Reassigned on every bind so a recycled view never keeps the previous item's selected
        // state.
        binding.root.isSelected = isSelected(item)
        binding.root.text= item.name
    }

    override fun getLayoutId(): Int {
        return R.layout.item_love_words_classify
    }
}
