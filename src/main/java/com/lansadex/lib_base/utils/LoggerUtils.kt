/*
 * Writes to Android's log under one tag and lets callers silence lib_net's HTTP request logging.
 */
package com.lansadex.lib_base.utils

import android.util.Log
import com.lansadex.lib_net.client.RetrofitClient
import okhttp3.logging.HttpLoggingInterceptor

object LoggerUtils {
    private const val TAG = "lansadex"

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun e(throwable: Throwable, msg: String) {
        Log.e(TAG, msg, throwable)
    }

    /** Turns lib_net's request log off. */
    fun disEnableNetLogger() {
        // Takes effect for all later requests, since every client request passes through this one
        // shared interceptor.
        RetrofitClient.logger.level = HttpLoggingInterceptor.Level.NONE
    }
}
