/*
 * Holds the bodies of several composable lambdas behind one ThreeArgFunction: the kind byte fixed
 * by the constructor decides, in invoke, which body runs. Each body reads its four captured values
 * back by cast. Most bodies take the composer as the second argument and the changed-flags Int as
 * the third, then either emit layout nodes through the composer or call skipToGroupEnd; the first
 * argument is a scope, padding, item or modifier when the body needs one. Kind 12 is the
 * exception: it takes user name, password and a remember flag, parses the name, stores or clears
 * saved credentials and updates the session view model. The three typed constructors set kinds 9,
 * 3 and 2. invoke dispatches kinds 0 to 9 and 11 to 13 and returns null for any other kind.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.os.Build
import android.view.View
import com.zoho.assist.R
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.DeviceDetailScreen
import com.zoho.assist.app.shared.core.ui.theme.AssistColors
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.KoinScopes.currentKoinScope
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel
import unnamed.PathClose as CloseNode
import unnamed.PathLineTo as LineToNode
import unnamed.PathMoveTo as MoveToNode
import unnamed.PathRelativeLineTo as RelativeLineToNode
import unnamed.VectorIconBuilder as VectorBuilder
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.material3.SheetState
import androidx.compose.ui.layout.SubcomposeLayoutState as SubcomposeState
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState as PrefetchStateSource
import androidx.compose.material3.ExposedDropdownMenuBoxScope as DropdownBoxScope
import androidx.compose.ui.text.input.TextFieldValue as EditorValue
import androidx.compose.ui.text.TextRange as TextRangeValue

/**
 * The kinds of [AssistComposeLambda] that nothing in the tree builds, with their bodies and the
 * typed constructors (kinds 2, 3 and 9): kept here, lines unchanged, out of the build.
 */
class AssistComposeLambdaUnusedKinds : ThreeArgFunction {
    /**
     * Selects the body that invoke runs. Each constructor assigns it once, as 9, 3 or 2, and
     * invoke compares it as an Int.
     */
    @JvmField
    val kind: Byte

    /**
     * The four captures are stored untyped, and each body casts them to the types it expects. A
     * null or wrongly typed capture therefore fails at the cast when invoke runs that kind, not
     * when the object is built.
     */
    @JvmField
    val captureOne: Any?

    @JvmField
    val captureTwo: Any?

    @JvmField
    val captureThree: Any?

    @JvmField
    val captureFour: Any?

    constructor(
        captureOne: DropdownOption?,
        captureTwo: AssistColors?,
        captureFour: MutableStateHolder?,
        captureThree: OneArgFunction?
    ) {
        // Kind 9 runs dropdownField, which reads captureOne as the option, captureTwo as the
        // colours, captureThree as the select callback and captureFour as the expanded state. The
        // parameter order differs from the field order: callers pass the state third and the
        // callback fourth.
        kind = 9
        this.captureOne = captureOne
        this.captureTwo = captureTwo
        this.captureFour = captureFour
        this.captureThree = captureThree
    }

    constructor(
        captureOne: TwoArgFunction?,
        captureTwo: LabelProvider?,
        captureThree: ThreeArgFunction?,
        captureFour: ZeroArgFunction?
    ) {
        // Kind 3 in invoke calls captureOne to produce the label, then hands captureThree as the
        // content and captureFour as the click action to the label renderer.
        kind = 3
        this.captureOne = captureOne
        this.captureTwo = captureTwo
        this.captureThree = captureThree
        this.captureFour = captureFour
    }

    constructor(
        captureOne: ThemeColorScheme?,
        captureFour: MutableStateHolder?,
        captureTwo: List<*>?,
        captureThree: SubscriptionActions?
    ) {
        // Kind 2 reads captureOne as the colour scheme, captureTwo as the plan list, captureThree
        // as the subscription actions and captureFour as the UI state holder. The parameters
        // arrive in the order scheme, state, plans, actions.
        kind = 2
        this.captureOne = captureOne
        this.captureFour = captureFour
        this.captureTwo = captureTwo
        this.captureThree = captureThree
    }

    /**
     * Kind 5 body. Emits a rounded, surface-coloured column holding one clickable row per country,
     * showing a flag, then the name with its dial code, and finally a 24 spacer below the column.
     * The colours, country list, select callback and dismiss callback come from the four captures;
     * first is not read.
     */
    private fun countryList(first: Any?, second: Any?, third: Any?): Any? {
        val setModifier = NodeSetters.setModifier
        val setKeyHash = NodeSetters.setCompositeKeyHash
        val setLocalMap = NodeSetters.setLocalMap
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        val colors = captureOne as AssistColors
        val countries = captureTwo as List<*>
        val onSelect = captureThree as OneArgFunction
        val onDismiss = captureFour as ZeroArgFunction
        val composer = second as UiComposerImpl
        val flags = third as Int
        // shouldRun is false only when the flags masked with 0x11 equal 16, meaning bit 0x10 is
        // set and bit 0x01 is clear. shouldExecute gets both this and the low bit, and its answer
        // chooses between emitting the column and skipToGroupEnd.
        val shouldRun = (flags and 0x11) != 16
        if (composer.shouldExecute(flags and 1, shouldRun)) {
            val root = ModifierRoot.INSTANCE
            // The chain runs fillMaxWidth, then a 12 rounded clip, then the background, then
            // padding. Because the padding comes last, the surface colour also fills the padded
            // area, and the children sit inside it.
            val columnModifier = LayoutModifiers.paddingSymmetricDefault(
                BackgroundModifiers.background(
                    ClipModifiers.clip(SizeModifiers.fillMaxWidth(root, 1.0f), CornerShapes.rounded(12.0f)),
                    colors.surface.value.toLong(),
                    ShapeSupport.RECTANGLE
                ),
                0.0f,
                8.0f,
                1
            )
            // The policy, key hash, local map and materialized modifier are all computed before
            // startReusableNode. They therefore read the composer's state at the parent level, not
            // inside the new node.
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutSupport.TOP, AlignmentValues.START, composer, 0)
            val hashCode = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, columnModifier)
            // Opens the column's node group, which the endGroup(true) further down closes. On the
            // first composition inserting is true and a new layout node is created; on later
            // passes the existing node is reused with useNode.
            composer.startReusableNode()
            val inserting = composer.inserting
            val nodeFactory = NodeFactories.LAYOUT_NODE
            if (inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // The node receives its measure policy, local map, key hash and modifier in the same
            // order in every node block in this file.
            ComposeHelpers.setNodeValue(composer, setMeasurePolicy, columnPolicy)
            ComposeHelpers.setNodeValue(composer, setLocalMap, localMap)
            LayoutHelpers.updateKeyHash(hashCode, composer, setKeyHash, composer)
            ComposeHelpers.setNodeValue(composer, setModifier, materialized)
            // Wraps the loop in one replace group so that a changing number of rows stays inside a
            // single group. The endGroup(false) after the loop closes it.
            composer.startReplaceGroup(1514465387)
            // The list is cast to Iterable<CountryInfo> without checking its elements. An element
            // of another type fails only when its fields are read inside the loop.
            for (country in countries as Iterable<CountryInfo>) {
                val rowBase = SizeModifiers.fillMaxWidth(root, 1.0f)
                // The plain or, which does not short-circuit, makes all three changed calls run on
                // every pass. Each call reads its own slot, so skipping one would shift every
                // later slot read.
                val changed = composer.changed(onSelect) or composer.changedInstance(country) or
                    composer.changed(onDismiss)
                var onClick = composer.rememberedValue()
                // The click lambda is rebuilt only when onSelect, the country or onDismiss
                // changed, or when the slot is still empty. With three countries there are three
                // rows, and each has its own remembered CountryClickLambda of variant 0.
                if (changed || onClick === ComposerConstants.EMPTY) {
                    onClick = CountryClickLambda(onSelect, country, onDismiss, 0)
                    composer.updateRememberedValue(onClick)
                }
                // clickable is applied before the 12 and 8 padding, so the whole padded row
                // responds to taps, not just the text.
                val rowModifier = LayoutModifiers.paddingSymmetric(
                    LayoutModifiers.clickableDefault(rowBase, false, null, null, onClick as ZeroArgFunction, 15),
                    12.0f,
                    8.0f
                )
                val centerVertically = AlignmentValues.CENTER_VERTICALLY
                val rowPolicy = RowPolicies.rowMeasurePolicy(LayoutSupport.START, centerVertically, composer, 48)
                val rowHashCode = composer.compoundKeyHash.hashCode()
                val rowLocalMap = composer.currentLocalMap()
                val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeHelpers.setNodeValue(composer, setMeasurePolicy, rowPolicy)
                ComposeHelpers.setNodeValue(composer, setLocalMap, rowLocalMap)
                LayoutHelpers.updateKeyHash(rowHashCode, composer, setKeyHash, composer)
                ComposeHelpers.setNodeValue(composer, setModifier, rowMaterialized)
                // The flag text comes from the country code and is shown at 24 sp, with no style
                // and no colour of its own.
                TextComposables.styledText(
                    EmojiHelper.flagFor(country.countryCode), null, 0L, TextUnits.sp(24), null, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 24576, 0, 262126
                )
                LayoutComposables.spacer(composer, SizeModifiers.width(root, 8.0f))
                // Builds the visible label. For example, countryName "India" with dialCode "+91"
                // gives "India (+91)".
                val label = ComposeSupport.concat4(country.countryName, " (", country.dialCode, ")")
                val bodyStyle = (composer.consume(TypographyLocals.LOCAL) as TypographySet).bodyStyle
                TextComposables.styledText(
                    label, null, colors.onBackground.value.toLong(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    bodyStyle, composer, 0, 0, 131066
                )
                // Closes this row's node group. Every pass of the loop opens and closes exactly
                // one row node.
                composer.endGroup(true)
            }
            // Closes the replace group around the loop. The following endGroup(true) then closes
            // the column node itself.
            composer.endGroup(false)
            composer.endGroup(true)
            // This spacer sits after the column has closed, so it adds 24 of height below the
            // rounded surface rather than inside it.
            LayoutComposables.spacer(composer, SizeModifiers.height(root, 24.0f))
        } else {
            // When shouldExecute says to skip, the composer keeps the previously emitted column
            // and rows as they are.
            composer.skipToGroupEnd()
        }
        return UnitResult.VALUE
    }

