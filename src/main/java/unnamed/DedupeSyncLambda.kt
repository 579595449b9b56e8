/*
 * Runs one of five coroutine bodies for the view model, chosen by stage: stages 0 and 1 collect
 * the session's sessions and history flows, stage 2 collects its events flow, and stages 3 and 4
 * run the same api fetch through RequestResult.fetch. Each collecting stage passes its values to a
 * RemoteSupportViewModelCollector built with its stage number. Only stage 4 uses the fetched
 * value, turning a successful favourites list into deduplicated ConnectItem entries in the view
 * model's state. The invoked flag separates the first entry into invokeSuspend from a resumption
 * after suspension.
 */
package unnamed

import java.util.HashSet
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import unnamed.SuspendLambdaBase as SuspendLambda

// The stage selects which flow this coroutine collects or which request it runs.
class DedupeSyncLambda(
    val viewModel: RemoteSupportViewModel,
    completion: Continuation<Unit>,
    val stage: Byte
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * False until the body has started its collect or fetch; on a later invokeSuspend call, true
     * means the call is a resumption and only the result needs checking.
     */
    var invoked: Boolean = false

    /**
     * Builds a fresh instance for each launch, keeping the view model and the stage; any stage
     * outside 0 to 3 maps to 4, so an out-of-range stage runs the favourites fetch.
     */
    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<*> = when (stage) {
        0.toByte() -> DedupeSyncLambda(
            viewModel,
            completion as Continuation<Unit>,
            0.toByte()
        )

        1.toByte() -> DedupeSyncLambda(
            viewModel,
            completion as Continuation<Unit>,
            1.toByte()
        )

        2.toByte() -> DedupeSyncLambda(
            viewModel,
            completion as Continuation<Unit>,
            2.toByte()
        )

        3.toByte() -> DedupeSyncLambda(
            viewModel,
            completion as Continuation<Unit>,
            3.toByte()
        )

        else -> DedupeSyncLambda(
            viewModel,
            completion as Continuation<Unit>,
            4.toByte()
        )
    }

    /**
     * Runs the body on a new instance from create, so each call gets its own invoked flag.
     */
    override operator fun invoke(
        value: CoroutineScope,
        completion: Continuation<Unit>
    ): Any? = when (stage) {
        // Collecting the shared flow never completes, so this stage always reports suspension.
        2.toByte() -> {
            (create(
                value,
                completion
            ) as DedupeSyncLambda).invokeSuspend(
                Unit
            )
            COROUTINE_SUSPENDED
        }

        else ->
            (create(
                value,
                completion
            ) as DedupeSyncLambda).invokeSuspend(
                Unit
            )
    }

    /**
     * On first entry the selected stage starts its work with this as the continuation; on
     * resumption it only rethrows any failure carried in result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (stage) {
            0.toByte() -> {
                val wasInvoked = invoked
                if (wasInvoked) {
                    if (wasInvoked) {
                        ComposeUiHelpers.throwIfFailure(result)
                    } else {
                        Errors.raiseIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ComposeUiHelpers.throwIfFailure(result)
                    val raw = viewModel.userSession.sessions
                    // drop(1) skips the first value the flow emits, so the collector sees only
                    // later values.
                    val drop0 = raw.drop(1)
                    val raw0 = RemoteSupportViewModelCollector(
                        viewModel,
                        0
                    )
                    // Set before the collect starts so that, if it suspends, the resumption takes
                    // the branch that only checks the result.
                    invoked = true
                    val collect0: suspend () -> Unit = { drop0.collect(raw0) }
                    // A COROUTINE_SUSPENDED return is passed up so the caller waits; any other
                    // return means the collect finished and the stage completes with Unit.
                    if (collect0.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            1.toByte() -> {
                val wasInvoked = invoked
                if (wasInvoked) {
                    if (wasInvoked) {
                        ComposeUiHelpers.throwIfFailure(result)
                    } else {
                        Errors.raiseIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ComposeUiHelpers.throwIfFailure(result)
                    val drop1 = viewModel.userSession.history.drop(1)
                    val raw1 = RemoteSupportViewModelCollector(
                        viewModel,
                        1
                    )
                    invoked = true
                    val collect1: suspend () -> Unit = { drop1.collect(raw1) }
                    if (collect1.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            2.toByte() -> {
                val wasInvoked = invoked
                if (wasInvoked) {
                    if (!wasInvoked) {
                        Errors.raiseIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ComposeUiHelpers.throwIfFailure(result)
                } else {
                    ComposeUiHelpers.throwIfFailure(result)
                    val events = viewModel.userSession.events
                    val collector2 = RemoteSupportViewModelCollector(
                        viewModel,
                        2
                    )
                    invoked = true
                    val collect2: suspend () -> Unit = { events.collect(collector2) }
                    if (collect2.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
                        return suspended
                    }
                }
                // Reached only if the events collect returns instead of suspending.
                Errors2.unreachable()
                return null
            }

            3.toByte() -> {
                val wasInvoked = invoked
                var fetched: Any?
                if (wasInvoked) {
                    if (wasInvoked) {
                        ComposeUiHelpers.throwIfFailure(result)
                        fetched = result
                    } else {
                        Errors.raiseIllegalState("call to 'resume' before 'invoke' with coroutine")
                        fetched = null
                    }
                } else {
                    ComposeUiHelpers.throwIfFailure(result)
                    val repository = viewModel.repository
                    invoked = true
                    val api = repository.api
                    // Stage 3 returns whatever the fetch yields, or COROUTINE_SUSPENDED, as the
                    // coroutine result and leaves the view model untouched.
                    fetched = RequestResult.fetch(
                        ApiFetchLambda(0, api, null),
                        this
                    )
                    if (fetched === suspended) {
                        fetched = suspended
                    }
                }
                return fetched
            }

            else -> {
                val wasInvoked = invoked
                val fetched: Any?
                if (wasInvoked) {
                    if (!wasInvoked) {
                        Errors.raiseIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ComposeUiHelpers.throwIfFailure(result)
                    fetched = result
                } else {
                    ComposeUiHelpers.throwIfFailure(result)
                    val repository = viewModel.repository
                    invoked = true
                    val api = repository.api
                    fetched = RequestResult.fetch(
                        ApiFetchLambda(0, api, null),
                        this
                    )
                    if (fetched === suspended) {
                        return suspended
                    }
                }
                val apiResult = fetched
                // Any result other than ApiSuccess leaves the state unchanged; the coroutine still
                // completes with Unit.
                if (apiResult is ApiSuccess) {
                    val favs = apiResult.value as List<FavouriteItem>
                    val mapped0 = ArrayList<ConnectItem>(
                        CollectionUtils.collectionSizeOrDefault(
                            favs,
                            10
                        )
                    )
                    val iter = favs.iterator()
                    val id = ""
                    val title = ""
                    while (iter.hasNext()) {
                        val f = iter.next()
                        // A favourite without a name gets the same fixed default for both id and
                        // title, so all unnamed favourites share one id and the dedupe below keeps
                        // only the first of them.
                        mapped0.add(
                            ConnectItem(
                                id = f.name ?: id,
                                date = DateMappers.toDate(f.date),
                                title = f.name ?: title
                            )
                        )
                    }
                    // Keep only the first item for each id.
                    val distinctSet = HashSet<String>()
                    val distinct = ArrayList<ConnectItem>()
                    val inner = mapped0.iterator()
                    while (inner.hasNext()) {
                        val c = inner.next()
                        // HashSet.add returns false for an id already seen, so ids a, b, a become
                        // a, b, with the first a kept in its position.
                        if (distinctSet.add(c.id)) distinct.add(c)
                    }
                    val svev = viewModel.initialState()
                    // Compare-and-set loop: rereads the state and retries the copy if another
                    // writer changed it in between, so no concurrent update is lost; only items is
                    // replaced.
                    while (true) {
                        val oldVal = svev.value as ScreenState
                        val newList = distinct
                        val newState = oldVal.copy(
                            items = newList
                        )
                        if (svev.compareAndSet(
                                oldVal,
                                newState
                            )
                        ) {
                            break
                        }
                    }
                }
                return outcome
            }
        }
    }
}
