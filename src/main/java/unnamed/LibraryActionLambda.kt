/*
 * Dispatches on kind to one of several actions over two values: first and second are fixed at
 * construction, and input is the value passed when the action runs. Some kinds wire objects
 * together and return a handle (a dispose handle or a subscription), others forward to a library
 * helper and return its result, and the rest return Unit. Any kind without a branch of its own, 2
 * and 6 included, falls to the placement branch, which expects first to be a Placeable, second an
 * ItemAccess and input a ComposeSpecHelper.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView

import androidx.compose.runtime.internal.ComposableLambda as RuntimeComposableLambda
import androidx.compose.ui.layout.Placeable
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
import unnamed.ComposableLambda as ComposableLambda2


/**
 * The kinds of the shrinker's merged action lambda that belong to library internals (Compose
 * view hosting and placement, Ktor header merging, the analytics SDK's user table, listener
 * registrations). Split out of MultiActionLambda, which keeps the app's kinds; this file stays
 * out of the build because nothing in the app creates these kinds.
 */
class LibraryActionLambda(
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
                // The current thread and coroutine scope are wrapped in MultiActionLambda kind 2
                // and then in MainThreadPost; the disposable must also be a DispatchingDisposable
                // or the cast throws. Input is not used.
                val post = MainThreadPost(MultiActionLambda(thread, scope, 2))
                (disposable as DispatchingDisposable).setDispatcher(post)
                DisposeHandle(16, disposable)
            }
            1 -> {
                val sourceLayer = first as FlowSource
                val sub = second as Subscriber
                // The subscriber is registered on the source before the Subscription is returned,
                // so it is already listening when the caller gets the handle.
                sourceLayer.listeners.add(sub)
                Subscription(sourceLayer, sub, 12)
            }
            3 -> {
                val anim = first as SpringToZeroAnimator
                val callback = second as Function1<Float, Unit>
                val currentVelocity = anim.velocity
                // The velocity is read and zeroed before the callback runs, so the callback
                // receives the old value, say 120f, while the animator already holds 0f.
                anim.velocity = 0f
                callback(currentVelocity)
                Unit
            }
            4 -> {
                val daoImpl = first as UserDao_Impl
                val userInfo = second as AppticsUserInfo
                val continuation = input as Continuation<*>
                // The continuation comes from input, so this kind must be invoked with the
                // caller's Continuation as its argument.
                UserDao_Impl.a(daoImpl, userInfo, continuation)
            }
            5 -> {
                val headers = first as Headers
                val outgoingContent = second as OutgoingContent
                val headersBuilder = input as HeadersBuilder
                a(headers, outgoingContent, headersBuilder)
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
                // Nothing happens once the binder is destroyed. The content is stored first so
                // either path below sees the new content. With no lifecycle bound yet, a call from
                // a thread whose looper is not the view handler's posts a SwitchRunnable to the
                // view instead of binding here; on the view's own looper the binder is bound and
                // added as an observer at once. With a lifecycle already bound, content is set on
                // the host only when the guest lifecycle is at least CREATED.
                if (!binder.destroyed) {
                    val viewOwner = viewHolder.lifecycleOwner()
                    val guestView = viewHolder.view
                    val guestLifecycle = viewOwner.lifecycle
                    binder.content = content
                    if (binder.boundLifecycle == null) {
                        if (Looper.myLooper() != guestView.handler.looper) {
                            guestView.post(SwitchRunnable(binder, guestLifecycle, 24))
                        } else {
                            binder.boundLifecycle = guestLifecycle
                            guestLifecycle.addObserver(binder)
                        }
                    } else if (guestLifecycle.currentState >= LifecycleState.CREATED) {
                        binder.host.setContent(ComposableLambda2(true, -1723985096, ContentSetter(binder, viewHolder, content, 5)))
                    }
                }
                Unit
            }
            else -> {
                val placeable = first as Placeable
                val specHelper = second as ItemAccess
                val positionHelper = input as ComposeSpecHelper
                // Places the placeable at offset 0,0 with the zIndex read from second.
                positionHelper.place(placeable, 0, 0, specHelper.zIndex)
                Unit
            }
        }
    }

}
