/*
 * Shows one meme image loaded from the URL passed in the intent and lets the user save it to
 * storage once storage permission is held. It also lists related images for the same title in a
 * three-column grid. Tapping a grid item opens another instance of this screen with that image and
 * the same title. An ad is loaded on every resume and torn down on destroy.
 */
package com.lansadex.module_home.ui.meme

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.MediaUtils
import com.lansadex.lib_base.utils.permission.PermissionUtils
import com.lansadex.module_home.R
import com.lansadex.module_home.adapter.MemeAdapter
import com.lansadex.module_home.databinding.HomeActivityMemeInfoBinding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MemeInfoActivity : BaseActivity<MemeViewModel, HomeActivityMemeInfoBinding>(
    HomeActivityMemeInfoBinding::inflate, MemeViewModel::class.java
) {
    override fun initView() {
        binding.back.setOnClickListener { finish() }

        val url = intent.getStringExtra("url")
        // With no title extra, a fixed default is used; it drives both the related-image query and
        // the title forwarded to the next screen.
        val title = intent.getStringExtra("title") ?: "萌娃"

        Glide.with(this)
            .load(url)
            .placeholder(R.mipmap.load)
            .into(binding.img)

        binding.save.setOnClickListener {
            lifecycleScope.launch {
                PermissionUtils.doOnHasStoragePermission(this@MemeInfoActivity) {
                    // The download runs on the IO dispatcher as a child of the lifecycle scope, so
                    // it is cancelled if the activity is destroyed; the file name is the URL's
                    // last path segment, e.g. ".../a/b.jpg" gives "b.jpg".
                    launch(Dispatchers.IO) {
                        MediaUtils.downloadImage(
                            url!!,
                            url.substringAfterLast("/")
                        )
                    }
                }
            }
        }

        val adapter = MemeAdapter()
        adapter.setOnClickListener {
            // Starts a new instance rather than reloading this one, so Back returns to the
            // previous image.
            val intent = Intent(this, MemeInfoActivity::class.java)
            intent.putExtra("url", it)
            intent.putExtra("title", title)
            startActivity(intent)
        }

        binding.rv.layoutManager = GridLayoutManager(this, 3)
        binding.rv.adapter = adapter

        model.getMoreDataWithTitle(title) {
            adapter.setNewData(it)
        }
    }

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }
}
