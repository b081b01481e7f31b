/*
 * Application subclass that publishes itself in a static field for code that has no Context, and
 * routes Glide's URL loads through the shared OkHttp client.
 */
package com.lansadex.lib_base.app

import android.app.Application
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.lansadex.lib_net.client.RetrofitClient
import java.io.InputStream

open class BaseApplication : Application() {
    companion object {
        var application: Application? = null
    }

    override fun onCreate() {
        super.onCreate()
        // Must be set first, because MMKVUtils and other callers dereference it with !! and throw
        // before this runs.
        application = this
        // Glide's URL loads share lib_net's client, so that its cdn.url setting reaches them.
        Glide.get(this).registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(RetrofitClient.client))
    }
}