    /**
     * Kind 8 body. Draws a column with a header row, made of a "Screen Analyzer" title and a close
     * button, followed by content chosen by the analyzer state: a result with prompt chips, a
     * loading card, an error card, or nothing while idle.
     */
    private fun screenAnalyzerPanel(first: Any?, second: Any?, third: Any?): Any? {
        val state = captureOne as AnalyzerUiState
        val palette = captureTwo as AnalyzerPalette
        val onClose = captureThree as ZeroArgFunction
        val onPrompt = captureFour as OneArgFunction
        val composer = second as UiComposerImpl
        val flags = third as Int
        val shouldRun = (flags and 0x11) != 16
        if (composer.shouldExecute(flags and 1, shouldRun)) {
            val root = ModifierRoot.INSTANCE
            // applyInsets is applied before the 20 and 18 padding, so the padding is added inside
            // the inset area.
            val columnModifier = LayoutModifiers.paddingSymmetric(
                LayoutSupport.applyInsets(SizeModifiers.fillMaxWidth(root, 1.0f), LayoutSupport.DEFAULT_INSETS),
                20.0f,
                18.0f
            )
            val top = LayoutSupport.TOP
            val start = AlignmentValues.START
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
            val hashCode = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, columnModifier)
            composer.startReusableNode()
            val inserting = composer.inserting
            val nodeFactory = NodeFactories.LAYOUT_NODE
            if (inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            ComposeHelpers.setNodeValue(composer, setMeasurePolicy, columnPolicy)
            val setLocalMap = NodeSetters.setLocalMap
            ComposeHelpers.setNodeValue(composer, setLocalMap, localMap)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            // Only rewrite the key hash when the node is new or the stored hash differs.
            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), hashCode)) {
                ComposeUtilities.updateKeyHashIfChanged(hashCode, composer, hashCode, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            ComposeHelpers.setNodeValue(composer, setModifier, materialized)
            val headerModifier = SizeModifiers.fillMaxWidth(root, 1.0f)
            val centerVertically = AlignmentValues.CENTER_VERTICALLY
            val headerPolicy = RowPolicies.rowMeasurePolicy(LayoutSupport.START, centerVertically, composer, 48)
            val headerHashCode = composer.compoundKeyHash.hashCode()
            val headerLocalMap = composer.currentLocalMap()
            val headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeHelpers.setNodeValue(composer, setMeasurePolicy, headerPolicy)
            ComposeHelpers.setNodeValue(composer, setLocalMap, headerLocalMap)
            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), headerHashCode)) {
                ComposeUtilities.updateKeyHashIfChanged(headerHashCode, composer, headerHashCode, setKeyHash)
            }
            ComposeHelpers.setNodeValue(composer, setModifier, headerMaterialized)
            val titleColor = palette.textColor
            val titleSize = TextUnits.sp(20)
            val bold = FontWeights.BOLD
            // WeightModifier(1.0f, true) gives the title the row's remaining width. This pushes
            // the 32-size close button to the end of the row.
            TextComposables.plainText(
                "Screen Analyzer", WeightModifier(1.0f, true), titleColor, titleSize, bold, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 199686, 0, 131024
            )
            // The button content is a remembered composable lambda built from the palette
            // (PaletteContentLambda variant 0), and onClose is passed as its click action.
            ComposeWidgets.iconButton(
                onClose, SizeModifiers.size(root, 32.0f), false, null, null,
                ComposableLambdas.remember(119509685, PaletteContentLambda(palette, 0), composer), composer,
                1572912, 60
            )
            // Closes the header row node. The state-dependent content that follows belongs to the
            // outer column.
            composer.endGroup(true)
            // Each state branch opens its own replace group with a distinct key. Switching between
            // result, loading, error and idle therefore replaces that group's content instead of
            // reusing slots laid out for another state.
            if (state is AnalyzerResultState) {
                composer.startReplaceGroup(-804054662)
                AnalyzerComposables.resultCard(state.result, palette.accentColor, composer, 0)
                val promptsColor = palette.textColor
                val promptsSize = TextUnits.sp(16)
                TextComposables.plainText(
                    "Quick prompts", LayoutModifiers.paddingEdgesDefault(root, 0.0f, 20.0f, 0.0f, 10.0f, 5),
                    promptsColor, promptsSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199734, 0,
                    131024
                )
                // The prompts column spaces its children 10 apart, and its modifier is the bare
                // root with no size or padding.
                val promptsPolicy = ColumnPolicies.columnMeasurePolicy(
                    SpacedArrangement(10.0f, true, SharedLambda(12)), start, composer, 6
                )
                val promptsHashCode = composer.compoundKeyHash.hashCode()
                val promptsLocalMap = composer.currentLocalMap()
                val promptsMaterialized = ModifierMaterializer.materialize(composer, root)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeHelpers.setNodeValue(composer, setMeasurePolicy, promptsPolicy)
                ComposeHelpers.setNodeValue(composer, setLocalMap, promptsLocalMap)
                if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), promptsHashCode)) {
                    ComposeUtilities.updateKeyHashIfChanged(promptsHashCode, composer, promptsHashCode, setKeyHash)
                }
                ComposeHelpers.setNodeValue(composer, setModifier, promptsMaterialized)
                composer.startReplaceGroup(2025465202)
                val prompts = state.prompts
                val size = prompts.size
                var index = 0
                // Walks the prompts by index. Each item is cast to String, so a prompt of another
                // type fails at that cast.
                while (index < size) {
                    val item = prompts[index]
                    index++
                    val prompt = item as String
                    val chipColor = palette.chipColor
                    val textColor = palette.textColor
                    // A prompt's click lambda is rebuilt when onPrompt or that prompt's text
                    // changed. Each chip then calls onPrompt with its own text through
                    // PromptClickLambda variant 3.
                    val changed = composer.changed(onPrompt) or composer.changed(prompt)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === ComposerConstants.EMPTY) {
                        onClick = PromptClickLambda(onPrompt, prompt, 3)
                        composer.updateRememberedValue(onClick)
                    }
                    AnalyzerComposables.promptChip(prompt, chipColor, textColor, onClick as ZeroArgFunction, composer, 0)
                }
                // At this point three groups opened in this branch are still open: the prompt loop
                // group, the prompts column node and the result branch's replace group. This call
                // ends them.
                ComposeSupport.endGroups(composer, false, true, false)
            } else if (CommonUtils.areEqual(state, AnalyzerLoadingState.INSTANCE)) {
                // The loading state is matched by equality with the single AnalyzerLoadingState
                // instance, not by type.
                composer.startReplaceGroup(-857182399)
                AnalyzerComposables.statusCard(
                    ComposableLambdas.remember(-607651548, PaletteContentLambda(palette, 1), composer), composer, 6
                )
                composer.endGroup(false)
            } else if (state is AnalyzerErrorState) {
                composer.startReplaceGroup(-857165507)
                // ErrorContentLambda captures the error state itself along with the palette, so
                // the card content is built from that state.
                AnalyzerComposables.statusCard(
                    ComposableLambdas.remember(-849348861, ErrorContentLambda(state, palette, 5), composer),
                    composer,
                    6
                )
                composer.endGroup(false)
            } else {
                // Any state other than the four handled ones ends in throwUnreachable. The replace
                // group is opened and closed before the call.
                if (!CommonUtils.areEqual(state, AnalyzerIdleState.INSTANCE)) {
                    composer.startReplaceGroup(-857222467)
                    composer.endGroup(false)
                    SharedLambda.throwUnreachable()
                    return null
                }
                // The idle state emits an empty replace group, so the column holds the header row
                // and nothing else.
                composer.startReplaceGroup(-857148329)
                composer.endGroup(false)
            }
            // Closes the outer column node that was opened before the header.
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.VALUE
    }

    /**
     * Kind 9 body. Shows an option as a read-only-looking text field anchored in an exposed
     * dropdown box, then shows the menu bound to the captured expanded state. Picking a menu item
     * goes through onSelect.
     */
    private fun dropdownField(first: Any?, second: Any?, third: Any?): Any? {
        val option = captureOne as DropdownOption
        val colors = captureTwo as AssistColors
        val expandedState = captureFour as MutableStateHolder
        val onSelect = captureThree as OneArgFunction
        val scope = first as DropdownBoxScope
        val composer = second as UiComposerImpl
        var flags = third as Int
        // When neither bit 2 nor bit 4 is set, the scope's change state is computed here. changed
        // is used when bit 8 is clear and changedInstance when it is set, and the result sets 4
        // for changed or 2 for unchanged.
        if ((flags and 6) == 0) {
            val changed = if ((flags and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)
            flags = flags or (if (changed) 4 else 2)
        }
        // Worked cases. third 0 with scope unchanged gives flags 2; 2 and 0x13 is 2, so the body
        // runs. third 16 with scope unchanged gives 18 and may skip. third 16 with scope changed
        // gives 20; 20 and 0x13 is 16, so it runs.
        val shouldRun = (flags and 0x13) != 18
        if (composer.shouldExecute(flags and 1, shouldRun)) {
            val name = option.name
            val locale = Locale.ROOT
            // Locale.ROOT keeps the casing independent of the device language. For example "DAILY"
            // becomes "daily" and then "Daily", and "TWO_WAY" becomes "Two_way", because
            // underscores stay as they are.
            var label = name.lowercase(locale)
            // Capitalise the first letter of the lower-cased enum name.
            if (label.length > 0) {
                val firstLetter = label[0].toString()
                val upper = firstLetter.uppercase(locale)
                label = upper + label.substring(1)
            }
            val anchorType = scope.anchorType
            val root = ModifierRoot.INSTANCE
            // The field modifier starts from the box's anchor type. Every piece that follows is
            // chained with then after the anchor and the expanded element.
            val anchored = ShapeSupport.anchor(root, anchorType)
            val scopeExpandedState = scope.expandedState
            val stateLambda = StateLambda(scopeExpandedState, 22)
            val withExpanded = anchored.then(ExpandedModifierElement(stateLambda))
            val expanded = scope.expanded
            val onExpandedChange = scope.onExpandedChange
            // One toggle handler, built from the scope's expanded state, expanded flag and change
            // callback, is shared by the pointer input, focus and semantics pieces. All three
            // therefore act on the same expansion.
            val toggleHandler = DropdownToggleHandler(scopeExpandedState, onExpandedChange, expanded)
            val focusState = scope.focusState
            val expandedLabel = scope.expandedLabel
            val collapsedLabel = scope.collapsedLabel
            val toggleLabel = scope.toggleLabel
            val keyboard = scope.keyboard
            // The inner order is pointerInput, then onFocusEvent, then semantics. The semantics
            // lambda receives the expanded and collapsed labels, the toggle label and the keyboard
            // from the scope.
            val fieldModifier = withExpanded.then(
                SemanticsModifiers.semantics(
                    FocusModifiers.onFocusEvent(
                        PointerModifiers.pointerInput(root, toggleHandler, PointerLambda(1, toggleHandler)),
                        FocusLambda(toggleHandler, expanded, focusState)
                    ),
                    false,
                    SemanticsLambda(expanded, expandedLabel, collapsedLabel, toggleLabel, toggleHandler, keyboard)
                )
            )
            // The value-change callback is remembered once with no keys, so the same instance is
            // passed to the text field on every pass.
            var onValueChange = composer.rememberedValue()
            val empty = ComposerConstants.EMPTY
            if (onValueChange === empty) {
                onValueChange = NoOpLambda(7)
                composer.updateRememberedValue(onValueChange)
            }
            // The trailing icon is a remembered composable lambda that reads the captured expanded
            // state.
            TextFields.dropdownTextField(
                label, onValueChange as OneArgFunction, fieldModifier, false, true, null,
                FieldDefaults.DEFAULT_STYLE, null, null,
                ComposableLambdas.remember(-120326755, TrailingIconLambda(expandedState, 11), composer),
                null, false, null, null, null, false, 0, 0, null, null, composer, 806903856, 0, 8388008
            )
            // The menu's visibility comes from the captured expandedState, not from
            // scope.expanded, which only feeds the toggle handler above.
            val isExpanded = expandedState.value as Boolean
            // The dismiss lambda is remembered once with no keys and is built around the
            // expandedState captured on that first pass.
            var onDismiss = composer.rememberedValue()
            if (onDismiss === empty) {
                onDismiss = DismissLambda(expandedState, 23)
                composer.updateRememberedValue(onDismiss)
            }
            // The last argument moves the scope's change bits up by three into the next parameter
            // position. For example, flags 4 gives 32 and 0x70, which is 32, and 6 or 32 is 38.
            scope.exposedMenu(
                isExpanded, onDismiss as ZeroArgFunction, null, null, false, null,
                colors.surfaceBackground.value.toLong(), 0.0f,
                ComposableLambdas.remember(-1848983178, MenuItemsLambda(onSelect, expandedState, 19), composer),
                composer, 48, 6 or ((flags shl 3) and 0x70)
            )
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.VALUE
    }

    /**
     * Kind 11 body. Reads the current selection and the option map from the view model on each
     * pass, then hands them to optionsPanel with three remembered callbacks built from the
     * navigation function, coroutine scope, view model and screen controller.
     */
    private fun sessionOptions(first: Any?, second: Any?, third: Any?): Any? {
        val viewModel = captureOne as SessionViewModel
        val onNavigate = captureTwo as TwoArgFunction
        val scope = captureThree as CoroutineScope
        val controller = captureFour as ScreenController
        val composer = second as UiComposerImpl
        val flags = third as Int
        val shouldRun = (flags and 0x11) != 16
        if (composer.shouldExecute(flags and 1, shouldRun)) {
            val selection = viewModel.currentSelection()
            val options = viewModel.optionMap()
            // As elsewhere, the non-short-circuit or makes every changed call run, keeping slot
            // reads aligned. Any one changed capture rebuilds the lambda.
            val changedFirst = composer.changed(onNavigate) or composer.changedInstance(scope) or
                composer.changed(viewModel) or composer.changedInstance(controller)
            var firstAction = composer.rememberedValue()
            val empty = ComposerConstants.EMPTY
            if (changedFirst || firstAction === empty) {
                firstAction = OptionLambda(onNavigate, scope, viewModel, controller)
                composer.updateRememberedValue(firstAction)
            }
            val onFirst = firstAction as OneArgFunction
            val changedSecond = composer.changed(onNavigate) or composer.changed(viewModel) or
                composer.changedInstance(scope) or composer.changedInstance(controller)
            var secondAction = composer.rememberedValue()
            if (changedSecond || secondAction === empty) {
                // Both OptionLambda builds receive the same four values, but in a different order:
                // onNavigate, scope, viewModel, controller for the first callback and onNavigate,
                // viewModel, scope, controller for the second.
                secondAction = OptionLambda(onNavigate, viewModel, scope, controller)
                composer.updateRememberedValue(secondAction)
            }
            val onSecond = secondAction as OneArgFunction
            val changedReset = composer.changed(viewModel) or composer.changedInstance(scope) or
                composer.changedInstance(controller)
            var resetAction = composer.rememberedValue()
            if (changedReset || resetAction === empty) {
                // The reset callback ignores onNavigate. It is rebuilt only when the view model,
                // the scope or the controller changes.
                resetAction = ResetLambda(0, viewModel, controller, scope)
                composer.updateRememberedValue(resetAction)
            }
            // optionsPanel receives the callbacks as first, second and reset, in that order.
            SessionComposables.optionsPanel(selection, options, onFirst, onSecond, resetAction as OneArgFunction, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.VALUE
    }

    /**
     * Kind 12. Takes the user name as first, the password as second and a remember flag as third,
     * and does no composing. A valid name sets admin credentials and elevation on the view model.
     * An invalid name sets a format error and turns elevation off.
     */
    private fun submitAdminCredentials(first: Any?, second: Any?, third: Any?): Any? {
        val viewModel = captureOne as SessionViewModel
        val errorState = viewModel.elevateError
        val context = captureTwo as Context
        val scope = captureThree as CoroutineScope
        val controller = captureFour as ScreenController
        val username = first as String
        val password = second as String
        val remember = third as Boolean
        val trimmed = StringUtils.trim(username).toString()
        // Accepts DOMAIN\user, user@domain or a bare user name.
        val adminUsername: AdminUsername?
        if (trimmed.length != 0) {
            // The backslash form is tested first. A name with both separators, such as
            // "CORP\alice@x", therefore gives domain "CORP" and user "alice@x".
            if (StringUtils.contains(trimmed, "\\", false)) {
                val parts = StringUtils.split(trimmed, arrayOf("\\"), 2, 2)
                val domainPart = ListUtils.getOrNull(0, parts) as String?
                val domain = StringUtils.trim(domainPart ?: "").toString()
                val userPart = ListUtils.getOrNull(1, parts) as String?
                val user = StringUtils.trim(userPart ?: "").toString()
                // Both parts must be non-blank after trimming. "CORP\" and "\alice" both give null
                // and end in the format error.
                adminUsername = if (!StringUtils.isBlank(domain) && !StringUtils.isBlank(user)) {
                    AdminUsername(user, domain)
                } else {
                    null
                }
            } else if (!StringUtils.contains(trimmed, "@", false)) {
                // Only a name with neither separator reaches here, and it is kept whole with an
                // empty domain.
                adminUsername = AdminUsername(trimmed, "")
            } else {
                // The @ form puts the user first and the domain second, the reverse of the
                // backslash form. "@corp" and "alice@" both give null.
                val parts = StringUtils.split(trimmed, arrayOf("@"), 2, 2)
                val userPart = ListUtils.getOrNull(0, parts) as String?
                val user = StringUtils.trim(userPart ?: "").toString()
                val domainPart = ListUtils.getOrNull(1, parts) as String?
                val domain = StringUtils.trim(domainPart ?: "").toString()
                adminUsername = if (!StringUtils.isBlank(domain) && !StringUtils.isBlank(user)) {
                    AdminUsername(user, domain)
                } else {
                    null
                }
            }
        } else {
            adminUsername = null
        }
        // On a format error the saved credentials are left as they are, and nothing is launched.
        if (adminUsername == null) {
            val message = context.getString(R.string.elevate_admin_username_format_error)
            errorState.value = message
            viewModel.setElevated(false)
        } else {
            // Any Throwable raised while opening or writing the encrypted preferences is kept
            // here. It does not stop the elevation that follows.
            var storeError: Throwable? = null
            try {
                // With remember set, the name is stored exactly as typed, untrimmed, together with
                // the password, in the "elevate_admin_creds" preferences file.
                if (remember) {
                    val keyBuilder = KeySpecBuilder(4)
                    context.getApplicationContext()
                    keyBuilder.prepare()
                    val editor = SecurePrefs.open(context, "elevate_admin_creds", MasterKeys.build(keyBuilder).alias)
                        .edit() as SecurePrefsEditor
                    editor.putString("username", username)
                    editor.putString("password", password)
                    editor.apply()
                } else {
                    // Without remember, the same file is opened and all its entries are cleared,
                    // so an earlier saved login does not survive.
                    val keyBuilder = KeySpecBuilder(4)
                    context.getApplicationContext()
                    keyBuilder.prepare()
                    val editor = SecurePrefs.open(context, "elevate_admin_creds", MasterKeys.build(keyBuilder).alias)
                        .edit() as SecurePrefsEditor
                    editor.clear()
                    editor.apply()
                }
            } catch (e: Throwable) {
                storeError = e
            }
            // AdminCredentials takes the user, then the password, then the domain. The password is
            // passed on untrimmed.
            val credentials = AdminCredentials(adminUsername.user, password, adminUsername.domain)
            viewModel.adminCredentials.value = credentials
            // Elevation is set to true once the name parses, whether or not the storage step
            // succeeded.
            viewModel.setElevated(true)
            // Clears any earlier format error shown for this form, or reports that the saved
            // credentials could not be updated.
            errorState.value = if (storeError == null) "" else "Saved credentials could not be updated"
            // Launches LaunchLambda variant 10 with the controller in the given scope. The
            // function returns before that coroutine runs.
            scope.launch(block = LaunchLambda(controller, null, 10) as suspend CoroutineScope.() -> Unit)
        }
        return UnitResult.VALUE
    }

    /**
     * Kind 13. Takes a modifier as first and returns a modifier. The first argument gains a
     * blinking-cursor draw block only when the window is focused, the selection state has a
     * selection, the text selection is collapsed and the brush has a colour. Otherwise the bare
     * root modifier is returned, adding nothing.
     */
    private fun cursorModifier(first: Any?, second: Any?, third: Any?): Any? {
        val brush = captureOne as SolidBrush
        val selectionState = captureTwo as SelectionState
        val value = captureThree as EditorValue
        val handleState = captureFour as HandleState
        val modifier = first as UiModifier
        val composer = second as UiComposerImpl
        // The whole body runs inside this replace group, which the endGroup(false) just before the
        // return closes on both paths.
        composer.startReplaceGroup(-84507373)
        val enabled = composer.consume(PlatformLocals.LOCAL_ENABLED) as Boolean
        val changedEnabled = composer.changedBoolean(enabled)
        var rememberedState = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        // A new CursorAnimationState is made whenever the enabled local changes, so a toggle of
        // that setting restarts the animation state.
        if (changedEnabled || rememberedState === empty) {
            rememberedState = CursorAnimationState(enabled)
            composer.updateRememberedValue(rememberedState)
        }
        val cursorState = rememberedState as CursorAnimationState
        // 16L is the unspecified colour value.
        val hasBrush = if (brush.color == 16L) 0 else 1
        val result: UiModifier
        // All four conditions are checked on every pass. A switch between the two branches swaps
        // replace groups with different keys.
        if ((composer.consume(PlatformLocals.LOCAL_WINDOW_INFO) as WindowInfoImpl).isWindowFocused() &&
            selectionState.hasSelection() && TextRangeValue.isCollapsed(value.selection) && hasBrush != 0
        ) {
            composer.startReplaceGroup(-707487962)
            val text = value.text
            val selection = value.selection
            val range = TextRangeValue(selection)
            val changedState = composer.changedInstance(cursorState)
            var effect = composer.rememberedValue()
            if (changedState || effect === empty) {
                effect = CursorLambda(29, cursorState, null)
                composer.updateRememberedValue(effect)
            }
            // The effect is keyed on the text and the selection range, so editing or moving the
            // cursor restarts the animation coroutine.
            Effects.launchedEffectTwoKeys(text, range, effect as TwoArgFunction, composer)
            // The draw block is rebuilt when any of the animation state, handle state, editor
            // value, selection state or brush changes.
            val changed = composer.changedInstance(cursorState) or composer.changedInstance(handleState) or
                composer.changed(value) or composer.changedInstance(selectionState) or composer.changed(brush)
            var drawBlock = composer.rememberedValue()
            if (changed || drawBlock === empty) {
                val draw = CursorDrawLambda(cursorState, handleState, value, selectionState, brush, 13)
                composer.updateRememberedValue(draw)
                drawBlock = draw
            }
            // The draw block is attached to the incoming modifier, so the result keeps whatever
            // that modifier already held.
            result = CommonUtils.modifierWithBlock(modifier, drawBlock as OneArgFunction)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-705473241)
            composer.endGroup(false)
            // The bare root is returned here instead of the incoming modifier, so no cursor is
            // drawn.
            result = ModifierRoot.INSTANCE
        }
        composer.endGroup(false)
        return result
    }

    /**
     * Dispatches on kind. The layout-node factory, the empty-slot marker and the Unit result are
     * fetched once and shared by the inline bodies.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val nodeFactory = NodeFactories.LAYOUT_NODE
        val empty = ComposerConstants.EMPTY
        var unit: Any? = UnitResult.VALUE
        when (kind.toInt()) {
            // Kind 0 sets up a lazy layout. It remembers an item content factory and a subcompose
            // state, optionally wires prefetching, and then runs subcomposeLayout with a
            // remembered measure lambda.
            0 -> {
                val stateSource = captureOne as PrefetchStateSource?
                var modifier = captureTwo as UiModifier
                val measureBlock = captureThree as MeasureBlock
                val contentState = captureFour as MutableStateHolder
                val holder = first as SaveableHolder
                val composer = second as UiComposerImpl
                // Remembered without keys, so the holder and the content state are taken only on
                // the first pass. Later passes reuse this factory even if first changes.
                var factoryValue = composer.rememberedValue()
                if (factoryValue === empty) {
                    factoryValue = LazyItemContentFactory(holder, StateLambda(contentState, 28))
                    composer.updateRememberedValue(factoryValue)
                }
                val contentFactory = factoryValue as LazyItemContentFactory
                var stateValue = composer.rememberedValue()
                // The subcompose state is also made once, with a reuse factory built around the
                // same content factory.
                if (stateValue === empty) {
                    stateValue = SubcomposeState(ItemReuseFactory(contentFactory))
                    composer.updateRememberedValue(stateValue)
                }
                val subcomposeState = stateValue as SubcomposeState
                // Prefetching is set up only when a prefetch state is captured. The null case
                // emits an empty replace group so the group structure stays stable.
                if (stateSource != null) {
                    composer.startReplaceGroup(1743490539)
                    composer.startReplaceGroup(887527095)
                    val fingerprint = Build.FINGERPRINT
                    val scheduler: PrefetchScheduler
                    // Robolectric runs get a scheduler that is not tied to a view.
                    if (fingerprint != null && fingerprint == "robolectric") {
                        composer.startReplaceGroup(1345548711)
                        var schedulerValue = composer.rememberedValue()
                        if (schedulerValue === empty) {
                            schedulerValue = ImmediatePrefetchScheduler()
                            composer.updateRememberedValue(schedulerValue)
                        }
                        scheduler = schedulerValue as ImmediatePrefetchScheduler
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(1345729441)
                        val view = composer.consume(AndroidLocals.LOCAL_VIEW) as View
                        val changedView = composer.changed(view)
                        var schedulerValue = composer.rememberedValue()
                        if (changedView || schedulerValue === empty) {
                            // A scheduler already stored in the view's tag under
                            // compose_prefetch_scheduler is reused, so layouts on the same view
                            // share one. A new ViewPrefetchScheduler is made and tagged only when
                            // the tag is absent or is not a scheduler.
                            val tag = view.getTag(R.id.compose_prefetch_scheduler)
                            schedulerValue = if (tag is PrefetchScheduler) tag else null
                            if (schedulerValue == null) {
                                schedulerValue = ViewPrefetchScheduler(view)
                                view.setTag(R.id.compose_prefetch_scheduler, schedulerValue)
                            }
                            composer.updateRememberedValue(schedulerValue)
                        }
                        scheduler = schedulerValue as PrefetchScheduler
                        composer.endGroup(false)
                    }
                    composer.endGroup(false)
                    // The keys array holds the same four values that the changed calls below test,
                    // so the disposable effect is disposed and restarted whenever any of them
                    // changes.
                    val keys = arrayOf<Any?>(stateSource, contentFactory, subcomposeState, scheduler)
                    val changed = composer.changed(stateSource) or composer.changedInstance(contentFactory) or
                        composer.changedInstance(subcomposeState) or composer.changedInstance(scheduler)
                    var effect = composer.rememberedValue()
                    if (changed || effect === empty) {
                        val prefetchEffect = PrefetchEffectLambda(stateSource, contentFactory, subcomposeState, scheduler, 6)
                        composer.updateRememberedValue(prefetchEffect)
                        effect = prefetchEffect
                    }
                    Effects.disposableEffect(keys, effect as OneArgFunction, composer)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1744076749)
                    composer.endGroup(false)
                }
                val marker = LazyLayoutConstants.MARKER
                if (stateSource != null) {
                    // With a prefetch state, a traversal element for it is added after the
                    // captured modifier; without one, the captured modifier is used as it is.
                    val traversal = modifier.then(TraversalElement(stateSource))
                    if (traversal != null) {
                        modifier = traversal
                    }
                }
                // The measure lambda is rebuilt when the content factory or the captured measure
                // block changes.
                val changedMeasure = composer.changed(contentFactory) or composer.changed(measureBlock)
                var measure = composer.rememberedValue()
                if (changedMeasure || measure === empty) {
                    measure = MeasureLambda(contentFactory, measureBlock, 26)
                    composer.updateRememberedValue(measure)
                }
                SubcomposeLayouts.subcomposeLayout(subcomposeState, modifier, measure as TwoArgFunction, composer, 8)
                return unit
            }
            // Kind 1 draws a centred, padded column: a 72 lock icon at half the alpha of
            // onSurfaceVariant, a title, a message naming the feature, a full-width filled button
            // running onPrimary and a text button running onSecondary.
            1 -> {
                val colors = captureOne as AssistColors
                val featureName = captureTwo as String
                val onPrimary = captureThree as ZeroArgFunction
                val onSecondary = captureFour as ZeroArgFunction
                val padding = first as ContentPadding
                val composer = second as UiComposerImpl
                var flags = third as Int
                // When bits 2 and 4 are both clear, the padding's change state is computed here,
                // setting 4 if it changed and 2 if not, before the 0x13 test below.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(padding)) 4 else 2)
                }
                val shouldRun = (flags and 0x13) != 18
                if (composer.shouldExecute(flags and 1, shouldRun)) {
                    val columnModifier = LayoutModifiers.paddingSymmetricDefault(
                        LayoutModifiers.paddingFromValues(SizeModifiers.FILL_MAX_SIZE, padding), 32.0f, 0.0f, 2
                    )
                    val centerHorizontally = AlignmentValues.CENTER_HORIZONTALLY
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutSupport.CENTER, centerHorizontally, composer, 54)
                    val hashCode = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.setNodeValue(composer, NodeSetters.setMeasurePolicy, columnPolicy)
                    ComposeHelpers.setNodeValue(composer, NodeSetters.setLocalMap, localMap)
                    ComposeHelpers.setNodeValue(composer, NodeSetters.setCompositeKeyHash, hashCode)
                    ComposeHelpers.applyKeyHash(composer)
                    ComposeHelpers.setNodeValue(composer, NodeSetters.setModifier, materialized)
                    // The lock vector is built on the first pass only and stored in
                    // LockIconHolder.icon. Every later call, from any composition, reuses that one
                    // instance.
                    var lockIcon = LockIconHolder.icon
                    if (lockIcon == null) {
                        val builder = VectorBuilder("Filled.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = VectorDefaults.DEFAULT_FILL_TYPE
                        val fill = SolidBrush(ColorValues.BLACK)
                        val path = PathBuilder(2)
                        path.moveTo(18.0f, 8.0f)
                        path.horizontalLineToRelative(-1.0f)
                        path.lineTo(17.0f, 6.0f)
                        path.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f)
                        path.reflectiveCurveTo(7.0f, 3.24f, 7.0f, 6.0f)
                        path.verticalLineToRelative(2.0f)
                        path.lineTo(6.0f, 8.0f)
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.verticalLineToRelative(10.0f)
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.horizontalLineToRelative(12.0f)
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.lineTo(20.0f, 10.0f)
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.close()
                        path.moveTo(12.0f, 17.0f)
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
                        path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f)
                        path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f)
                        path.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f)
                        ComposeUtilities.closeMoveAndLine(path, 15.1f, 8.0f, 8.9f, 8.0f)
                        path.lineTo(8.9f, 6.0f)
                        path.curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f)
                        path.curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f)
                        path.verticalLineToRelative(2.0f)
                        path.close()
                        VectorBuilder.addPath(builder, path.nodes, fill, 1.0f, 2, 1.0f)
                        lockIcon = builder.build()
                        LockIconHolder.icon = lockIcon
                    }
                    val root = ModifierRoot.INSTANCE
                    IconComposables.icon(
                        lockIcon, null, SizeModifiers.size(root, 72.0f),
                        ColorValues.withAlpha(0.5f, (composer.consume(ColorSchemeLocals.LOCAL) as ThemeColorScheme).onSurfaceVariant),
                        composer, 432, 0
                    )
                    // Adds a 24 spacer and then reads the auth_org_permission_title string, which
                    // becomes the title text.
                    val title = LayoutHelpers.spacerThenString(root, 24.0f, composer, R.string.auth_org_permission_title, composer)
                    val typographyLocal = TypographyLocals.LOCAL
                    val titleStyle = (composer.consume(typographyLocal) as TypographySet).titleStyle
                    val bold = FontWeights.BOLD
                    TextComposables.styledText(
                        title, null, colors.onBackground.value.toLong(), 0L, bold, null, 0L, TextAlignment(3), 0L,
                        0, false, 0, 0, titleStyle, composer, 1572864, 0, 129978
                    )
                    LayoutComposables.spacer(composer, SizeModifiers.height(root, 12.0f))
                    // The feature name is prefixed to a fixed sentence. For example "Reports"
                    // gives "Reports is disabled for your organization. Contact your administrator
                    // to enable this feature."
                    val message = featureName +
                        " is disabled for your organization. Contact your administrator to enable this feature."
                    val messageStyle = (composer.consume(typographyLocal) as TypographySet).bodySmallStyle
                    TextComposables.styledText(
                        message, null, colors.textSecondary.value.toLong(), 0L, null, null, 0L, TextAlignment(3), 0L,
                        0, false, 0, 0, messageStyle, composer, 0, 0, 130042
                    )
                    LayoutComposables.spacer(composer, SizeModifiers.height(root, 40.0f))
                    val buttonModifier = SizeModifiers.fillMaxWidth(root, 1.0f)
                    val defaultPadding = ButtonDefaultsHolder.DEFAULT_PADDING
                    // Only the container colour is set from primaryAccent; the button's label
                    // comes from ButtonContents.PRIMARY_CONTENT.
                    Buttons.filledButton(
                        onPrimary, buttonModifier, false, null,
                        ButtonDefaultsHolder.buttonColors(colors.primaryAccent.value.toLong(), 0L, 0L, 0L, composer, 14),
                        null, null, null, ButtonContents.PRIMARY_CONTENT, composer, 805306416, 492
                    )
                    LayoutComposables.spacer(composer, SizeModifiers.height(root, 12.0f))
                    Buttons.textButton(
                        onSecondary, SizeModifiers.fillMaxWidth(root, 1.0f), false, null, null, null, null,
                        ButtonContents.SECONDARY_CONTENT, composer, 805306416, 508
                    )
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Kind 2 draws a vertically scrolling column spaced 24 apart. It holds a
            // billing-unavailable notice when flagged, then either a progress indicator or the
            // plan cards, then a footer with the disclaimer, a terms and privacy row, and a
            // restore link.
            2 -> {
                val setModifier = NodeSetters.setModifier
                val setKeyHash = NodeSetters.setCompositeKeyHash
                val setLocalMap = NodeSetters.setLocalMap
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                val scheme = captureOne as ThemeColorScheme
                val uiState: ObservableState = captureFour as MutableStateHolder
                val plans = captureTwo as List<*>
                val actions = captureThree as SubscriptionActions
                val padding = first as ContentPadding
                val composer = second as UiComposerImpl
                var flags = third as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(padding)) 4 else 2)
                }
                val shouldRun = (flags and 0x13) != 18
                if (composer.shouldExecute(flags and 1, shouldRun)) {
                    val columnModifier = LayoutModifiers.paddingSymmetricDefault(
                        ComposeWidgets.verticalScroll(
                            LayoutModifiers.paddingFromValues(SizeModifiers.FILL_MAX_SIZE, padding),
                            ComposeWidgets.rememberScroll(composer),
                            true
                        ),
                        16.0f,
                        0.0f,
                        2
                    )
                    val arrangement = SpacedArrangement(24.0f, true, SharedLambda(12))
                    val start = AlignmentValues.START
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, start, composer, 6)
                    val hashCode = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.setNodeValue(composer, setMeasurePolicy, columnPolicy)
                    ComposeHelpers.setNodeValue(composer, setLocalMap, localMap)
                    LayoutHelpers.updateKeyHash(hashCode, composer, setKeyHash, composer)
                    ComposeHelpers.setNodeValue(composer, setModifier, materialized)
                    val root = ModifierRoot.INSTANCE
                    LayoutComposables.spacer(composer, SizeModifiers.height(root, 8.0f))
                    // The notice is drawn on a half-alpha surfaceVariant, rounded 12 background,
                    // and only while billingUnavailable is set in the captured state.
                    if ((uiState.value as SubscriptionUiState).billingUnavailable) {
                        composer.startReplaceGroup(1850365062)
                        val unavailable = ComposeHelpers.stringResource(composer, R.string.subscription_billing_unavailable)
                        val bodySmallStyle = (composer.consume(TypographyLocals.LOCAL) as TypographySet).bodySmallStyle
                        val textColor = scheme.onSurfaceVariant
                        TextComposables.plainText(
                            unavailable,
                            LayoutModifiers.paddingAll(
                                BackgroundModifiers.background(
                                    SizeModifiers.fillMaxWidth(root, 1.0f),
                                    ColorValues.withAlpha(0.5f, scheme.surfaceVariant),
                                    CornerShapes.rounded(12.0f)
                                ),
                                16.0f
                            ),
                            textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmallStyle, composer, 0, 0,
                            65528
                        )
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(1850814283)
                        composer.endGroup(false)
                    }
                    // The spinner shows only while loading with no plans yet. A refresh that is
                    // loading while plans already exist keeps showing the plan cards.
                    if ((uiState.value as SubscriptionUiState).isLoading &&
                        (uiState.value as SubscriptionUiState).plans.isEmpty()
                    ) {
                        composer.startReplaceGroup(1851119633)
                        LayoutComposables.progressIndicator(0, 0, composer, null)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(1851195521)
                        val listPolicy = ColumnPolicies.columnMeasurePolicy(
                            SpacedArrangement(16.0f, true, SharedLambda(12)), start, composer, 6
                        )
                        val listHashCode = composer.compoundKeyHash.hashCode()
                        val listLocalMap = composer.currentLocalMap()
                        val listMaterialized = ModifierMaterializer.materialize(composer, root)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        ComposeHelpers.setNodeValue(composer, setMeasurePolicy, listPolicy)
                        ComposeHelpers.setNodeValue(composer, setLocalMap, listLocalMap)
                        LayoutHelpers.updateKeyHash(listHashCode, composer, setKeyHash, composer)
                        ComposeHelpers.setNodeValue(composer, setModifier, listMaterialized)
                        composer.startReplaceGroup(-1569271773)
                        // The emptiness test above reads the plans held in the UI state, while the
                        // cards come from the captured plans list, so the two can differ.
                        for (plan in plans as Iterable<SubscriptionPlan>) {
                            val changed = composer.changedInstance(actions) or composer.changedInstance(plan)
                            var onClick = composer.rememberedValue()
                            if (changed || onClick === empty) {
                                onClick = SelectLambda(actions, plan, 16)
                                composer.updateRememberedValue(onClick)
                            }
                            SubscriptionComposables.planCard(plan, onClick as ZeroArgFunction, composer, 0)
                        }
                        // Closes, in order, the plan loop group, the plan column node and the list
                        // branch's replace group.
                        ComposeSupport.endGroups(composer, false, true, false)
                    }
                    val footerModifier = SizeModifiers.fillMaxWidth(root, 1.0f)
                    val centerHorizontally = AlignmentValues.CENTER_HORIZONTALLY
                    // The footer centres its children horizontally and spaces them 8 apart.
                    val footerPolicy = ColumnPolicies.columnMeasurePolicy(
                        SpacedArrangement(8.0f, true, SharedLambda(12)), centerHorizontally, composer, 54
                    )
                    val footerHashCode = composer.compoundKeyHash.hashCode()
                    val footerLocalMap = composer.currentLocalMap()
                    val footerMaterialized = ModifierMaterializer.materialize(composer, footerModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.setNodeValue(composer, setMeasurePolicy, footerPolicy)
                    ComposeHelpers.setNodeValue(composer, setLocalMap, footerLocalMap)
                    LayoutHelpers.updateKeyHash(footerHashCode, composer, setKeyHash, composer)
                    ComposeHelpers.setNodeValue(composer, setModifier, footerMaterialized)
                    val disclaimer = ComposeHelpers.stringResource(composer, R.string.subscription_legal_disclaimer)
                    val disclaimerSize = TextUnits.sp(12)
                    val disclaimerLineHeight = TextUnits.sp(16)
                    val disclaimerSpacing = TextUnits.em(0.4)
                    val disclaimerColor = scheme.onSurfaceVariant
                    TextComposables.plainText(
                        disclaimer, SizeModifiers.fillMaxWidth(root, 1.0f), disclaimerColor, disclaimerSize, null,
                        null, disclaimerSpacing, null, disclaimerLineHeight, 0, false, 0, 0, null, composer,
                        12586032, 6, 129904
                    )
                    // The links row holds terms, a "|" separator and privacy, spaced 8 apart and
                    // centred vertically.
                    val linksPolicy = RowPolicies.rowMeasurePolicy(
                        SpacedArrangement(8.0f, true, SharedLambda(12)), AlignmentValues.CENTER_VERTICALLY, composer, 54
                    )
                    val linksHashCode = composer.compoundKeyHash.hashCode()
                    val linksLocalMap = composer.currentLocalMap()
                    val linksMaterialized = ModifierMaterializer.materialize(composer, root)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.setNodeValue(composer, setMeasurePolicy, linksPolicy)
                    ComposeHelpers.setNodeValue(composer, setLocalMap, linksLocalMap)
                    LayoutHelpers.updateKeyHash(linksHashCode, composer, setKeyHash, composer)
                    ComposeHelpers.setNodeValue(composer, setModifier, linksMaterialized)
                    val terms = ComposeHelpers.stringResource(composer, R.string.subscription_terms)
                    val termsSize = TextUnits.sp(11)
                    val termsLineHeight = TextUnits.sp(16)
                    val termsSpacing = TextUnits.em(0.5)
                    val medium = FontWeights.MEDIUM
                    val termsColor = scheme.primary
                    val changedTerms = composer.changedInstance(actions)
                    var onTerms = composer.rememberedValue()
                    if (changedTerms || onTerms === empty) {
                        // Terms, privacy and restore all use SubscriptionLinkLambda over the same
                        // actions, with variants 2, 3 and 4 respectively. Each one is rebuilt only
                        // when the actions instance changes.
                        onTerms = SubscriptionLinkLambda(actions, 2)
                        composer.updateRememberedValue(onTerms)
                    }
                    TextComposables.plainText(
                        terms, LayoutModifiers.clickableDefault(root, false, null, null, onTerms as ZeroArgFunction, 15),
                        termsColor, termsSize, medium, null, termsSpacing, null, termsLineHeight, 0, false, 0, 0, null,
                        composer, 12782592, 6, 129872
                    )
                    val separatorSize = TextUnits.sp(16)
                    TextComposables.plainText(
                        "|", null, scheme.outline, separatorSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3078, 0, 131058
                    )
                    val privacy = ComposeHelpers.stringResource(composer, R.string.subscription_privacy)
                    val privacySize = TextUnits.sp(11)
                    val privacyLineHeight = TextUnits.sp(16)
                    val privacySpacing = TextUnits.em(0.5)
                    val privacyColor = scheme.primary
                    val changedPrivacy = composer.changedInstance(actions)
                    var onPrivacy = composer.rememberedValue()
                    if (changedPrivacy || onPrivacy === empty) {
                        onPrivacy = SubscriptionLinkLambda(actions, 3)
                        composer.updateRememberedValue(onPrivacy)
                    }
                    TextComposables.plainText(
                        privacy, LayoutModifiers.clickableDefault(root, false, null, null, onPrivacy as ZeroArgFunction, 15),
                        privacyColor, privacySize, medium, null, privacySpacing, null, privacyLineHeight, 0, false, 0,
                        0, null, composer, 12782592, 6, 129872
                    )
                    // Closes the links row, so the restore link that follows sits on its own line
                    // below the row, inside the footer.
                    composer.endGroup(true)
                    val restore = ComposeHelpers.stringResource(composer, R.string.subscription_restore)
                    val restoreSize = TextUnits.sp(11)
                    val restoreLineHeight = TextUnits.sp(16)
                    val restoreSpacing = TextUnits.em(0.5)
                    val restoreColor = scheme.primary
                    val changedRestore = composer.changedInstance(actions)
                    var onRestore = composer.rememberedValue()
                    if (changedRestore || onRestore === empty) {
                        onRestore = SubscriptionLinkLambda(actions, 4)
                        composer.updateRememberedValue(onRestore)
                    }
                    TextComposables.plainText(
                        restore, LayoutModifiers.clickableDefault(root, false, null, null, onRestore as ZeroArgFunction, 15),
                        restoreColor, restoreSize, medium, null, restoreSpacing, null, restoreLineHeight, 0, false, 0,
                        0, null, composer, 12782592, 6, 129872
                    )
                    // Closes the footer column. The next endGroup closes the outer scrolling
                    // column.
                    composer.endGroup(true)
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Kind 3 renders a labelled item. It calls captureOne with the composer to obtain the
            // label, rejects a blank label, and passes the label, the item scope, the content and
            // the click action to the label renderer.
            3 -> {
                val labelProducer = captureOne as TwoArgFunction
                val content = captureThree as ThreeArgFunction
                val onClick = captureFour as ZeroArgFunction
                val itemScope = first as ItemScope
                val composer = second as UiComposerImpl
                var flags = third as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(itemScope)) 4 else 2)
                }
                val shouldRun = (flags and 0x13) != 18
                if (composer.shouldExecute(flags and 1, shouldRun)) {
                    // The label producer is called with the composer and 0 on every pass that
                    // runs, so the label can change on each recomposition.
                    val label = labelProducer.invoke(composer, 0) as String
                    // A label of only whitespace, or an empty one, fails here before anything is
                    // rendered.
                    if (StringUtils.isBlank(label)) {
                        ArgumentChecks.fail("Label must not be blank")
                    }
                    // Moves the item scope's change bits into the renderer's parameter position.
                    // For example, flags 4 becomes 2048 after the shift by 9, and masking with
                    // 0x1c00 leaves 2048.
                    ModifierSupport.LABEL_RENDERER.render(
                        label, true, itemScope, content, onClick, composer, (flags shl 9) and 0x1c00
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Kind 4 draws a "current location" heading over one rounded, clickable row with the
            // country's flag, its name and dial code filling the remaining width, and an accent
            // check icon, followed by a 16 spacer.
            4 -> {
                val colors = captureOne as AssistColors
                val onSelect = captureTwo as OneArgFunction
                val country = captureThree as CountryInfo
                val onDismiss = captureFour as ZeroArgFunction
                val composer = second as UiComposerImpl
                val flags = third as Int
                val shouldRun = (flags and 0x11) != 16
                if (composer.shouldExecute(flags and 1, shouldRun)) {
                    val heading = ComposeHelpers.stringResource(composer, R.string.contact_us_current_location)
                    val typographyLocal = TypographyLocals.LOCAL
                    val labelStyle = (composer.consume(typographyLocal) as TypographySet).labelStyle
                    val semiBold = FontWeights.SEMI_BOLD
                    val headingColor = colors.onSurfaceVariant.value.toLong()
                    val headingSpacing = TextUnits.em(0.5)
                    val root = ModifierRoot.INSTANCE
                    TextComposables.styledText(
                        heading, LayoutModifiers.paddingEdgesDefault(root, 0.0f, 0.0f, 0.0f, 8.0f, 7), headingColor,
                        0L, semiBold, null, headingSpacing, null, 0L, 0, false, 0, 0, labelStyle, composer, 102236208,
                        0, 130744
                    )
                    val rowBase = BackgroundModifiers.background(
                        ClipModifiers.clip(SizeModifiers.fillMaxWidth(root, 1.0f), CornerShapes.rounded(10.0f)),
                        colors.surface.value.toLong(),
                        ShapeSupport.RECTANGLE
                    )
                    // Same rebuild rule as the rows in countryList, but with CountryClickLambda
                    // variant 1.
                    val changed = composer.changed(onSelect) or composer.changedInstance(country) or
                        composer.changed(onDismiss)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = CountryClickLambda(onSelect, country, onDismiss, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    val rowModifier = LayoutModifiers.paddingSymmetric(
                        LayoutModifiers.clickableDefault(rowBase, false, null, null, onClick as ZeroArgFunction, 15),
                        12.0f,
                        8.0f
                    )
                    val centerVertically = AlignmentValues.CENTER_VERTICALLY
                    val rowPolicy = RowPolicies.rowMeasurePolicy(LayoutSupport.START, centerVertically, composer, 48)
                    val hashCode = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.setNodeValue(composer, NodeSetters.setMeasurePolicy, rowPolicy)
                    ComposeHelpers.setNodeValue(composer, NodeSetters.setLocalMap, localMap)
                    ComposeHelpers.setNodeValue(composer, NodeSetters.setCompositeKeyHash, hashCode)
                    ComposeHelpers.applyKeyHash(composer)
                    ComposeHelpers.setNodeValue(composer, NodeSetters.setModifier, materialized)
                    TextComposables.styledText(
                        EmojiHelper.flagFor(country.countryCode), null, 0L, TextUnits.sp(24), null, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 24576, 0, 262126
                    )
                    LayoutComposables.spacer(composer, SizeModifiers.width(root, 8.0f))
                    val label = ComposeSupport.concat4(country.countryName, " (", country.dialCode, ")")
                    val bodyStyle = (composer.consume(typographyLocal) as TypographySet).bodyStyle
                    val labelColor = colors.onBackground.value.toLong()
                    TextComposables.styledText(
                        label, WeightModifier(1.0f, true), labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        bodyStyle, composer, 0, 0, 131064
                    )
                    // The check vector is built on the first use and kept in
                    // BackgroundModifiers.checkIcon, so every later call reuses that one instance.
                    var checkIcon = BackgroundModifiers.checkIcon
                    if (checkIcon == null) {
                        val builder = VectorBuilder("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = VectorDefaults.DEFAULT_FILL_TYPE
                        val fill = SolidBrush(ColorValues.BLACK)
                        val nodes = ArrayList<Any?>(32)
                        nodes.add(MoveToNode(9.0f, 16.17f))
                        nodes.add(LineToNode(4.83f, 12.0f))
                        nodes.add(RelativeLineToNode(-1.42f, 1.41f))
                        nodes.add(LineToNode(9.0f, 19.0f))
                        nodes.add(LineToNode(21.0f, 7.0f))
                        nodes.add(RelativeLineToNode(-1.41f, -1.41f))
                        nodes.add(CloseNode.INSTANCE)
                        VectorBuilder.addPath(builder, nodes, fill, 1.0f, 2, 1.0f)
                        checkIcon = builder.build()
                        BackgroundModifiers.checkIcon = checkIcon
                    }
                    val accent = colors.primaryAccent.value.toLong()
                    IconComposables.icon(checkIcon, null, SizeModifiers.size(root, 24.0f), accent, composer, 432, 0)
                    // Closes the row node and then adds a 16 spacer below the row.
                    LayoutHelpers.endNodeThenSpacer(composer, true, root, 16.0f, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Kinds 5, 8, 9, 11, 12 and 13 run in their own methods and return those methods'
            // results directly.
            5 -> return countryList(first, second, third)
            // Kind 6 builds one dismiss callback from the scope, the sheet state and onDismiss,
            // rebuilt when any of them changes, and passes it with the composer to the captured
            // content slot.
            6 -> {
                val slot = captureOne as ContentSlot
                val scope = captureTwo as CoroutineScope
                val sheetState = captureThree as SheetState
                val onDismiss = captureFour as ZeroArgFunction
                val composer = second as UiComposerImpl
                val flags = third as Int
                val shouldRun = (flags and 0x11) != 16
                if (composer.shouldExecute(flags and 1, shouldRun)) {
                    val changed = composer.changedInstance(scope) or composer.changed(sheetState) or
                        composer.changed(onDismiss)
                    var dismiss = composer.rememberedValue()
                    if (changed || dismiss === empty) {
                        dismiss = SheetDismissLambda(scope, sheetState, onDismiss, 0)
                        composer.updateRememberedValue(dismiss)
                    }
                    slot.invoke(dismiss as ZeroArgFunction, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Kind 7 shows one analysis entry. An INFERENCE_ERROR status shows an error view with
            // a retry that calls onAction with the entry. Any other status shows the answer and
            // suggestions, with loading true only for LOADING.
            7 -> {
                val entry = captureOne as AnalysisEntry
                val status = entry.status
                val palette = captureTwo as AnalyzerPalette
                val context = captureThree as AnalyzerContext
                val onAction = captureFour as OneArgFunction
                val composer = second as UiComposerImpl
                val flags = third as Int
                val shouldRun = (flags and 0x11) != 16
                if (composer.shouldExecute(flags and 1, shouldRun)) {
                    // The status is read once from the entry before the skip test. Each of the two
                    // branches keeps its own replace group key.
                    if (status == AnalysisStatus.INFERENCE_ERROR) {
                        composer.startReplaceGroup(1666804214)
                        val modelName = context.modelName
                        val changed = composer.changed(onAction) or composer.changedInstance(entry)
                        var retry = composer.rememberedValue()
                        if (changed || retry === empty) {
                            retry = RetryLambda(onAction, entry, 1)
                            composer.updateRememberedValue(retry)
                        }
                        ScreenComposables.inferenceError(0, composer, retry as ZeroArgFunction, palette, modelName)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(1667174261)
                        val answer = entry.answer
                        // A null answer is shown as empty text, so a loading entry with no answer
                        // yet still renders.
                        val text = answer ?: ""
                        val suggestions = entry.suggestions
                        val loading = status == AnalysisStatus.LOADING
                        val modelName = context.modelName
                        val changedAction = composer.changed(onAction)
                        var onSuggestion = composer.rememberedValue()
                        if (changedAction || onSuggestion === empty) {
                            onSuggestion = SuggestionLambda(onAction, 11)
                            composer.updateRememberedValue(onSuggestion)
                        }
                        ScreenComposables.analysisResult(
                            text, suggestions, loading, palette, modelName, onSuggestion as OneArgFunction, composer, 0
                        )
                        composer.endGroup(false)
                    }
                    // A 16 spacer follows either branch, keeping entries the same distance apart.
                    LayoutComposables.spacer(composer, SizeModifiers.height(ModifierRoot.INSTANCE, 16.0f))
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            8 -> return screenAnalyzerPanel(first, second, third)
            9 -> return dropdownField(first, second, third)
            11 -> return sessionOptions(first, second, third)
            12 -> return submitAdminCredentials(first, second, third)
            13 -> return cursorModifier(first, second, third)
            else -> {}
        }
        // Reached only for a kind that no branch handles; such a call returns null instead of the
        // Unit value.
        return null
    }
}
