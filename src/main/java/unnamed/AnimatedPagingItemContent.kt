/*
 * Implements two composable item bodies behind one four-argument function, and the variant picks
 * which one runs. Variant 0 renders one row of a paged list of DeviceActionState items; any other
 * variant provides composition locals around animated screen content. The captured values are
 * untyped fields that each branch casts, so the constructor arguments must come in the order that
 * branch expects. Variant 0 records the requested index, loads it from the paged source, reads the
 * row from the items state and passes three remembered callbacks to renderItem. The other variant
 * keeps the first transition scope it sees in a shared ObjectRef and provides it to the remembered
 * content.
 */
package unnamed

import android.os.Build
import android.util.Log
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.zoho.assist.app.shared.core.ui.theme.animateItemExpressive
import unnamed.DeviceViewModel as DeviceScreenModel
import kotlin.jvm.internal.Ref

class AnimatedPagingItemContent(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val variant: Byte
) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Returns Unit after composing, but variant 0 returns null when the index falls outside the
     * source's size.
     */
    override operator fun invoke(scope: Any?, item: Any?, composerArg: Any?, flags: Any?): Any? {
        when (variant) {
            0.toByte() -> {
                val function2 = first as StateHolder
                val selectedLabel = second as String?
                val function22 = third as DeviceScreenModel
                val familyId = fourth as Function1<*, *>
                val lifecycleScope = scope as ComposeScope
                val eventStream = item as Int
                val snapshotState = composerArg as zj0
                val stateFlow = flags as Int
                val slotComposer = snapshotState as SlotComposer
                var animatedDecay = stateFlow
                // The scope's change bits are filled in only when the caller left them empty under
                // mask 6. The value is 4 if the composer saw a new scope and 2 if not, merged into
                // the incoming flags.
                if ((stateFlow and 6) == 0) {
                    animatedDecay = if (slotComposer.changed(lifecycleScope)) 4 else 2
                    animatedDecay = animatedDecay or stateFlow
                }
                // The index bits under mask 48 are filled the same way: 32 when the int changed
                // and 16 when it did not.
                if ((stateFlow and 48) == 0) {
                    val compositionState = if (slotComposer.changedInt(eventStream)) 32 else 16
                    animatedDecay = compositionState or animatedDecay
                }
                // The body runs unless the composer reports that it may skip; a skip jumps to the
                // group end so the slot table stays aligned.
                if (slotComposer.shouldExecute(animatedDecay and 1, (animatedDecay and 0x93) != 146)) {
                    val holder0 = function2.holder
                    val compositionData = true
                    // Loading is raised and the index is stored as pending before the source is
                    // touched, so the holder already reflects the request when the bounds check
                    // below returns early.
                    holder0.loading.value = compositionData
                    holder0.hasPendingIndex = true
                    holder0.pendingIndex = eventStream
                    if (Build.ID != null) {
                        val position = 2
                        Log.isLoggable("Paging", position)
                    }
                    val callback = holder0.callback
                    // When a callback is set, it receives the source item for this index, and this
                    // happens ahead of the bounds check.
                    if (callback != null) {
                        callback.onIndex(holder0.source.getItem(eventStream))
                    }
                    val animatedContentScope = holder0.source
                    // An index outside 0 until size() is reported together with the size, and the
                    // call ends there.
                    if (eventStream < 0 || eventStream >= animatedContentScope.size()) {
                        Logger3.indexOutOfBounds(MessageText.of(eventStream, "Index: ", ", Size: "), animatedContentScope.size())
                        return null
                    } else {
                        // The source holds a window of count items starting at offset, and only an
                        // index inside that window is loaded, by its position in the window. For
                        // example, with offset 20 and count 10, index 25 loads position 5 and
                        // index 35 loads nothing.
                        val currentMarkerProgress = eventStream - animatedContentScope.offset
                        if (currentMarkerProgress < 0 || currentMarkerProgress >= animatedContentScope.count) {
                        } else {
                            animatedContentScope.load(currentMarkerProgress)
                        }
                        val selected2 = false
                        holder0.loading.value = selected2
                        // The row data comes from the items state, not from the paged source, and
                        // a null entry renders nothing.
                        val value = function2.items.value
                        val peer2 = eventStream
                        val peer = value.get(peer2) as DeviceActionState?
                        if (peer != null) {
                            // The label moves from primary to secondary to fallback whenever the
                            // current choice is blank; e.g. a blank primary and a secondary of
                            // "Français" gives "Français".
                            var adaptedText = peer.primaryLabel
                            if (StringUtils2.isBlank(adaptedText)) {
                                adaptedText = peer.secondaryLabel
                            }
                            if (StringUtils2.isBlank(adaptedText)) {
                                adaptedText = peer.fallbackLabel
                            }
                            val animatedContentScope2 = lifecycleScope.animateItemExpressive()
                            // The row counts as selected only when a selection exists and exactly
                            // equals the chosen label.
                            val adaptedHeight2 = selectedLabel != null && adaptedText == selectedLabel
                            // Each of the three callbacks is rebuilt only when its inputs change
                            // or its slot is still empty, so recompositions reuse the same
                            // instances. The remembered slots are read positionally, so they must
                            // keep this order.
                            val rootDescriptor2 = slotComposer.changedInstance(function22).or(slotComposer.changed(adaptedText))
                            var repeatedCache2 = slotComposer.rememberedValue()
                            if (rootDescriptor2 || repeatedCache2 === CompositionMarkers.empty) {
                                val keyValue = ScopeFactory(function22, adaptedText, 22)
                                slotComposer.updateRememberedValue(keyValue)
                                repeatedCache2 = keyValue
                            }
                            val set = slotComposer.changedInstance(function22).or(slotComposer.changedInstance(peer))
                            var s8 = slotComposer.rememberedValue()
                            if (set || s8 === CompositionMarkers.empty) {
                                val worldConfig = ScopeFactory(function22, peer, 23)
                                slotComposer.updateRememberedValue(worldConfig)
                                s8 = worldConfig
                            }
                            val or = slotComposer.changed(familyId).or(slotComposer.changedInstance(peer))
                            var rule = slotComposer.rememberedValue()
                            if (or || rule === CompositionMarkers.empty) {
                                val invokerEntry = ScopeFactory(familyId, peer, 24)
                                slotComposer.updateRememberedValue(invokerEntry)
                                rule = invokerEntry
                            }
                            val topPadding = 0
                            InAppLanguageScreen.renderItem(
                                peer,
                                repeatedCache2 as Function0<*>,
                                s8 as Function0<*>,
                                rule as Function0<*>,
                                animatedContentScope2,
                                adaptedHeight2,
                                slotComposer,
                                topPadding
                            )
                        }
                    }
                } else {
                    slotComposer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val inferenceUnit = first as FlowSource
                val uob = second as ss5
                val isProcessingCalls = third as Ref.ObjectRef<Any?>
                val pair = fourth as Map<*, *>
                val label = scope as ContentTransitionScope
                val cleaning = item as a65
                val cleaningSchedule = composerArg as zj0
                val animatedContentScope = cleaning
                val composer = cleaningSchedule
                val slotComposer = composer as SlotComposer
                // Content counts as settled when the transition's current and target states match
                // and uob is empty. Settled content gets RESUMED and anything else gets STARTED,
                // and that state feeds LocalLifecycleOwner.
                val content = ViewModelScope.isSame(inferenceUnit.state.currentValue(), inferenceUnit.targetState.value) && uob.isEmpty()
                val directionState = ComposeUiHelpers.rememberDirectionState(if (content) LifecycleState.RESUMED else LifecycleState.STARTED, composer)
                val otherContradictions = directionState
                var rememberedScope = slotComposer.rememberedValue()
                // The first scope seen is remembered, so on later compositions the ObjectRef keeps
                // that original scope even when a different one is passed in.
                if (rememberedScope === CompositionMarkers.empty) {
                    slotComposer.updateRememberedValue(label)
                    rememberedScope = label
                }
                isProcessingCalls.element = rememberedScope as ContentTransitionScope
                val animateSpringValue = LocalLifecycleOwner.provides(otherContradictions)
                val contentScopeLocal = ContentScopeLocal.local
                val storedScope = isProcessingCalls.element
                // isProcessingCalls.element must be set here. When it is null, throwUninitialized
                // reports "animatedContentScope" before the throw.
                if (storedScope == null) {
                    ViewModelScope.throwUninitialized("animatedContentScope")
                    throw NullPointerException()
                }
                val alpha = contentScopeLocal.provides(storedScope as ContentTransitionScope)
                val pair2 = ScreenTransition.local.provides(animatedContentScope)
                // The entry value is the given map wrapped together with an offset animation built
                // for this item.
                val pair3 = EntryLocal.local.provides(MapUtils.wrap(pair, PackedOffsetAnimation(animatedContentScope)))
                val slot = UiHelpers.rememberFiState(-1734941436, DispatchingFunction2(3, animatedContentScope), slotComposer)
                val composeSlot = slot
                val composerCount = slotComposer
                // All four locals are provided at once around the remembered content slot.
                CollectionUtils.provideLocals(
                    arrayOf<LocalBinding>(animateSpringValue, alpha, pair2, pair3),
                    composeSlot,
                    composerCount,
                    56
                )
                return Unit
            }
        }
    }
}
