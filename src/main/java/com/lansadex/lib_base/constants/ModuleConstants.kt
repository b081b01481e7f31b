/*
 * Base URL used for building wallpaper URLs and for lib_net's CDN host check.
 */
package com.lansadex.lib_base.constants

object ModuleConstants {
    const val baseUrl = "https://cdn.example/"
}
