/*
 * Robolectric tests for the meme and avatar screens opened from the home buttons, using files
 * served by WithCdn's CDN. They check paging by pull-up and that shown download counts are kept
 * between screens. They also check that the info screens show the tapped image with related items
 * and save it to the pictures folder. `served` reads a URL's bytes straight from stubs/cdn/files,
 * so a saved file can be compared byte for byte with what the server sent. The avatar test also
 * checks that saving waits for the permission to be granted.
 */
package com.lansadex.module_home

import com.lansadex.baseproject.MainActivity
import com.lansadex.glideModel
import com.lansadex.answerAsked
import com.lansadex.idleUntil
import com.lansadex.items
import com.lansadex.module_home.databinding.HomeItemMemeBinding
import com.lansadex.module_home.databinding.ItemMemeClassifyBinding
import com.lansadex.module_home.model.entity.AvatarEntity
import com.lansadex.module_home.ui.avatar.AvatarActivity
import com.lansadex.module_home.ui.avatar.AvatarInfoActivity
import com.lansadex.module_home.ui.avatar.AvatarMainActivity
import com.lansadex.module_home.ui.main.HomeFragment
import com.lansadex.module_home.ui.meme.MemeActivity
import com.lansadex.module_home.ui.meme.MemeInfoActivity
import com.lansadex.module_home.ui.meme.MemeMainActivity
import com.lansadex.next
import com.lansadex.noMoreData
import com.lansadex.pictures
import com.lansadex.pullUp
import com.lansadex.row
import com.lansadex.showsLoaded
import com.lansadex.WithCdn
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MemeAvatarTest : WithCdn() {
    private val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val homeBinding get() = (home.supportFragmentManager.fragments.single() as HomeFragment).binding


    private fun served(url: String) = File("stubs/cdn/files", url.removePrefix("https://cdn.example/")).readBytes()

    private fun memeMain(): MemeMainActivity {
        homeBinding.btn1LianAiBiaoQingBao.root.performClick()
        return next(home, MemeMainActivity::class.java).also { m -> idleUntil { m.binding.rv.items<Any>().isNotEmpty() } }
    }

    /**
     * Reads the count label of the first five rows, so the list must already hold at least five.
     */
    private fun counts(m: MemeMainActivity) = (0 until 5).map { HomeItemMemeBinding.bind(m.binding.rv.row(it)).more.leftTextView.text.toString() }

    @Test
    fun memeTitlesShowPreviewsAndKeptCountsFiveAtATime() {
        val main = memeMain()
        val titles = { main.binding.rv.items<Pair<String, List<String>>>().map { it.first } }
        assertEquals(listOf("亲亲", "加油", "吃醋", "委屈", "害羞"), titles())
        val first = main.binding.rv.items<Pair<String, List<String>>>()[0].second
        val row = HomeItemMemeBinding.bind(main.binding.rv.row(0))
        // The three preview images of row 0 are expected to load the first three URLs of that
        // title's list.
        assertEquals(first.take(3), listOf(row.itemImgPre1, row.itemImgPre2, row.itemImgPre3).map { glideModel(it) })
        val shown = counts(main)
        // Each count must lie between 1.0 and 3.0 万: "2.4万人已下载" passes, while "3.5万人已下载" fails.
        shown.forEach { assertTrue(it, Regex("""(1\.\d|2\.\d|3\.0)万人已下载""").matches(it)) }
        // A second MemeMainActivity must show the same counts, so counts are expected to be kept
        // and not redrawn for each screen.
        assertEquals(shown, counts(memeMain()))
        main.binding.refreshLayout.pullUp()
        assertEquals(10, titles().size)
        main.binding.refreshLayout.pullUp()
        // Paging is five titles at a time: 5, then 10, then 12. The last page holds only "晚安" and
        // "生气".
        assertEquals(listOf("晚安", "生气"), titles().drop(10))
        // A short page of two does not end paging. Only the next pull, which adds nothing, sets
        // noMoreData.
        assertFalse(main.binding.refreshLayout.noMoreData)
        main.binding.refreshLayout.pullUp()
        assertTrue(main.binding.refreshLayout.noMoreData)
        assertEquals(12, titles().size)
    }

    @Test
    fun memeImagesThirtyAtATimeThenInfoSavesAndOpensRelated() {
        val main = memeMain()
        // "想你" is not among the first five titles, so one page more must be loaded before its row
        // can be found.
        main.binding.refreshLayout.pullUp()
        main.binding.rv.row(main.binding.rv.items<Pair<String, *>>().indexOfFirst { it.first == "想你" }).performClick()
        val memes = next(main, MemeActivity::class.java)
        idleUntil { memes.binding.rv.items<String>().isNotEmpty() }
        assertEquals(30, memes.binding.rv.items<String>().size)
        memes.binding.refreshLayout.pullUp()
        val all = memes.binding.rv.items<String>()
        assertEquals(36, all.size)
        // Comparing with the set size shows that the 36 images, 30 from the first page and 6 more,
        // contain no duplicates.
        assertEquals(36, all.toSet().size)

        memes.binding.rv.row(2).performClick()
        val info = next(memes, MemeInfoActivity::class.java)
        idleUntil { info.binding.rv.items<String>().isNotEmpty() }
        assertEquals(all[2], glideModel(info.binding.img))
        showsLoaded(info.binding.img)
        // The related list is expected to be the first n images of the same list, where n is
        // however many it shows.
        assertEquals(all.take(info.binding.rv.items<String>().size), info.binding.rv.items<String>())
        // Granting the permission first lets the save run without a prompt.
        shadowGrant(info)
        info.binding.save.performClick()
        // The saved file is named after the URL's last path segment.
        val saved = File(pictures, all[2].substringAfterLast('/'))
        idleUntil { saved.length() > 0 }
        assertArrayEquals(served(all[2]), saved.readBytes())
        info.binding.rv.row(4).performClick()
        assertEquals(all[4], next(info, MemeInfoActivity::class.java).intent.getStringExtra("url"))
    }

    private fun shadowGrant(activity: android.app.Activity) =
        org.robolectric.Shadows.shadowOf(activity.application).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)

    @Test
    fun avatarCategoriesTheirTenthPagedAndInfoSavesOnlyAfterGrant() {
        homeBinding.btn2QingLvTouXiang.root.performClick()
        val main = next(home, AvatarMainActivity::class.java)
        assertEquals(ModuleConstants.avatarClassify, main.binding.rv.items<String>())
        (0 until 10).forEach {
            // Row `it` is expected to show mipmap aa_pic_touxiangfenlei_ plus the 1-based index
            // padded to three digits: it = 0 gives "_001" and it = 9 gives "_010".
            val id = main.resources.getIdentifier("aa_pic_touxiangfenlei_%03d".format(it + 1), "mipmap", main.packageName)
            assertEquals(id, glideModel(ItemMemeClassifyBinding.bind(main.binding.rv.row(it)).itemImg))
        }
        main.binding.rv.row(2).performClick()
        val avatars = next(main, AvatarActivity::class.java)
        val ids = { avatars.binding.rv.items<AvatarEntity>().map { it.id } }
        idleUntil { ids().isNotEmpty() }
        assertEquals(ModuleConstants.avatarClassify[2], avatars.binding.title.text.toString())
        // Category 2 is expected to start at id 47 with 20 avatars, ids 47 to 66. The next page
        // adds the 3 remaining, up to 69, and a further pull ends paging.
        assertEquals((47L..66L).toList(), ids())
        avatars.binding.refreshLayout.pullUp()
        assertEquals((47L..69L).toList(), ids())
        avatars.binding.refreshLayout.pullUp()
        assertTrue(avatars.binding.refreshLayout.noMoreData)

        avatars.binding.rv.row(0).performClick()
        val info = next(avatars, AvatarInfoActivity::class.java)
        val url = "https://cdn.example/avatar/full/47.png"
        assertEquals(url, glideModel(info.binding.img))
        idleUntil { info.binding.rv.items<AvatarEntity>().size == 20 }
        val saved = File(pictures, "47.png")
        info.binding.save.performClick()
        // A denied request must not save anything.
        answerAsked(info, grant = false)
        idleUntil { true }
        assertFalse(saved.exists())
        // Pressing save again while the request is still unanswered must not save anything either.
        // The file appears only once the grant arrives.
        info.binding.save.performClick()
        idleUntil { true }
        assertFalse(saved.exists())
        answerAsked(info, grant = true)
        idleUntil { saved.length() > 0 }
        assertArrayEquals(served(url), saved.readBytes())
    }
}
