/*
 * Loads each meme string, passed to Glide as its load model, into the item image of the shared
 * item_meme_classify layout. The load mipmap is shown until the image arrives.
 */
package com.lansadex.module_home.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.module_home.R
import com.lansadex.module_home.databinding.ItemMemeClassifyBinding

class MemeAdapter : BaseRvAdapter<String>() {

    override fun onBind(itemView: View, item: String, position: Int) {
        val binding = ItemMemeClassifyBinding.bind(itemView)
        Glide.with(itemView.context)
            .load(item)
            .placeholder(R.mipmap.load)
            .into(binding.itemImg)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_meme_classify
    }

}
