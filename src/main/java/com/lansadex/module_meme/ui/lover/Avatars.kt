/*
 * One helper loads a batch of avatar rows from the DAO into a list adapter, and the other
 * downloads one avatar into the gallery. Both do their slow work on the IO dispatcher and return
 * to the caller's dispatcher to touch the adapter or show a toast.
 */
package com.lansadex.module_meme.ui.lover

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.lib_base.utils.MediaUtils
import com.lansadex.module_home.model.dao.AvatarDao
import com.lansadex.module_home.model.entity.AvatarEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * How many rows each load asks the DAO for.
 */
private const val AVATAR_COUNT = 30

/** Reads avatars off the main thread and hands them to [adapter]; a failure is told through [context] when given. */
suspend fun loadAvatars(dao: AvatarDao, adapter: BaseRvAdapter<AvatarEntity>, context: Context? = null) {
    // withContext returns to the caller's dispatcher, so setNewData and the toast run there. An
    // exception from the query lands in onFailure instead of escaping.
    runCatching { withContext(Dispatchers.IO) { dao.getRandomData(AVATAR_COUNT) } }
        .onSuccess { adapter.setNewData(it) }
        .onFailure {
            LoggerUtils.e(it, "加载头像失败")
            context?.let { c -> Toast.makeText(c, "加载失败", Toast.LENGTH_SHORT).show() }
        }
}

/** Saves [url] into the gallery's pictures and tells the user how it went. */
fun downloadAvatar(context: AppCompatActivity, url: String?) {
    context.lifecycleScope.launch {
        val saved = runCatching {
            // A null url throws inside runCatching and so shows the failure toast. The file name
            // is the text after the last slash, so a url ending in /img/7.png saves as 7.png.
            withContext(Dispatchers.IO) { MediaUtils.downloadImage(url!!, url.substringAfterLast('/')) }
        }.onFailure { LoggerUtils.e(it, "下载头像失败") }.isSuccess
        Toast.makeText(context, if (saved) "已保存到相册" else "下载失败", Toast.LENGTH_SHORT).show()
    }
}
