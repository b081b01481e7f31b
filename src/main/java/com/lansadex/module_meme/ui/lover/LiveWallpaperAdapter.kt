/*
 * Binds live-wallpaper entries into the item_lover_wallpaper layout. For the thumbnail, the
 * decrypted path has its backslashes turned into forward slashes, is appended to
 * ModuleConstants.baseUrl, and is then loaded by Glide.
 */
package com.lansadex.module_meme.ui.lover

import android.view.View
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.module.wallpaper.local.WallpaperLiveEntity
import com.lansadex.module_meme.R
import com.lansadex.module_meme.databinding.ItemLoverWallpaperBinding

class LiveWallpaperAdapter : BaseRvAdapter<WallpaperLiveEntity>() {
    override fun getLayoutId() = R.layout.item_lover_wallpaper
    override fun onBind(
        itemView: View,
        item: WallpaperLiveEntity,
        position: Int
    ) {
        ItemLoverWallpaperBinding.bind(itemView).run {
            Glide.with(itemView.context).load(ModuleConstants.baseUrl+(item.thumbUrl?.decrypt()?.replace("\\","/"))).into(itemImg)
            // A fresh random number from 2000 to 6000 inclusive is drawn on every bind, so a row
            // shows a different count each time it is recycled.
            itemTimes.text = "${(2000..6000).random()}人下载"
        }

    }
}
