/*
 * Picks the storage permission for the running Android version and, once it is granted, runs a
 * suspend block in the activity's lifecycle scope.
 */
package com.lansadex.lib_base.utils.permission

import android.Manifest
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_permission.PermissionBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object PermissionUtils {
    /** Runs [block] in [activity]'s scope once storage permission is held, asking for it first when it isn't. */
    fun doOnHasStoragePermission(activity: ComponentActivity, block: suspend CoroutineScope.() -> Unit) {
        // From API 33 the media-images read permission is asked for; below that it is
        // WRITE_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.WRITE_EXTERNAL_STORAGE
        PermissionBuilder(permission).onGranted { activity.lifecycleScope.launch(block = block) }.build(activity)
    }
}
