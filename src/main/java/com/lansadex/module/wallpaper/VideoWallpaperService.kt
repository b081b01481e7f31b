/*
 * Each engine owns one MediaPlayer, which is created when its surface appears, paused while hidden
 * and released along with the surface.
 */
package com.lansadex.module.wallpaper

import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder

/** Loops the downloaded live-wallpaper video on the wallpaper surface. */
class VideoWallpaperService : WallpaperService() {
    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {
        private var player: MediaPlayer? = null

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            player = MediaPlayer().apply {
                setSurface(holder.surface)
                setDataSource(WallpaperModel.liveWallpaperFile(this@VideoWallpaperService).path)
                isLooping = true
                setVolume(0f, 0f)
                // prepare blocks, and it throws if the video file does not exist; the file is the
                // one downloadLiveWallpaper writes.
                prepare()
                start()
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            if (visible) player?.start() else player?.pause()
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            player?.release()
            // Cleared so that visibility changes after this do nothing until a new surface makes a
            // new player.
            player = null
        }
    }
}
