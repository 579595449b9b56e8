/*
 * Cancels the holder's job, read at call time, if one is set, with no cause, and returns Unit.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class CancelJobAction(holder: JobHolder) : Lambda<Any?>(0), Function0<Any?> {
    @JvmField
    val holder: JobHolder

    init {
        this.holder = holder
    }

    override fun invoke(): Any? {
        val job = this.holder.job
        job?.cancel(null)
        return Unit
    }
}
