/*
 * Dispatches on a byte `kind` to one of many small callbacks, each taking its captured pair from
 * `first` and `second` and its call argument from `value`. Branches cover accessibility listener
 * registration on resume, popup positioning, drawing outlines or highlights over content, layer
 * scale and alpha from animated values, semantics setup, stream and request helpers, and a
 * feedback-form reducer. Every branch casts its captures to the types it expects, so a `kind`
 * paired with the wrong captures fails with a cast exception. Any `kind` without its own branch,
 * including 21, 22 and 25, falls into the feedback-form branch.
 */
package unnamed

import androidx.compose.ui.Modifier.Element
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.AccessibilityAction as LabeledAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsReceiver
import androidx.lifecycle.Lifecycle

import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityManager
import com.zoho.assistlens.shared.api.kbbot.dto.DocumentDto
import com.zoho.assistlens.shared.api.kbbot.dto.InferenceResponseDto
import com.zoho.assistlens.shared.feedback.FeedbackEvent
import com.zoho.assistlens.shared.feedback.FeedbackSubmission
import com.zoho.assistlens.shared.kbbot.KbBotError
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.BufferViewJvmKt
import io.ktor.util.ByteChannelsKt
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteWriteChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.internal.cache.DiskLruCache
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel
import java.util.Locale
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as ContentDrawer
import androidx.compose.animation.core.Animatable as AnimatedValue
import androidx.compose.ui.graphics.GraphicsLayerScope as LayerScope
import androidx.compose.ui.layout.Placeable.PlacementScope as NewCallback
import androidx.compose.ui.graphics.Outline as OutlineShape
import androidx.compose.ui.window.PopupPositionProvider as PositionProvider

/**
 * The kinds of [SwitchLambda] that nothing in the tree builds (library-internal lambdas the
 * shrinker merged in, and the feedback-form reducer, which no caller constructs under this class),
 * with the kind-26 constructor: kept here, out of the build.
 */
