/*
 * Packs many small two-argument lambdas into one class. kind selects a branch, captured holds that
 * branch's single captured value, and p1 and p2 are cast to whatever that branch expects. Most
 * branches are Compose content lambdas taking a composer and changed flags, which either emit UI
 * or skip to the end of their group. The rest handle pointer callbacks, rectangle tests, modifier
 * folding, node release, paging hints and a three-column width split. If kind and captured do not
 * match, the first cast throws ClassCastException, and any kind not listed falls into the
 * PageContent branch.
 */
package unnamed

import android.app.Application
import android.graphics.RectF
import com.zoho.apptics.feedback.AppticsFeedback
import com.zoho.assist.R
import io.ktor.openapi.DoublePropertyMixinSerializer
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.future.c
import kotlinx.coroutines.future.e
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.c
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import androidx.compose.foundation.layout.Arrangement.Horizontal as HorizontalSpacing
import androidx.compose.ui.unit.Density as PixelDensity
import androidx.compose.runtime.internal.ComposableLambda as ComposableContent
import androidx.compose.ui.unit.LayoutDirection as LayoutDir
import androidx.compose.ui.Modifier.Element as ModifierElement
import androidx.compose.ui.geometry.Offset as PointerOffset
import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange
import androidx.compose.ui.unit.Constraints as SizeConstraints
import androidx.paging.LoadType as LoadDirection

class ComposeLambdaDispatcher(val kind: Byte, val captured: Any?) : (Any?, Any?) -> Any? {

    // Overloads kept for existing call sites; the extra argument is not stored.
    constructor(captured: Any?, ignored: Int, kind: Byte) : this(kind, captured)

