/*
 * Renders one meme category per row: its title, up to three preview images from its image list,
 * and a download-count label. The count is drawn randomly once per title and stored in MMKV under
 * the title as key. It therefore stays the same across binds and launches.
 */
package com.lansadex.module_home.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.module_home.R
import com.lansadex.module_home.databinding.HomeItemMemeBinding
import com.google.android.material.imageview.ShapeableImageView
import java.util.Locale

class MemeClassifyAdapter : BaseRvAdapter<Pair<String, List<String>>>() {

    override fun onBind(itemView: View, item: Pair<String, List<String>>, position: Int) {
        val binding = HomeItemMemeBinding.bind(itemView)
        val title = item.first
        val data = item.second
        binding.itemTitle.text = title
        val previews =
            listOf<ShapeableImageView>(binding.itemImgPre1, binding.itemImgPre2, binding.itemImgPre3)
        // Only the first three images are loaded. With fewer than three, the remaining preview
        // views are not cleared.
        data.forEachIndexed { i, s ->
            if (i < 3) {
                Glide.with(itemView.context)
                    .load(s)
                    .placeholder(R.mipmap.load)
                    .into(previews[i])
            }
        }
        // Pseudo download count, generated once per title and persisted
        var number = MMKVUtils.get(title, 0)
        // Zero means nothing has been stored yet, so a count is drawn from 10000 to 30000
        // inclusive.
        if (number == 0) {
            number = (10000..30000).random()
            MMKVUtils.save(title, number)
        }
        // Expresses the count in 万 units with one decimal, so 23456 becomes 2.3.
        val format = String.format(Locale.getDefault(), "%.1f", number.toFloat() / 10000)
        val s = "${format}万人已下载"
        binding.more.leftTextView.text = s
    }

    override fun getLayoutId(): Int {
        return R.layout.home_item_meme
    }
}
