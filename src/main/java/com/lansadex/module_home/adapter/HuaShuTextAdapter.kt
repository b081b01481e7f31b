/*
 * Shows phrase tags, and tapping one opens HuaShuActivity with the phrase as "title". The
 * "content" extra comes from one of four ModuleConstants content lists. The pair's first value
 * picks the list, and the phrase's index in this adapter's data picks the entry. Each content list
 * must therefore line up element for element with its title list.
 */
package com.lansadex.module_home.adapter

import android.content.Intent
import android.view.View
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.module_home.ModuleConstants
import com.lansadex.module_home.R
import com.lansadex.module_home.databinding.ItemTagBinding
import com.lansadex.module_home.ui.huashu.HuaShuActivity
import kotlin.Pair

class HuaShuTextAdapter : BaseRvAdapter<Pair<Int, String>>() {
    override fun onBind(itemView: View, item: Pair<Int, String>, position: Int) {
        val binding = ItemTagBinding.bind(itemView)
        binding.root.text = item.second
        binding.root.setOnClickListener {
            // Looked up at click time from the current data. With duplicate pairs the first match
            // wins, and an index past the end of the content list throws.
            val contentIndex = getData().indexOf(item)
            itemView.context.apply {
                startActivity(Intent(itemView.context, HuaShuActivity::class.java).apply {
                    putExtra("title", item.second)
                    putExtra(
                        "content",
                        listOf(
                            ModuleConstants.content1,
                            ModuleConstants.content2,
                            ModuleConstants.content3,
                            ModuleConstants.content4,
                        )[item.first][contentIndex]
                    )
                })
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_tag
    }

}
