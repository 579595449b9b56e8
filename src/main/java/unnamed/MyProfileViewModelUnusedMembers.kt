package unnamed

import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/*
 * MyProfileViewModel's restartApp, moved here with its lines unchanged (as an extension): nothing
 * in the tree calls it, and clearSessionData, which it calls, exists nowhere. Kept out of the build.
 */

fun MyProfileViewModel.restartApp() {
    // The license is cleared on both paths, even when the restart is refused.
    licenseManager.clear()
    val prefs = context.getSharedPreferences("assist_dev_prefs", Context.MODE_PRIVATE)
    // The restart goes ahead only when a dev override domain is stored. Otherwise
    // RestartFailed is emitted.
    val isDevMode = !prefs.getString("dev_override_domain", null).isNullOrBlank()
    if (!isDevMode) {
        viewModelScope.launch { actionFlow.emit(RestartFailed) }
        return
    }
    clearSessionData(context, null)
    val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
    // NEW_TASK is needed because context may not be an Activity. CLEAR_TASK drops the existing
    // back stack.
    launchIntent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)?.let {
        context.startActivity(it)
    }
    // The process ends here, so the relaunched activity starts in a new process.
    Runtime.getRuntime().exit(0)
}
