/*
 * Runs one of several coroutine bodies picked by a byte code, keeping each body's inputs in seven
 * untyped fields that the secondary constructors fill in body-specific order and invoke casts
 * back. Bodies 2, 3, 6 and 7 collect an event flow with collectLatest, and bodies 2 and 6 build
 * another instance of this class as the handler, so each event runs body 1 or 5. Other bodies feed
 * a channel into launched jobs, fetch a link once, loop over tap gestures, or end a lookup still
 * running after 20 s.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Several suspend blocks that share one class; [variant] selects the body.
 * The argument of [invoke] is the launching scope, or the collected event for variants 1 and 5.
 */
class ActionCoroutine3 private constructor(
    private val variant: Byte,
    private val primary: Any?,
    private val scope: Any?,
    private val context: Any?,
    private val secondary: Any?,
    private val tertiary: Any?,
    private val stateFlow: Any?,
) : suspend (Any?) -> Unit {

    /**
     * Used for body 2: source goes to primary, action to tertiary and state to stateFlow, which
     * body 2 later hands on to body 1.
     */
    constructor(
        source: SupportEventSource,
        scope: CoroutineScope,
        context: Context,
        messageHost: MessageHost,
        action: () -> Any?,
        state: MutableState<*>,
    ) : this(2, source, scope, context, messageHost, action, state)

    /**
     * owner goes to primary, first to context, second to secondary, third to stateFlow and fourth
     * to tertiary.
     */
    constructor(
        owner: BaseViewModel,
        scope: Any?,
        first: () -> Any?,
        second: () -> Any?,
        third: Any?,
        fourth: Any?,
        variant: Byte,
    ) : this(variant, owner, scope, first, second, fourth, third)

    /**
     * Body 6 builds body 5 through this overload: first lands in primary, second in context, third
     * in secondary, fourth in stateFlow and last in tertiary, while scope stays null.
     */
    constructor(
        first: Any?,
        second: Function<*>,
        third: Function<*>,
        fourth: Function<*>,
        last: Any?,
        variant: Byte,
    ) : this(variant, first, null, second, third, last, fourth)

    /**
     * Body 2 builds body 1 through this overload: first becomes primary, second context, third
     * secondary, fourth tertiary and state stateFlow, while scope stays null.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        state: MutableState<*>,
        variant: Byte,
    ) : this(variant, first, null, second, third, fourth, state)

    /**
     * state goes to stateFlow, result to tertiary and extra to secondary, the slots body 4 reads
     * as mode, link and loading flag.
     */
    constructor(
        text: String?,
        scope: Any?,
        context: Any?,
        state: MutableState<*>,
        result: MutableState<*>,
        extra: MutableState<*>,
        variant: Byte,
    ) : this(variant, text, scope, context, extra, result, state)

    /**
     * Always body 0: the channel is stored in context, the animation in secondary, first in
     * stateFlow and second in tertiary.
     */
    constructor(
        channel: Channel<*>,
        animation: AnimatedValue,
        first: MutableState<*>,
        second: MutableState<*>,
    ) : this(0, null, null, channel, animation, second, first)

    override suspend fun invoke(input: Any?) {
        when (variant.toInt()) {
            0 -> {
                // Handles only the newest queued element, skipping the ones in between
                val traffic = context as Channel<Any?>
                val launchScope = input as CoroutineScope
                // Iterating the channel suspends while it is empty and ends only when the channel
                // is closed, so this body does not return before then.
                for (element in traffic) {
                    // With A and B queued, the loop takes A and tryReceive takes B, so a single
                    // job is launched for B; with nothing else queued, A itself is used.
                    val key = traffic.tryReceive().getOrNull() ?: element
                    // Each launch is independent, so a job started for an earlier key keeps
                    // running alongside later ones.
                    launchScope.launch(
                        block = ChannelItemAction(key, secondary as AnimatedValue, stateFlow as MutableState<*>, tertiary as MutableState<*>, null, 1)
                            as suspend CoroutineScope.() -> Unit
                    )
                }
            }
            1 -> {
                val messageHost = secondary as MessageHost
                val ctx = context as Context
                // Events come from the collector in body 2; an event of a type not listed here
                // throws NoWhenBranchMatchedException.
                when (val event = input as SupportEvent) {
                    is SupportActionEvent -> {
                        (primary as CoroutineScope).launch(
                            block = SupportLaunchAction(messageHost, ctx, tertiary as () -> Any?, null, 5)
                                as suspend CoroutineScope.() -> Unit
                        )
                    }
                    is CallSupportEvent -> {
                        // Opens the dialer prefilled with a fixed number rather than placing the
                        // call directly.
                        val intent = Intent("android.intent.action.DIAL")
                        intent.data = Uri.parse("tel:+1-555-010-0199")
                        // Any exception from startActivity, such as when no app handles the
                        // intent, is dropped and the event has no further effect.
                        try {
                            ctx.startActivity(intent)
                        } catch (exception: Exception) {
                        }
                    }
                    is ScheduleDemoEvent -> {
                        val intent = Intent("android.intent.action.VIEW", Uri.parse("https://www.vendor.example/schedule-demo.html"))
                        try {
                            ctx.startActivity(intent)
                        } catch (exception: Exception) {
                        }
                    }
                    is SupportMessageEvent -> Messages.show(messageHost, event.message)
                    is SupportFlagEvent -> (stateFlow as MutableState<Boolean>).value = true
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // collectLatest cancels the handler for an earlier event if it is still suspended when
            // a newer event arrives.
            2 -> {
                (primary as SupportEventSource).events.collectLatest(
                    ActionCoroutine3(
                        scope as CoroutineScope,
                        context as Context,
                        secondary as MessageHost,
                        tertiary as () -> Any?,
                        stateFlow as MutableState<*>,
                        1,
                    )
                )
            }
            3 -> {
                val source = primary as ActionEventSource
                source.events.collectLatest(
                    ActionEventHandler(
                        scope as CoroutineScope,
                        context as () -> Any?,
                        secondary as () -> Any?,
                        stateFlow as MessageHost,
                        tertiary as (Any?) -> Any?,
                        source,
                        null,
                    ) as suspend (Any?) -> Unit
                )
            }
            4 -> {
                val code = primary as String?
                val link = tertiary as MutableState<String?>
                val loading = secondary as MutableState<Boolean>
                // Fetches only in INTERNAL mode, when no link is stored yet and a code exists; any
                // other combination returns with the states unchanged.
                if ((stateFlow as MutableState<*>).value != LinkMode.INTERNAL || link.value != null || code == null) {
                    return
                }
                loading.value = true
                val service = scope as LinkService
                val outcome = SafeCall.execute(LinkRequest(service, context as String?, code, null, 0))
                if (outcome is CallSuccess) {
                    val response = outcome.data as LinkResponse
                    loading.value = false
                    // A missing payload or a blank value such as "  " stores null, so a later run
                    // of this body passes the guard again.
                    var value: String? = null
                    val payload = response.payload
                    if (payload != null) {
                        val text = payload.value
                        if (text != null && !text.isBlank()) {
                            value = text
                        }
                    }
                    link.value = value
                }
                if (outcome is CallFailure) {
                    loading.value = false
                }
            }
            5 -> {
                when (val event = input as ScreenEvent) {
                    is FirstCallbackEvent -> (primary as () -> Any?)()
                    is SecondCallbackEvent -> (context as () -> Any?)()
                    is ThirdCallbackEvent -> (secondary as () -> Any?)()
                    is FourthCallbackEvent -> (stateFlow as () -> Any?)()
                    is ScreenMessageEvent -> Messages.show(tertiary as MessageHost, event.message)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            6 -> {
                (primary as ClickEventSource).events.collectLatest(
                    ActionCoroutine3(
                        scope as () -> Any?,
                        context as () -> Any?,
                        secondary as () -> Any?,
                        stateFlow as () -> Any?,
                        tertiary as MessageHost,
                        5,
                    )
                )
            }
            7 -> {
                val source = primary as ScreenEventSource
                source.events.collectLatest(
                    ScreenEventHandler(
                        context as MessageHost,
                        input as CoroutineScope,
                        secondary as Context,
                        tertiary as ScreenServices,
                        source,
                        stateFlow as MutableState<*>,
                        null,
                    ) as suspend (Any?) -> Unit
                )
            }
            8 -> {
                val pointer = primary as PointerInputHost
                // Builds the press state from the pointer host and passes it, with the input scope
                // and four callbacks, into the tap loop that repeatGestures drives on the same
                // host.
                val press = PressGestureState(pointer)
                val loop = TapGestureLoop(
                    input as CoroutineScope,
                    press,
                    context as (Any?) -> Any?,
                    secondary as (Any?) -> Any?,
                    stateFlow as Function3<*, *, *, *>,
                    tertiary as (Any?) -> Any?,
                    null,
                )
                GestureLoops.repeatGestures(pointer, loop)
            }
            else -> {
                // Gives up after 20 s if the lookup is still running
                val running = stateFlow as MutableState<Boolean>
                // Cancelling this coroutine during the delay ends it with no state change.
                delay(20000L)
                // A lookup that cleared running within the 20 s leaves everything untouched;
                // otherwise primary is copied into tertiary and a line with the current progress
                // goes to the context callback.
                if (running.value) {
                    running.value = false
                    (tertiary as MutableState<String?>).value = primary as String?
                    val logLine = "timed out after 20000ms at progress=" + (secondary as ProgressState).progress()
                    (context as (String) -> Any?)(logLine)
                }
            }
        }
    }
}
