/*
 * Top-level helpers for taking items off the front of a list, AES decryption of Base64 text, view
 * visibility shortcuts and starting an activity with extras.
 */
package com.lansadex.lib_base.recycler

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/** Removes the first [n] elements (fewer when the list is shorter) and returns them. */
@JvmName("takeAndRemoveFrom")
fun <T> MutableList<T>.takeAndRemove(n: Int): List<T> {
    // Example: on [a, b, c] with n = 5, taken is [a, b, c] and the list ends empty; a negative n
    // makes take throw.
    val taken = take(n)
    subList(0, taken.size).clear()
    return taken
}

fun <T> takeAndRemove(list: MutableList<T>, n: Int): List<T> = list.takeAndRemove(n)

private const val KEY = "lansadex-cdn-key"

/** Served data and stored paths are Base64 of AES (ECB, PKCS5) with the app's key. */
fun String.decrypt(): String {
    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
    cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(KEY.toByteArray(), "AES"))
    // Surrounding whitespace is trimmed before decoding; bad Base64 or bad padding throws, and the
    // decrypted bytes are read as UTF-8.
    return String(cipher.doFinal(Base64.getDecoder().decode(trim())))
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.showOrInvisible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.INVISIBLE
}

fun goActivity(context: Context, cls: Class<*>, extras: Bundle.() -> Unit = {}) {
    context.startActivity(Intent(context, cls).putExtras(Bundle().apply(extras)))
}

@JvmName("goActivityFrom")
fun Context.goActivity(cls: Class<*>, extras: Bundle.() -> Unit = {}) = goActivity(this, cls, extras)