class SwitchLambdaUnusedKinds(
    val first: Any?,
    val second: Any?,
    val kind: Byte
) : Function1<Any?, Any?> {

    /**
     * Only the launcher and callback are kept; `flag`, `label`, `title` and `detail` are dropped,
     * and `kind` is fixed at 26, so `invoke` always runs the semantics branch.
     */
    constructor(
        flag: Boolean,
        label: String?,
        title: String?,
        detail: String?,
        first: ActionLauncher?,
        second: Callback?
    ) : this(first, second, 26.toByte())

    /**
     * The unchecked casts to `Function1<Any?, Any?>` and `List<*>` in several branches need this
     * suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Most branches return `Unit`, some return a built object or a delegated result, and the
        // error paths return `null`.
        when ((kind.toInt())) {
            0 -> {
                // Kind 0 removes the captured argument from the bus and ignores `value`.
                val bus = first as EventBus
                val argument = second as ActionArgument?

                bus.remove(argument)
                return Unit
            }

            1 -> {
                val tracker = first as AccessibilityTracker
                val manager = second as AccessibilityManager

                // Only `ON_RESUME` registers anything; any other lifecycle event, or `null`,
                // leaves the manager untouched.
                if ((value as Lifecycle.Event?) == Lifecycle.Event.ON_RESUME) {
                    // Each state is seeded from the manager before its listener is added, so the
                    // tracked value is current even if no change callback ever fires.
                    val enabled = manager.isEnabled
                    tracker.enabledState.setValue(enabled)
                    manager.addAccessibilityStateChangeListener(tracker)
                    // The touch-exploration listener is optional; when it is absent, only the
                    // plain enabled state is tracked.
                    val touchListener = tracker.touchExplorationListener
                    if (touchListener != null) {
                        val touchExplorationEnabled = manager.isTouchExplorationEnabled
                        touchListener.enabledState.setValue(touchExplorationEnabled)
                        manager.addTouchExplorationStateChangeListener(touchListener)
                    }
                    // The services listener is read and registered only on API level 33 or higher;
                    // on older devices it is skipped even when present.
                    if (Build.VERSION.SDK_INT >= 33) {
                        val servicesListener = tracker.servicesListener
                        if (servicesListener != null) {
                            val firstEnabled = AccessibilityTracker.firstServiceEnabled(manager)
                            servicesListener.firstServiceState.setValue(firstEnabled)
                            val secondEnabled = AccessibilityTracker.secondServiceEnabled(manager)
                            servicesListener.secondServiceState.setValue(secondEnabled)
                            Api33Accessibility.addServicesStateListener(
                                manager,
                                ApiCasts.toServicesStateListener(servicesListener)
                            )
                        }
                    }
                }

                return Unit
            }

            2 -> {
                // Kind 2 wraps the client in a kind-0 `ActionHandler` and returns a new
                // `HostBinding` instead of `Unit`.
                val host = first as Host?
                val client = second as HostClient?

                val handler = ActionHandler(0.toByte(), client)
                return HostBinding(host, handler)
            }

            3 -> {
                // The provider is set before `updatePosition()`, so the popup is placed with the
                // new provider at once rather than on its next layout.
                val popup = first as PopupView
                val provider = second as PositionProvider?

                popup.setPositionProvider(provider)
                popup.updatePosition()

                return DisposeAction(0.toByte())
            }

            4 -> {
                val sink = first as ElementSink
                val element = second as Element?

                sink.update((value as Element).then(element))
                return Unit
            }

            5 -> {
                val host = first as AnimationHost
                val holder = second as CompletionHolder

                // The job is cancelled and cleared before the completion is completed and cleared,
                // and both references are nulled, so a second call finds nothing and does nothing.
                val pendingJob = host.pendingJob
                if (pendingJob != null) {
                    pendingJob.cancel()
                }
                host.pendingJob = null
                val completion = holder.completion
                if (completion != null) {
                    completion.complete(Unit)
                }
                holder.completion = null

                return Unit
            }

            6 -> {
                val container = first as ContainerRef
                val registration = second as Registration

                // A direct target is preferred; the fallback source is used only when no direct
                // target exists.
                val directTarget = container.directTarget
                if (directTarget != null) {
                    AttachPoint.attach(directTarget, registration.item)
                } else {
                    val source = container.fallbackSource
                    if (source == null) {
                        // When neither a direct target nor a fallback source exists, the branch
                        // reports an illegal state and returns `null` if that call returns.
                        Errors.illegalState("Unreachable")
                        return null
                    }
                    val group = registration.group
                    // On the fallback path the group is wrapped in a handle and an entry, the
                    // entry is added to the group's own list, and only then is it attached to the
                    // resolved source's target.
                    val handle = GroupHandle(null, group)
                    val entry = GroupEntry(group, handle)
                    group.entries.add(entry)
                    AttachPoint.attach(source.resolve().target, entry)
                }

                // The returned `Detacher` (kind 1) holds the container and registration so the
                // attachment can be undone later.
                return Detacher(container, registration, 1.toByte())
            }

            7 -> {
                val previous = first as ValueSnapshot?
                val onChange = second as Function1<Any?, Any?>
                // Kind 7 calls `onChange` only when the new snapshot differs from the captured
                // one; for example, `null` against `null` makes no call.
                val current = value as ValueSnapshot?

                if (!Equality.areEqual(previous, current)) {
                    onChange.invoke(current)
                }

                return Unit
            }

            8 -> {
                // Kind 8 launches a coroutine in the captured scope, runs the command there
                // against the controller, and returns without waiting for it.
                val scope = first as CoroutineScope
                val controller = second as StateController?
                val command = value as Command?

                scope.launch(
                    block = SuspendAction(command, controller, null, 7.toByte()) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }

            9 -> {
                val placeable = first as Placeable?
                val layerSpec = second as LayerSpec

                // Kind 9 places the captured placeable at offset (0, 0) in the placement scope
                // given as `value`, taking its z-index from `layerSpec`.
                NewCallback.placeWithDefaults(value as NewCallback?, placeable, 0, 0, layerSpec.zIndex, 4)
                return Unit
            }

            10 -> {
                val outline = first as OutlineShape?
                val style = second as FillStyle?
                val drawer = value as ContentDrawer

                // Content is drawn first so that the outline is painted on top of it.
                drawer.drawContent()
                DrawOps.drawOutline(drawer, outline, style, 0.0f, null, 60)
                return Unit
            }

            11 -> {
                val holder = first as OutlineHolder
                val style = second as FillStyle?
                val drawer = value as ContentDrawer

                drawer.drawContent()
                // Unlike kind 10, which draws the outline captured at creation, kind 11 reads
                // `holder.outline` at each draw, so later changes to the holder appear on the next
                // frame.
                DrawOps.drawOutline(drawer, holder.outline, style, 0.0f, null, 60)
                return Unit
            }

            12 -> {
                val wrapper = first as Wrapper
                val listener = second as Listener?

                (wrapper.target as Listeners).remove(listener)

                return Unit
            }

            13 -> {
                // Kinds 13 to 16 and 24 forward the captured pair and the argument to library
                // functions and return their results unchanged.
                return BufferViewJvmKt.a(first as ByteCounter?, second as WritableByteChannel?, value as ByteBuffer?)
            }

            14 -> {
                return io.ktor.client.plugins.websocket.BuildersKt.r(
                    first as Int?,
                    second as Function1<Any?, Any?>?,
                    value as HttpRequestBuilder?
                )
            }

            15 -> {
                return ByteChannelsKt.a(first as ByteWriteChannel?, second as ByteWriteChannel?, value as Throwable?)
            }

            16 -> {
                return ByteChannelsKt.b(first as ByteChannel?, second as ByteChannel?, value as Throwable?)
            }

            17 -> {
                val sink: EventSink = first as EventChannel
                val flag = second as MutableValue
                val text = value as String

                // Kind 17 sends the text event first and then resets the flag to `false`.
                sink.send(TextEvent(text))
                flag.setValue(false)

                return Unit
            }

            18 -> {
                val indicator = first as FocusIndicator
                val style = second as FillStyle?
                val drawer = value as ContentDrawer

                drawer.drawContent()
                // Content is always drawn, while the highlight rectangle is drawn over it only
                // while the indicator is pressed or focused.
                if (indicator.pressedState.getValue() as Boolean || indicator.focusedState.getValue() as Boolean) {
                    DrawOps.drawRect(drawer, style, 0L, 0L, 0.0f, null, 126)
                }

                return Unit
            }

            19 -> {
                val text = first as String?
                val detail = second as String?

                Semantics.setContentDescription(value as SemanticsReceiver?, text + ", " + detail)
                return Unit
            }

            20 -> {
                val filter = first as DateFilter?
                val locale = second as Locale?
                val values = value as List<*>
                // `value` must be a list of at least five items in a fixed order: selected start,
                // selected end, range start, range end and mode; a shorter list throws.
                val selectedStart = values[0] as Long?
                val selectedEnd = values[1] as Long?
                val rangeStart = values[2] as Int
                // Items 2 to 4 are cast to non-null `Int`, so a `null` in any of them throws.
                val rangeEnd = values[3] as Int
                val range = YearRange(rangeStart, rangeEnd, 1)
                val mode = values[4] as Int

                return DateSelectionState(selectedStart, selectedEnd, range, mode, filter, locale)
            }

            23 -> {
                // Kind 23 ignores `first` and uses `second` only to name the device in the error
                // message.
                val deviceKey = second as String?
                val response = value as DeviceDetailResponse?
                if (response != null) {
                    return GroupsLoader.mapResponse(response)
                } else {
                    // A `null` response is reported as an illegal state that names the device key,
                    // and `null` is returned if that call returns.
                    Errors.illegalState(Texts.concat("Empty device detail response for ", deviceKey))
                }
                return null
            }

            24 -> {
                return DiskLruCache.Editor.a(
                    first as DiskLruCache?,
                    second as DiskLruCache.Editor?,
                    value as IOException?
                )
            }

            26 -> {
                val launcher = first as ActionLauncher?
                val callback = second as Callback?
                val receiver = value as SemanticsReceiver

                // Kind 26 applies the role first, then sets a labeled action with no label whose
                // handler wraps the launcher and callback.
                Semantics.applyRole(receiver, 6)
                val handler = ActionHandler(launcher, callback)
                receiver.set(SemanticsKeys.actionKey, LabeledAction(null, handler))
                return Unit
            }

            27 -> {
                val view = first as View?
                val factory = second as Function0<*>?

                val holder = ViewFactoryHolder(view, factory)
                // Kind 27 pairs the view with its factory and returns a kind-8 `DisposeHandle`
                // that holds them.
                return DisposeHandle(8.toByte(), holder)
            }

            28 -> {
                val scaleValue = first as AnimatedValue
                val alphaValue = second as AnimatedValue
                val scope = value as GraphicsScope

                // Scale X and scale Y read the same animatable separately, and alpha comes from
                // the second one, all at the moment the layer is updated.
                val scale = (scaleValue.currentValue() as Number).toFloat()
                val layerScope = scope as LayerScope
                layerScope.setScaleX(scale)
                layerScope.setScaleY((scaleValue.currentValue() as Number).toFloat())
                layerScope.setAlpha((alphaValue.currentValue() as Number).toFloat())
                return Unit
            }

            else -> {
                // Every reset of the invalid-attempt counter below stores this zero.
                val resetCount = 0
                val form = first as FeedbackFormState
                val includeLogs = form.includeLogsState
                val comment = form.commentState
                val invalidAttempts = form.invalidAttempts
                val onEvent = second as Function1<Any?, Any?>
                val action = value as FeedbackAction

                // This branch works in two passes: first it updates the form state for the action,
                // then it emits a `FeedbackEvent` for the same action.
                val selectedCategories = form.selectedCategories
                val isReaction = action is ReactionChosen
                val viewLogs = ViewLogsPressed.instance
                val submit = SubmitPressed.instance
                if (isReaction) {
                    val current = form.selectedReaction()
                    val chosen = (action as ReactionChosen).reaction
                    // Choosing a different reaction clears all selected categories and resets the
                    // counter; choosing the current reaction changes nothing here but still emits
                    // `ReactionSelected` below.
                    if (current != chosen) {
                        form.reactionState.setValue(chosen)
                        selectedCategories.clear()
                        invalidAttempts.setValue(resetCount)
                    }
                } else if (action is CategoryToggled) {
                    val category = action.category

                    // `remove` returns false when the category was absent, and only then is it
                    // added, so the call toggles; for example, {A} becomes {} after toggling A and
                    // {A, B} after toggling B.
                    if (!selectedCategories.remove(category)) {
                        selectedCategories.add(category)
                    }

                    // The counter is reset only when the change leaves the form complete, so an
                    // error stays visible until the form becomes valid.
                    if (form.isComplete()) {
                        invalidAttempts.setValue(resetCount)
                    }
                } else if (action is CommentChanged) {
                    val text = action.text
                    // The comment is clipped to `commentLimit` before it is stored.
                    comment.setValue(StringOps.clip(form.commentLimit, text))

                    if (form.isComplete()) {
                        invalidAttempts.setValue(resetCount)
                    }
                } else if (action is LogsToggled) {
                    includeLogs.setValue(action.enabled)
                } else if (action == submit) {
                    // Submitting an incomplete form only increments the counter, for example from
                    // 2 to 3; a complete form leaves it unchanged.
                    if (!form.isComplete()) {
                        invalidAttempts.setValue((invalidAttempts.getValue() as Number).toInt() + 1)
                    }
                } else if (action != viewLogs) {
                    Errors.noWhenBranchMatched()
                    return null
                }

                // Category and comment changes emit no event; they only alter the form state
                // above.
                if (isReaction) {
                    val sentiment = SentimentMapper.toSentiment((action as ReactionChosen).reaction)
                    onEvent.invoke(FeedbackEvent.ReactionSelected(sentiment))
                } else if (action is LogsToggled) {
                    val enabled = action.enabled
                    onEvent.invoke(FeedbackEvent.SystemLogsToggled(enabled))
                } else if (action == viewLogs) {
                    onEvent.invoke(FeedbackEvent.ViewLogsClicked)
                } else if (action == submit) {
                    // A draft is built only when the form is complete and a reaction is selected;
                    // otherwise submitting emits nothing.
                    var draft: FeedbackDraft? = null
                    if (form.isComplete()) {
                        val reaction = form.selectedReaction()
                        if (reaction != null) {
                            val text = comment.getValue() as String?
                            val categories = ListBuilders.snapshotOf(selectedCategories).items
                            val logsEnabled = includeLogs.getValue() as Boolean
                            draft = FeedbackDraft(reaction, text, categories, logsEnabled)
                        }
                    }
                    var event: FeedbackEvent? = null
                    if (draft != null) {
                        val chosen = draft.reaction
                        val sentiment = SentimentMapper.toSentiment(chosen)
                        // The submission carries both the mapped sentiment and the raw reaction
                        // code, along with the comment, categories and logs flag taken from the
                        // draft.
                        val code = chosen.code
                        val text = draft.comment
                        val categories = draft.categories
                        val logsEnabled = draft.includeLogs
                        val submission = FeedbackSubmission(sentiment, code, text, categories, logsEnabled)
                        event = FeedbackEvent.Submitted(submission)
                    }
                    if (event != null) {
                        onEvent.invoke(event)
                    }
                }

                return Unit
            }
        }
    }
}
