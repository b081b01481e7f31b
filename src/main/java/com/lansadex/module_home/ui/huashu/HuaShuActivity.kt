/*
 * Shows a title and body text passed in through the launching Intent, with a back button that
 * finishes the screen and an information-flow ad shown in the ad container.
 */
package com.lansadex.module_home.ui.huashu

import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_home.databinding.ActivityHuashuBinding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class HuaShuActivity : BaseActivity<BaseViewModel, ActivityHuashuBinding>(ActivityHuashuBinding::inflate) {
    override fun initView() {

        // A missing extra falls back to an empty string, so both text views are always set.
        val title = intent.getStringExtra("title") ?: ""
        val content = intent.getStringExtra("content") ?: ""

        binding.ivBack.setOnClickListener { finish() }

        binding.tvTitle.text = title
        binding.tvContent.text = content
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
