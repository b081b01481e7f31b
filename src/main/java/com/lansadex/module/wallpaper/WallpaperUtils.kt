/*
 * Joins a path onto the fixed base URL and passes the result straight to a callback on the calling
 * thread.
 */
package com.lansadex.module.wallpaper

import com.lansadex.lib_base.constants.ModuleConstants

object WallpaperUtils {
    /** Hands the full URL of a decrypted [path] to [callback]. */
    fun getImageUrl(path: String, callback: (String) -> Unit) = callback(ModuleConstants.baseUrl + path)
}
