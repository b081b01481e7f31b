/*
 * Shows one avatar image full-size with a download button, plus a grid of avatars read through the
 * avatar DAO of MemeDatabase. The image URL arrives as an intent extra set by start. Tapping
 * download first goes through the storage-permission check, and tapping a grid item opens another
 * instance of this same screen with that item's video_url. The grid is filled in lifecycleScope,
 * so that work is cancelled when the activity is destroyed. The information-flow ad in binding.ad
 * is loaded on every onResume and released in onDestroy.
 */
package com.lansadex.module_meme.ui.lover

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.permission.PermissionUtils
import com.lansadex.module_meme.databinding.ActivityMemeInfoBinding
import com.lansadex.module_meme.databinding.ItemMemeBinding
import com.lansadex.module_home.model.entity.AvatarEntity
import com.lansadex.module_home.model.db.MemeDatabase
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import kotlinx.coroutines.launch

class AvatarInfoActivity : BaseActivity<BaseViewModel, ActivityMemeInfoBinding>(ActivityMemeInfoBinding::inflate) {

    companion object {
        /**
         * Key shared by start, which writes it, and initView, which reads it back.
         */
        private const val EXTRA_URL = "url"
        fun start(context: Context,url: String) {
            goActivity(context, AvatarInfoActivity::class.java) {
                putString(EXTRA_URL, url)
            }
        }
    }

    override fun initView() {
        changeBarState { statusBarDarkFont(true) }
        setRootBarPadding()
        binding.run {
            titleBar.setTitle("头像")
            // Read once here and captured by the download click as well. It is null if the
            // activity was launched without going through start.
            val url = intent.getStringExtra(EXTRA_URL)
            Glide.with(this@AvatarInfoActivity).load(url).into(ivImg)
            tvDownload.setOnClickListener {
                // downloadAvatar runs only inside this callback, so nothing is saved until storage
                // permission is available.
                PermissionUtils.doOnHasStoragePermission(this@AvatarInfoActivity) {
                    downloadAvatar(this@AvatarInfoActivity, url)
                }
            }
        }

        val adapter = AdapterUtils.createBindingAdapter<AvatarEntity, ItemMemeBinding> { holder, item ->
            Glide.with(holder.context).load(item.img_url).into(holder.binding.itemImg)
        }.apply {
            setOnClickListener {
                // Each tap pushes a new AvatarInfoActivity on top of this one rather than
                // reloading the current screen, so repeated taps stack screens.
                start(this@AvatarInfoActivity, it.video_url)

            }
        }
        binding.rv.adapter = adapter

        MemeDatabase.getInstance().avatarDao().let {
            lifecycleScope.launch {
                loadAvatars(it, adapter)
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
