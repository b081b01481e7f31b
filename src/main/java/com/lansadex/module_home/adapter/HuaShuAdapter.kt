/*
 * Builds one section per category title, each holding a nested three-column grid of
 * HuaShuTextAdapter tags drawn from ModuleConstants. Every tag carries its category index so the
 * nested adapter can pick the matching content list.
 */
package com.lansadex.module_home.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.module_home.ModuleConstants
import com.lansadex.module_home.R
import com.lansadex.module_home.databinding.ItemHuashuBinding
import kotlin.Pair

class HuaShuAdapter : BaseRvAdapter<String>() {
    override fun onBind(itemView: View, item: String, position: Int) {
        val binding = ItemHuashuBinding.bind(itemView)
        binding.title.text = item
        val titles = listOf("常见话术", "互动聊天", "表白话术", "升温话术")
        binding.rv.layoutManager = GridLayoutManager(itemView.context, 3)
        // The index comes from matching the item against the fixed titles list. Any other string
        // reaches the error branch and throws IllegalStateException.
        val categoryIndex = titles.indexOf(item)
        binding.rv.adapter = HuaShuTextAdapter().apply {
            val data = when (categoryIndex) {
                0 -> ModuleConstants.titles1
                1 -> ModuleConstants.titles2
                2 -> ModuleConstants.titles3
                3 -> ModuleConstants.titles4
                else -> error("不可到达")
            }
            // Pairs each phrase with its category, so every phrase under 表白话术 becomes (2, phrase).
            setNewData(data.map { Pair(categoryIndex, it) })
        }
    }

    override fun getLayoutId(): Int = R.layout.item_huashu
}
