/*
 * Names three wallpaper kinds: image, video and local.
 */
package com.lansadex.module.wallpaper

enum class WallpaperMode { IMAGE, VIDEO, LOCAL }
