/*
 * Renders each chat string into the content text view of item_chat. Binding is a single text
 * assignment with no per-position state.
 */
package com.lansadex.module_home.adapter

import android.view.View
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.module_home.R
import com.lansadex.module_home.databinding.ItemChatBinding

class ChatAdapter: BaseRvAdapter<String>() {

    override fun onBind(itemView: View, item: String, position: Int) {
        val binding = ItemChatBinding.bind(itemView)
        binding.content.text = item
    }

    override fun getLayoutId(): Int {
        return R.layout.item_chat
    }
}
