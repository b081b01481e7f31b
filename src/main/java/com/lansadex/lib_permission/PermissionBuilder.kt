/*
 * Asks for one runtime permission through the activity's result registry and keeps the callback to
 * run on success.
 */
package com.lansadex.lib_permission

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/** Runs the granted block at once when [permission] is held, else after the user grants it. */
class PermissionBuilder(private val permission: String) {
    private var granted: () -> Unit = {}

    fun onGranted(block: () -> Unit) = apply { granted = block }

    fun build(activity: ComponentActivity) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            granted()
            return
        }
        var launcher: ActivityResultLauncher<String>? = null
        // Registered directly with a unique key rather than through registerForActivityResult, so
        // build works at any point in the lifecycle; the launcher unregisters itself on its first
        // result.
        launcher = activity.activityResultRegistry.register(
            "permission#$permission#${System.nanoTime()}", ActivityResultContracts.RequestPermission()
        ) { ok ->
            launcher?.unregister()
            // A denial runs nothing.
            if (ok) granted()
        }
        launcher.launch(permission)
    }
}
