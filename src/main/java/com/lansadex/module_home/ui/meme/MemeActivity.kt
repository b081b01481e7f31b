/*
 * Shows a three-column grid of meme images for one category, named by the title extra, and pages
 * them in from a list fetched by the view model. Tapping an item opens the detail screen with that
 * item's url and the same category.
 */
package com.lansadex.module_home.ui.meme

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.takeAndRemove
import com.lansadex.module_home.adapter.MemeAdapter
import com.lansadex.module_home.databinding.ActivityMemeClassifyBinding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class MemeActivity : BaseActivity<MemeViewModel, ActivityMemeClassifyBinding>(ActivityMemeClassifyBinding::inflate, MemeViewModel::class.java) {
    override fun initView() {
        binding.back.setOnClickListener { finish() }

        // Without a title extra the category defaults to 萌娃, which is also the key passed to the
        // view model.
        val type = intent.getStringExtra("title") ?: "萌娃"
        binding.title.text = type

        val memeAdapter = MemeAdapter()
        memeAdapter.setOnClickListener { url ->
            val intent = Intent(this, MemeInfoActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", type)
            startActivity(intent)
        }
        binding.rv.layoutManager = GridLayoutManager(this, 3)
        binding.rv.adapter = memeAdapter

        // Show the first 30 items, then page in 30 more on each load-more
        model.getDataWithTitle(type) {
            // The fetched list is copied once and captured by the load-more listener, so each page
            // is drawn from whatever earlier calls left in this same list.
            val data = it.toMutableList()
            memeAdapter.setNewData(data.takeAndRemove(30))
            // The listener is set only after data has arrived, so load-more does nothing before
            // then.
            binding.refreshLayout.setOnLoadMoreListener {
                if (data.isEmpty()) binding.refreshLayout.finishLoadMoreWithNoMoreData()
                memeAdapter.addData(data.takeAndRemove(30))
                binding.refreshLayout.finishLoadMore()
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
