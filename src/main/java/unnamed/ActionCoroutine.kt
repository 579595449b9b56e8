/*
 * Runs one call to the holder's action handler as a two-argument suspend lambda over a focusable
 * input node and a time stamp. invoke casts its arguments, builds a fresh instance through create
 * with the same holder, input and caseId, and runs invokeSuspend on it. caseId picks how the time
 * stamp is wrapped before it reaches actionHandler, and started marks a resume after the handler
 * has suspended.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ActionCoroutine(holder: FocusableInputNode, input: TimeStamp, c: Continuation<*>?, caseId: Byte) : CoroutineLambda(2, c), Function2<Any?, Any?, Any?> {
    @JvmField
    val caseId: Byte
    @JvmField
    val holder: FocusableInputNode
    @JvmField
    val input: TimeStamp
    @JvmField
    var started: Boolean = false

    init {
        this.caseId = caseId
        this.holder = holder
        this.input = input
    }

    /**
     * Every branch copies holder and input and keeps the case; any caseId outside 0 to 2 becomes
     * 3, which invokeSuspend sends to the same request-wrapper branch.
     */
    override fun create(obj: Any?, c: Continuation<*>): Continuation<*> {
        if (this.caseId == 0.toByte()) {
            return ActionCoroutine(this.holder, this.input, c, 0.toByte())
        } else if (this.caseId == 1.toByte()) {
            return ActionCoroutine(this.holder, this.input, c, 1.toByte())
        } else if (this.caseId == 2.toByte()) {
            return ActionCoroutine(this.holder, this.input, c, 2.toByte())
        } else {
            return ActionCoroutine(this.holder, this.input, c, 3.toByte())
        }
    }

    override fun invoke(cs: Any?, c: Any?): Any? {
        val scope = cs as CoroutineScope
        val continuation = c as Continuation<*>
        return (create(scope, continuation) as ActionCoroutine).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(obj: Any?): Any? {
        val obj2: Any = Unit
        val input = this.input
        val holder = this.holder
        val coroutineSingletons = COROUTINE_SUSPENDED
        // A resume after the handler suspended only rethrows a failure carried in obj and ends
        // with Unit.
        if (this.started) {
            if (this.started) {
                CommonUtils.throwOnFailure(obj)
                return obj2
            }
            Errors2.illegalState("call to 'resume' before 'invoke' with coroutine")

            return null
        }
        CommonUtils.throwOnFailure(obj)
        // With no handler on the holder the coroutine ends at once with Unit and started stays
        // false.
        val handler = holder.actionHandler ?: return obj2

        // Cases 0 and 1 wrap the input, case 2 passes it as is, the rest use the request wrapper.
        val argument: Any = when (caseId) {
            0.toByte(), 1.toByte() -> ActionArgument(input)
            2.toByte() -> input
            else -> ActionRequest(input)
        }

        // Set before the call, so a resume of this instance takes the branch above.
        started = true
        val res = handler.handle(argument, this)
        // The handler's own result is dropped; only the suspension marker is passed up.
        return if (res === coroutineSingletons) coroutineSingletons else obj2
    }
}
