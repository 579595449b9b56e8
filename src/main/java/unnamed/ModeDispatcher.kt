/*
 * Acts as a two-argument function whose behaviour the mode byte fixes at construction: mode 0
 * draws the receiver's content from a composer and a changed count, and any other mode launches
 * EndSessionException on the receiver's scope with the first argument's delay.
 */
package unnamed

import kotlinx.coroutines.launch

// Dispatches to one of several bound function references, chosen by mode
class ModeDispatcher(private val mode: Byte, private val receiver: Any) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0.toByte() -> {
                val composer = p1 as zj0
                val changed = (p2 as Number).toInt()
                (receiver as ComposableHost).content(composer, changed)
            }
            1.toByte() -> {
                val millis = (p1 as DelayResult).millis
                val host = receiver as RtcMessageDispatcher
                host.scopeProvider.scope().launch { EndSessionException(host, millis, 2).invoke(this) }
            }
            else -> {
                val millis = (p1 as DelayResult).millis
                val host = receiver as RtcMessageDispatcher
                host.scopeProvider.scope().launch { EndSessionException(host, millis, 3).invoke(this) }
            }
        }
    }
}
