/*
 * Packs several UI and setup callbacks into one Function1 whose behaviour is chosen by the kind
 * byte. Each kind casts the two captured values and the single argument to the types it needs, so
 * passing the wrong types raises ClassCastException. Most kinds return Unit, but kind 6 returns a
 * configured WebView. The kinds cover thread dispatch, WebView creation, dependency registration,
 * navigation results and sharing a session link.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.compose.runtime.MutableState

import com.zoho.apptics.core.user.AppticsUserInfo
import com.zoho.apptics.core.user.UserDao_Impl
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey
import unnamed.DeviceViewModel as DeviceScreenModel
import unnamed.RenameConfirmed as TextResult
import unnamed.RenameDevice as DeviceRenamed

import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import io.ktor.http.content.OutgoingContent

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.koin.core.module.Module

class MultiActionLambda(
    val first: Any?,
    val second: Any?,
    val kind: Byte
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        return when (kind.toInt()) {
            2 -> {
                val callbackScope = second as CoroutineScope
                val threadAction = input as Function0<*>
                // Runs directly on the owning thread, otherwise hands the action to the scope.
                if (first == Thread.currentThread()) {
                    threadAction()
                } else {
                    callbackScope.launch { threadAction() }
                }
                Unit
            }
            6 -> {
                val html = first as String
                val tracker = second as MutableState<Any?>
                val context = input as Context
                // apply returns the WebView itself, so this branch yields the view rather than
                // Unit. The captured string is passed to loadUrl as it stands.
                WebView(context).apply {
                    webViewClient = TrackingWebViewClient(tracker)
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    // Overview mode with a wide viewport lets the page lay out at its full width
                    // and then scale down to fit the view.
                    settings.loadWithOverviewMode = true
                    settings.useWideViewPort = true
                    loadUrl(html)
                }
            }
            9 -> {
                val tracker = first as AnalyticsTracker2
                val assistLogger = second as AnalyticsLogger2
                val module = input as Module
                // Both definitions return the captured instances, so every lookup from this module
                // receives those same objects.
                module.single<AnalyticsTracker2> { tracker }
                module.single<AnalyticsLogger2> { assistLogger }
                Unit
            }
            11 -> {
                val navigator = first as Navigator
                val viewModel = second as DeviceDetailViewModel?
                val newName = input as String
                // Navigation happens first. A null view model still pops the screen but sends no
                // result.
                navigator.popBack()
                viewModel?.dispatch(TextResult(newName))
                Unit
            }
            12 -> {
                val callbackRef = first as MutableState<Any?>
                val navigator = second as Navigator
                val result = input as String
                // The callback is read and cleared before navigating, so it fires at most once. A
                // second invocation finds null and only pops back.
                val callback = callbackRef.value as Function1<String, *>?
                callbackRef.value = null // Consume callback
                navigator.popBack()
                callback?.invoke(result)
                Unit
            }
            13 -> {
                val deviceViewModel = first as DeviceScreenModel?
                val deviceRenameScreen = second as ZAssistScreenKey.DeviceRenameScreen
                val newName = input as String
                // Only dispatches the rename for the screen's resourceId and does no navigation. A
                // null view model makes it a no-op.
                deviceViewModel?.dispatch(DeviceRenamed(deviceRenameScreen.resourceId, newName))
                Unit
            }
            14 -> {
                val assistUserSession = first as AssistUserSession
                val context = second as Context
                val sessionLink = input as String
                val userName = assistUserSession.getUserName()
                // A null or blank user name falls back to the generic wording, so the message
                // never starts with an empty name.
                val techName = if (userName.isNullOrBlank()) "Your technician" else userName
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, "$techName has invited you to a remote support session. Click to join: $sessionLink")
                }
                context.startActivity(Intent.createChooser(shareIntent, "Share session link"))
                Unit
            }
            else -> {
                // The library kinds (0, 1, 3, 4, 5, 7, 8 and the placement default) stand in
                // LibraryActionLambda, out of the build; nothing in the app creates them. Kind 10,
                // which no caller creates either, stands in MultiActionLambdaUnusedKinds.
                throw IllegalStateException("No action for kind $kind")
            }
        }
    }

}
