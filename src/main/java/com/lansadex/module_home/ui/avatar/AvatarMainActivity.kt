/*
 * Lists the fixed avatar categories from ModuleConstants.avatarClassify in a three-column grid and
 * opens AvatarActivity for the tapped one. An information-flow ad loads into binding.ad on each
 * resume and is destroyed with the activity.
 */
package com.lansadex.module_home.ui.avatar

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_home.ModuleConstants
import com.lansadex.module_home.adapter.AvatarClassifyAdapter
import com.lansadex.module_home.databinding.ActivityAvatarBinding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class AvatarMainActivity : BaseActivity<BaseViewModel, ActivityAvatarBinding>(ActivityAvatarBinding::inflate) {

    override fun initView() {
        setTopView(binding.back)
        binding.back.setOnClickListener {
            finish()
        }
        val adapter = AvatarClassifyAdapter()
        adapter.setOnClickListener {
            startActivity(Intent(this, AvatarActivity::class.java).apply {
                putExtra("title",it)
                // The category's position in the adapter list, e.g. tapping the third entry sends
                // 2; with duplicate entries, indexOf returns the first match.
                putExtra("classify",adapter.data.indexOf(it))
            })
        }
        binding.rv.layoutManager = GridLayoutManager(this,3)
        binding.rv.adapter = adapter
        adapter.setNewData(ModuleConstants.avatarClassify)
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
