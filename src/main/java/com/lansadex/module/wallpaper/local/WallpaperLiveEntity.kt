package com.lansadex.module.wallpaper.local

/** A video wallpaper; both URLs are encrypted paths. */
data class WallpaperLiveEntity(val id: Int, val videoUrl: String?, val thumbUrl: String?)
