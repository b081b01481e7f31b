/*
 * Robolectric tests for the love-words screen, opened from the third home button, that load data
 * from the served CDN which WithCdn provides as `cdn`. They check the category list and its
 * initial selection, and the chat list before and after a category is switched. They also check
 * that a failed load is logged under tag "lansadex" while the screen stays open. Because `open`
 * builds its own MainActivity, stopping `cdn` before calling it makes the very first load fail.
 */
package com.lansadex.module_home

import android.util.Log
import com.lansadex.baseproject.MainActivity
import com.lansadex.idleUntil
import com.lansadex.items
import com.lansadex.lib_net.client.RetrofitClient
import com.lansadex.module_home.model.data.ClassifyData
import com.lansadex.module_home.ui.chat.LoveWordsActivity
import com.lansadex.module_home.ui.main.HomeFragment
import com.lansadex.next
import com.lansadex.row
import com.lansadex.WithCdn
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LoveWordsTest : WithCdn() {

    private fun open(): LoveWordsActivity {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (home.supportFragmentManager.fragments.single() as HomeFragment).binding.btn3TuWeiQingHua.root.performClick()
        return next(home, LoveWordsActivity::class.java)
    }


    @Test
    fun showsCategoriesFirstSelectedWithItsChatsAndSwitches() {
        val activity = open()
        val chats = { activity.binding.rvChat.items<String>() }
        idleUntil { chats().isNotEmpty() }
        assertEquals(listOf("甜蜜情话", "土味情话", "撩人情话"), activity.binding.rvClassify.items<ClassifyData>().map { it.name })
        // Level NONE means the HTTP client logs no requests or bodies while these tests run.
        assertEquals(HttpLoggingInterceptor.Level.NONE, RetrofitClient.logger.level)
        assertTrue(activity.binding.rvClassify.row(0).isSelected)
        // The first category is expected to be selected with its six chat lines shown.
        assertEquals(listOf("你是我今天最想见的人。", "遇见你之后", "你猜我喜欢什么", "我喜欢你呀。", "今天的风有点甜", "因为风里有你。"), chats())
        activity.binding.rvClassify.row(2).performClick()
        // The test waits until the first line changes to the third category's content, because the
        // switch loads asynchronously.
        idleUntil { chats().first() == "不想当朋友了" }
        assertEquals(8, chats().size)
        assertTrue(activity.binding.rvClassify.row(2).isSelected)
        assertFalse(activity.binding.rvClassify.row(0).isSelected)
        // After the switch, the chat list is expected to be scrolled back to its top and loading
        // to have ended.
        assertEquals(0, (activity.binding.rvChat.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstVisibleItemPosition())
        assertFalse(activity.model.loading.value)
    }

    @Test
    fun aCategoryThatFailsToLoadIsLoggedAndTheShownChatsStay() {
        val activity = open()
        val chats = { activity.binding.rvChat.items<String>() }
        idleUntil { chats().isNotEmpty() }
        val shown = chats()
        // With the server stopped, the switch to category 1 (土味情话) must fail. The chats that were
        // already shown are then expected to stay unchanged.
        cdn.stop(0)
        activity.binding.rvClassify.row(1).performClick()
        idleUntil { ShadowLog.getLogsForTag("lansadex").any { it.type == Log.ERROR && it.msg == "获取土味情话数据失败" } }
        assertEquals(shown, chats())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun unreachableCdnIsLoggedAndLoadingStops() {
        cdn.stop(0)
        val activity = open()
        // The same message is expected when the very first load fails as when a later category
        // switch fails.
        idleUntil { ShadowLog.getLogsForTag("lansadex").any { it.type == Log.ERROR && it.msg == "获取土味情话数据失败" } }
        idleUntil { !activity.model.loading.value }
        // With nothing loaded, the category list stays empty and the activity is not finished.
        assertEquals(0, activity.binding.rvClassify.items<ClassifyData>().size)
        assertFalse(activity.isFinishing)
    }
}
