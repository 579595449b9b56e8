/*
 * Makes a Compose modifier node clickable and focusable from pointer, key and accessibility input,
 * and reports press and hover interactions to an EventBus. Pointer events record the centre of the
 * bounds, create the indication content if it is missing, and pass through a delegated
 * ClickPointerNode. Key releases and the semantics click action both end in invokeFocusCallback,
 * which requests focus and then runs onActivate. Held key presses live in activePointers, and
 * pointer and hover presses live in the pending fields. flushToStore releases all of them into the
 * store on detach, on a store change, or when focus is switched off. update must be called with
 * each new set of parameters so the delegated nodes, semantics and content stay in step with them.
 */
package unnamed

import android.view.KeyEvent
import android.view.ViewGroup
import android.view.ViewConfiguration
import android.view.ViewParent
import kotlin.math.max
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.foundation.interaction.HoverInteraction.Enter as HoverEnterInteraction
import androidx.compose.foundation.interaction.HoverInteraction.Exit as HoverExitInteraction
import unnamed.TimeStamp as PressInteraction
import androidx.compose.ui.input.key.KeyInputModifierNode as KeyInputNode
import androidx.compose.ui.input.pointer.PointerEvent as PointerEventData
import androidx.compose.ui.input.pointer.PointerEventPass as PointerPass
import androidx.compose.ui.node.PointerInputModifierNode as PointerInputNode
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode as LocalsConsumerNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.ObserverModifierNode as ObserverNode
import androidx.compose.ui.node.SemanticsModifierNode as SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as DrawTarget
import androidx.compose.ui.semantics.AccessibilityAction as LabeledAction
import androidx.compose.ui.semantics.SemanticsActions as SemanticActionKeys
import androidx.compose.ui.semantics.SemanticsProperties as SemanticPropertyKeys
import androidx.compose.ui.platform.ViewConfiguration as ViewSettings
import androidx.compose.ui.semantics.Role as RoleSpec
import androidx.compose.foundation.IndicationNodeFactory as IndicationFactory
import androidx.compose.ui.node.DelegatableNode as IndicationNode

/**
 * Subclasses hook in through the open methods onKeyDown, onKeyUp, onInputCancelled and
 * applyExtraSemantics, while most Compose node callbacks here are final.
 */
