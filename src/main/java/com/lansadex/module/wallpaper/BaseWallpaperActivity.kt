/*
 * Base for wallpaper screens that ties WallpaperModel to collect toggles and opens the
 * live-wallpaper chooser for VideoWallpaperService.
 */
package com.lansadex.module.wallpaper

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.app.BaseActivity

abstract class BaseWallpaperActivity<VM : WallpaperModel, VB : ViewBinding>(
    inflate: (LayoutInflater) -> VB,
    vmClass: Class<VM>
) : BaseActivity<VM, VB>(inflate, vmClass) {

    /** Toggles the shown wallpaper's collected state, kept across restarts, and the control's selected state. */
    fun collectClickListener(isVideo: Boolean, activity: BaseActivity<*, *>) = View.OnClickListener { view ->
        val id = if (isVideo) WallpaperInfoActivity.liveEntity.id else WallpaperInfoActivity.entity.id
        // isCollect calls back at once, so the stored flag, the selected state and the toast all
        // follow the old value: a collected wallpaper becomes uncollected, and the reverse.
        model.isCollect(isVideo, id) { collected ->
            model.setCollect(isVideo, id, !collected)
            view.isSelected = !collected
            activity.showToast(if (collected) "已取消收藏" else "已收藏")
        }
    }

    /** Opens the system's live-wallpaper chooser for the app's own wallpaper service. */
    fun setupLiveWallpaper() {
        // The component extra preselects this app's service in the system preview.
        startActivity(Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(
            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(this, VideoWallpaperService::class.java)
        ))
    }
}
