// Stand-in for GSYVideoPlayer's player view (the library isn't served): hands playback to Android's VideoView.
package com.shuyu.gsyvideoplayer.video

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.VideoView
import java.io.File

open class StandardGSYVideoPlayer(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val videoView = VideoView(context).also { addView(it, LayoutParams(-1, -1)) }
    var url: String? = null
        private set
    private var looping = false

    /** Remembers [url]; playback starts with [startPlayLogic]. */
    fun setUpLazy(url: String, cacheWithPlay: Boolean, cachePath: File?, mapHeadData: Map<String, String>?, title: String): Boolean {
        // Ignores cacheWithPlay, cachePath, mapHeadData and title, which GSYVideoPlayer applies to
        // caching, request headers and its title.
        this.url = url
        return true
    }

    fun setLooping(looping: Boolean) {
        this.looping = looping
    }

    fun startPlayLogic() {
        videoView.setOnPreparedListener { it.isLooping = looping }
        videoView.setVideoURI(Uri.parse(url))
        videoView.start()
    }

    fun onVideoPause() = videoView.pause()

    fun onVideoResume() = videoView.start()

    fun release() = videoView.stopPlayback()
}
