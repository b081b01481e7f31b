/*
 * Shows the meme categories as a vertical list and opens MemeActivity with the tapped category's
 * title. The view model supplies title and preview-image pairs once. The list is then revealed in
 * pages through the refresh layout's load-more gesture. A placeholder layout is shown while the
 * adapter is empty. An ad is loaded on every resume and torn down on destroy.
 */
package com.lansadex.module_home.ui.meme

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.takeAndRemove
import com.lansadex.module_home.R
import com.lansadex.module_home.adapter.MemeClassifyAdapter
import com.lansadex.module_home.databinding.ActivityMemeBinding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class MemeMainActivity : BaseActivity<MemeViewModel, ActivityMemeBinding>(
    ActivityMemeBinding::inflate, MemeViewModel::class.java
) {
    override fun initView() {
        setTopView(binding.back)
        binding.back.setOnClickListener { finish() }

        val adapter = MemeClassifyAdapter()
        adapter.setEmptyView(R.layout.layout_meme_empty)
        adapter.setOnClickListener {
            val intent = Intent(this, MemeActivity::class.java)
            // The first element of the pair is the category title.
            intent.putExtra("title", it.first)
            startActivity(intent)
        }
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter

        model.getTitleAndPreImageUrlList {

            // 复制一份list，每次加载时删除5个元素
            val list = it.toMutableList()
            adapter.setNewData(takeAndRemove(list, 5))
            // The listener is registered only inside the data callback, so it closes over this
            // call's copy and each load-more continues from whatever the previous page left in it.
            binding.refreshLayout.setOnLoadMoreListener {
                // Once the copy is exhausted, the layout is told there is no more data.
                if (list.isEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                adapter.addData(takeAndRemove(list, 5))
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
