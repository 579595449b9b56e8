/*
 * Turns settings-screen commands, subtypes of BaseCommand, into callback calls, system-screen
 * Intents, permission requests or failure snackbars shown on uiHost. Most commands map straight to
 * one callback. Rate-us, app-lock and PiP commands start activities themselves and fall back to a
 * second target or a snackbar when a launch throws. The notification permission goes through
 * permissionRequester, and PiP settings go through activityLauncher. Apart from its constructor
 * values, the handler holds no state.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.zoho.assist.R
import androidx.activity.result.ActivityResultLauncher
import unnamed.SupportSnackbars as SupportUiUtils

/** The permission and settings-screen launchers the settings screen registers (permission name or Intent in). */
private typealias Launcher = ActivityResultLauncher<Any?>

/**
 * Each nullable callback marks an optional feature. When it is null, handle uses a fallback:
 * onFallbackSettings for feedback and the system security settings for app lock. The shake effect
 * is simply skipped.
 */
private class SettingsActionHandler(
    private val context: Context,
    private val uiHost: RequestGate,
    private val permissionRequester: Launcher,
    private val activityLauncher: Launcher,
    private val onNavigateToWebView: (String, String) -> Unit,
    private val onOpenPictureInPicture: () -> Unit,
    private val onOpenContactUs: () -> Unit,
    private val onOpenReportSession: () -> Unit,
    private val onOpenAppLogs: () -> Unit,
    private val onOpenSessionHistory: () -> Unit,
    private val onOpenInAppLanguage: () -> Unit,
    private val onOpenSessionPreference: () -> Unit,
    private val onOpenGestureGuide: () -> Unit,
    private val onOpenGuidedTour: () -> Unit,
    private val onOpenAppLock: (() -> Unit)?,
    private val onOptionalAction: (() -> Unit)? = null,
    private val onFallbackSettings: () -> Unit,
    private val onShakeFeedbackEffect: ((Any?) -> Unit)?
) {
    suspend fun handle(action: BaseCommand) {
        // An action that matches no branch does nothing. For OpenFeedback, invoke returns Unit,
        // which is never null, so onFallbackSettings runs only when onOptionalAction itself is
        // null.
        when (action) {
            is OpenPictureInPicture -> onOpenPictureInPicture()
            is OpenContactUs -> onOpenContactUs()
            is ShakeFeedbackEffect -> onShakeFeedbackEffect?.invoke(action.effect)
            is OpenReportSession -> onOpenReportSession()
            is NavigateToWebView -> onNavigateToWebView(action.url, action.title)
            is ShowPipError -> SupportUiUtils.showFailureSnackbar(host = uiHost, message = action.message)
            is OpenFeedback -> onOptionalAction?.invoke() ?: onFallbackSettings()

            is OpenRateUs -> {
                // The market scheme targets an installed store app. startActivity throws when no
                // activity handles the Intent, and the catch below handles that case.
                val marketUri = Uri.parse("market://details?id=" + context.packageName)
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, marketUri))
                } catch (e: Exception) {
                    // No store app available: open the web listing instead
                    val webUri = Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
                    context.startActivity(Intent(Intent.ACTION_VIEW, webUri))
                }
            }
            is OpenAppLogs -> onOpenAppLogs()
            is OpenAppLock -> {
                // A supplied app-lock screen takes priority. Without one, the system security
                // settings open. If those cannot start, a snackbar shows settings_error_app_lock.
                val openAppLock = onOpenAppLock
                if (openAppLock != null) {
                    openAppLock()
                } else {
                    try {
                        context.startActivity(Intent(android.provider.Settings.ACTION_SECURITY_SETTINGS))
                    } catch (e: Exception) {
                        SupportUiUtils.showFailureSnackbar(
                            host = uiHost,
                            message = context.getString(R.string.settings_error_app_lock)
                        )
                    }
                }
            }
            is OpenSessionHistory -> onOpenSessionHistory()
            is OpenInAppLanguage -> onOpenInAppLanguage()
            is OpenSessionPreference -> onOpenSessionPreference()
            is OpenGestureGuide -> onOpenGestureGuide()
            is OpenGuidedTour -> onOpenGuidedTour()
            is RequestNotifications -> {
                // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU). On
                // older versions nothing is launched.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionRequester.launch(
                        android.Manifest.permission.POST_NOTIFICATIONS,
                        null
                    )
                }
            }

            is PipPermissionBlocked -> {
                val openPipSettings = Intent(android.provider.Settings.ACTION_PICTURE_IN_PICTURE_SETTINGS)
                val appDetailsIntent = Intent(
                    android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:${context.packageName}")
                )
                // Try the PiP settings screen first, then the app details screen
                var result = runCatching { activityLauncher.launch(openPipSettings, null) }
                // runCatching turns a failed launch into a failed Result. The app details screen
                // is tried only when the PiP screen failed, and the snackbar below shows only when
                // both attempts failed.
                if (result.isFailure) {
                    result = runCatching { activityLauncher.launch(appDetailsIntent, null) }
                }
                if (result.isFailure) {
                    SupportUiUtils.showFailureSnackbar(
                        host = uiHost,
                        message = context.getString(com.zoho.assist.R.string.settings_pip_permission_required)
                    )
                }
            }
        }
    }
}
