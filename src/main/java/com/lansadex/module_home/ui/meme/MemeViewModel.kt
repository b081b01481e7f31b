/*
 * Reads meme image URL rows from the meme database DAO and hands merged lists to callbacks. Each
 * method launches a coroutine in viewModelScope, parses every JSON array row with the shared,
 * lazily built Gson into strings, unions them in an insertion-ordered set so duplicates drop out,
 * logs the elapsed time and calls back with a list. getTitleAndPreImageUrlList repeats that merge
 * for each distinct title on the IO dispatcher and switches to Main only to deliver the result.
 */
package com.lansadex.module_home.ui.meme

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.module_home.model.db.MemeDatabase
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MemeViewModel : BaseViewModel() {

    private val memeDao by lazy {
        MemeDatabase.getInstance().memeDao()
    }
    private val gson by lazy {
        Gson()
    }

    fun getMoreDataWithTitle(title: String, callback: (List<String>) -> Unit) {
        viewModelScope.launch {
            val startTime = System.currentTimeMillis() // 记录开始时间

            // 获取预加载数据
            val preList = memeDao.getPreDataWithTitle(title, 1)

            // 轻量合并数据
            val resultSet = mutableSetOf<String>()
            // Merging keeps first-seen order: rows ["a","b"] and ["b","c"] give [a, b, c].
            preList.forEach { preImageUrlList ->
                val list = gson.fromJson(preImageUrlList, MutableList::class.java) as List<String>
                resultSet.addAll(list)
            }

            // 记录转换结束时间
            val endTime = System.currentTimeMillis()
            LoggerUtils.d("转换成功 ${endTime - startTime}ms")

            // 返回处理后的数据
            callback(resultSet.toList())
        }
    }

    /**
     * Same merge as getMoreDataWithTitle, but over every row that getAllWithTitle returns for the
     * title instead of the preloaded rows.
     */
    fun getDataWithTitle(title: String, callback: (List<String>) -> Unit) {
        viewModelScope.launch {
            val startTime = System.currentTimeMillis() // 记录开始时间

            // 获取完整数据
            val list = memeDao.getAllWithTitle(title)

            // 合并数据
            val resultSet = mutableSetOf<String>()
            list.forEach { imageUrlListString ->
                val imageUrlList = gson.fromJson(imageUrlListString, MutableList::class.java) as List<String>
                resultSet.addAll(imageUrlList)
            }

            // 记录转换结束时间
            val endTime = System.currentTimeMillis()
            LoggerUtils.d("转换成功 ${endTime - startTime}ms")

            // 返回处理后的数据
            callback(resultSet.toList())
        }
    }

    fun getTitleAndPreImageUrlList(callback: (List<Pair<String, List<String>>>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) { // 切换到 IO 线程
            val startTime = System.currentTimeMillis() // 记录开始时间

            // 1. 获取所有标题
            val allTitleListString = memeDao.getAllTitle()
            val allTitleSet = mutableSetOf<String>()

            // Title rows are plain titles. The set makes sure each title is queried only once
            // below.
            allTitleSet.addAll(allTitleListString)

            // 2. 构建标题与预加载图片的映射
            val resultList = mutableListOf<Pair<String, List<String>>>()

            // One DAO query runs per distinct title, and a title with no preloaded rows still
            // yields a pair with an empty list.
            allTitleSet.forEach { title ->
                val preImageUrlListString = memeDao.getPreDataWithTitle(title)
                val resultSet = mutableSetOf<String>()

                preImageUrlListString.forEach { imageUrlListString ->
                    val imageUrlList = gson.fromJson(imageUrlListString, MutableList::class.java) as List<String>
                    resultSet.addAll(imageUrlList)
                }
                resultList.add(title to resultSet.toList())
            }
            val endTime = System.currentTimeMillis()
            LoggerUtils.d("转换成功 ${endTime - startTime}ms")

            // 切回主线程更新 UI
            withContext(Dispatchers.Main) {
                // The callback runs on Main after all titles are processed, so the UI receives the
                // whole list at once.
                callback(resultList)
            }
        }
    }
}
