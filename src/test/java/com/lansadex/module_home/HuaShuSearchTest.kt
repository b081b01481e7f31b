/*
 * Robolectric tests that drive the home screen's search box, the search screen and the category
 * tags through their views, then check what the next screen shows. Each test gets its own
 * MainActivity from `home` and reads the HomeFragment binding through the `homeBinding` getter.
 * `openSearch` types a key, presses search and stores the SearchActivity it opens in `search`.
 * `searchFor`, `results` and `history` all read that field, so a test must call `openSearch`
 * before using any of them. Expected texts come from the ModuleConstants lists or from literal
 * strings the screens are expected to show.
 */
package com.lansadex.module_home

import android.widget.TextView
import com.lansadex.baseproject.MainActivity
import com.lansadex.idleUntil
import com.lansadex.items
import com.lansadex.module_home.databinding.FragmentHomeBinding
import com.lansadex.module_home.databinding.ItemHuashuBinding
import com.lansadex.module_home.ui.huashu.HuaShuActivity
import com.lansadex.module_home.ui.main.HomeFragment
import com.lansadex.module_home.ui.search.SearchActivity
import com.lansadex.next
import com.lansadex.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import android.view.View

@RunWith(RobolectricTestRunner::class)
class HuaShuSearchTest {
    /**
     * JUnit 4 makes a new instance of the test class for each test method, so every test starts
     * from a freshly set-up MainActivity.
     */
    private val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * `single()` throws unless the fragment manager holds exactly one fragment, so this getter
     * relies on HomeFragment being the only one.
     */
    private val homeBinding: FragmentHomeBinding get() = (home.supportFragmentManager.fragments.single() as HomeFragment).binding
    private lateinit var search: SearchActivity


    /**
     * Each call replaces `search`, so after a second call the helpers read the newer
     * SearchActivity, as the blank-key half of the second test does.
     */
    private fun openSearch(key: String): SearchActivity {
        homeBinding.searchLayout.inputEdit.setText(key)
        homeBinding.searchLayout.search.performClick()
        return next(home, SearchActivity::class.java).also { search = it; idleUntil { true } }
    }

    private fun searchFor(text: String) {
        search.binding.searchLayout.inputEdit.setText(text)
        search.binding.searchLayout.search.performClick()
        idleUntil { true }
    }

    /**
     * Result rows hold pairs, and only each pair's first element is kept, which the tests compare
     * with titles.
     */
    private val results get() = search.binding.resultLayout.rv.items<Pair<String, String>>().map { it.first }
    private val history get() = search.binding.searchHistoryLayout.rv.items<String>()

    @Test
    fun eachCategoryTagOpensItsOwnContent() {
        // Category c taps its tag at c + 1: category 0 taps index 1 and category 3 taps index 4,
        // so each titles and contents list needs at least c + 2 entries.
        val titles = listOf(ModuleConstants.titles1, ModuleConstants.titles2, ModuleConstants.titles3, ModuleConstants.titles4)
        val contents = listOf(ModuleConstants.content1, ModuleConstants.content2, ModuleConstants.content3, ModuleConstants.content4)
        titles.indices.forEach { c ->
            val i = c + 1
            // Row c of the home list is bound as an ItemHuashuBinding, whose own inner list holds
            // that category's tags.
            ItemHuashuBinding.bind(homeBinding.rv.row(c)).rv.row(i).performClick()
            val huashu = next(home, HuaShuActivity::class.java)
            assertEquals(titles[c][i], huashu.binding.tvTitle.text.toString())
            assertEquals(contents[c][i], huashu.binding.tvContent.text.toString())
        }
    }

    @Test
    fun homeSearchPassesTheKeyAndBlankOpensWithout() {
        openSearch("tips")
        assertEquals("tips", search.binding.searchLayout.inputEdit.text.toString())
        // "tips" matches both "约会Tips" and "表白TIPS", so the match is expected to ignore case.
        assertEquals(listOf("约会Tips", "表白TIPS"), results)
        assertEquals(View.VISIBLE, search.binding.resultLayout.root.visibility)
        // A blank key such as "   " is expected to open search with no "key" extra, the results
        // hidden and the hot list showing titles1.
        openSearch("   ")
        assertNull(search.intent.getStringExtra("key"))
        assertEquals(View.GONE, search.binding.resultLayout.root.visibility)
        assertEquals(ModuleConstants.titles1, search.binding.hotLayout.rv.items<String>())
    }

