/*
 * Binds each AvatarEntity to the shared item_meme_classify layout by loading its img_url into the
 * item image with Glide. The title view of that layout is never set here.
 */
package com.lansadex.module_home.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.module_home.R
import com.lansadex.module_home.databinding.ItemMemeClassifyBinding
import com.lansadex.module_home.model.entity.AvatarEntity

class AvatarAdapter : BaseRvAdapter<AvatarEntity>() {

    override fun onBind(itemView: View, item: AvatarEntity, position: Int) {
        val binding = ItemMemeClassifyBinding.bind(itemView)
        Glide.with(itemView.context)
            .load(item.img_url)
            .placeholder(R.mipmap.icon_load_error)
            .into(binding.itemImg)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_meme_classify
    }

}
