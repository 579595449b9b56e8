/*
 * Draws the sort sheet's content as a full-width column: a header with the close action and sort
 * title, a padded column with one clickable radio row per sort option, an order title, and a
 * two-button row that picks ascending or descending order. The values that drawing needs are
 * captured in the constructor, stored in untyped slots, and cast back inside invoke, where tag
 * selects the body. Each click handler is kept in the composer's remembered slot and rebuilt only
 * when one of the captured inputs it closes over reports a change. The private extension
 * properties at the end give the body short names for the AssistColors getters and two text
 * styles.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.res.Configuration
import com.zoho.assist.R
import com.zoho.assist.app.shared.core.ui.theme.AssistColors
import com.zoho.assistlens.shared.feedback.FeedbackSubmissionState
import com.zoho.assistlens.shared.feedback.FeedbackText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.material3.Typography as TextStyles
import androidx.compose.ui.text.TextStyle
import unnamed.Alignments as UiDefaults
import unnamed.GroupedResources as ResourceGroups
import unnamed.LayoutHelpers as NodeUpdates
import unnamed.LayoutModifiers as ModifierExtensions
import unnamed.RowWeights as RowWeight
import unnamed.fs3 as StateHolder

// Composable and callback bodies, chosen by tag; the captured values live in slot1..slot5.
class UiLambdaDispatcher : Lambda2, (Any?, Any?, Any?) -> Any?, kotlin.jvm.internal.FunctionBase<Any?> {
    /**
     * Selects the body invoke runs; the only constructor sets it to 2, and any other value falls
     * to the else branch and throws IllegalArgumentException.
     */
    @JvmField val tag: Byte
    /**
     * Slots are plain Any? values and invoke casts each back to a fixed type, so slot1 must stay
     * AssistColors, slot2 and slot5 StateHolder, slot3 Lambda0 and slot4 Lambda2.
     */
    @JvmField val slot1: Any?
    @JvmField val slot2: Any?
    @JvmField val slot3: Any?
    @JvmField val slot4: Any?
    @JvmField val slot5: Any?



    constructor(onClose: Lambda0, colors: AssistColors, selectedSort: StateHolder, onSortChange: Lambda2, ascending: StateHolder) {
        // Slot order differs from parameter order (onClose lands in slot3, colors in slot1).
        // Changing either side without the casts in invoke causes a ClassCastException at
        // composition time.
        this.tag = 2
        this.slot3 = onClose
        this.slot1 = colors
        this.slot2 = selectedSort
        this.slot4 = onSortChange
        this.slot5 = ascending
    }










    /** The sort sheet's content (tag 2) runs in the sheet's column scope: Kotlin's function casts read three arguments. */
    override val arity: Int get() = if (tag.toInt() == 2) 3 else 2

    /** The sheet's column-scope call: the scope is not used; 0 changed flags, so the body always runs. */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = invoke(p2, 0)

    /**
     * p1 is the composer and p2 the changed-flags Int; for tag 2 the whole sheet is emitted and
     * UnitResult.INSTANCE is returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.tag.toInt()) {
            2 -> {
                // The four node setters are read once here and reused for every layout node below.
                val setModifier = NodeSetters.setModifier
                val setKeyHash = NodeSetters.setKeyHash
                val setLocals = NodeSetters.setLocals
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                // EmptyModifier is the root of every size, padding and weight chain below, so no
                // modifier carries over from one node to the next.
                val modifier = EmptyModifier.INSTANCE
                val onClose = slot3 as Lambda0
                val colors = slot1 as AssistColors
                val selectedSort = slot2 as StateHolder
                val onSortChange = slot4 as Lambda2
                val ascending = slot5 as StateHolder
                val changedFlags = p2 as Int
                val rowArrangement = Arrangements.rowStart
                // Remembered values are compared to this sentinel by identity to tell an unfilled
                // slot from a stored handler.
                val empty = ComposerSentinels.EMPTY
                val nodeConstructor = LayoutNodeFactory.CONSTRUCTOR
                val composer = p1 as UiComposerImpl
                // With flags 0, as passed by the three-argument invoke, 0 and 1 is 0 and (0 and 3)
                // != 2 is true. The second argument is false only when the low two bits equal 2,
                // such as 2 or 6. If shouldExecute returns false, the else branch skips the group.
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    val fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                    val columnArrangement = Arrangements.columnTop
                    val columnAlignment = UiDefaults.columnAlignment
                    // The top-arranged column policy is computed before the node starts, and the
                    // same arrangement and alignment are reused for the inner column.
                    val outerPolicy = ColumnPolicies.measurePolicy(columnArrangement, columnAlignment, composer, 0)
                    val outerKeyHash = composer.compoundKeyHash.hashCode()
                    val outerLocals = composer.currentCompositionLocals()
                    val outerModifier = ModifierMaterializer.materialize(composer, fullWidth)
                    // Every node follows the same order: start, create when inserting or reuse
                    // otherwise, then set measure policy, locals, key hash and modifier, emit
                    // children, and end(true). The setters act on the node just started, so they
                    // must follow the create/use step.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.setNodeValue(composer, setMeasurePolicy, outerPolicy)
                    ComposeHelpers.setNodeValue(composer, setLocals, outerLocals)
                    NodeUpdates.setKeyHash(outerKeyHash, composer, setKeyHash, composer)
                    ComposeHelpers.setNodeValue(composer, setModifier, outerModifier)
                    // The header receives onClose and the resolved title string; the close action
                    // is the same lambda each option and order handler also captures.
                    SheetHeaders.sheetHeader(0, 9, composer, onClose, null, ComposeHelpers.stringResource(composer, R.string.device_sort_title), false)
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0f))
                    // Inner content is inset 16 horizontally and 0 vertically, while the header
                    // and the first spacer span the full width.
                    val innerPadding = ModifierExtensions.symmetricPaddingDefault(modifier, 16.0f, 0.0f, 2)
                    val innerPolicy = ColumnPolicies.measurePolicy(columnArrangement, columnAlignment, composer, 0)
                    val innerKeyHash = composer.compoundKeyHash.hashCode()
                    val innerLocals = composer.currentCompositionLocals()
                    val innerModifier = ModifierMaterializer.materialize(composer, innerPadding)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.setNodeValue(composer, setMeasurePolicy, innerPolicy)
                    ComposeHelpers.setNodeValue(composer, setLocals, innerLocals)
                    NodeUpdates.setKeyHash(innerKeyHash, composer, setKeyHash, composer)
                    ComposeHelpers.setNodeValue(composer, setModifier, innerModifier)
                    // Wraps the option rows as one group under this fixed key; each row inside is
                    // closed by its own end(true).
                    composer.startReplaceGroup(-89818461)
                    // One selectable row per sort option.
                    for (option in DeviceSortOptions.ALL as List<SortOption>) {
                        val rowWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                        // The non-short-circuit or makes every changed call run on each pass, so
                        // each input's stored copy is compared and updated even after an earlier
                        // one already reported a change.
                        val optionChanged = composer.changed(selectedSort) or composer.changedInstance(option) or
                            composer.changed(onSortChange) or composer.changed(ascending) or composer.changed(onClose)
                        val remembered = composer.rememberedValue()
                        val onOptionClick: Any?
                        if (!optionChanged && remembered !== empty) {
                            onOptionClick = remembered
                        } else {
                            onOptionClick = OptionClickDispatcher(option, onSortChange, onClose, selectedSort, ascending)
                            composer.updateRememberedValue(onOptionClick)
                        }
                        // Clickable is applied before the 8 vertical padding, so the padding lies
                        // inside the clickable area and the whole padded row responds to taps.
                        val rowModifier = ModifierExtensions.symmetricPaddingDefault(
                            ModifierExtensions.clickableDefault(rowWidth, false, null, null, onOptionClick as Lambda0, 15), 0.0f, 8.0f, 1)
                        // Each row aligns its radio button and label with rowItemAlignment; the
                        // toggle row uses rowAlignment instead.
                        val rowPolicy = RowPolicies.measurePolicy(rowArrangement, UiDefaults.rowItemAlignment, composer, 48)
                        val rowKeyHash = composer.compoundKeyHash.hashCode()
                        val rowLocals = composer.currentCompositionLocals()
                        val materializedRow = ModifierMaterializer.materialize(composer, rowModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor)
                        } else {
                            composer.useNode()
                        }
                        ComposeHelpers.setNodeValue(composer, setMeasurePolicy, rowPolicy)
                        ComposeHelpers.setNodeValue(composer, setLocals, rowLocals)
                        NodeUpdates.setKeyHash(rowKeyHash, composer, setKeyHash, composer)
                        ComposeHelpers.setNodeValue(composer, setModifier, materializedRow)
                        // The radio button is selected when option.key equals selectedSort.value
                        // read as String?. A null value matches no key, so no row shows as
                        // selected.
                        RadioButtons.radioButton(option.key.equals(selectedSort.value as String?), null, null, false, null, composer, 48, 60)
                        val optionLabel = ComposeHelpers.stringResource(composer, option.labelRes)
                        // The label style comes from the text styles provided through the
                        // composition, not from colors; only its color is taken from AssistColors.
                        val optionStyle = (composer.consume(TypographyLocals.LOCAL_TEXT_STYLES) as TextStyles).itemTextStyle
                        val optionColor = colors.onBackground_0d7_KjU
                        Texts.text(optionLabel, ModifierExtensions.edgePaddingDefault(modifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), optionColor, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, optionStyle, composer, 48, 0, 131064)
                        // Closes this option's row node, which was opened by the startReusableNode
                        // above.
                        composer.end(true)
                    }
                    NodeUpdates.endGroupWithSpacer(composer, false, modifier, 12.0f, composer)
                    val orderTitle = ComposeHelpers.stringResource(composer, R.string.device_sort_order)
                    // The order title uses sectionTextStyle and textSecondary, which sets it apart
                    // from the option labels drawn with itemTextStyle and onBackground.
                    val orderStyle = (composer.consume(TypographyLocals.LOCAL_TEXT_STYLES) as TextStyles).sectionTextStyle
                    val orderColor = colors.textSecondary_0d7_KjU
                    Texts.text(orderTitle, ModifierExtensions.symmetricPaddingDefault(modifier, 0.0f, 4.0f, 1), orderColor, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, orderStyle, composer, 48, 0, 131064)
                    // The toggle row is clipped to 12-radius corners, so the two buttons'
                    // backgrounds cannot draw past its rounded outline.
                    val toggleModifier = UiExtensions.clip(SizeModifiers.fillMaxWidth(modifier, 1.0f), CornerShapes.rounded(12.0f))
                    val togglePolicy = RowPolicies.measurePolicy(rowArrangement, UiDefaults.rowAlignment, composer, 0)
                    val toggleKeyHash = composer.compoundKeyHash.hashCode()
                    val toggleLocals = composer.currentCompositionLocals()
                    val materializedToggle = ModifierMaterializer.materialize(composer, toggleModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.setNodeValue(composer, setMeasurePolicy, togglePolicy)
                    ComposeHelpers.setNodeValue(composer, setLocals, toggleLocals)
                    NodeUpdates.setKeyHash(toggleKeyHash, composer, setKeyHash, composer)
                    ComposeHelpers.setNodeValue(composer, setModifier, materializedToggle)
                    // The four colors swap on ascending.value. For example, when it is true the
                    // ascending button gets primary with onPrimary text and the descending one
                    // surface with onBackground; when it is false the pairs trade places.
                    val ascendingBackground = if (ascending.value as Boolean) colors.primary_0d7_KjU
                        else colors.surface_0d7_KjU
                    val ascendingText = if (ascending.value as Boolean) colors.onPrimary_0d7_KjU
                        else colors.onBackground_0d7_KjU
                    val descendingBackground = if (!(ascending.value as Boolean)) colors.primary_0d7_KjU
                        else colors.surface_0d7_KjU
                    val descendingText = if (!(ascending.value as Boolean)) colors.onPrimary_0d7_KjU
                        else colors.onBackground_0d7_KjU
                    // Weight 1 on both buttons splits the row in half. Background and clip use the
                    // same roundedDefault shape, built from (12, 0) here and (0, 12) for the
                    // descending button, so each button rounds only its own side.
                    val ascendingShape = UiExtensions.clip(Backgrounds.background(RowWeight.weight(modifier, 1.0f), ascendingBackground,
                        CornerShapes.roundedDefault(12.0f, 0.0f, 6)), CornerShapes.roundedDefault(12.0f, 0.0f, 6))
                    // These are the same inputs as the option handlers, minus the option, since
                    // this handler does not depend on any option.
                    val ascendingChanged = composer.changed(ascending) or composer.changed(onSortChange) or
                        composer.changed(selectedSort) or composer.changed(onClose)
                    var onAscendingClick = composer.rememberedValue()
                    if (ascendingChanged || onAscendingClick === empty) {
                        // The trailing byte, 1 here and 2 for the descending button, is the only
                        // argument that differs between the two ToggleDispatcher handlers.
                        onAscendingClick = ToggleDispatcher(onSortChange, onClose, ascending, selectedSort, 1.toByte())
                        composer.updateRememberedValue(onAscendingClick)
                    }
                    val ascendingButton = ModifierExtensions.symmetricPaddingDefault(
                        ModifierExtensions.clickableDefault(ascendingShape, false, null, null, onAscendingClick as Lambda0, 15), 0.0f, 12.0f, 1)
                    val buttonAlignment = UiDefaults.buttonContentAlignment
                    // Both buttons place their label with the same buttonContentAlignment box
                    // policy.
                    val ascendingPolicy = BoxPolicies.measurePolicy(buttonAlignment, false)
                    val ascendingKeyHash = composer.compoundKeyHash.hashCode()
                    val ascendingLocals = composer.currentCompositionLocals()
                    val materializedAscending = ModifierMaterializer.materialize(composer, ascendingButton)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.setNodeValue(composer, setMeasurePolicy, ascendingPolicy)
                    ComposeHelpers.setNodeValue(composer, setLocals, ascendingLocals)
                    NodeUpdates.setKeyHash(ascendingKeyHash, composer, setKeyHash, composer)
                    ComposeHelpers.setNodeValue(composer, setModifier, materializedAscending)
                    val ascendingLabel = ComposeHelpers.stringResource(composer, R.string.device_sort_ascending)
                    val labelWeight = FontWeightSpec.LABEL
                    // The label takes no modifier of its own; its placement comes from the box
                    // policy, and its color is the value chosen from ascending.value.
                    Texts.text(ascendingLabel, null, ascendingText, 0L, labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074)
                    composer.end(true)
                    val descendingShape = UiExtensions.clip(Backgrounds.background(RowWeight.weight(modifier, 1.0f), descendingBackground,
                        CornerShapes.roundedDefault(0.0f, 12.0f, 9)), CornerShapes.roundedDefault(0.0f, 12.0f, 9))
                    val descendingChanged = composer.changed(ascending) or composer.changed(onSortChange) or
                        composer.changed(selectedSort) or composer.changed(onClose)
                    var onDescendingClick = composer.rememberedValue()
                    if (descendingChanged || onDescendingClick === empty) {
                        onDescendingClick = ToggleDispatcher(onSortChange, onClose, ascending, selectedSort, 2.toByte())
                        composer.updateRememberedValue(onDescendingClick)
                    }
                    val descendingButton = ModifierExtensions.symmetricPaddingDefault(
                        ModifierExtensions.clickableDefault(descendingShape, false, null, null, onDescendingClick as Lambda0, 15), 0.0f, 12.0f, 1)
                    val descendingPolicy = BoxPolicies.measurePolicy(buttonAlignment, false)
                    val descendingKeyHash = composer.compoundKeyHash.hashCode()
                    val descendingLocals = composer.currentCompositionLocals()
                    val materializedDescending = ModifierMaterializer.materialize(composer, descendingButton)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.setNodeValue(composer, setMeasurePolicy, descendingPolicy)
                    ComposeHelpers.setNodeValue(composer, setLocals, descendingLocals)
                    NodeUpdates.setKeyHash(descendingKeyHash, composer, setKeyHash, composer)
                    ComposeHelpers.setNodeValue(composer, setModifier, materializedDescending)
                    Texts.text(ComposeHelpers.stringResource(composer, R.string.device_sort_descending), null, descendingText, 0L, labelWeight, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 1572864, 0, 262074)
                    // Closes the descending button's box; the next end(true) closes the two-button
                    // row opened above.
                    composer.end(true)
                    composer.end(true)
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 24.0f))
                    // These two ends close the padded inner column and then the full-width outer
                    // column, in the reverse of the order they were started, so the 24 spacer sits
                    // inside the inner column.
                    composer.end(true)
                    composer.end(true)
                } else {
                    // Leaves the nodes from the previous composition in place without re-reading
                    // any slot.
                    composer.skipToGroupEnd()
                }
                UnitResult.INSTANCE
            }
            // Tag 4 (the feedback sheet of the bundled assistlens library, whose composables nothing
            // in the app calls) and tag 12 (built only by an uncalled function, now in
            // UncalledStreamCollector.kt) are kept out of the build in UiLambdaDispatcherUnusedKinds.
            else -> throw IllegalArgumentException("UiLambdaDispatcher tag $tag is in UiLambdaDispatcherUnusedKinds")
        }
    }

}

/* The Kotlin side of the JVM names the body reads AssistColors and the typography by. */
private val AssistColors.onBackground_0d7_KjU: Long get() = getOnBackground_0d7_KjU()
private val AssistColors.textSecondary_0d7_KjU: Long get() = getTextSecondary_0d7_KjU()
/**
 * Primary and onPrimary mark whichever order button matches ascending.value, and surface pairs
 * with onBackground for the other.
 */
private val AssistColors.primary_0d7_KjU: Long get() = getPrimary_0d7_KjU()
private val AssistColors.surface_0d7_KjU: Long get() = getSurface_0d7_KjU()
private val AssistColors.onPrimary_0d7_KjU: Long get() = getOnPrimary_0d7_KjU()
/** The sort sheet's option labels and its section title. */
private val TextStyles.itemTextStyle: TextStyle get() = bodyLarge
/**
 * Read through the composed text styles at the order title, while itemTextStyle is read once for
 * each option row.
 */
private val TextStyles.sectionTextStyle: TextStyle get() = titleSmall
