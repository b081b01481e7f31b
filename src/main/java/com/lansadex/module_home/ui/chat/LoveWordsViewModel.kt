/*
 * Loads the love-words category list and the phrase list for one category, then hands each result
 * to a caller's callback on the main thread. Both loaders fetch a URL through the lazily built
 * Retrofit service, decrypt the body, parse it with Gson and flatten it into a read-only list.
 * Failures are logged and the callback is skipped.
 */
package com.lansadex.module_home.ui.chat

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.lib_net.client.RetrofitClient
import com.lansadex.lib_net.services.BaseUrlService
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.module_home.model.data.Classify
import com.lansadex.module_home.model.data.ClassifyContent
import com.lansadex.module_home.model.data.ClassifyData
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoveWordsViewModel : BaseViewModel() {

    /**
     * Built on first use of api, so nothing is created until a loader runs.
     */
    private val client by lazy { RetrofitClient.build(ModuleConstants.baseUrl).build() }

    private val api by lazy { client.create(BaseUrlService::class.java) }

    fun getClassify(
        callback: suspend CoroutineScope.(List<ClassifyData>) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            showLoading()
            runCatching {
                // The response body is encrypted and has to be decrypted before parsing
                val json = api.getUrl("https://cdn.example/resource/love/class_en.json").string().decrypt()
                val classify = Gson().fromJson(json, Classify::class.java)

                val mutableList = mutableListOf<ClassifyData>()
                // Each entry's list is appended in iteration order, flattening every category into
                // one list.
                classify.data.onEach { (_, c) ->
                    mutableList.addAll(c.list)
                }

                val list = mutableList.toList()
                // The copied, read-only list is passed on the main thread, so the callback can
                // touch UI.
                withContext(Dispatchers.Main) { callback(list) }
            }.onFailure {
                // On any failure the callback never runs and only the log records it.
                LoggerUtils.e(it, "获取土味情话数据失败")
            }.also {
                // The also block runs after both success and failure, so the loading state is
                // always cleared.
                stopLoading()
            }
        }
    }

    fun getChatData(
        id: String,
        callback: suspend CoroutineScope.(List<String>) -> Unit
    ) {
        // No loading state here, and errors reach the handler, which logs them instead of calling
        // back.
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, e -> LoggerUtils.e(e, "获取土味情话数据失败") }) {
            val json = api.getUrl("https://cdn.example/resource/love/${id}_en.json").string().decrypt()
            val c = Gson().fromJson(json, ClassifyContent::class.java)

            // Collect every non-blank name and value of all sub items
            val mutableList = mutableListOf<String>()
            // A sub item with name "A" and a blank value adds only "A", since each name precedes
            // its value.
            c.data.onEach { cd ->
                cd.sub.onEach { (_, pv) ->
                    if (pv.name.isNotBlank()) mutableList.add(pv.name)
                    if (pv.value.isNotBlank()) mutableList.add(pv.value)
                }
            }

            val list = mutableList.toList()
            withContext(Dispatchers.Main) { callback(list) }
        }
    }

}
