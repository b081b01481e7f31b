/*
 * Builds the home screen: three labelled shortcut buttons that each start a separate feature
 * activity, a search box that forwards its text to the search screen, and a list of fixed phrase
 * categories. An information-flow ad is loaded into the ad container whenever the fragment resumes
 * and torn down when it is destroyed.
 */
package com.lansadex.module_home.ui.main

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_home.R
import com.lansadex.module_home.adapter.HuaShuAdapter
import com.lansadex.module_home.databinding.FragmentHomeBinding
import com.lansadex.module_home.ui.avatar.AvatarMainActivity
import com.lansadex.module_home.ui.chat.LoveWordsActivity
import com.lansadex.module_home.ui.meme.MemeMainActivity
import com.lansadex.module_home.ui.search.SearchActivity
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class HomeFragment : BaseFragment<BaseViewModel, FragmentHomeBinding>(FragmentHomeBinding::inflate) {
    override fun initView() {
        //第一个按钮
        binding.btn1LianAiBiaoQingBao.img.setImageResource(R.mipmap.aa_icon_lianaibiaoqingbao)
        binding.btn1LianAiBiaoQingBao.title.text = "恋爱表情包"

        //第2个按钮
        binding.btn2QingLvTouXiang.img.setImageResource(R.mipmap.aa_icon_qinglvtouxiang)
        binding.btn2QingLvTouXiang.title.text = "情侣头像"

        //第3个按钮
        binding.btn3TuWeiQingHua.img.setImageResource(R.mipmap.aa_icon_tuweiqinghua)
        binding.btn3TuWeiQingHua.title.text = "土味情话"


        // Hint display on the input layout is turned off, so no hint label is drawn by the layout
        // itself.
        binding.searchLayout.inputLayout.isHintEnabled = false

        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.adapter = HuaShuAdapter().apply {
            // The four category labels are fixed strings, so nothing is fetched for this list.
            setNewData(listOf("常见话术","互动聊天","表白话术","升温话术"))
        }


        binding.btn1LianAiBiaoQingBao.root.setOnClickListener {
            startActivity(Intent(requireContext(), MemeMainActivity::class.java))
        }

        binding.btn2QingLvTouXiang.root.setOnClickListener {
            startActivity(Intent(requireContext(), AvatarMainActivity::class.java))
        }

        binding.btn3TuWeiQingHua.root.setOnClickListener {
            startActivity(Intent(requireContext(), LoveWordsActivity::class.java))
        }

        binding.searchLayout.search.setOnClickListener {
            val intent = Intent(requireContext(), SearchActivity::class.java)
            val key = binding.searchLayout.inputEdit.text.toString()
            // The key extra is attached only for non-blank input, so a box holding only spaces
            // opens the search screen with no key at all.
            if (key.isNotBlank()) intent.putExtra("key", key)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from a shortcut activity loads the ad again.
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }
}
