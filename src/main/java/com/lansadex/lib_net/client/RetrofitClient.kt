/*
 * Holds one OkHttp client shared by Retrofit, Glide and the download helpers. An interceptor sends
 * requests for baseUrl's host to the server named by a system property when it is set, and the
 * mutable logging interceptor comes after it, so it logs the rewritten URL.
 */
package com.lansadex.lib_net.client

import com.lansadex.lib_base.constants.ModuleConstants
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    /** Setting: a base URL (e.g. http://127.0.0.1:8080/) that takes requests meant for baseUrl's host. */
    const val CDN_PROPERTY = "cdn.url"

    val logger = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }

    private val cdnHost = ModuleConstants.baseUrl.toHttpUrl().host

    val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request()
                val target = System.getProperty(CDN_PROPERTY)
                // The property is read on every request, so setting or clearing it applies without
                // rebuilding the client.
                if (target == null || request.url.host != cdnHost) {
                    chain.proceed(request)
                } else {
                    val to = target.toHttpUrl()
                    // Only scheme, host and port change while path and query stay; a target
                    // without an explicit port gets its scheme's default.
                    val url = request.url.newBuilder().scheme(to.scheme).host(to.host).port(to.port).build()
                    chain.proceed(request.newBuilder().url(url).build())
                }
            }
            .addInterceptor(logger)
            .build()
    }

    fun build(baseUrl: String): Retrofit.Builder =
        Retrofit.Builder().baseUrl(baseUrl).client(client).addConverterFactory(GsonConverterFactory.create())
}
