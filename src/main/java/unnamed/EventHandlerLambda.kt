/*
 * Handles one ActionRequest per run by routing it to the matching callback or to a coroutine
 * started in scope. create copies every captured callback and dependency into a fresh instance and
 * stores the incoming request in event. invoke does that and runs invokeSuspend at once, and
 * invokeSuspend reads event back and dispatches on its runtime type. Title-style requests take the
 * device id, and for one type also the name, from the DeviceInfo held in stateFlow. Launch, status
 * and device-action requests start further coroutines without awaiting them.
 */
package unnamed

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function1 as Action1

class EventHandlerLambda(
    val session: ViewModelHost,
    val onVoid: Action,
    val onStop: Action,
    val onClose: Action,
    val onReset: Action,
    val onTitle: Action1<String, Unit>,
    val onTitleOnly: Action1<String, Unit>,
    val onIdEvent: Action1<String, Unit>,
    val onTitleAndBody: Action2<String, String, Unit>,
    val stateFlow: AnalyticsTracker,
    val repository: ContextHolder,
    val appContext: Context,
    val activityClass: Class<*>?,
    continuation: Continuation<Any?>?,
    val scope: CoroutineScope
) : SuspendLambdaBase(2, continuation), Action2<ActionRequest, Continuation<Unit>?, Any?> {
    /**
     * Set only by create; invokeSuspend casts it to ActionRequest, so it must hold a request
     * before a run.
     */
    var event: Any? = null

    override fun create(value: Any?, continuation: Continuation<*>?): Continuation<*> {
        val handler = EventHandlerLambda(
            this.session,
            this.onVoid,
            this.onStop,
            this.onClose,
            this.onReset,
            this.onTitle,
            this.onTitleOnly,
            this.onIdEvent,
            this.onTitleAndBody,
            this.stateFlow,
            this.repository,
            this.appContext,
            this.activityClass,
            continuation as Continuation<Any?>?,
            this.scope
        )
        handler.event = value
        return handler
    }

    /**
     * The body's result is dropped and Unit returned; the work runs on a copy, so this instance's
     * own event is left untouched.
     */
    override fun invoke(arg0: ActionRequest, arg1: Continuation<Unit>?): Any? {
        (create(arg0, arg1) as EventHandlerLambda).invokeSuspend(kotlin.Unit)
        return Unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        val m = this.event as ActionRequest
        ResultChecks.throwOnFailure(result)
        val p = this.stateFlow
        val deviceId: String
        val deviceName: String
        val id: String
        when (m) {
            is TitleRequest -> {
                // stateFlow's current value must be a DeviceInfo when a title-type request
                // arrives, or the cast throws.
                deviceId = (
                        p.value as DeviceInfo
                    ).id
                this.onTitle.invoke(deviceId)
                return Unit
            }
            is TitleAndBodyRequest -> {
                deviceId = (
                        p.value as DeviceInfo
                    ).id
                deviceName = (
                        p.value as DeviceInfo
                    ).name
                this.onTitleAndBody.invoke(deviceId, deviceName)
                return Unit
            }
            is TitleOnlyRequest -> {
                deviceId = (
                        p.value as DeviceInfo
                    ).id
                this.onTitleOnly.invoke(deviceId)
                return Unit
            }
            is VoidRequest -> {
                this.onVoid.invoke()
                return Unit
            }
            is IdRequest -> {
                id = m.id
                this.onIdEvent.invoke(id)
                return Unit
            }
            else -> {
                val q = this.repository
                // The remaining types are tested in order, and each matching branch ends the run.
                if (m is LaunchRequest) {
                    // The launched block is not awaited, so this run returns before the request is
                    // processed.
                    this.scope.launch(
                        block = ActionLauncher(
                            q,
                            m,
                            null,
                            (23).toByte()
                        ) as suspend CoroutineScope.() -> Unit
                    )
                    return Unit
                }
                if (m is StatusMessage) {
                    this.scope.launch(
                        block = PlaybackEvent(
                            this.repository,
                            m,
                            this.session,
                            this.onReset,
                            null,
                            (4).toByte()
                        ) as suspend CoroutineScope.() -> Unit
                    )
                    return Unit
                }
                if (m is DeviceActionRequest) {
                    this.scope.launch(
                        block = DispatchingSuspendLambda(
                            m,
                            this.appContext,
                            q,
                            null,
                            (15).toByte()
                        ) as suspend CoroutineScope.() -> Unit
                    )
                    return Unit
                }
                if (m is SessionRequest) {
                    // With no activityClass the request is dropped and no activity is started.
                    val intent = Intent(
                        appContext,
                        this.activityClass ?: return Unit
                    )
                    // The intent carries the request's session key plus a fixed connection_mode of
                    // UA.
                    intent.putExtra("session_key", m.sessionKey)
                    intent.putExtra("connection_mode", "UA")
                    intent.addFlags(268435456)
                    this.appContext.startActivity(intent)
                    return Unit
                }
                if (m is StopRequest) {
                    this.onStop.invoke()
                    return Unit
                }
                if (m is CloseRequest) {
                    this.onClose.invoke()
                    return Unit
                }
                // A request that matches no branch is reported, and the run returns null rather
                // than Unit.
                ErrorReporter.noBranchMatched()
                return null
            }
        }
    }
}