    @Test
    fun resultsAlternateAndOpenTheirContentBlankInputOnlyToasts() {
        openSearch("TIPS")
        val rows = (0..1).map { search.binding.resultLayout.rv.row(it) }
        // Row 0 is expected to be selected and row 1 not, as the alternating pattern in the test
        // name requires.
        assertTrue(rows[0].isSelected)
        assertFalse(rows[1].isSelected)
        rows[1].performClick()
        val huashu = next(search, HuaShuActivity::class.java)
        assertEquals("表白TIPS", huashu.binding.tvTitle.text.toString())
        // The row sits at position 1 but opens content3[2], so content is expected to follow the
        // title's own entry and not its result position.
        assertEquals(ModuleConstants.content3[2], huashu.binding.tvContent.text.toString())
        searchFor(" ")
        assertEquals("请输入文字后继续", ShadowToast.getTextOfLatestToast())
        // The blank search is expected to add nothing, and the history keeps "TIPS" with the
        // casing it was typed in.
        assertEquals(listOf("TIPS"), history)
    }

    @Test
    fun historyKeepsNewestLastMovesRepeatsAndClearLasts() {
        openSearch("开场")
        searchFor("表白")
        assertEquals(listOf("开场", "表白"), history)
        searchFor("开场")
        // Searching "开场" again moves it to the end of the list instead of adding a second copy.
        assertEquals(listOf("表白", "开场"), history)
        searchFor("")
        search.binding.searchHistoryLayout.rv.row(0).performClick()
        idleUntil { true }
        assertEquals("表白", search.binding.searchLayout.inputEdit.text.toString())
        assertEquals(listOf("含蓄表白", "直接表白", "表白TIPS", "深夜表白", "节日表白"), results)
        // Tapping "表白" at index 0 reruns its search and moves it last, turning ["表白", "开场"] into
        // ["开场", "表白"].
        assertEquals(listOf("开场", "表白"), history)
        search.binding.searchHistoryLayout.clear.performClick()
        // After clearing, the list's only row is expected to be the TextView that shows the empty
        // message.
        assertEquals("暂无搜索记录", (search.binding.searchHistoryLayout.rv.row(0) as TextView).text)
        // The state that the screen shows again on any new collection (a rotation) is empty too.
        assertEquals(emptyList<String>(), search.model.state.value.historyData)
        // Reopening search from home still shows an empty history, so clearing must reach storage
        // that outlives this SearchActivity.
        openSearch("")
        assertEquals(emptyList<String>(), history)
    }

    @Test
    fun hotTagOpensContentAndJoinsHistory() {
        openSearch("")
        // Hot tag 3 is expected to open titles1[3] with content1[3] and to add that title to the
        // history.
        search.binding.hotLayout.rv.row(3).performClick()
        idleUntil { true }
        val huashu = next(search, HuaShuActivity::class.java)
        assertEquals(ModuleConstants.titles1[3], huashu.binding.tvTitle.text.toString())
        assertEquals(ModuleConstants.content1[3], huashu.binding.tvContent.text.toString())
        assertEquals(listOf(ModuleConstants.titles1[3]), history)
    }

    @Test
    fun noMatchShowsEmptyLayoutBackClearsThenCloses() {
        openSearch("没有这个词")
        // With no match, row 0 is a TextView carrying the empty message and not a result row.
        assertEquals("没有找到相关内容", (search.binding.resultLayout.rv.row(0) as TextView).text)
        // The first back press is expected only to clear the input and return to the hot view,
        // with the activity kept open. The second press then finishes it.
        search.onBackPressedDispatcher.onBackPressed()
        idleUntil { true }
        assertEquals("", search.binding.searchLayout.inputEdit.text.toString())
        assertEquals(View.VISIBLE, search.binding.hotLayout.root.visibility)
        assertEquals(View.GONE, search.binding.resultLayout.root.visibility)
        assertFalse(search.isFinishing)
        search.onBackPressedDispatcher.onBackPressed()
        assertTrue(search.isFinishing)
    }
}
