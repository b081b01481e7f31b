/*
 * Shows chat records grouped by category, with a horizontal category list driving a vertical chat
 * list, both filled through view model callbacks. Loading the categories selects the first one and
 * fetches its chats. Tapping a category fetches that category's chats and scrolls to the top. Ads
 * load at start and on resume, and the feed ad is released on destroy.
 */
package com.lansadex.module_home.ui.chat

import androidx.recyclerview.widget.LinearLayoutManager
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.module_home.adapter.ChatAdapter
import com.lansadex.module_home.adapter.LoveWordsClassifyAdapter
import com.lansadex.module_home.databinding.ActivityLoveWordsBinding
import com.sc.lib_ad.AdUtils
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class LoveWordsActivity : BaseActivity<LoveWordsViewModel, ActivityLoveWordsBinding>(
    ActivityLoveWordsBinding::inflate,
    LoveWordsViewModel::class.java
) {

    //分类Adapter
    private lateinit var classifyAdapter: LoveWordsClassifyAdapter

    //聊天Adapter
    private lateinit var chatAdapter: ChatAdapter

    override fun initView() {
        setRootStatusBarPadding()

        //插屏广告
        AdUtils.getInstance().loadNewInteractionAd(this)

        binding.back.setOnClickListener { finish() }

        //取消日志输出
        LoggerUtils.disEnableNetLogger()

        //初始化Adapter
        classifyAdapter = LoveWordsClassifyAdapter()
        chatAdapter = ChatAdapter()


        //初始化点击事件
        classifyAdapter.setOnClickListener {
            // The tapped category's id drives the fetch, and the chat list jumps back to its first
            // row.
            updateData(it.id)
            binding.rvChat.scrollToPosition(0)
        }

        //分类
        binding.rvClassify.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvClassify.adapter = classifyAdapter

        //聊天记录
        binding.rvChat.layoutManager = LinearLayoutManager(this)
        binding.rvChat.adapter = chatAdapter


        //加载数据
        model.getClassify {
            classifyAdapter.setNewData(it)
            classifyAdapter.setSelectItem(0)
            // This relies on selecting index 0 leaving a non-null selection; if selectedItem were
            // null, the !! would throw.
            updateData(classifyAdapter.selectedItem!!.second.id)
        }

    }


    /**
     * 更新数据
     * @param id String
     */
    private fun updateData(id: String) {
        model.getChatData(id) {
            // A slower answer for a category that is no longer selected is dropped.
            if (classifyAdapter.selectedItem?.second?.id == id) chatAdapter.setNewData(it)
        }
    }

    /**
     * The feed ad is requested here rather than in initView, so it loads again each time the
     * screen returns to the front.
     */
    override fun onResume() {
        super.onResume()
        //信息流广告
        loadInformationFlowAd(this, binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The feed ad tied to this activity is released after the base class teardown runs.
        destroyInformationFlowAd(this)
    }

}
