/*
 * Shows avatar category names, each paired with a bundled mipmap image. The image's resource name
 * is built from the name's place in the adapter data and loaded through Glide.
 */
package com.lansadex.module_home.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.module_home.R
import com.lansadex.module_home.databinding.ItemMemeClassifyBinding
import java.util.Locale

class AvatarClassifyAdapter : BaseRvAdapter<String>() {

    override fun onBind(itemView: View, item: String, position: Int) {
        val binding = ItemMemeClassifyBinding.bind(itemView)
        binding.itemTitle.text = item
        val resources = binding.root.context.resources
        // Takes the first index of the item in the data rather than position, so duplicate names
        // share one image. An item missing from the data gives 0.
        val i = getData().indexOf(item) + 1
        // Zero-pads to three digits, so the second entry (i = 2) becomes 002.
        val s = String.format(Locale.getDefault(), "%03d", i)
        // getIdentifier returns 0 when no mipmap has that name.
        val resId = resources.getIdentifier(
            "aa_pic_touxiangfenlei_$s",
            "mipmap",
            binding.root.context.packageName
        )
        Glide.with(itemView.context)
            .load(resId)
            .placeholder(R.mipmap.load)
            .into(binding.itemImg)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_meme_classify
    }

}
