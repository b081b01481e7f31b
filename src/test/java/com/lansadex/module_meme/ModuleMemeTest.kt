/*
 * Robolectric tests for the meme module's lover screens and its live-wallpaper list adapter, using
 * WithCdn's server. The first test opens AvatarMoreActivity directly, taps an avatar and checks
 * that the info screen loads its video_url. It then downloads that file and expects the success
 * toast, and expects the failure toast for a URL the server does not serve. The second test binds
 * LiveWallpaperAdapter rows in a bare RecyclerView. It checks that a thumb path encrypted with
 * CdnServer.encrypt is shown as a CDN URL with forward slashes, next to a download count in a
 * fixed range.
 */
package com.lansadex.module_meme

import android.content.Intent
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cdn.CdnServer
import com.lansadex.glideModel
import com.lansadex.idleUntil
import com.lansadex.items
import com.lansadex.module.wallpaper.local.WallpaperLiveEntity
import com.lansadex.module_home.model.entity.AvatarEntity
import com.lansadex.module_meme.databinding.ItemLoverWallpaperBinding
import com.lansadex.module_meme.ui.lover.AvatarInfoActivity
import com.lansadex.module_meme.ui.lover.AvatarMoreActivity
import com.lansadex.module_meme.ui.lover.LiveWallpaperAdapter
import com.lansadex.next
import com.lansadex.pictures
import com.lansadex.row
import com.lansadex.showsLoaded
import com.lansadex.WithCdn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ModuleMemeTest : WithCdn() {


    @Test
    fun moreAvatarsOpenInfoThatDownloadsAndTellsHowItWent() {
        val app = RuntimeEnvironment.getApplication()
        // The activity is launched with a plain intent that carries no extras.
        val more = Robolectric.buildActivity(AvatarMoreActivity::class.java, Intent(app, AvatarMoreActivity::class.java)).setup().get()
        idleUntil { more.binding.rv.items<AvatarEntity>().isNotEmpty() }
        val avatar = more.binding.rv.items<AvatarEntity>()[1]
        // Each row's tag is expected to hold its ItemMemeBinding, which is how the image view is
        // reached here.
        val cell = (more.binding.rv.row(1).tag as com.lansadex.module_meme.databinding.ItemMemeBinding).itemImg
        assertEquals(avatar.img_url, glideModel(cell))
        showsLoaded(cell)
        more.binding.rv.row(1).performClick()
        val info = next(more, AvatarInfoActivity::class.java)
        // The info screen receives the avatar's video_url, not its img_url, as the "url" extra,
        // and shows that URL in ivImg.
        assertEquals(avatar.video_url, info.intent.getStringExtra("url"))
        assertEquals("头像", info.binding.titleBar.title)
        assertEquals(avatar.video_url, glideModel(info.binding.ivImg))
        idleUntil { info.binding.rv.items<AvatarEntity>().isNotEmpty() }
        assertTrue(info.binding.rv.layoutManager is androidx.recyclerview.widget.GridLayoutManager)

        // The permission is granted before the tap, so the download runs without a prompt.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        info.binding.tvDownload.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast())
        assertTrue(File(pictures, avatar.video_url.substringAfterLast('/')).length() > 0)

        AvatarInfoActivity.start(info, "https://cdn.example/avatar/full/none.png")
        val missing = next(info, AvatarInfoActivity::class.java)
        // The reset matters because the earlier "已保存到相册" toast would otherwise satisfy the wait
        // below at once.
        ShadowToast.reset()
        missing.binding.tvDownload.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun liveWallpaperRowsLoadTheDecryptedThumbAndACount() {
        // The RecyclerView needs a layout manager to create and bind rows outside an activity.
        val rv = RecyclerView(RuntimeEnvironment.getApplication()).apply { layoutManager = LinearLayoutManager(context) }
        val adapter = LiveWallpaperAdapter()
        rv.adapter = adapter
        adapter.setNewData(listOf(
            WallpaperLiveEntity(1, null, CdnServer.encrypt("wallpaper\\thumb\\1.jpg")),
            WallpaperLiveEntity(2, null, CdnServer.encrypt("wallpaper\\thumb\\2.jpg")),
        ))
        (0..1).forEach {
            val row = ItemLoverWallpaperBinding.bind(rv.row(it) as LinearLayout)
            assertEquals("https://cdn.example/wallpaper/thumb/${it + 1}.jpg", glideModel(row.itemImg))
            val count = row.itemTimes.text.toString()
            // A label such as "3456人下载" passes, because 3456 lies within 2000..6000.
            assertTrue(count, count.endsWith("人下载") && count.removeSuffix("人下载").toInt() in 2000..6000)
        }
    }
}
