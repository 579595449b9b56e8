package com.zoho.base

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/** The outcome of a runtime permission request. */
enum class PermissionResult {
    GRANTED,
    DENIED
}

/**
 * Asks for one runtime permission and hands the outcome to onGetPermissionResult. A permission
 * already held answers GRANTED at once; otherwise the request goes through the activity's result
 * registry, so the context must be a ComponentActivity (any other context answers DENIED).
 */
fun Context.askForPermission(permission: String, onGetPermissionResult: (PermissionResult) -> Unit) {
    if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
        onGetPermissionResult(PermissionResult.GRANTED)
        return
    }
    val activity = this as? ComponentActivity ?: return onGetPermissionResult(PermissionResult.DENIED)
    var launcher: androidx.activity.result.ActivityResultLauncher<String>? = null
    launcher = activity.activityResultRegistry.register(
        "askForPermission:$permission:${System.nanoTime()}",
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        launcher?.unregister()
        onGetPermissionResult(if (granted) PermissionResult.GRANTED else PermissionResult.DENIED)
    }
    launcher.launch(permission)
}

/** The plain form askForPermission(context, permission) { } of Context.askForPermission. */
@JvmName("askForPermissionOf")
fun askForPermission(context: Context, permission: String, callback: (PermissionResult) -> Unit) =
    context.askForPermission(permission, callback)
