// Stand-in for GSYVideoPlayer's GSYVideoType (the library isn't served): keeps the display type.
package com.shuyu.gsyvideoplayer.utils

object GSYVideoType {
    var showType = 0
        private set

    @JvmStatic
    fun setShowType(type: Int) {
        showType = type
    }
}
