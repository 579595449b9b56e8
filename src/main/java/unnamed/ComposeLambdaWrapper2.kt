/*
 * Provides one two-argument lambda class whose byte kind picks one of fifteen behaviours. Kind 0
 * is a predicate over two EnterExitState values, kind 1 starts a ChatRunner job, and kinds 2 to 13
 * and every other value render content through ActionButtons.actionButton or PaletteScreens.show.
 * The receiver is cast differently for each kind, so a wrapper must be built with a receiver whose
 * type suits its kind or invoke fails at the cast. Kinds 9 to 12 and the fallback store a
 * WrappedAction between calls and pass that stored object to the button.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.animation.EnterExitState as sq1
import kotlin.jvm.internal.Lambda as g23

/**
 * kind selects the branch in invoke and never changes. receiver is the single captured object,
 * read as at1, ChatRunner, ResetStateAction or p72 depending on kind. As a Lambda of arity 2, it
 * is called with exactly two arguments.
 */
public class ComposeLambdaWrapper2(
    public val kind: Byte,
    public val receiver: Any?
) : g23(2), f82 {
    /**
     * Returns a Boolean for kind 0 and Unit for every other kind, so only kind 0 gives callers a
     * meaningful result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val empty = Composer.Empty
        val DrawCap = Unit
        when (kind.toInt()) {
            0 -> {
                val current = p1 as sq1?
                val target = p2 as sq1?
                val postExit = sq1.PostExit
                // True only when both current and target are PostExit and the receiver's c.e is
                // false. For example, current PostExit with target Visible gives false whatever
                // c.e holds.
                return if (current != postExit || target != postExit || (receiver as at1).c.e) false else true
            }
            1 -> {
                val settings = p1 as ah4
                val position = (p2 as tz3).a
                val d_ = this.receiver as ChatRunner
                val job = d_.job
                // A job is launched only when none exists or the previous one is no longer active,
                // so repeated events while one job runs start nothing new. A new Job replaces the
                // old reference in d_.job.
                if (job == null || !job.isActive) {
                    @Suppress("UNCHECKED_CAST")
                    d_.job = d_.scope.launch(block = SuspendTask(d_, settings, null, 8.toByte()) as suspend CoroutineScope.() -> Unit)
                }
                return DrawCap
            }
            2 -> {
                val d = p1 as zj0?
                val intValue = (p2 as Number).toInt()
                // (changed & 0b1011) == 2: nothing changed, so the group may be skipped
                if ((intValue and 0xb) == 2) {
                    // When the masked check passes and F() returns true, Y() is called and the
                    // branch returns without calling actionButton. With changed = 6, 6 and 0b1011
                    // is 2, so the check passes. With changed = 3 the result is 3 and the button
                    // call is reached.
                    val dcapview = d as a92
                    if (dcapview.F()) {
                        dcapview.Y()
                        return DrawCap
                    }
                }
                // Kinds 2 to 8 differ only in the content passed and in the receiver cast. Every
                // actionButton call in this class passes the same null and false arguments and the
                // same two trailing integers.
                ActionButtons.actionButton(this.receiver as ResetStateAction?, null, false, null, null, null, IconButtonContents.contentForKind2, d, 805306368, 510)
                return DrawCap
            }
            3 -> {
                val d = p1 as zj0?
                val intValue = (p2 as Number).toInt()
                if ((intValue and 0xb) == 2) {
                    val dcapview = d as a92
                    if (dcapview.F()) {
                        dcapview.Y()
                        return DrawCap
                    }
                }
                ActionButtons.actionButton(this.receiver as ResetStateAction?, null, false, null, null, null, IconButtonContents.contentForKind3, d, 805306368, 510)
                return DrawCap
            }
            4 -> {
                val d = p1 as zj0?
                val intValue = (p2 as Number).toInt()
                if ((intValue and 0xb) == 2) {
                    val dcapview = d as a92
                    if (dcapview.F()) {
                        dcapview.Y()
                        return DrawCap
                    }
                }
                ActionButtons.actionButton(this.receiver as ResetStateAction?, null, false, null, null, null, IconButtonContents.contentForKind4, d, 805306368, 510)
                return DrawCap
            }
            5 -> {
                val d = p1 as zj0?
                val intValue = (p2 as Number).toInt()
                if ((intValue and 0xb) == 2) {
                    val dcapview = d as a92
                    if (dcapview.F()) {
                        dcapview.Y()
                        return DrawCap
                    }
                }
                // Here the receiver must be castable to p72 (or be null), unlike the
                // ResetStateAction casts of the neighbouring kinds.
                ActionButtons.actionButton(this.receiver as p72?, null, false, null, null, null, IconButtonContents.contentForKind5, d, 805306368, 510)
                return DrawCap
            }
            6 -> {
                val d = p1 as zj0?
                val intValue = (p2 as Number).toInt()
                if ((intValue and 0xb) == 2) {
                    val dcapview = d as a92
                    if (dcapview.F()) {
                        dcapview.Y()
                        return DrawCap
                    }
                }
                ActionButtons.actionButton(this.receiver as ResetStateAction?, null, false, null, null, null, IconButtonContents.contentForKind6, d, 805306368, 510)
                return DrawCap
            }
            7 -> {
                val d = p1 as zj0?
                val intValue = (p2 as Number).toInt()
                if ((intValue and 0xb) == 2) {
                    val dcapview = d as a92
                    if (dcapview.F()) {
                        dcapview.Y()
                        return DrawCap
                    }
                }
                ActionButtons.actionButton(this.receiver as ResetStateAction?, null, false, null, null, null, IconButtonContents.contentForKind7, d, 805306368, 510)
                return DrawCap
            }
            8 -> {
                val d = p1 as zj0?
                val intValue = (p2 as Number).toInt()
                if ((intValue and 0xb) == 2) {
                    val dcapview = d as a92
                    if (dcapview.F()) {
                        dcapview.Y()
                        return DrawCap
                    }
                }
                ActionButtons.actionButton(this.receiver as ResetStateAction?, null, false, null, null, null, IconButtonContents.contentForKind8, d, 805306368, 510)
                return DrawCap
            }
            9 -> {
                val d = p1 as zj0?
                val intValue = (p2 as Number).toInt()
                val i = this.receiver as ResetStateAction?
                if ((intValue and 0xb) == 2) {
                    val dcapview = d as a92
                    if (dcapview.F()) {
                        dcapview.Y()
                        return DrawCap
                    }
                }
                // From here d must be an a92. f0, h, Q, the optional o0, and q(false) are called
                // on it in that order before the same a92 is passed to actionButton. Each kind
                // from 9 up pairs one f0 call, with its own integer, with one q(false) call.
                val DFlxSto = d as a92
                DFlxSto.f0(1320967596)
                val pComposable = DFlxSto.h(i)
                var rememberedValue: Any? = DFlxSto.Q()
                // Rebuild the click action only when the wrapped action changed
                if (pComposable || rememberedValue === empty) {
                    // The WrappedAction is tagged with this kind and wraps the receiver. Storing
                    // it through o0 lets a later call read it back through Q() and reuse it while
                    // h(i) returns false.
                    rememberedValue = WrappedAction(9.toByte(), i)
                    DFlxSto.o0(rememberedValue)
                }
                val pSelectorCapture = rememberedValue as p72?
                DFlxSto.q(false)
                ActionButtons.actionButton(pSelectorCapture, null, false, null, null, null, IconButtonContents.contentForKind9, DFlxSto, 805306368, 510)
                return DrawCap
            }
            10 -> {
                val d = p1 as zj0?
                val intValue = (p2 as Number).toInt()
                val t = this.receiver as ResetStateAction?
                if ((intValue and 0xb) == 2) {
                    val dcapview = d as a92
                    if (dcapview.F()) {
                        dcapview.Y()
                        return DrawCap
                    }
                }
                val DFlxSto = d as a92
                // Same stored-action pattern as kind 9, tagged 10 and keyed with its own f0 value.
                // Kinds 10 to 12 and the fallback take their content from ExtraIconButtonContents
                // rather than IconButtonContents.
                DFlxSto.f0(-714860719)
                val pComposable = DFlxSto.h(t)
                var rememberedValue: Any? = DFlxSto.Q()
                if (pComposable || rememberedValue === empty) {
                    rememberedValue = WrappedAction(10.toByte(), t)
                    DFlxSto.o0(rememberedValue)
                }
                val pSelectorCapture = rememberedValue as p72?
                DFlxSto.q(false)
                ActionButtons.actionButton(pSelectorCapture, null, false, null, null, null, ExtraIconButtonContents.contentForKind10, DFlxSto, 805306368, 510)
                return DrawCap
            }
            11 -> {
                val d = p1 as zj0?
                val intValue = (p2 as Number).toInt()
                val i = this.receiver as ResetStateAction?
                if ((intValue and 0xb) == 2) {
                    val dcapview = d as a92
                    if (dcapview.F()) {
                        dcapview.Y()
                        return DrawCap
                    }
                }
                val DFlxSto = d as a92
                DFlxSto.f0(-714858441)
                val pComposable = DFlxSto.h(i)
                var rememberedValue: Any? = DFlxSto.Q()
                if (pComposable || rememberedValue === empty) {
                    rememberedValue = WrappedAction(11.toByte(), i)
                    DFlxSto.o0(rememberedValue)
                }
                val pSelectorCapture = rememberedValue as p72?
                DFlxSto.q(false)
                ActionButtons.actionButton(pSelectorCapture, null, false, null, null, null, ExtraIconButtonContents.contentForKind11, DFlxSto, 805306368, 510)
                return DrawCap
            }
            12 -> {
                val d = p1 as zj0?
                val intValue = (p2 as Number).toInt()
                val i = this.receiver as ResetStateAction?
                if ((intValue and 0xb) == 2) {
                    val dcapview = d as a92
                    if (dcapview.F()) {
                        dcapview.Y()
                        return DrawCap
                    }
                }
                val DFlxSto = d as a92
                DFlxSto.f0(-714861756)
                val pComposable = DFlxSto.h(i)
                var rememberedValue: Any? = DFlxSto.Q()
                if (pComposable || rememberedValue === empty) {
                    rememberedValue = WrappedAction(12.toByte(), i)
                    DFlxSto.o0(rememberedValue)
                }
                val pSelectorCapture = rememberedValue as p72?
                DFlxSto.q(false)
                ActionButtons.actionButton(pSelectorCapture, null, false, null, null, null, ExtraIconButtonContents.contentForKind12, DFlxSto, 805306368, 510)
                return DrawCap
            }
            13 -> {
                val d = p1 as zj0?
                (p2 as Number).toInt()
                // Kind 13 has no masked check and always calls PaletteScreens.show with the
                // receiver, d and BitmaskUtils.updateChangedFlags(1). p2 must still be a Number
                // because of the cast above.
                PaletteScreens.show(this.receiver as ResetStateAction?, d, BitmaskUtils.updateChangedFlags(1))
                return DrawCap
            }
            else -> {
                // Any kind outside 0 to 13, including negative bytes, lands here. Its
                // WrappedAction is tagged 13, not with the wrapper's own kind.
                val d = p1 as zj0?
                val intValue = (p2 as Number).toInt()
                val PSObject = this.receiver as ResetStateAction?
                if ((intValue and 0xb) == 2) {
                    val dcapview = d as a92
                    if (dcapview.F()) {
                        dcapview.Y()
                        return DrawCap
                    }
                }
                val DFlxSto = d as a92
                DFlxSto.f0(-714855725)
                val pComposable = DFlxSto.h(PSObject)
                var rememberedValue: Any? = DFlxSto.Q()
                if (pComposable || rememberedValue === empty) {
                    rememberedValue = WrappedAction(13.toByte(), PSObject)
                    DFlxSto.o0(rememberedValue)
                }
                val pSelector = rememberedValue as p72?
                DFlxSto.q(false)
                ActionButtons.actionButton(pSelector, null, false, null, null, null, ExtraIconButtonContents.contentForOtherKinds, DFlxSto, 805306368, 510)
                return DrawCap
            }
        }
    }

    /**
     * Builds a kind-13 wrapper, so invoke takes the PaletteScreens.show branch with me as the
     * receiver.
     */
    public constructor(me: ResetStateAction?, i: Int) : this(13, me)
}
