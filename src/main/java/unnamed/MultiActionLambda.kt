package unnamed

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView

import com.zoho.apptics.core.user.AppticsUserInfo
import com.zoho.apptics.core.user.UserDao_Impl
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey

import io.ktor.client.engine.a
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import io.ktor.http.content.OutgoingContent

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.koin.core.module.Module

/**
 * Picks one of sixteen behaviours by kind. Each kind casts first, second and input to fixed types,
 * so a wrong kind for the given values fails with ClassCastException. Any kind outside 0 to 14
 * falls to the else branch.
 */
class MultiActionLambda(
    val first: Any?,
    val second: Any?,
    val kind: Byte
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val disposable = first as Disposable
                val scope = second as CoroutineScope
                val thread = Thread.currentThread()
                // Wraps a kind 2 lambda that captures the calling thread. Actions posted later
                // from this same thread run inline, and actions from any other thread are launched
                // in scope.
                val post = MainThreadPost(MultiActionLambda(thread, scope, 2))
                (disposable as DispatchingDisposable).setDispatcher(post)
                DisposeHandle(16, disposable)
            }
            1 -> {
                val sourceLayer = first as FlowSource
                val sub = second as Subscriber
                sourceLayer.listeners.add(sub)
                Subscription(sourceLayer, sub, 12)
            }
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
            3 -> {
                val anim = first as SpringToZeroAnimator
                val callback = second as Function1<Float, Unit>
                // The velocity is read before it is zeroed, so the callback gets the old value.
                // Swapping these two lines would always pass 0f.
                val currentVelocity = anim.velocity
                anim.velocity = 0f
                callback(currentVelocity)
                Unit
            }
            4 -> {
                val daoImpl = first as UserDao_Impl
                val userInfo = second as AppticsUserInfo
                val continuation = input as Continuation<*>
                UserDao_Impl.a(daoImpl, userInfo, continuation)
            }
            5 -> {
                val headers = first as Headers
                val outgoingContent = second as OutgoingContent
                val headersBuilder = input as HeadersBuilder
                a(headers, outgoingContent, headersBuilder)
            }
            6 -> {
                val html = first as String
                val tracker = second as ObservableState
                val context = input as Context
                WebView(context).apply {
                    webViewClient = TrackingWebViewClient(tracker)
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    settings.loadWithOverviewMode = true
                    settings.useWideViewPort = true
                    loadUrl(html)
                }
            }
            7 -> {
                val assisterImpl = first as ViewAttacher
                val assistedView = second as View
                assisterImpl.attach(assistedView)
                Subscription(assisterImpl, assistedView)
            }
            8 -> {
                val binder = first as LifecycleBinder
                val content = second as ComposableLambda2
                val viewHolder = input as ComposeViewHolder
                // A destroyed binder ignores new content entirely.
                if (!binder.destroyed) {
                    val viewOwner = viewHolder.lifecycleOwner()
                    val guestView = viewHolder.view
                    val guestLifecycle = viewOwner.lifecycle
                    // The content is stored even when lifecycle binding is still pending, so a
                    // deferred bind sees the latest content.
                    binder.content = content
                    if (binder.boundLifecycle == null) {
                        // The observer is added only on the view handler's thread. From any other
                        // thread the bind is posted to that handler and boundLifecycle stays null
                        // until then.
                        if (Looper.myLooper() != guestView.handler.looper) {
                            guestView.post(SwitchRunnable(binder, guestLifecycle, 24))
                        } else {
                            binder.boundLifecycle = guestLifecycle
                            guestLifecycle.addObserver(binder)
                        }
                    } else if (guestLifecycle.currentState >= LifecycleState.CREATED) {
                        // This runs only when the binder is already bound and the guest lifecycle
                        // is at least CREATED. An unbound binder that gets its lifecycle on this
                        // call does not set content here.
                        binder.host.setContent(ComposableLambda2(true, -1723985096, ContentSetter(binder, viewHolder, content, 5)))
                    }
                }
                Unit
            }
            9 -> {
                val tracker = first as AnalyticsTracker2
                val assistLogger = second as AnalyticsLogger2
                val module = input as Module
                module.single<AnalyticsTracker2> { tracker }
                module.single<AnalyticsLogger2> { assistLogger }
                Unit
            }
            10 -> {
                val sessionState = first as NavState
                val navigator = second as Navigator
                val sysId = input as Long
                sessionState.logger.logEventWithAttributes("RS_SESSION_NOTES_OPENED-RemoteSupport", Pair("SysId", sysId.toString()))
                navigator.navigate(ZAssistScreenKey.SessionNotesScreen(sysId))
                Unit
            }
            11 -> {
                val navigator = first as Navigator
                val viewModel = second as DeviceDetailViewModel?
                val newName = input as String
                // Navigation pops even when viewModel is null. In that case the new name is
                // dropped.
                navigator.popBack()
                viewModel?.dispatch(TextResult(newName))
                Unit
            }
            12 -> {
                val callbackRef = first as ObservableState
                val navigator = second as Navigator
                val result = input as String
                // The callback is cleared before popping and invoking. A second delivery for the
                // same result then finds null, so the callback runs at most once.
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
                deviceViewModel?.dispatch(DeviceRenamed(deviceRenameScreen.resourceId, newName))
                Unit
            }
            14 -> {
                val assistUserSession = first as AssistUserSession
                val context = second as Context
                val sessionLink = input as String
                val userName = assistUserSession.getUserName()
                // A blank or null user name falls back to a generic label in the shared text.
                val techName = if (userName.isBlankOrNull()) "Your technician" else userName
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, "$techName has invited you to a remote support session. Click to join: $sessionLink")
                }
                context.startActivity(Intent.createChooser(shareIntent, "Share session link"))
                Unit
            }
            else -> {
                // Items are placed at the origin (0, 0) with the item's own zIndex.
                val placeable = first as Placeable
                val specHelper = second as ItemAccess
                val positionHelper = input as ComposeSpecHelper
                positionHelper.place(placeable, 0, 0, specHelper.zIndex)
                Unit
            }
        }
    }

}
