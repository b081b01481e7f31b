/*
 * Binds search keyword strings into the tag text view of item_tag through the multi-type base
 * adapter, which returns that single layout.
 */
package com.lansadex.module_home.adapter

import android.view.View
import com.lansadex.lib_base.adapter.BaseMultiTypeRvAdapter
import com.lansadex.module_home.R
import com.lansadex.module_home.databinding.ItemTagBinding

class SearchAdapter : BaseMultiTypeRvAdapter<String>() {

    override fun onBind(itemView: View, item: String, position: Int) {
        val binding = ItemTagBinding.bind(itemView)
        binding.tag.text = item
    }

    override fun getLayoutId(): Int {
        return R.layout.item_tag
    }

}
