/*
 * Shows one avatar image taken from the "url" extra, lets the user save it to storage once storage
 * permission is granted, and fills a two-column grid with 20 entries from dao.getRandomData.
 * Tapping a grid entry opens a new instance of this same screen, passing that entry's video_url as
 * the new "url" and the current title. An information-flow ad is loaded into binding.ad on every
 * resume and torn down on destroy.
 */
package com.lansadex.module_home.ui.avatar

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.MediaUtils
import com.lansadex.lib_base.utils.permission.PermissionUtils
import com.lansadex.module_home.R
import com.lansadex.module_home.adapter.AvatarAdapter
import com.lansadex.module_home.databinding.HomeActivityMemeInfoBinding
import com.lansadex.module_home.model.dao.AvatarDao
import com.lansadex.module_home.model.db.MemeDatabase
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AvatarInfoActivity : BaseActivity<BaseViewModel, HomeActivityMemeInfoBinding>(HomeActivityMemeInfoBinding::inflate) {

    /**
     * Its first use is inside the IO coroutine below, so the database lookup runs off the main
     * thread.
     */
    private val dao: AvatarDao by lazy { MemeDatabase.getInstance().avatarDao() }

    override fun initView() {
        binding.back.setOnClickListener {
            finish()
        }
        val url = intent.getStringExtra("url")
        // The title is not shown on this screen; it is only passed on when a grid entry opens the
        // next instance.
        val title = intent.getStringExtra("title") ?: "萌娃"
        Glide.with(this).load(url).placeholder(R.mipmap.load).into(binding.img)
        binding.save.setOnClickListener {
            lifecycleScope.launch {
                // Download only once storage permission is granted
                PermissionUtils.doOnHasStoragePermission(this@AvatarInfoActivity) {
                    launch(Dispatchers.IO) {
                        val image = url!!
                        // The file name is the text after the last slash, e.g. a url ending in
                        // /cat/12.png saves as 12.png.
                        val fileName = image.substringAfterLast('/')
                        MediaUtils.downloadImage(image, fileName)
                    }
                }
            }
        }

        val adapter = AvatarAdapter()
        adapter.setOnClickListener {
            // javaClass is this activity, so each tap stacks another instance with its own ad.
            startActivity(Intent(this, javaClass).apply {
                putExtra("url",it.video_url)
                putExtra("title",title)
            })
        }
        binding.rv.layoutManager = GridLayoutManager(this, 2)
        binding.rv.adapter = adapter
        lifecycleScope.launch(Dispatchers.IO) {
            val list = dao.getRandomData(20)
            // The adapter is updated back on the main thread after the IO read.
            withContext(Dispatchers.Main) {
                adapter.setNewData(list)
            }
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
