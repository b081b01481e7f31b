package com.lansadex.module.wallpaper.local

/** An image wallpaper; [videoUrl] is its encrypted path. */
data class WallpaperEntity(val id: Int, val videoUrl: String?)
