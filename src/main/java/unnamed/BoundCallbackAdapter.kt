/*
 * Acts as one function object for many call sites: the constructor fixes a byte [variant] and a
 * receiver, and each call casts both the receiver and the single argument to the types that
 * variant expects, then forwards to that receiver. Most variants return Unit. Variants 5 and 9
 * return a Boolean, and variant 4 and the fallback return whatever the receiver's call returns. A
 * variant paired with the wrong receiver or argument type fails with ClassCastException at the
 * cast.
 */
package unnamed

import android.view.KeyCharacterMap
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import unnamed.DeviceViewModel as DeviceScreenModel
import androidx.compose.ui.geometry.Offset as OffsetValue
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.input.key.KeyEvent as KeyEventWrapper

/**
 * Callback bound to [boundReceiver]; [variant] selects which of the receiver's members it forwards to.
 */
class BoundCallbackAdapter(
    private val variant: Byte,
    private val boundReceiver: Any
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        // Variants 1 and 2 share a branch, and so do 10, 12 and 14. Any value not listed, such as
        // 11, 13 or a negative byte, falls to the final queue-processing branch.
        when (variant.toInt()) {
            0 -> {
                val focused2 = obj as Boolean
                val receiver = boundReceiver as FocusableInputNode
                val currentOnFocused = receiver.pendingInteractions

                // Gaining focus only binds content; all the cleanup below runs on focus loss.
                if (focused2) {
                    receiver.ensureContentBound()
                } else {
                    // Without an interaction source nothing is launched, but the pending list and
                    // the active interaction are still reset below.
                    if (receiver.interactionSource != null) {
                        // Each pending interaction gets its own coroutine with third argument 0,
                        // and the active one gets 1. The interaction objects themselves are handed
                        // over before the list is cleared, so clearing does not affect them.
                        currentOnFocused.forEach { interaction ->
                            receiver.coroutineScope.launch(
                                block = ConnectionTimer(receiver, interaction, 0))
                        }
                        val activeInteraction = receiver.activeInteraction
                        if (activeInteraction != null) {
                            receiver.coroutineScope.launch(
                                block = ConnectionTimer(receiver, activeInteraction, 1))
                        }
                    }

                    currentOnFocused.clear()
                    receiver.activeInteraction = null
                    receiver.invalidateState()
                }
                return Unit
            }

            1, 2 -> {
                val update = obj as UpdatePayload
                (boundReceiver as UpdateSink).accept(update)
                return Unit
            }

            3 -> {
                val event = obj as QueryEvent
                val receiver = boundReceiver as QueryEventSource
                // trySend does not suspend and its result is not checked, so an event the channel
                // cannot accept is dropped.
                receiver.events.trySend(event)
                return Unit
            }

            4 -> {
                // The incoming continuation is handed to refresh, and its return value goes back
                // to the caller unchanged.
                return (boundReceiver as SessionRepository2).refresh(obj as Continuation<Any?>)
            }

            5 -> {
                val libName = obj as String
                val receiver = boundReceiver as NativeLibraryLoader
                // Returns true when loading succeeds; any Throwable is logged as a warning and
                // yields false.
                var loaded = true
                try {
                    NativeLibraries.load(receiver.loaderContext, libName)
                } catch (e: Throwable) {
                    receiver.logger.warn(
                        "P2pSplitInstaller",
                        "could not load native library '$libName'; staying on Gateway",
                        e
                    )
                    loaded = false
                }
                return loaded
            }

            6 -> {
                val isRefreshing = obj as Boolean
                (boundReceiver as ProfileContentHolder).isRefreshing = isRefreshing
                return Unit
            }

            7 -> {
                // packedValue holds both coordinates in one Long, which is passed on as is.
                val offset = (obj as OffsetValue).packedValue
                val receiver = boundReceiver as DeviceScreenModel
                // Acts only when a target in the Ready state is found; otherwise nothing is
                // launched.
                val session = SelectionRange.find(receiver, ScreenState.Ready) as ScreenTarget?

                if (session != null) {
                    val callback = OffsetCallback(receiver, offset)
                    receiver.coroutineScope.launch(
                        block = ScreenActionCoroutine(receiver, offset, session, callback))
                }
                return Unit
            }

            8 -> {
                val listener = obj as Function1<*, *>
                (boundReceiver as EventPair).listeners.register(listener)
                return Unit
            }

            9 -> {
                val event = (obj as KeyEventWrapper).nativeEvent
                val receiver = boundReceiver as KeyboardReceiver

                val imeState = receiver.imeState
                val editable = receiver.editable
                var commit: CommitTextCommand? = null
                // Only key-down events (action 0, KeyEvent.ACTION_DOWN) carrying a non-control
                // character produce text.
                if (event.action == 0 && !Character.isISOControl(event.unicodeChar)) {
                    val deadKeys = receiver.deadKeyCombiner
                    val unicode = event.unicodeChar
                    // The high bit marks a dead key that combines with the next character
                    val codePoint: Int? =
                        if ((unicode and 0x80000000.toInt()) != 0) {
                            // The accent is stored without its high bit, and no text is committed
                            // for this key.
                            deadKeys.deadChar = unicode and 0x7fffffff
                            null
                        } else {
                            val dead = deadKeys.deadChar
                            if (dead != null) {
                                deadKeys.deadChar = null
                                // getDeadChar returns 0 when the pair does not combine. Then the
                                // plain character is used and the accent is lost, because deadChar
                                // was already cleared.
                                val combined = KeyCharacterMap.getDeadChar(dead, unicode)
                                if (combined != 0) combined else unicode
                            } else {
                                unicode
                            }
                        }
                    if (codePoint != null) {
                        // The code point becomes a string (two chars above U+FFFF) committed with
                        // cursor position 1, which places the cursor after it.
                        commit = CommitTextCommand(
                            StringBuilder().appendCodePoint(codePoint).toString(),
                            1
                        )
                    }
                }
                val handled: Boolean
                if (commit != null) {
                    // A read-only field does not take the text and reports the key as unhandled.
                    if (editable) {
                        receiver.applyCommands(listOf(commit))
                        imeState.cachedX = null
                        handled = true
                    } else {
                        handled = false
                    }
                } else if (KeyEventUtils.eventType(event) == 2) {
                    val command = ComposeHelpers2.keyMapping.commandFor(event)
                    // Unmapped keys are not handled, and neither are commands that need an
                    // editable field while the field is read-only.
                    if (command == null || (command.requiresEditable && !editable)) {
                        handled = false
                    } else {
                        // consumed starts true and is passed to the action; whatever value it
                        // holds afterwards is returned.
                        val consumed = BooleanFlag()
                        consumed.value = true
                        val action = KeyCommandAction(command, receiver, consumed, 3)
                        val current = receiver.value
                        val session = TextEditSession(
                            current,
                            receiver.mapping,
                            receiver.layoutHolder.layoutResult(),
                            imeState
                        )
                        action.invoke(session)
                        // onValueChange fires only when the action changed the text or the
                        // selection.
                        if (session.selection != current.selection || session.text != current.text) {
                            receiver.onValueChange.invoke(current.copy(session.text, session.selection))
                        }
                        receiver.inputState.changed = true
                        handled = consumed.value
                    }
                } else {
                    handled = false
                }
                return handled
            }

            10, 12, 14 -> {
                val list = obj as List<*>
                (boundReceiver as ActionQueue).submit(list)
                return Unit
            }

            else -> {
                val entry = obj as QueueEntry
                // Only the entry's key is passed on, and process's result is returned.
                return (boundReceiver as ActionQueue).process(entry.key)
            }
        }
    }
}
