/*
 * Packs five unrelated callbacks into one Function1, chosen by the kind byte, with the three
 * untyped slots cast to whatever the chosen branch needs. The branches draw a painter (optionally
 * mirrored), register keyed content for a detail screen or a message thread, build a SessionState,
 * or launch a socket coroutine. Each branch casts its slots and the argument, so a kind that does
 * not match the constructor arguments throws ClassCastException on invocation. Kind 3 returns the
 * new SessionState; every other branch returns Unit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as o33

internal class CompositeHandler(
    private val flag: Boolean,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Byte,
) : Function1<Any?, Any?> {

    /**
     * Same fields with the first two parameters swapped, so callers can pass the first object
     * ahead of the flag.
     */
    constructor(first: Any?, flag: Boolean, second: Any?, third: Any?, kind: Byte) :
        this(flag, first, second, third, kind)

    /**
     * Fixes kind to 2, the message-thread branch, and types its arguments to match.
     */
    constructor(first: UiState, second: Context2, flag: Boolean, third: Function1<*, *>) :
        this(flag, first, second, third, 2)

    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val p = first as Function0<Boolean>
                val hd1 = second as hd
                val h1 = third as ColorFilter2
                val o1 = p1 as o33
                o1.a()
                val e1 = o1.e
                // Nothing is drawn when the predicate returns false.
                if (p.invoke()) {
                    if (flag) {
                        // Draw mirrored horizontally, restoring the canvas afterwards.
                        val t0 = e1.t0()
                        val f1 = e1.f
                        val z = f1.z()
                        f1.r().i()
                        // The finally block restores with the value from z() even if drawing
                        // throws, so the horizontal flip does not carry into later drawing on the
                        // same canvas.
                        try {
                            (f1.b as Canvas2).scale(-1f, 1f, t0)
                            DrawScopeHelpers.drawPainterDefaults(o1, hd1, h1)
                        } finally {
                            ComplianceBuilder.restore(f1, z)
                        }
                    } else {
                        DrawScopeHelpers.drawPainterDefaults(o1, hd1, h1)
                    }
                }
                return Unit
            }
            1 -> {
                val list = first as List<*>
                val t = second as DeviceDetailViewModel
                val fs = third as fs3
                val c = p1 as c73
                c73.T(
                    c,
                    "detail_header",
                    ComposableLambda2(
                        true, 2084028917,
                        FileTransferContentLambda(flag, t, fs, 0),
                    ),
                    2,
                )
                // The selection is read from the state's current value when this block runs, not
                // observed afterwards.
                val t1 = (fs.value as DeviceDetailState).selectedItems
                val d = DeviceRenameAction(t, 2)
                val hq = HistoryFormatter(21)
                val size = list.size
                val ie1 = SetHeadingAction(hq, list, 6)
                val cb = OnlineFunctionRef(list, 1)
                val s = DeviceListItemContent(list, t1, d, 0)
                c.U(size, ie1, cb, ComposableLambda2(true, 802480018, s))
                // The empty placeholder is added only for an empty list, while the bottom spacer
                // below is added in every case.
                if (list.isEmpty()) {
                    c73.T(c, "empty", SessionNotesUi.lambdaCacheG, 2)
                }
                c73.T(c, "bottom_spacer", SessionNotesUi.lambdaCacheH, 2)
                return Unit
            }
            2 -> {
                val ty = first as UiState
                val qx = second as Context2
                val r = third as Function1<Any?, Any?>
                val c = p1 as c73
                c73.T(c, null, ComposableLambda2(true, 1987960695, ComposeRouteLambda(ty, qx, 11)), 3)
                // Keys are built from the index plus a user_ or bot_ prefix, so the two entries
                // for one message stay distinct from each other and from other messages.
                ty.messages.forEachIndexed { i, message ->
                    val wp = message as MessageModel
                    val s = HashUtils.keyFor(i, "user_")
                    val zy = UserMessageLambda(wp, flag, r, qx)
                    c73.T(c, s, ComposableLambda2(true, 1506195139, zy), 2)
                    // A bot entry is added only for messages whose status is not API_ERROR; a
                    // failed request shows just the user entry.
                    if (wp.status != RequestStatus.API_ERROR) {
                        val s1 = HashUtils.keyFor(i, "bot_")
                        val c2 = BotMessageLambda(wp, qx, ty, r, 7)
                        c73.T(c, s1, ComposableLambda2(true, -2133803640, c2), 2)
                    }
                }
                return Unit
            }
            3 -> {
                val p = first as Function0<*>
                val p1_ = second as Function0<*>
                val r = third as Function1<*, *>
                val xn = p1 as SessionStateSource
                // The only branch that returns a value rather than Unit.
                return SessionState(flag, p, p1_, xn, r)
            }
            else -> {
                val u = first as ScreenOrientation
                val scope = second as CoroutineScope
                val h1 = third as WssWebSocketClient
                val s = p1 as String
                // Launches unless the type is video while flag is false, or the screen is
                // landscape and the type is not video. For example, "audio" in landscape gives
                // true for the first part and false for the second, so nothing starts; "video"
                // with flag true passes both parts in any orientation.
                if ((s != "video" || flag) && (!u.isLandscape() || s == "video")) {
                    scope.launch(block = CoroutineStateMachine(h1, s, null, 12))
                }
                return Unit
            }
        }
    }
}
