/*
 * ViewModel behind the wallpaper screens. It keeps collect flags in MMKVUtils and downloads files
 * through MediaUtils on the IO dispatcher while the loading flag is up. It then saves, shares or
 * installs the results. The live-wallpaper video always lands at liveWallpaperFile, where
 * VideoWallpaperService reads it.
 */
package com.lansadex.module.wallpaper

import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.lib_base.utils.MediaUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class WallpaperModel : BaseViewModel() {
    companion object {
        /** The video that the live wallpaper service loops. */
        fun liveWallpaperFile(context: Context) = File(context.filesDir, "live_wallpaper.mp4")
    }

    /**
     * Example: isVideo true and id 42 give collect_video_42, so an image and a video with the same
     * id keep separate flags.
     */
    private fun collectKey(isVideo: Boolean, id: Int) = "collect_${if (isVideo) "video" else "image"}_$id"

    /**
     * A missing key reads as 0, which means not collected; the callback runs at once on the
     * calling thread.
     */
    fun isCollect(isVideo: Boolean, id: Int, callback: (Boolean) -> Unit) =
        callback(MMKVUtils.get(collectKey(isVideo, id), 0) == 1)

    /**
     * Uncollecting removes the key rather than storing 0.
     */
    fun setCollect(isVideo: Boolean, id: Int, collect: Boolean) =
        if (collect) MMKVUtils.save(collectKey(isVideo, id), 1) else MMKVUtils.remove(collectKey(isVideo, id))

    /** Downloads [url] into [dir] as [name] off the main thread, then hands the file to [done] on the main thread. */
    private fun download(
        ctx: Context, url: String, dir: File, scan: Boolean,
        name: String = url.substringAfterLast('/'), done: (File) -> Unit
    ) {
        // Runs on the main dispatcher, so done and the toasts run there and only
        // MediaUtils.download moves to IO.
        viewModelScope.launch {
            showLoading()
            // Any failure, such as a bad status code or a write error, is logged and shown as a
            // toast rather than thrown.
            runCatching { withContext(Dispatchers.IO) { MediaUtils.download(url, dir, name, scan) } }
                .onSuccess(done)
                .onFailure {
                    LoggerUtils.e(it, "下载失败")
                    Toast.makeText(ctx, "下载失败", Toast.LENGTH_SHORT).show()
                }
            // Reached after success and after failure alike, so the progress bar always hides.
            stopLoading()
        }
    }

    private fun publicDir(type: String) = Environment.getExternalStoragePublicDirectory(type)

    fun saveBitmap(ctx: Context, url: String) = download(ctx, url, publicDir(Environment.DIRECTORY_PICTURES), true) {
        Toast.makeText(ctx, "已保存到相册", Toast.LENGTH_SHORT).show()
    }

    fun saveVideo(ctx: Context, url: String) = download(ctx, url, publicDir(Environment.DIRECTORY_MOVIES), true) {
        Toast.makeText(ctx, "已保存到相册", Toast.LENGTH_SHORT).show()
    }

    private fun share(ctx: Context, uri: Uri, type: String) {
        val send = Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        ctx.startActivity(Intent.createChooser(send, "分享"))
    }

    /**
     * Files go to an unscanned cache subfolder, so shared copies stay out of the gallery.
     */
    private fun shareFile(ctx: Context, url: String, type: String) =
        download(ctx, url, File(ctx.cacheDir, "share"), false) {
            // The authority must match a FileProvider declared for the package, and the cache path
            // must be in its paths, or getUriForFile throws.
            share(ctx, FileProvider.getUriForFile(ctx, "${ctx.packageName}.fileprovider", it), type)
        }

    fun shareImage(ctx: Context, url: String) = shareFile(ctx, url, "image/*")

    fun shareImage(ctx: Context, uri: Uri) = share(ctx, uri, "image/*")

    fun shareVideo(ctx: Context, url: String) = shareFile(ctx, url, "video/*")

    fun setupWallpaper(ctx: Context, bitmap: Bitmap) {
        // Runs on the calling thread; an IOException from setBitmap propagates and skips the
        // toast.
        WallpaperManager.getInstance(ctx).setBitmap(bitmap)
        Toast.makeText(ctx, "壁纸设置成功", Toast.LENGTH_SHORT).show()
    }

    /** Downloads [url] as the live wallpaper's video, then runs [done]. */
    fun downloadLiveWallpaper(url: String, done: () -> Unit) {
        // Uses the application context, since the download can outlive the screen that asked for
        // it.
        val app = BaseApplication.application!!
        // Saved in the private files dir without a scan; the fixed name overwrites the previous
        // live video.
        download(app, url, app.filesDir, false, liveWallpaperFile(app).name) { done() }
    }
}