abstract class FocusableInputNode(
    sessionStore: EventBus?,
    sessionFactory: IndicationFactory?,
    useFactoryC: Boolean,
    focusable: Boolean,
    label: String?,
    colorSpec: RoleSpec?,
    onActivate: Action,
) : DelegatingNode(), PointerInputNode, KeyInputNode, SemanticsNode, LocalsConsumerNode, Releasable, ObserverNode, Named {
    /**
     * Indication read from the composition local when useFactoryC is true. It is filled only by
     * onObservedReadsChanged, so it stays null until the node is attached or the flag is switched
     * on.
     */
    var overlayState: IndicationFactory? = null
    /**
     * Delegated only while focusable is true. Its source is kept pointing at sessionStore by
     * initializeIfNeeded and update.
     */
    val focusHandler: FocusHandler = FocusHandler(sessionStore, 0, ::onFocusChange)

    /**
     * Press-detection node, created on the first pointer event while focusable and dropped on
     * detach or when focusable turns off.
     */
    var pressState: ClickPointerNode? = null

    /**
     * Indication node made by the chosen factory. While it is non-null, initializeIfNeeded does
     * nothing, so setting it to null is how update forces a rebuild.
     */
    var contentHandle: IndicationNode? = null

    /**
     * Presses emitted from pointer input that still await their release. The clear and flush
     * methods emit the release and reset these fields.
     */
    var pendingDownEntry: PressInteraction? = null
    /**
     * Set only after its enter was emitted and reset after the exit, so at most one exit is
     * emitted per enter.
     */
    var pendingHoverEntry: HoverEnterInteraction? = null
    var pendingUpEntry: PressInteraction? = null
    /**
     * Delayed-press coroutine from legacyEnter or legacyExit. While it is active, its press has
     * not been emitted yet.
     */
    var pendingJob: Job? = null
    /**
     * Store that interactions are emitted to. It may be one this node created itself when the
     * caller passed none, which is the difference from lastStore.
     */
    var sessionStore: EventBus? = sessionStore
    var sessionFactory: IndicationFactory? = sessionFactory
    var useFactoryC: Boolean = useFactoryC
    var label: String? = label
    var colorSpec: RoleSpec? = colorSpec
    var focusable: Boolean = focusable
    var onActivate: Action = onActivate
    /**
     * Returned by name(). It is reset to idle when focus is switched off.
     */
    var state: String = "idle"

    /** Key presses currently held down, by key. */
    val activePointers = PointerMap()
    /**
     * Centre of the last pointer-event bounds, packed as two float bit patterns in one Long (x in
     * the high 32 bits, y in the low). Key presses are created at this position.
     */
    var lastPointerPosition: Long = 0
    /**
     * Store exactly as the caller supplied it, null included. update compares against it to detect
     * a new store.
     */
    var lastStore: EventBus? = sessionStore
    /**
     * True when the caller gave no store. In that case content is created lazily on first input
     * instead of on attach.
     */
    var storeWasNull: Boolean = lastStore == null

    /**
     * Exposes a click action that runs the same path as a key release, so accessibility clicks
     * also request focus and call onActivate. A node that is not focusable is marked disabled but
     * still carries the click action.
     */
    final override fun applySemantics(od: DrawTarget) {
        val spec = colorSpec
        if (spec != null) {
            SemanticsSetters.setRole(od, spec.value)
        }
        od.set(SemanticActionKeys.click, LabeledAction(label) {
            invokeFocusCallback()
            true
        })
        if (focusable) {
            focusHandler.applySemantics(od)
        } else {
            od.set(SemanticPropertyKeys.disabled, Unit)
        }
        applyExtraSemantics(od)
    }

    /**
     * Handles only click keys while focusable. Events of type 2 record and emit one press per key;
     * events of type 1 remove that press, emit its release and call onKeyUp. Returns true when the
     * event was consumed.
     */
    final override fun onKeyEvent(event: KeyEvent): Boolean {
        initializeIfNeeded()
        val pointerId = KeyEvents.keyOf(event)
        val enabled = focusable
        val pointers = activePointers
        if (enabled && KeyEvents.typeOf(event) == 2 && KeyChecks.isClickKey(event)) {
            val keyDown: Boolean
            // Only the first down for a key creates a press. Repeats find the key already in the
            // map, so auto-repeat yields a single press.
            if (!pointers.containsKey(pointerId)) {
                val press = PressInteraction(lastPointerPosition)
                pointers.put(pointerId, press)
                if (sessionStore != null) {
                    // The emit is launched, so the store sees the press after this method has
                    // returned.
                    nodeScope().launch {
                        sessionStore?.emit(press)
                    }
                }
                keyDown = true
            } else {
                keyDown = false
            }
            // A repeated down is consumed only if onKeyDown claims it, while the first down is
            // always consumed.
            if (!onKeyDown(event) && !keyDown) {
                return false
            }
        } else {
            // Any other event, and every event while not focusable, is left unconsumed for other
            // handlers.
            if (!focusable || KeyEvents.typeOf(event) != 1 || !KeyChecks.isClickKey(event)) {
                return false
            }
            // A release with no recorded press is not consumed and does not activate, for example
            // after flushToStore cleared the map.
            val press = pointers.remove(pointerId) as PressInteraction?
            if (press != null) {
                if (sessionStore != null) {
                    nodeScope().launch {
                        sessionStore?.emit(ActionArgument(press))
                    }
                }
                onKeyUp(event)
            }
            if (press == null) {
                return false
            }
        }
        return true
    }

    /**
     * Children's semantics are merged into this node, so the whole clickable reads as one element.
     */
    final override fun mergesDescendants(): Boolean = true

    /**
     * Semantics are instead invalidated explicitly in update whenever the label, role or
     * focusability changes.
     */
    final override fun autoInvalidates(): Boolean = false

    /**
     * Order matters here. The indication local is read first so initializeIfNeeded can use it, and
     * content is built now only when the caller supplied a store; otherwise it is built on first
     * input.
     */
    final override fun onAttach() {
        onObservedReadsChanged()
        if (!storeWasNull) {
            initializeIfNeeded()
        }
        if (focusable) {
            delegate(focusHandler)
        }
    }

    final override fun onDetach() {
        // Pending interactions are released first, so the store is not left holding a press or
        // hover without its end.
        flushToStore()
        // A store this node created itself is dropped, so a later attach starts from a fresh one.
        if (lastStore == null) {
            sessionStore = null
        }
        contentHandle?.let {
            undelegate(it)
        }
        contentHandle = null
        pressState?.let {
            undelegate(it)
        }
        pressState = null
    }

    final override fun name(): String = state

    /**
     * Runs last in applySemantics, so values set by a subclass override those set before it.
     */
    open fun applyExtraSemantics(od: DrawTarget) {}

    /**
     * True when the press should be delayed: inside a scrollable container
     * or under a view that delays its children's pressed state.
     */
    fun shouldDelayPress(): Boolean {
        // Any ancestor found under ClickPointerNode.traverseKey decides the result. The Android
        // view parents are checked only when no such ancestor is found.
        var scrollableAncestor: Any? = null
        Traversal.traverseAncestors(this, ClickPointerNode.traverseKey) { node ->
            scrollableAncestor = node
            false
        }
        if (scrollableAncestor == null) {
            var parent: ViewParent? = NodeLocals.requireView(this).parent
            // Walks up the hosting View's parents and stops at the first parent that is not a
            // ViewGroup.
            while (parent != null && parent is ViewGroup) {
                val viewGroup = parent as ViewGroup

                if (viewGroup.shouldDelayChildPressedState()) {
                    return true
                }

                parent = viewGroup.parent
            }
            return false
        }
        return true
    }

    /**
     * Releases every pending press and hover into the store, then clears them.
     */
    fun flushToStore() {
        // Uses post rather than emit because this runs outside any coroutine, both on detach and
        // from update.
        val store = sessionStore
        val pointers = activePointers
        if (store != null) {
            pendingDownEntry?.let { store.post(ActionArgument(it)) }
            pendingUpEntry?.let { store.post(ActionArgument(it)) }
            pendingHoverEntry?.let { store.post(HoverExitInteraction(it)) }

            // Walk the map's packed slot groups and release every held key press.
            val values = pointers.values
            val metadata = pointers.metadata
            // Each metadata Long holds eight one-byte slot tags, and group g covers values from
            // index g*8. The last metadata entry is not walked as a group, so with a single entry
            // nothing is visited.
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var group = 0
                while (true) {
                    var slot = metadata[group]
                    // Skips any group in which no tag can mark a full slot.
                    if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                        // Gives 8 for every group before lastIndex and 7 for the last one. With
                        // lastIndex 2, group 0 gives 8 - 0 and group 2 gives 8 - 1.
                        val count = 8 - (group - lastIndex).inv().ushr(31)
                        for (index in 0 until count) {
                            // A tag below 128 marks a full slot. For example, group 1 at index 3
                            // reads values[11].
                            if ((slot and 0xffL) < 128L) {
                                val press = values[(group shl 3) + index] as PressInteraction
                                store.post(ActionArgument(press))
                            }
                            slot = slot shr 8
                        }
                        // Only the last group is short, so the walk ends there.
                        if (count != 8) {
                            break
                        }
                    }
                    if (group == lastIndex) {
                        break
                    }
                    group++
                }
            }
        }
        pendingDownEntry = null
        pendingUpEntry = null
        pendingHoverEntry = null
        // Cleared even when there is no store, so stale key presses never survive into a later
        // store.
        pointers.clear()
    }

    /**
     * Returns half the shortfall between the minimum touch target in pixels and the given size on
     * each axis, packed as float bits with x high and y low. For example, a 48 px target and a 30
     * by 60 size give 9 and 0, because a negative shortfall is clamped to 0.
     */
    fun calculateTouchPaddingPx(size: Long): Long {
        val minInteractiveSizePx = (NodeLocals.currentValueOf(this, Locals.viewSettings) as ViewSettings).minTouchTargetSize()
        val sizePx = LayoutNodes.requireLayoutNode(this).density.toPixelSize(minInteractiveSizePx)
        // sizePx holds float bits while size holds integers, so each half is read differently
        // before subtracting.
        val dx = max(0f, Float.fromBits((sizePx shr 32).toInt()) - (size shr 32).toInt()) / 2f
        val dy = max(0f, Float.fromBits((sizePx and 0xffffffffL).toInt()) - (size and 0xffffffffL).toInt()) / 2f
        val dxBits = dx.toRawBits().toLong()
        return (dy.toRawBits().toLong() and 0xffffffffL) or (dxBits shl 32)
    }

    /**
     * Ends a pointer press recorded in pendingUpEntry when isExit is true, or in pendingDownEntry
     * otherwise. A delayed press that is still waiting is cancelled, so neither the press nor its
     * release is emitted; otherwise the release of the recorded entry is emitted. The matching
     * field is then cleared.
     */
    fun cancelPendingJobAndClearState(isExit: Boolean) {
        val store = sessionStore
        if (store != null) {
            val thisPendingJob = pendingJob
            if (thisPendingJob != null && thisPendingJob.isActive) {
                pendingJob?.cancel()
            } else {
                val entry = if (isExit) pendingUpEntry else pendingDownEntry
                if (entry != null) {
                    val pendingEntry = ActionArgument(entry)
                    val job = nodeScope().coroutineContext[Job]
                    // If the node's scope ends before the launched emit completes, this handler
                    // posts the release instead, so the store still receives it. The handle is
                    // disposed once the emit has succeeded.
                    val handle = job?.invokeOnCompletion {
                        store.post(pendingEntry)
                    }
                    nodeScope().launch {
                        store.emit(pendingEntry)
                        handle?.dispose()
                    }
                }
            }
            if (isExit) {
                pendingUpEntry = null
                return
            }
            pendingDownEntry = null
        }
    }

    /**
     * Like cancelPendingJobAndClearState, except that a tap ending before the tap timeout still
     * produces a press and its release at position.
     */
    fun legacyClearPending(position: Long, isExit: Boolean) {
        val store = sessionStore
        if (store != null) {
            val thisPendingJob = pendingJob
            if (thisPendingJob != null && thisPendingJob.isActive) {
                thisPendingJob.cancel()
                nodeScope().launch {
                    // Waits for the cancelled delay job to finish before emitting the pair.
                    thisPendingJob.join()
                    val press = PressInteraction(position)
                    store.emit(press)
                    store.emit(ActionArgument(press))
                }
            } else {
                val entry = if (isExit) pendingUpEntry else pendingDownEntry
                if (entry != null) {
                    nodeScope().launch {
                        store.emit(ActionArgument(entry))
                    }
                }
            }
            if (isExit) {
                pendingUpEntry = null
                return
            }
            pendingDownEntry = null
        }
    }

    /**
     * Records a press at the event position in pendingUpEntry. Inside a scrolling or
     * press-delaying container, the emit waits one tap timeout, so a clear call made within that
     * time cancels it through pendingJob.
     */
    fun legacyExit(event: ExitEvent) {
        val store = sessionStore
        if (store != null) {
            val entry = PressInteraction(event.position)
            if (shouldDelayPress()) {
                pendingJob = nodeScope().launch {
                    delay(ViewConfiguration.getTapTimeout().toLong())
                    store.emit(entry)
                    // Set only after the emit, so during the delay the clear methods find no entry
                    // and rely on cancelling the job.
                    pendingUpEntry = entry
                }
                return
            }
            // Set before the launch, so a clear that follows at once already finds the entry.
            pendingUpEntry = entry
            nodeScope().launch {
                store.emit(entry)
            }
        }
    }

    /**
     * Same as legacyExit, except the press is recorded in pendingDownEntry.
     */
    fun legacyEnter(event: EnterEvent) {
        val store = sessionStore
        if (store != null) {
            val entry = PressInteraction(event.position)
            if (shouldDelayPress()) {
                pendingJob = nodeScope().launch {
                    delay(ViewConfiguration.getTapTimeout().toLong())
                    store.emit(entry)
                    pendingDownEntry = entry
                }
                return
            }
            pendingDownEntry = entry
            nodeScope().launch {
                store.emit(entry)
            }
        }
    }

    /**
     * Does nothing when content already exists or the chosen factory is null. Otherwise it makes
     * sure a store exists, creating one here if needed, so the indication and the focus handler
     * always share a source.
     */
    fun initializeIfNeeded() {
        if (contentHandle == null) {
            val resolvedFactory = if (useFactoryC) overlayState else sessionFactory
            if (resolvedFactory != null) {
                var targetStore = sessionStore
                if (targetStore == null) {
                    targetStore = EventBus()
                    sessionStore = targetStore
                }
                focusHandler.updateSource(targetStore)
                val handle = resolvedFactory.create(sessionStore!!)
                delegate(handle)
                contentHandle = handle
            }
        }
    }

    open fun onInputCancelled() {}

    open fun onKeyDown(event: KeyEvent): Boolean = false

    /**
     * Default action on a click-key release: request focus, then run onActivate.
     */
    open fun onKeyUp(event: KeyEvent) {
        invokeFocusCallback()
    }

    /**
     * Shared by key releases and the semantics click action.
     */
    fun invokeFocusCallback() {
        requestFocusCompat()
        onActivate.invoke()
    }

    fun requestFocusCompat() {
        // With no requester in the composition, only onActivate runs.
        val requester = NodeLocals.currentValueOf(this, Locals.focusRequester) as FocusRequesterCompat?
        requester?.request()
    }

    /**
     * Reads the indication local under observation, so a later change to it calls this again and
     * refreshes overlayState. Content that is already built is not rebuilt here.
     */
    final override fun onObservedReadsChanged() {
        if (useFactoryC) {
            Observation.observeReads(this) {
                overlayState = NodeLocals.currentValueOf(this, Locals.indication) as IndicationFactory?
            }
        }
    }

    /**
     * Applies new parameters and rebuilds the indication content only when the store, factory or
     * factory choice changed, or when a store appears while no content exists. Semantics are
     * invalidated for focus, label and role changes, and onActivate is always replaced.
     */
    fun update(
        store: EventBus?,
        contentFactory: IndicationFactory?,
        newFactoryC: Boolean,
        newFocusable: Boolean,
        newLabel: String?,
        newColorSpec: RoleSpec?,
        newOnActivate: Action,
    ) {
        var anyChange = false
        // The old store receives every pending release before it is replaced.
        if (lastStore != store) {
            flushToStore()
            lastStore = store
            sessionStore = store
            anyChange = true
        }

        if (sessionFactory != contentFactory) {
            sessionFactory = contentFactory
            anyChange = true
        }
        if (useFactoryC != newFactoryC) {
            useFactoryC = newFactoryC
            if (newFactoryC) {
                onObservedReadsChanged()
            }
            anyChange = true
        }
        // Turning focus off detaches the focus handler and press node and releases all pending
        // interactions. Turning it on delegates the handler and leaves creating the press node to
        // the next pointer event.
        if (focusable != newFocusable) {
            if (newFocusable) {
                delegate(focusHandler)
            } else {
                undelegate(focusHandler)
                flushToStore()
            }
            Invalidation.invalidateSemantics(this)

            if (!newFocusable) {
                pressState?.let {
                    undelegate(it)
                }
                pressState = null
                state = "idle"
            }
            focusable = newFocusable
        }

        if (label != newLabel) {
            label = newLabel
            Invalidation.invalidateSemantics(this)
        }
        if (colorSpec != newColorSpec) {
            colorSpec = newColorSpec
            Invalidation.invalidateSemantics(this)
        }
        onActivate = newOnActivate

        // Tracks a switch between a caller-supplied store and none. For example, going from null
        // to a store while no content exists forces content creation now.
        val storeIsNull = lastStore == null
        if (storeWasNull != storeIsNull) {
            storeWasNull = storeIsNull
            // Content must be created now that it is no longer created lazily.
            if (!storeWasNull && contentHandle == null) {
                anyChange = true
            }
        }

        if (anyChange) {
            // With no content and no caller store, content stays lazy and is built on the next
            // input.
            if (contentHandle != null || !storeWasNull) {
                contentHandle?.let {
                    undelegate(it)
                }
                contentHandle = null
                initializeIfNeeded()
            }
        }

        // Runs on every update, so the focus handler also follows a store created by
        // initializeIfNeeded.
        focusHandler.updateSource(sessionStore)
    }

    final override fun onPreKeyEvent(event: KeyEvent): Boolean {
        return false
    }

    /**
     * Records the centre of the bounds and makes sure content exists and, while focusable, the
     * press node. On the main pass, an event of type 4 emits a hover enter and is not passed on,
     * and an event of type 5 emits the matching exit. All other events, and every other pass, go
     * to the press node.
     */
    override fun onPointerEvent(event: PointerEventData, pass: PointerPass, size: Long) {
        val center = SizeMath.center(size)
        val xBits = (center shr 32).toInt().toFloat().toRawBits().toLong()
        lastPointerPosition = ((center and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
        initializeIfNeeded()

        if (focusable) {
            if (pressState == null) {
                val node = ClickPointerNode(this)
                delegate(node)
                pressState = node
            }

            if (pass == PointerPass.Main) {
                val type = event.type
                if (type == 4) {
                    nodeScope().launch {
                        val store = sessionStore
                        // Checked inside the coroutine, so repeated enter events emit only one
                        // enter until an exit clears it.
                        if (store != null && pendingHoverEntry == null) {
                            val enter = HoverEnterInteraction()
                            store.emit(enter)
                            pendingHoverEntry = enter
                        }
                    }
                    return
                }
                if (type == 5) {
                    nodeScope().launch {
                        val store = sessionStore
                        val enter = pendingHoverEntry
                        if (store != null && enter != null) {
                            store.emit(HoverExitInteraction(enter))
                            pendingHoverEntry = null
                        }
                    }
                }
            }
            // The delegated press node detects presses and clicks from the events passed on here.
            pressState?.onPointerEvent(event, pass, size)
        }
    }
}
