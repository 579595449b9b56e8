/*
 * Runs one of two suspend bodies chosen by the mode byte, each working on a PageManager and its
 * current page state. In mode 4 or 5 the body reads pageState once, launches a CoroutineBlock in
 * the manager's scope if a page result exists, then launches a PageLoadTask with the same mode.
 * invoke builds a fresh instance through create and drives its invokeSuspend directly with Unit.
 */
package unnamed

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Matches the (scope, continuation) calling shape, so an instance can be called like a
 * two-argument suspend lambda.
 */
private typealias Invokable2 = Function2<Any?, Any?, Any?>

class CoroutineBlock2(
    @JvmField val arg: Any?,
    @JvmField val target: Any?,
    continuation: Continuation<*>?,
    @JvmField val mode: Byte
) : SuspendLambdaBase(2, continuation), Invokable2 {

    /**
     * Builds a new instance with the same mode and slot types (modes 4 and 5, the ones ActionHandler
     * builds; the others are kept out of the build in CoroutineBlock2UnusedKinds).
     */
    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<*> = when (mode.toInt()) {
        4 -> CoroutineBlock2(arg as PageManager, target as String, continuation, 4.toByte())
        5 -> CoroutineBlock2(arg as PageManager, target as FlowObserverArg, continuation, 5.toByte())
        else -> throw IllegalStateException("No body of mode $mode")
    }

    // The arguments are cast to CoroutineScope and Continuation, so other types throw
    // ClassCastException; the body runs on a fresh copy, and invoke returns Unit instead of the
    // body's result.
    override fun invoke(o: Any?, o1: Any?): Any? {
        val coroutineScope = o as CoroutineScope
        val continuation = o1 as Continuation<*>
        (create(coroutineScope, continuation) as CoroutineBlock2).invokeSuspend(Unit)
        return Unit
    }

    override fun invokeSuspend(obj: Any?): Any? {
        when (mode.toInt()) {
            4 -> {
                ResultChecks.throwOnFailure(obj)
                val pageManager = arg as PageManager
                // A null page result skips only the first launch; the load task below is launched
                // either way.
                val pageResult = pageManager.pageState.value as PageResult?
                if (pageResult != null) {
                    val str = target as String
                    pageManager.coroutineScope.launch(
                        block = CoroutineBlock(pageResult, pageManager, str, null, 18.toByte()) as (suspend CoroutineScope.() -> Unit)
                    )
                }
                // Both jobs go into the same scope without waiting, so launching the page block
                // first does not make it finish first.
                pageManager.coroutineScope.launch(
                    block = PageLoadTask(pageManager, null, 4.toByte()) as (suspend CoroutineScope.() -> Unit)
                )
                return Unit
            }
            // Mirrors mode 4, except that target is a FlowObserverArg and the launched children
            // use modes 19 and 5.
            5 -> {
                ResultChecks.throwOnFailure(obj)
                val pageManager = arg as PageManager
                val pageResult = pageManager.pageState.value as PageResult?
                if (pageResult != null) {
                    val observerArg = target as FlowObserverArg
                    pageManager.coroutineScope.launch(
                        block = CoroutineBlock(pageResult, pageManager, observerArg, null, 19.toByte()) as (suspend CoroutineScope.() -> Unit)
                    )
                }
                pageManager.coroutineScope.launch(
                    block = PageLoadTask(pageManager, null, 5.toByte()) as (suspend CoroutineScope.() -> Unit)
                )
                return Unit
            }
            else -> throw IllegalStateException("No body of mode $mode")
        }
    }
}
