/*
 * Extends the library's standard player view. Nothing happens until a lifecycle owner adds it with
 * addObserver, and from then on a destroy event releases the player for good.
 */
package com.lansadex.module.wallpaper

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/** The player pauses, resumes and releases with the lifecycle that it observes. */
class WallpaperVideoPlayer(context: Context, attrs: AttributeSet?) : StandardGSYVideoPlayer(context, attrs),
    DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) = onVideoPause()

    override fun onResume(owner: LifecycleOwner) = onVideoResume()

    override fun onDestroy(owner: LifecycleOwner) = release()
}