    /**
     * Here the first argument is discarded and the second becomes captured, the reverse of the
     * other secondary constructor.
     */
    constructor(ignored: Any?, captured: Any?, kind: Byte) : this(kind, captured)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind.toInt()) {
        // Kind 0 builds a row node with three children: a weighted box for the start pane, a
        // spacer, and a weighted box for the end pane.
        0 -> {
            val panes = captured as TwoPaneContent
            val composer = p1 as UiComposerImpl
            val changed = p2 as Int
            // Bit 0 of changed is passed as the first argument. The second is false only when the
            // low two bits equal 2: changed=2 gives (2 and 3)=2, so false, while changed=3 gives
            // true. The result decides between emitting content and skipping to the group end.
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val rowModifierSource = fillMaxWidthModifier
                val rowPolicy = rowMeasurePolicy(Arrangements.rowStart, Alignments.rowTop, composer, 0)
                val rowHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentLocalMap()
                val rowModifier = materializeModifier(composer, rowModifierSource)
                // A fresh layout node is created on first composition and the existing one is
                // reused afterwards. The setters below must follow this call so that they target
                // that node.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(LayoutNodes.factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.measurePolicy
                setNodeValue(composer, setMeasurePolicy, rowPolicy)
                val setLocalMap = NodeSetters.localMap
                setNodeValue(composer, setLocalMap, rowLocals)
                val setKeyHash = NodeSetters.keyHash
                setNodeValue(composer, setKeyHash, rowHash)
                commitKeyHash(composer)
                val setModifier = NodeSetters.modifier
                setNodeValue(composer, setModifier, rowModifier)

                // Both panes get weight 1 and full height, so the two boxes split the remaining
                // row width equally around the spacer.
                val startModifierSource = fillHeight(weight(EmptyModifier, 1.0f), 1.0f)
                val boxAlignment = Alignments.boxTopStart
                val startPolicy = boxMeasurePolicy(boxAlignment, false)
                val startHash = composer.compoundKeyHash.hashCode()
                val startLocals = composer.currentLocalMap()
                val startModifier = materializeModifier(composer, startModifierSource)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(LayoutNodes.factory)
                } else {
                    composer.useNode()
                }
                setNodeValue(composer, setMeasurePolicy, startPolicy)
                setNodeValue(composer, setLocalMap, startLocals)
                setKeyHashIfChanged(startHash, composer, setKeyHash, composer)
                setNodeValue(composer, setModifier, startModifier)
                panes.startPane.render(composer, 0)
                // Closes the start box opened by the second startReusableNode. Each start must be
                // paired with an end, or the composer's group nesting is left unbalanced.
                composer.end(true)

                spacer(composer, width(EmptyModifier, 1.0f))

                val endModifierSource = fillHeight(weight(EmptyModifier, 1.0f), 1.0f)
                val endPolicy = boxMeasurePolicy(boxAlignment, false)
                val endHash = composer.compoundKeyHash.hashCode()
                val endLocals = composer.currentLocalMap()
                val endModifier = materializeModifier(composer, endModifierSource)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(LayoutNodes.factory)
                } else {
                    composer.useNode()
                }
                setNodeValue(composer, setMeasurePolicy, endPolicy)
                setNodeValue(composer, setLocalMap, endLocals)
                setKeyHashIfChanged(endHash, composer, setKeyHash, composer)
                setNodeValue(composer, setModifier, endModifier)
                panes.endPane.render(composer, 0)
                composer.end(true)
                // The second end(true) closes the outer row, which matches the first
                // startReusableNode of this branch.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        1 -> {
            val slot = captured as ContentSlot
            val composer = p1 as UiComposerImpl
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                slot.render(composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        2 -> {
            val cap = captured as NoteSession
            val x = p1 as Float
            val y = p2 as Float
            // The move runs in a coroutine on the session's scope, so this returns true at once,
            // before the move finishes.
            cap.scope.launch { cap.move(x, y) }
            true
        }
        3 -> {
            val cap = captured as FeedbackAnalyticsManager
            val feedback = p1 as String
            val t = p2 as AppticsFeedback.Type
            // A failure while clearing the log store is swallowed, so the log snapshot and the
            // info message still run.
            runCatching { cap.logFileStore.clear() }
            cap.snapshotFeedbackLogs()
            cap.logMessage(LogLevel.INFO, "Feedback", "Feedback sent — app logs cleared", null)
            Unit
        }
        4 -> {
            val a = p1 as RectF
            val b = p2 as RectF
            val first = a.toFloatRect()
            val second = b.toFloatRect()
            val cap = captured as StatisticsUploader
            // With kind 1 on the uploader, any overlap counts. Otherwise b must contain a's
            // centre: a=(0,0,10,10) and b=(4,4,20,20) give true, because centre (5,5) lies in b
            // even though a is not fully inside it.
            when (cap.kind.toInt()) {
                1 -> first.overlaps(second)
                else -> second.contains(first.center())
            }
        }
        5 -> {
            val spec = captured as IconSpec
            val composer = p1 as UiComposerImpl
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                icon(iconPainter(spec.icon, 0, composer), spec.description, null, IconDefaults.tint, composer, 3080, 4)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        6 -> {
            val registry = captured as SelectionRegistry
            p1 as LayoutHandle
            val id = p2 as Long
            // Returns the id only when the registry holds a selectable for it, otherwise null.
            if (containsSelectable(registry, id)) id else null
        }
        7 -> {
            val node = captured as GestureNode
            p1 as PointerChange
            val offset = p2 as PointerOffset
            node.scope.launch { node.handleDrag(offset) }
            Unit
        }
        8 -> {
            val content = captured as ComposableContent
            val composer = p1 as UiComposer
            p2 as Int
            // The incoming flags are not forwarded. The content always receives
            // updateChangedFlags(1).
            content.invoke(composer, updateChangedFlags(1))
            Unit
        }
        9 -> {
            val composer = captured as UiComposer
            val accumulated = p1 as UiModifier
            var element: UiModifier = p2 as ModifierElement
            // Used as a fold step over a modifier chain. A composed element is expanded by calling
            // its factory with the composer and then materialized, while a plain element is
            // appended unchanged.
            if (element is ComposedModifierElement) {
                val factory = element.factory as (UiModifier, UiComposer, Int) -> UiModifier
                element = materializeComposed(composer, factory(EmptyModifier, composer, 0))
            }
            accumulated.then(element)
        }
        10 -> {
            val tracker = captured as NodeReleaseTracker
            p1 as Int
            // These checks are independent. An object of several of these types passes through
            // each matching step in order: it is recorded and released, then deactivated, then
            // disposed.
            if (p2 is ReleasableNode) {
                var pending = tracker.pendingReleases as ReleasableNodeSet?
                if (pending == null) {
                    pending = ReleasableNodeSet()
                    tracker.pendingReleases = pending
                }
                pending.add(p2)
                (tracker.releaseHandler as ReleaseHandler).release(p2)
            }
            if (p2 is ReusableNode) {
                tracker.deactivate(p2)
            }
            if (p2 is DisposableEntry) {
                p2.dispose()
            }
            Unit
        }
        11 -> {
            val style = captured as TextStyleSpec
            val composer = p1 as UiComposerImpl
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                label(
                    stringRes(composer, R.string.contact_us_form_phone_hint), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, style, composer, 0, 0, 131070
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        12 -> {
            val section = captured as FormSection
            val composer = p1 as UiComposer
            p2 as Int
            renderSection(section, composer, updateChangedFlags(1))
            Unit
        }
        13 -> {
            val result = captured as LayoutResult
            p1 as LayoutBounds
            p2 as LayoutBounds
            result
        }
        14 -> {
            val spec = captured as LabelSpec
            val composer = p1 as UiComposerImpl
            p2 as Int
            // The replace group is opened and closed around reading spec.text, and that text is
            // the lambda's result.
            composer.startReplaceGroup(666084174)
            val text = spec.text
            composer.end(false)
            text
        }
        15 -> {
            val header = captured as HeaderSpec
            val composer = p1 as UiComposerImpl
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                label(
                    stringRes(composer, header.titleRes), null, 0L, sp(14), FontWeights.emphasized, null, em(0.1), null,
                    0L, 0, false, 0, 0, null, composer, 102260736, 0, 261806
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        16 -> {
            val content = captured as ScreenContent
            val composer = p1 as UiComposer
            p2 as Int
            content.render(composer, updateChangedFlags(1))
            Unit
        }
        17 -> DoublePropertyMixinSerializer.a(captured as (Any?, Any?, Any?) -> Any?, p1, p2 as List<*>)
        // Kind 18 emits a column holding an intro message, a spacer of height 8.0 and one bullet
        // line for each transfer file.
        18 -> {
            val files = captured as ArrayList<*>
            val composer = p1 as UiComposerImpl
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val columnPolicy = columnMeasurePolicy(Arrangements.columnTop, Alignments.columnStart, composer, 0)
                val columnHash = composer.compoundKeyHash.hashCode()
                val columnLocals = composer.currentLocalMap()
                val columnModifier = materializeModifier(composer, EmptyModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(LayoutNodes.factory)
                } else {
                    composer.useNode()
                }
                setNodeValue(composer, NodeSetters.measurePolicy, columnPolicy)
                setNodeValue(composer, NodeSetters.localMap, columnLocals)
                setNodeValue(composer, NodeSetters.keyHash, columnHash)
                commitKeyHash(composer)
                setNodeValue(composer, NodeSetters.modifier, columnModifier)
                paragraph(
                    stringRes(composer, R.string.file_transfer_incoming_message), null, 0L, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, (composer.consume(TypographyLocals.local) as AppTypography).bodyStyle, composer,
                    0, 0, 65534
                )
                spacer(composer, height(EmptyModifier, 8.0f))
                // The file rows get their own replace group, which the end(false) after the loop
                // closes. The end(true) after that closes the column node.
                composer.startReplaceGroup(-1676582164)
                val size = files.size
                var index = 0
                while (index < size) {
                    // Each line is a bullet, the file name, two spaces and formatSize's text in
                    // parentheses.
                    val file = files[index] as TransferFile
                    index++
                    val line = "\u2022 ${file.name}  (${formatSize(file.size)})"
                    // The typography is read from the composition again on every iteration.
                    val style = (composer.consume(TypographyLocals.local) as AppTypography).bodyStyle
                    paragraph(
                        line, null, 0L, 0L, FontWeights.emphasized, null, 0L, null, 0L, 2, false, 1, 0, style,
                        composer, 196608, 3120, 55262
                    )
                }
                composer.end(false)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        19 -> e(captured as CompletableDeferred<Any?>, p1, p2 as Throwable?)
        20 -> c(captured as Job, p1, p2 as Throwable?)
        21 -> {
            val composer = p1 as UiComposerImpl
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                ItemRenderers.item.invoke(captured, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        22 -> {
            val hint = captured as AccessHint
            val prependState = p1 as HintState
            val appendState = p2 as HintState
            // Each direction is checked on its own, so one hint may update prepend, append, both
            // or neither. lastHint is stored before emitting so the next comparison sees it.
            if (shouldReplace(hint, prependState.lastHint, LoadDirection.PREPEND)) {
                prependState.lastHint = hint
                prependState.hints.tryEmit(hint)
            }
            if (shouldReplace(hint, appendState.lastHint, LoadDirection.APPEND)) {
                appendState.lastHint = hint
                appendState.hints.tryEmit(hint)
            }
            Unit
        }
        23 -> {
            val content = captured as SectionContent
            val composer = p1 as UiComposer
            p2 as Int
            content.render(composer, updateChangedFlags(1))
            Unit
        }
        24 -> {
            val viewModel = captured as InviteViewModel
            val composer = p1 as UiComposerImpl
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val title = stringRes(composer, R.string.invite_title)
                // A new action is built only when the view model instance changed or nothing has
                // been remembered yet. Otherwise the same lambda instance is reused across
                // recompositions.
                val viewModelChanged = composer.changed(viewModel)
                var action = composer.rememberedValue()
                if (viewModelChanged || action === ComposerSlots.empty) {
                    action = InviteTitleAction(viewModel, 0.toByte())
                    composer.updateRememberedValue(action)
                }
                topBar(title, null, action as () -> Unit, null, 0L, null, composer, 0, 122)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        25 -> {
            // The event is sent with trySend, which does not suspend. The pair is sent as given,
            // and the second text may be null.
            val holder = captured as LazyHolder
            val first = p1 as String
            val second = p2 as String?
            holder.channel.trySend(TextPairEvent(first, second))
            Unit
        }
        26 -> c(captured as Application, p1 as Scope, p2 as ParametersHolder)
        27 -> {
            val spacing = captured as HorizontalSpacing
            val density = p1 as PixelDensity
            val constraints = p2 as SizeConstraints
            // An unbounded maximum width cannot be split into three columns, so the branch stops
            // with an IllegalArgument error instead.
            if (SizeConstraints.maxWidth(constraints.packed) == Int.MAX_VALUE) {
                throwIllegalArgument("LazyVerticalGrid's width should be bound by parent.")
            }
            val totalWidth = SizeConstraints.maxWidth(constraints.packed)
            // Two gaps separate three columns. With maxWidth 1000 px and spacing 8 px, available
            // is 984, cellWidth is 328 and the remainder is 0. With 1001 px, available is 985 and
            // the remainder is 1, so the widths become 329, 328, 328.
            val available = totalWidth - density.roundToPx(spacing.spacing()) * 2
            val cellWidth = available / 3
            val remainder = available % 3
            // Three columns; the remainder pixels go to the leading cells.
            val widths = ArrayList<Int>(3)
            for (index in 0 until 3) {
                widths.add((if (index < remainder) 1 else 0) + cellWidth)
            }
            val sizes = widths.toIntArray()
            val positions = IntArray(sizes.size)
            // arrange writes each column's x position into positions for a left-to-right layout,
            // using the same spacing that was subtracted above.
            spacing.arrange(density, totalWidth, sizes, LayoutDir.Ltr, positions)
            ValueHolder(sizes, positions, 20.toByte())
        }
        28 -> {
            val handler = captured as TapHandler
            p1 as PointerChange
            // Only the packed offset reaches onTap; the pointer change is not passed on.
            handler.onTap((p2 as PointerOffset).packed)
            Unit
        }
        else -> {
            // Reached for every kind not matched above, not just one value.
            val content = captured as PageContent
            val composer = p1 as UiComposer
            p2 as Int
            content.render(composer, updateChangedFlags(1))
            Unit
        }
    }
}
