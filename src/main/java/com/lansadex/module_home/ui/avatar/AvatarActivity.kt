/*
 * Shows a two-column grid of avatars for one classify slice of the table. The slice is read on the
 * IO dispatcher and then shown in pages drawn from an in-memory list as the user loads more. The
 * title and classify come from intent extras, and tapping an item opens AvatarInfoActivity with
 * its video_url and the title. A feed ad is loaded on each resume and torn down on destroy.
 */
package com.lansadex.module_home.ui.avatar

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.takeAndRemove
import com.lansadex.module_home.R
import com.lansadex.module_home.adapter.AvatarAdapter
import com.lansadex.module_home.databinding.ActivityMemeClassifyBinding
import com.lansadex.module_home.model.dao.AvatarDao
import com.lansadex.module_home.model.db.MemeDatabase
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AvatarActivity :
    BaseActivity<BaseViewModel, ActivityMemeClassifyBinding>(ActivityMemeClassifyBinding::inflate) {

    private val dao: AvatarDao by lazy { MemeDatabase.getInstance().avatarDao() }

    override fun initView() {
        binding.back.setOnClickListener { finish() }

        val title = intent.getStringExtra("title") ?: "萌娃"
        // Without a classify extra, 0 selects the first slice.
        val classify = intent.getIntExtra("classify", 0)
        binding.title.text = title

        val adapter = AvatarAdapter().apply {
            setEmptyView(R.layout.layout_meme_empty)
            setOnClickListener {
                val i = Intent(this@AvatarActivity, AvatarInfoActivity::class.java)
                i.putExtra("url", it.video_url)
                i.putExtra("title", title)
                startActivity(i)
            }
        }
        binding.rv.layoutManager = GridLayoutManager(this, 2)
        binding.rv.adapter = adapter

        lifecycleScope.launch(Dispatchers.IO) {
            // Each classify reads its own tenth of the table
            val count = dao.getDataCount()
            // Integer division: 95 rows give limit 9, so classify 3 reads rows 27 to 35 and the
            // last 5 rows fall in no slice; under 10 rows gives limit 0 and an empty list.
            val limit = count / 10
            val dataMutableList =
                dao.getData(limit = limit, offset = classify * limit).toMutableList()

            withContext(Dispatchers.Main) {
                adapter.setNewData(dataMutableList.takeAndRemove(20))

                binding.refreshLayout.setOnLoadMoreListener {
                    // This listener shares dataMutableList with the first page, so once that list
                    // is empty the footer reports no more data.
                    if (dataMutableList.isEmpty()) it.finishLoadMoreWithNoMoreData()
                    else {
                        adapter.addData(dataMutableList.takeAndRemove(20))
                        it.finishLoadMore()
                    }
                }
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
