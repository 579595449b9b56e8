/*
 * Wraps a collector and changes what it emits according to a mode byte fixed at construction. Each
 * incoming value is cast to the type its mode expects, so a value of the wrong type fails with a
 * ClassCastException. Some modes reshape the value (0 builds a FlowData, 9 and the fallback
 * replace a SuccessState with SuccessState(Unit)), some filter it (1 drops a null second element,
 * 5 to 8 drop ProcessingState, 10 keeps only false), and 2 and 3 emit Unit in place of a string.
 * Mode 4 unwraps a result wrapper and throws for errors and for any other state.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.Pair as Pair2

class SwitchingFlowCollector(
    val delegate: FlowCollector<Any?>,
    val mode: Byte,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The byte is widened to Int, so negative values and values above 10 all go to the else
        // branch.
        when (mode.toInt()) {

            0 -> {
                // The FlowData is built from the source's accumulated flow, its parent's two
                // receivers and a lambda that reads cachedEvent only when it is invoked.
                val source = value as FlowSource
                val flow = FlowData(
                    source.accumulated
                        .flow
                        .onStart { source }
                        .onCompletion { source },
                    source.parent.receiver,
                    source.parent.hintReceiver,
                    { source.cachedEvent() },
                )

                delegate.emit(flow)
            }

            1 -> {
                val request = value as Pair2<*, *>
                val effect = request.second

                // A pair with a null second element emits nothing, and the first element is never
                // used.
                if (effect != null) {
                    delegate.emit(effect)
                }
            }

            2 -> {
                // The cast only checks that the value is a String; the downstream collector
                // receives Unit.
                value as String
                delegate.emit(Unit)
            }

            3 -> {
                value as String
                delegate.emit(Unit)
            }

            4 -> {
                val result = value as ResultWrapper

                when (result) {
                    is ErrorResult -> {
                        // An ErrorResult ends collection by rethrowing its throwable in the
                        // emitting coroutine.
                        throw result.throwable
                    }

                    is PayloadHolder -> {
                        delegate.emit(result.payload)
                    }

                    is FailureState,
                    is LoadingState,
                    is ClosedState,
                    -> {
                        // These three states are treated as impossible here, and error raises an
                        // IllegalStateException when one arrives.
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                }
            }

            5 -> {
                val state = value as UiState

                // ProcessingState values are dropped, and every other UiState is forwarded
                // unchanged.
                if (state !is ProcessingState) {
                    delegate.emit(state)
                }
            }

            6 -> {
                val state = value as UiState

                if (state !is ProcessingState) {
                    delegate.emit(state)
                }
            }

            7 -> {
                val state = value as UiState

                if (state !is ProcessingState) {
                    delegate.emit(state)
                }
            }

            8 -> {
                val state = value as UiState

                if (state !is ProcessingState) {
                    delegate.emit(state)
                }
            }

            9 -> {
                // Only SuccessState is rebuilt, with Unit as its value, while SyncedState and
                // ProcessingState pass through as they are.
                val state = (value as UiState).let {
                    when (it) {
                        is SuccessState -> SuccessState(Unit)
                        is SyncedState -> it
                        ProcessingState -> ProcessingState
                    }
                }

                delegate.emit(state)
            }

            10 -> {
                val flag = value as Boolean

                if (!flag) {
                    // A true value is dropped, so downstream only ever receives false.
                    delegate.emit(flag)
                }
            }

            else -> {
                // Same mapping as mode 9, and it also handles any mode not listed above.
                val state = (value as UiState).let {
                    when (it) {
                        is SuccessState -> SuccessState(Unit)
                        is SyncedState -> it
                        ProcessingState -> ProcessingState
                    }
                }

                delegate.emit(state)
            }
        }
    }
}
