/*
 * Start-up checks. The launcher intent opens MainActivity, whose home fragment shows three
 * shortcut buttons and four talk categories, each with its expected tags. Ten layouts inflate with
 * each text view at its id under a LinearLayout root.
 */
package com.lansadex.baseproject

import android.content.Intent
import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import com.lansadex.baseproject.databinding.*
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.module_home.ModuleConstants
import com.lansadex.module_home.R
import com.lansadex.module_home.databinding.ItemHuashuBinding
import com.lansadex.module_home.ui.main.HomeFragment
import com.lansadex.row
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun launcherShowsHomeWithButtonsAndTalkCategories() {
        // Resolving the launch intent through the package manager proves the manifest declares a
        // launcher entry; !! fails the test when none exists.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(Intent.ACTION_MAIN, launch.action)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        // single() fails unless the home fragment is the only fragment the activity holds after
        // setup.
        val home = activity.supportFragmentManager.fragments.single() as HomeFragment
        val b = home.binding
        val buttons = listOf(b.btn1LianAiBiaoQingBao, b.btn2QingLvTouXiang, b.btn3TuWeiQingHua)
        assertEquals(listOf("恋爱表情包", "情侣头像", "土味情话"), buttons.map { it.title.text.toString() })
        // createdFromResId is the resource each icon drawable was loaded from, so the icons are
        // compared by resource rather than by pixels.
        assertEquals(
            listOf(R.mipmap.aa_icon_lianaibiaoqingbao, R.mipmap.aa_icon_qinglvtouxiang, R.mipmap.aa_icon_tuweiqinghua),
            buttons.map { shadowOf(it.img.drawable).createdFromResId }
        )
        @Suppress("UNCHECKED_CAST") val categories = b.rv.adapter as BaseRvAdapter<String>
        assertEquals(listOf("常见话术", "互动聊天", "表白话术", "升温话术"), categories.data)
        // Row i must carry the texts of the matching titles list as its tags, so row 0 is compared
        // against titles1. row() lays the whole list out first, and only each pair's second
        // element is compared.
        val titles = listOf(ModuleConstants.titles1, ModuleConstants.titles2, ModuleConstants.titles3, ModuleConstants.titles4)
        titles.forEachIndexed { i, expected ->
            val row = ItemHuashuBinding.bind(b.rv.row(i))
            assertEquals(categories.data[i], row.title.text.toString())
            @Suppress("UNCHECKED_CAST") val tags = row.rv.adapter as BaseRvAdapter<Pair<Int, String>>
            assertEquals(expected, tags.data.map { it.second })
        }
    }

    @Test
    fun tenBindingsInflateAndBindTheirText() {
        val inflater = LayoutInflater.from(app)
        val texts = listOf(
            ComyylmyxbzkacomYylmYxbzkaAidyucb28ActivityLkgesb1Binding.inflate(inflater).tvTextJzbaie,
            ComyylmyxbzkacomYylmYxbzkaAidyucb28ActivityMpswda0Binding.inflate(inflater).tvTextXcmsaw,
            ComyylmyxbzkacomYylmYxbzkaAidyucb28ActivityVezqac2Binding.inflate(inflater).tvTextHrctqc,
            ComyylmyxbzkacomYylmYxbzkaAjtxfab26ActivityErmdhb1Binding.inflate(inflater).tvTextAtpdml,
            ComyylmyxbzkacomYylmYxbzkaAjtxfab26ActivityNdkcua0Binding.inflate(inflater).tvTextXdaala,
            ComyylmyxbzkacomYylmYxbzkaAjtxfab26ActivitySmexgc2Binding.inflate(inflater).tvTextFpalua,
            ComyylmyxbzkacomYylmYxbzkaBrgpth7ActivityCkgvjc2Binding.inflate(inflater).tvTextIxlfaq,
            ComyylmyxbzkacomYylmYxbzkaBrgpth7ActivityNpaefa0Binding.inflate(inflater).tvTextXxemzc,
            ComyylmyxbzkacomYylmYxbzkaBrgpth7ActivityWxzaib1Binding.inflate(inflater).tvTextXzdsel,
            ComyylmyxbzkacomYylmYxbzkaCdedpj9ActivityKqwbya0Binding.inflate(inflater).tvTextTlkdyy,
        )
        val ids = listOf(
            R.id.tv_text_jzbaie, R.id.tv_text_xcmsaw, R.id.tv_text_hrctqc, R.id.tv_text_atpdml, R.id.tv_text_xdaala,
            R.id.tv_text_fpalua, R.id.tv_text_ixlfaq, R.id.tv_text_xxemzc, R.id.tv_text_xzdsel, R.id.tv_text_tlkdyy,
        )
        // Each binding's text field must be the view with the matching id, in the same order as
        // the list above.
        assertEquals(ids, texts.map { it.id })
        // Here rootView is View.getRootView(). The layouts were inflated without a parent, so each
        // text's topmost ancestor is its binding's root, which must be a LinearLayout.
        texts.forEach { assertEquals(android.widget.LinearLayout::class.java, it.rootView.javaClass) }
    }
}
