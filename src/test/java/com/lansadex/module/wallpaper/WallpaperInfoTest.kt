/*
 * Tests the wallpaper detail screen for three inputs: an image entity, a live video entity and a
 * local content Uri. Each test starts the screen from a MainActivity host, then clicks collect,
 * save, share and set. It waits on background work with idleUntil and compares saved files byte
 * for byte with what the local server serves.
 */
package com.lansadex.module.wallpaper

import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Environment
import android.view.View
import cdn.CdnServer
import com.lansadex.baseproject.MainActivity
import com.lansadex.glideModel
import com.lansadex.idleUntil
import com.lansadex.lib_net.client.RetrofitClient
import com.lansadex.module.wallpaper.local.WallpaperEntity
import com.lansadex.module.wallpaper.local.WallpaperLiveEntity
import com.lansadex.pictures
import com.lansadex.WithCdn
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowVideoView
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WallpaperInfoTest : WithCdn() {
    /**
     * This is built after WithCdn has started the server and set the property, since superclass
     * initialisation runs first. A fresh host exists for each test.
     */
    private val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    init {
        shadowOf(host.application).grantPermissions(READ_MEDIA_IMAGES, READ_MEDIA_VIDEO)
    }

    @After
    fun stop() {
        cdn.stop(0)
        System.clearProperty(RetrofitClient.CDN_PROPERTY)
    }

    /**
     * start must make host start an activity. Its intent is taken off host's queue, and the screen
     * is built and brought to resumed with it.
     */
    private fun open(start: () -> Unit): ActivityController<WallpaperInfoActivity> {
        start()
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(WallpaperInfoActivity::class.java, intent).setup()
    }

    private fun served(path: String) = File("stubs/cdn/files", path).readBytes()

    /** The item that the share chooser started by [activity] carries. */
    private fun shared(activity: Activity): Uri {
        // Sharing completes off the main thread, so this waits for the chooser. The Uri is the
        // stream extra of the intent wrapped inside it.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        return (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!).getParcelableExtra(Intent.EXTRA_STREAM)!!
    }

    private fun wallpaperSet(activity: Activity) =
        shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM)

    @Test
    fun imageShowsCollectsSavesSharesAndSets() {
        // The entity gets the backslash path through CdnServer.encrypt, yet the screen hands Glide
        // an https URL with forward slashes.
        val entity = WallpaperEntity(7, CdnServer.encrypt("wallpaper\\img\\1.jpg"))
        val a = open { WallpaperInfoActivity.start(host, entity) }.get()
        assertEquals("https://cdn.example/wallpaper/img/1.jpg", glideModel(a.binding.img))
        assertEquals(View.GONE, a.binding.video.visibility)
        a.binding.collect.performClick()
        assertTrue(a.binding.collect.isSelected)
        // Collecting persists: a new screen for the same image shows collect selected. A live
        // entity with the same id 7 and videoUrl does not, so the image and live kinds are kept
        // apart.
        assertTrue(open { WallpaperInfoActivity.start(host, entity) }.get().binding.collect.isSelected)
        assertFalse(open { WallpaperInfoActivity.start(host, WallpaperLiveEntity(7, entity.videoUrl, null)) }.get().binding.collect.isSelected)
        // Clicking again on the first screen removes the item, which a fresh screen then shows.
        a.binding.collect.performClick()
        assertFalse(open { WallpaperInfoActivity.start(host, entity) }.get().binding.collect.isSelected)

        a.binding.save.performClick()
        val saved = File(pictures, "1.jpg")
        // Saving runs in the background and names the file after the path's last segment, 1.jpg,
        // in the public pictures folder.
        idleUntil { saved.length() > 0 }
        assertArrayEquals(served("wallpaper/img/1.jpg"), saved.readBytes())
        a.binding.share.performClick()
        // Share copies the file into cacheDir/share and offers it through a content Uri whose
        // authority is the package name plus .fileprovider.
        assertEquals(Uri.parse("content://${a.packageName}.fileprovider/share/1.jpg"), shared(a))
        assertArrayEquals(served("wallpaper/img/1.jpg"), File(a.cacheDir, "share/1.jpg").readBytes())
        idleUntil { a.binding.img.width > 0 }
        a.binding.setup.performClick()
        assertNotNull(wallpaperSet(a))
    }

    @Test
    fun videoPlaysLoopingFollowsLifecycleSavesAndSetsLive() {
        val controller = open { WallpaperInfoActivity.start(host, WallpaperLiveEntity(3, CdnServer.encrypt("wallpaper\\video\\1.mp4"), null)) }
        val a = controller.get()
        val player = shadowOf(a.binding.video.videoView)
        assertEquals("https://cdn.example/wallpaper/video/1.mp4", player.videoURIString)
        assertEquals(View.VISIBLE, a.binding.video.visibility)
        val mp = MediaPlayer()
        // The test plays the framework's part by calling the prepared listener with a new
        // MediaPlayer. The screen must then set looping and start playback.
        player.onPreparedListener.onPrepared(mp)
        assertTrue(mp.isLooping)
        assertEquals(ShadowVideoView.START, player.currentVideoState)
        controller.pause()
        assertEquals(ShadowVideoView.PAUSE, player.currentVideoState)
        controller.resume()
        assertEquals(ShadowVideoView.START, player.currentVideoState)

        a.binding.save.performClick()
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "1.mp4")
        idleUntil { saved.length() > 0 }
        assertArrayEquals(served("wallpaper/video/1.mp4"), saved.readBytes())
        // Setting a video goes through the live wallpaper picker for the app's
        // VideoWallpaperService. The file at liveWallpaperFile must already hold the served video
        // when the picker starts.
        a.binding.setup.performClick()
        idleUntil { shadowOf(a).peekNextStartedActivity() != null }
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.action)
        @Suppress("DEPRECATION")
        assertEquals(ComponentName(a, VideoWallpaperService::class.java), chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        assertArrayEquals(served("wallpaper/video/1.mp4"), WallpaperModel.liveWallpaperFile(a).readBytes())
        controller.pause().stop().destroy()
        assertEquals(ShadowVideoView.STOP, player.currentVideoState)
    }

    @Test
    fun localUriHidesCollectAndSaveSharesItAndSets() {
        val uri = Uri.parse("content://media/external/images/media/5")
        val a = open { WallpaperInfoActivity.start(host, uri) }.get()
        // A content Uri is given to Glide as it is, and collect and save are hidden for it.
        assertEquals(uri, glideModel(a.binding.img))
        assertEquals(View.GONE, a.binding.collect.visibility)
        assertEquals(View.GONE, a.binding.save.visibility)
        a.binding.share.performClick()
        // Sharing a local Uri passes that same Uri on rather than a copy.
        assertEquals(uri, shared(a))
        idleUntil { a.binding.img.width > 0 }
        a.binding.setup.performClick()
        assertNotNull(wallpaperSet(a))
    }
}
