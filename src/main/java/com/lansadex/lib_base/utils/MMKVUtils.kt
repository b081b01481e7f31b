/*
 * Wraps one private SharedPreferences file for int and string values; writes use apply, so they
 * reach storage asynchronously.
 */
package com.lansadex.lib_base.utils

import android.content.Context
import com.lansadex.lib_base.app.BaseApplication

/** Key-value store; MMKV's native libraries don't load here, so the values live in SharedPreferences. */
object MMKVUtils {
    /**
     * Fetched on every call, so it needs BaseApplication.onCreate to have run; before that the !!
     * throws.
     */
    private val prefs get() = BaseApplication.application!!.getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    fun get(key: String, default: Int): Int = prefs.getInt(key, default)

    fun get(key: String, default: String): String = prefs.getString(key, default) ?: default

    fun save(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun save(key: String, value: String) = prefs.edit().putString(key, value).apply()

    fun remove(key: String) = prefs.edit().remove(key).apply()
}
