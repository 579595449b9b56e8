/*
 * Runs one page operation on a PageManager as a two-argument suspend lambda. The byte kind picks
 * the operation, and pageCount carries the page number it acts on.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.SuspendLambdaBase as SuspendLambda

internal class RetryLoopCoroutine(
    private val `$type`: Byte,
    private val pageController: PageManager,
    private var pageCount: Int,
    completion: Continuation<Unit>
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var started = false

    /**
     * Kind 6 starts at page 0; create replaces this with the number passed in.
     */
    constructor(pageController: PageManager, completion: Continuation<Unit>) : this(6, pageController, 0, completion)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (`$type`.toInt()) {
            6 -> RetryLoopCoroutine(pageController, completion as Continuation<Unit>).also { instance ->
                instance.pageCount = (value as Number).toInt()
            }
            else -> RetryLoopCoroutine(`$type`, pageController, pageCount, completion as Continuation<Unit>)
        }
    }
    /**
     * Each call builds a fresh instance through create and runs that, so this object is never
     * stepped itself.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (`$type`.toInt()) {
        6 -> (create((p1 as Number).toInt(), p2 as Continuation<Unit>) as RetryLoopCoroutine).invokeSuspend(Unit)
        else -> (create(p1 as CoroutineScope, p2 as Continuation<Unit>) as RetryLoopCoroutine).invokeSuspend(Unit)
    }
    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // started makes the body run once. When a suspended call resumes, the re-entry only checks
        // the result and ends with Unit.
        if (started) {
            ResultUtils.throwOnFailure(result)
            return unit
        }
        ResultUtils.throwOnFailure(result)
        started = true
        when (`$type`.toInt()) {
            // Kinds 0 to 5 do nothing and finish at once.
            0, 1, 2, 3, 4, 5 -> {}
            6 -> {
                // The delete task gets an all-zero CallbackHolder together with the page number.
                val placeholder = CallbackHolder(0f, 0f, 0f, 0f)
                val deleteTask = DeleteTask(placeholder, pageCount)
                // Returning the suspended marker hands control back until the page operation
                // resumes this coroutine.
                if (pageController.processTask(deleteTask, this) === suspended) return suspended
            }
            7 -> {
                if (pageController.restorePage(pageCount, this) === suspended) return suspended
            }
            else -> {
                if (pageController.removePage(pageCount, this) === suspended) return suspended
            }
        }
        return unit
    }
}
