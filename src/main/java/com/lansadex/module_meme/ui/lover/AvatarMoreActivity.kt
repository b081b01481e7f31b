/*
 * Lists avatars from the avatar DAO of MemeDatabase in a grid and opens AvatarInfoActivity for the
 * tapped item, passing its video_url as the image URL. The adapter is attached to binding.rv
 * before the coroutine that fills it is launched, and that coroutine is tied to lifecycleScope.
 * The information-flow ad is reloaded on each onResume and released in onDestroy.
 */
package com.lansadex.module_meme.ui.lover

import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_meme.databinding.ActivityAvatarMoreBinding
import com.lansadex.module_meme.databinding.ItemMemeBinding
import com.lansadex.module_home.model.entity.AvatarEntity
import com.lansadex.module_home.model.db.MemeDatabase
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch

class AvatarMoreActivity : BaseActivity<BaseViewModel, ActivityAvatarMoreBinding>(ActivityAvatarMoreBinding::inflate) {


    override fun initView() {
        changeBarState { statusBarDarkFont(true) }
        setRootBarPadding()
        val adapter = AdapterUtils.createBindingAdapter<AvatarEntity, ItemMemeBinding> { holder, item ->
            Glide.with(holder.context).load(item.img_url).into(holder.binding.itemImg)
        }.apply {
            setOnClickListener {
                AvatarInfoActivity.start(this@AvatarMoreActivity, it.video_url)
            }
        }
        binding.rv.adapter = adapter

        MemeDatabase.getInstance().avatarDao().let {
            lifecycleScope.launch {
                // Unlike the call in AvatarInfoActivity, this one also passes the activity itself
                // as a third argument.
                loadAvatars(it, adapter,this@AvatarMoreActivity)
            }

        }
    }

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(this, binding.ad)

    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd(this)
    }
}
