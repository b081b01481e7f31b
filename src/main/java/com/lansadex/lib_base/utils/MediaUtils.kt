/*
 * Downloads a URL to a file with a blocking OkHttp call and can register the result with the media
 * scanner, so callers must run it off the main thread.
 */
package com.lansadex.lib_base.utils

import android.media.MediaScannerConnection
import android.os.Environment
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.lib_net.client.RetrofitClient
import okhttp3.Request
import java.io.File
import java.io.IOException

object MediaUtils {
    /** Blocking: saves [url] as [fileName] in the gallery's pictures. */
    fun downloadImage(url: String, fileName: String): File =
        download(url, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName, true)

    /** Blocking: fetches [url] through lib_net's client into [dir]; [scan] tells the gallery about it. */
    fun download(url: String, dir: File, fileName: String, scan: Boolean): File {
        RetrofitClient.client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            dir.mkdirs()
            val file = File(dir, fileName)
            // A file with the same name is overwritten.
            file.outputStream().use { response.body!!.byteStream().copyTo(it) }
            // The scan runs asynchronously and does not delay the return.
            if (scan) MediaScannerConnection.scanFile(BaseApplication.application!!, arrayOf(file.path), null, null)
            return file
        }
    }
}
