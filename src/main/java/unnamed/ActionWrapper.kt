/*
 * Packs one of several deferred actions into a single no-argument callable. Each constructor fixes
 * `kind` and stores values of different types in the untyped `payload` and `extra` fields.
 * `invoke` then casts those fields back according to `kind`. So a caller must pair each `kind`
 * with the matching constructor, or the casts fail.
 */
package unnamed

import com.zoho.assist.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionWrapper : () -> Unit {

    /**
     * Picks the branch in `invoke`. The first two constructors fix it at 1 and 0, and the third
     * takes it from the caller.
     */
    val kind: Byte
    val payload: Any?
    val flag: Boolean
    /**
     * Runs in every branch except kind 0 with `flag` false and kind 1 when its guard fails.
     */
    val action: Function0<Unit>
    val extra: Any?

    constructor(
        payload: String,
        flag: Boolean,
        action: Function0<Unit>,
        dismiss: DismissCallback?
    ) {
        kind = 1
        this.payload = payload
        this.flag = flag
        this.action = action
        this.extra = dismiss
    }

    constructor(
        flag: Boolean,
        action: Function0<Unit>,
        scope: CoroutineScope,
        channelHandle: ChannelHolder
    ) {
        kind = 0
        this.flag = flag
        this.action = action
        this.payload = scope
        this.extra = channelHandle
    }

    /**
     * Any kind other than 0 or 1 goes to the callback branches: kind 2 expects `onOverflow` to
     * take an Int, and every other value expects a no-argument function.
     */
    constructor(
        action: Function0<Unit>,
        flag: Boolean,
        onOverflow: Function<*>,
        onUnderflow: Function0<Unit>,
        kind: Byte
    ) {
        this.kind = kind
        this.action = action
        this.flag = flag
        this.payload = onOverflow
        this.extra = onUnderflow
    }

    override operator fun invoke() {
        when (kind.toInt()) {
            0 -> {
                val scope = payload as CoroutineScope
                val e1 = extra as ChannelHolder
                // With `flag` set the action runs directly; otherwise `hide` is launched in the
                // scope, so `invoke` returns before it finishes.
                if (flag) {
                    action()
                } else {
                    scope.launch {
                        e1.hide()
                    }
                }
            }

            1 -> {
                val s = payload as String
                val jt = extra as DismissCallback?
                if (!s.isBlank() && !flag) {
                    action()
                    if (jt != null) {
                        (jt as DefaultDismissCallback).dismiss()
                    }
                }
            }

            2 -> {
                val r = payload as Function1<Int, Unit>
                val p = extra as Function0<Unit>
                // The action always runs first, then exactly one of the two follow-ups.
                action()
                if (flag) {
                    // Passes the string resource id as the Int argument.
                    r.invoke(R.string.session_menu_invite_technician)
                } else {
                    p()
                }
            }

            else -> {
                val p = payload as Function0<Unit>
                val p1 = extra as Function0<Unit>
                action()
                if (flag) {
                    p()
                } else {
                    p1()
                }
            }
        }
    }
}
