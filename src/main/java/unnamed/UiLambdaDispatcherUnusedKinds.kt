/*
 * Each instance holds one composable or callback body. A constructor records a tag and up to five
 * captured values in untyped slots, and invoke picks the body by tag, casts the slots back to the
 * types that body needs and runs it. Slot placement differs from constructor to constructor, so a
 * constructor and its tag's branch must agree on which slot holds what. For composable tags,
 * invoke receives the composer as p1 and the changed word as p2; tag 12 receives a mode string and
 * a nullable screen renderer instead. Every branch returns UnitResult.INSTANCE.
 */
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
import unnamed.GroupedResources as ResourceGroups
import androidx.compose.runtime.internal.ComposableLambda as ComposableContent
import unnamed.LayoutHelpers as NodeUpdates

// Composable and callback bodies, chosen by tag; the captured values live in slot1..slot5.
/**
 * The kinds of [UiLambdaDispatcher] that nothing in the tree builds (tags 0, 1, 3, 5-11 and 13),
 * tag 4 (built only by the assistlens feedback sheet's FeedbackBody, which nothing in the app calls)
 * and tag 12 (built only by UncalledStreamCollector.kt): kept here, out of the build.
 */
class UiLambdaDispatcherUnusedKinds : Lambda2 {
    /**
     * Selects the branch of invoke; it is set once at construction and never changes.
     */
    @JvmField val tag: Byte
    /**
     * Untyped captures whose meaning depends on the tag; invoke casts each back, so a wrongly
     * placed value shows up only as a ClassCastException when invoke runs.
     */
    @JvmField val slot1: Any?
    @JvmField val slot2: Any?
    @JvmField val slot3: Any?
    @JvmField val slot4: Any?
    @JvmField val slot5: Any?

    constructor(source: ListSource, onItem: Lambda1, onBack: Lambda0, modifier: UiModifier, items: List<*>, changed: Int) {
        // Tag 0 keeps its captures in argument order. The changed argument is not stored here or
        // by any other constructor; each delegating branch passes a fixed word of its own.
        this.tag = 0
        this.slot1 = source
        this.slot2 = onItem
        this.slot3 = onBack
        this.slot4 = modifier
        this.slot5 = items
    }

    /**
     * Tag 1 scatters its captures, with modifier in slot4 and onClick in slot3, which is exactly
     * where branch 1 reads them back.
     */
    constructor(modifier: UiModifier, first: String, second: String, third: String, onClick: Lambda0, changed: Int) {
        this.tag = 1
        this.slot4 = modifier
        this.slot1 = first
        this.slot2 = second
        this.slot5 = third
        this.slot3 = onClick
    }


    /**
     * Tag 3 puts the value callback in slot2 and the two plain callbacks in slot3 and slot5,
     * matching branch 3's casts.
     */
    constructor(state: PanelState, onFirst: Lambda0, onSecond: Lambda0, onValue: Lambda1, modifier: UiModifier, changed: Int) {
        this.tag = 3
        this.slot1 = state
        this.slot3 = onFirst
        this.slot5 = onSecond
        this.slot2 = onValue
        this.slot4 = modifier
    }


    /**
     * Tag 5 keeps the map in slot3 and its three one-argument callbacks in slot2, slot4 and slot5.
     */
    constructor(state: SelectionState, entries: Map<*, *>, onFirst: Lambda1, onSecond: Lambda1, onThird: Lambda1, changed: Int) {
        this.tag = 5
        this.slot1 = state
        this.slot3 = entries
        this.slot2 = onFirst
        this.slot4 = onSecond
        this.slot5 = onThird
    }

    // Shared by the tags whose captures need no dedicated constructor; the tag is passed in.
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, modifier: UiModifier, changed: Int, tag: Byte) {
        // Layout: first in slot1, second in slot2, third in slot3, fourth in slot5, modifier in
        // slot4. Branches 6 and 9 read the slots in this layout; a tag given here whose branch
        // expects another layout would fail its casts.
        this.tag = tag
        this.slot1 = first
        this.slot2 = second
        this.slot3 = third
        this.slot5 = fourth
        this.slot4 = modifier
    }

    /**
     * Tag 7 is the language sheet: host state, close callback, language state, selection and
     * colour set, with no changed word.
     */
    constructor(hostState: MessageHostState, onClose: Lambda0, languageState: StateHolder, selection: LanguageSelection, colors: AssistColors) {
        this.tag = 7
        this.slot1 = hostState
        this.slot3 = onClose
        this.slot2 = languageState
        this.slot4 = selection
        this.slot5 = colors
    }

    /**
     * Tag 8 takes no changed word. The size state in slot1 is captured by the layout callback that
     * branch 8 remembers.
     */
    constructor(modifier: UiModifier, sizeState: StateHolder, content: ComposableContent, actionBar: ActionBar, onClick: Lambda0) {
        this.tag = 8
        this.slot4 = modifier
        this.slot1 = sizeState
        this.slot2 = content
        this.slot5 = actionBar
        this.slot3 = onClick
    }

    // Shared by the tags whose first capture is a content model; the tag is passed in.
    constructor(model: ContentModel, onFirst: Lambda0, onSecond: Lambda0, onThird: Lambda0, modifier: UiModifier, changed: Int, tag: Byte) {
        // Holds a content model and three callbacks in the layout that branches 10 and 11 read,
        // with slot3, slot2 and slot5 as the first, second and third callback.
        this.tag = tag
        this.slot1 = model
        this.slot3 = onFirst
        this.slot2 = onSecond
        this.slot5 = onThird
        this.slot4 = modifier
    }


    /**
     * Tag 4 puts the completion callback in slot2 and the submission state in slot3. Branch 4
     * turns that state into the view model's UI state each time it runs.
     */
    constructor(viewModel: FeedbackViewModel, state: FeedbackSubmissionState, feedbackText: FeedbackText, onComplete: Lambda1, modifier: UiModifier) {
        this.tag = 4
        this.slot1 = viewModel
        this.slot3 = state
        this.slot5 = feedbackText
        this.slot2 = onComplete
        this.slot4 = modifier
    }

    /**
     * Tag 12 carries no composable content; its captures are what the mode callback needs to
     * switch the stream between image and video output.
     */
    constructor(controller: StreamingController, scope: CoroutineScope, socketClient: WssWebSocketClient, primaryItems: List<*>, secondaryItems: List<*>) {
        this.tag = 12
        this.slot1 = controller
        this.slot2 = scope
        this.slot3 = socketClient
        this.slot5 = primaryItems
        this.slot4 = secondaryItems
    }

    /**
     * Tag 13's session may be null, in which case branch 13 takes both the screen role and the
     * restriction as false.
     */
    constructor(session: SessionInfo?, title: String, handler: ActionHandler, tools: ToolsState, context: Context) {
        this.tag = 13
        this.slot1 = session
        this.slot2 = title
        this.slot3 = handler
        this.slot4 = tools
        this.slot5 = context
    }

    /**
     * p1 and p2 change meaning by tag: a composer and a changed word for composable tags, a mode
     * string and a renderer for tag 12. Branches that only delegate to one composable ignore p2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.tag.toInt()) {
            0 -> {
                val source = slot1 as ListSource
                val onItem = slot2 as Lambda1
                val onBack = slot3 as Lambda0
                val modifier = slot4 as UiModifier
                val items = slot5 as List<*>
                // Delegating branches pass updateChangedFlags of a fixed word instead of p2, so
                // the nested composable's flags never depend on the caller's changed word.
                ScreenComposables.listContent(source, onItem, onBack, modifier, items, p1 as UiComposer, ComposeFlags.updateChangedFlags(1))
                UnitResult.INSTANCE
            }
            1 -> {
                val modifier = slot4 as UiModifier
                val first = slot1 as String
                val second = slot2 as String
                val third = slot5 as String
                val onClick = slot3 as Lambda0
                FormComposables.inputForm(modifier, first, second, third, onClick, p1 as UiComposer, ComposeFlags.updateChangedFlags(1))
                UnitResult.INSTANCE
            }
            3 -> {
                val state = slot1 as PanelState
                val onFirst = slot3 as Lambda0
                val onSecond = slot5 as Lambda0
                val onValue = slot2 as Lambda1
                val modifier = slot4 as UiModifier
                PanelComposables.panel(state, onFirst, onSecond, onValue, modifier, p1 as UiComposer, ComposeFlags.updateChangedFlags(9))
                UnitResult.INSTANCE
            }
            5 -> {
                val state = slot1 as SelectionState
                val entries = slot3 as Map<*, *>
                val onFirst = slot2 as Lambda1
                val onSecond = slot4 as Lambda1
                val onThird = slot5 as Lambda1
                SelectionComposables.selectionContent(state, entries, onFirst, onSecond, onThird, p1 as UiComposer, ComposeFlags.updateChangedFlags(1))
                UnitResult.INSTANCE
            }
            6 -> {
                val state = slot1 as DetailState
                val options = slot2 as DetailOptions
                val onFirst = slot3 as Lambda0
                val onSecond = slot5 as Lambda0
                val modifier = slot4 as UiModifier
                ScreenComposables.detailContent(state, options, onFirst, onSecond, modifier, p1 as UiComposer, ComposeFlags.updateChangedFlags(24585))
                UnitResult.INSTANCE
            }
            7 -> {
                val hostState = slot1 as MessageHostState
                val onClose = slot3 as Lambda0
                val languageState = slot2 as LanguageState
                val selection = slot4 as LanguageSelection
                val colors = slot5 as AssistColors
                // Composable tags need p2 to be the Int changed word and p1 the composer
                // implementation; anything else fails these casts.
                val changedFlags = p2 as Int
                val composer = p1 as UiComposerImpl
                // Runs the body only when shouldExecute allows it. The second argument is false
                // only when the low two bits of p2 equal 2: p2 = 6 gives 6 and 3 = 2, so the
                // composer may skip, while low bits 0, 1 or 3 keep it true.
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    val modifier = EmptyModifier.INSTANCE
                    // Emits a Box node. Its measure policy, composition locals, compound key hash
                    // and materialized modifier are all read before startReusableNode and written
                    // to the node after it.
                    val boxPolicy = BoxPolicies.measurePolicy(UiDefaults.boxAlignment, false)
                    val boxKeyHash = composer.compoundKeyHash.hashCode()
                    val boxLocals = composer.currentCompositionLocals()
                    val boxModifier = ModifierMaterializer.materialize(composer, modifier)
                    val nodeConstructor = LayoutNodeFactory.CONSTRUCTOR
                    // On first composition the composer is inserting and builds a new layout node;
                    // on recomposition useNode takes the existing one, so the setters below run in
                    // both cases.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    ComposeHelpers.setNodeValue(composer, setMeasurePolicy, boxPolicy)
                    val setLocals = NodeSetters.setLocals
                    ComposeHelpers.setNodeValue(composer, setLocals, boxLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    ComposeHelpers.setNodeValue(composer, setKeyHash, boxKeyHash)
                    ComposeHelpers.commitKeyHash(composer)
                    val setModifier = NodeSetters.setModifier
                    ComposeHelpers.setNodeValue(composer, setModifier, boxModifier)
                    val boxScope = BoxScopeImpl.INSTANCE
                    val columnArrangement = Arrangements.columnTop
                    val columnAlignment = UiDefaults.columnAlignment
                    // The outer Column is the Box's first child; the sheet header and the padded
                    // inner Column are its children.
                    val outerPolicy = ColumnPolicies.measurePolicy(columnArrangement, columnAlignment, composer, 0)
                    val outerKeyHash = composer.compoundKeyHash.hashCode()
                    val outerLocals = composer.currentCompositionLocals()
                    val outerModifier = ModifierMaterializer.materialize(composer, modifier)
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
                    // Mask 8 has bit 3 set but bit 2 clear, so sheetHeader treats the modifier as
                    // given; because it is null, it falls back to Modifier.
                    SheetHeaders.sheetHeader(6, 8, composer, onClose, null, ComposeHelpers.stringResource(composer, R.string.settings_language_title), false)
                    // Padding of the inner Column that wraps the list.
                    val contentPadding = ModifierExtensions.symmetricPadding(modifier, 16.0f, 8.0f)
                    val innerPolicy = ColumnPolicies.measurePolicy(columnArrangement, columnAlignment, composer, 0)
                    val innerKeyHash = composer.compoundKeyHash.hashCode()
                    val innerLocals = composer.currentCompositionLocals()
                    val innerModifier = ModifierMaterializer.materialize(composer, contentPadding)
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
                    // The list may take up to 80% of the screen height.
                    val listModifier = SizeModifiers.heightIn(modifier, 0.0f,
                        (composer.consume(AndroidLocals.LOCAL_CONFIGURATION) as Configuration).screenHeightDp * 0.8f, 1)
                    // For a screen 800 dp high the list may grow to 640 dp. The items content is
                    // remembered and rebuilt only when the language state, the selection or the
                    // colours change, or on first composition while the slot still holds the empty
                    // marker.
                    val itemsChanged = composer.changed(languageState) or composer.changedInstance(selection) or composer.changed(colors)
                    var itemsContent = composer.rememberedValue()
                    if (itemsChanged || itemsContent === ComposerSentinels.EMPTY) {
                        itemsContent = ItemsDispatcher(languageState, selection, colors, 1.toByte())
                        composer.updateRememberedValue(itemsContent)
                    }
                    ListComposables.lazyList(listModifier, null, null, null, null, null, false, null, itemsContent as Lambda1, composer, 0, 510)
                    // These two ends close the inner and outer Column, so the message host becomes
                    // the Box's second child, aligned over the columns; the last end closes the
                    // Box.
                    composer.end(true)
                    composer.end(true)
                    UiSupport.messageHost(hostState, boxScope.align(modifier, UiDefaults.overlayAlignment), composer, 6, 0)
                    composer.end(true)
                } else {
                    // A skipped body still has to move the composer past its group; otherwise
                    // later groups would be matched against the wrong slots.
                    composer.skipToGroupEnd()
                }
                UnitResult.INSTANCE
            }
            8 -> {
                val modifier = slot4 as UiModifier
                val sizeState = slot1 as StateHolder
                val content = slot2 as ComposableContent
                val actionBar = slot5 as ActionBar
                val onClick = slot3 as Lambda0
                val changedFlags = p2 as Int
                val composer = p1 as UiComposerImpl
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    // Remembered with no key: the layout callback is built once, on first
                    // composition, around the sizeState captured then, and reused afterwards.
                    var onLayout = composer.rememberedValue()
                    if (onLayout === ComposerSentinels.EMPTY) {
                        onLayout = StateDispatcher(sizeState, 16.toByte())
                        composer.updateRememberedValue(onLayout)
                    }
                    // The callback is added to the caller's modifier before materializing, so it
                    // applies to the Box node itself.
                    val layoutModifier = LayoutModifiers.onLayout(modifier, onLayout as Lambda1)
                    val boxPolicy = BoxPolicies.measurePolicy(UiDefaults.boxAlignment, true)
                    val boxKeyHash = composer.compoundKeyHash.hashCode()
                    val boxLocals = composer.currentCompositionLocals()
                    val boxModifier = ModifierMaterializer.materialize(composer, layoutModifier)
                    val nodeConstructor = LayoutNodeFactory.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.setNodeValue(composer, NodeSetters.setMeasurePolicy, boxPolicy)
                    ComposeHelpers.setNodeValue(composer, NodeSetters.setLocals, boxLocals)
                    ComposeHelpers.setNodeValue(composer, NodeSetters.setKeyHash, boxKeyHash)
                    ComposeHelpers.commitKeyHash(composer)
                    ComposeHelpers.setNodeValue(composer, NodeSetters.setModifier, boxModifier)
                    // The content is emitted first and the action bar after it, so inside the Box
                    // the bar is drawn over the content.
                    content.invoke(composer, 0)
                    actionBar.render(onClick, composer, 6)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                UnitResult.INSTANCE
            }
            9 -> {
                val uiState = slot1 as FeedbackUiState
                val onAction = slot2 as Lambda1
                val header = slot3 as String
                val description = slot5 as String
                val modifier = slot4 as UiModifier
                FeedbackComposables.feedbackPrompt(uiState, onAction, header, description, modifier, p1 as UiComposer, ComposeFlags.updateChangedFlags(1))
                UnitResult.INSTANCE
            }
            10 -> {
                val model = slot1 as SheetModel
                val onFirst = slot3 as Lambda0
                val onSecond = slot2 as Lambda0
                val onThird = slot5 as Lambda0
                val modifier = slot4 as UiModifier
                SheetComposables.sheet(model, onFirst, onSecond, onThird, modifier, p1 as UiComposer, ComposeFlags.updateChangedFlags(9))
                UnitResult.INSTANCE
            }
            11 -> {
                val model = slot1 as OptionsModel
                val onFirst = slot3 as Lambda0
                val onSecond = slot2 as Lambda0
                val onThird = slot5 as Lambda0
                val modifier = slot4 as UiModifier
                UiSupport.optionsSheet(model, onFirst, onSecond, onThird, modifier, p1 as UiComposer, ComposeFlags.updateChangedFlags(9))
                UnitResult.INSTANCE
            }
            4 -> {
                val viewModel = slot1 as FeedbackViewModel
                val state = slot3 as FeedbackSubmissionState
                val feedbackText = slot5 as FeedbackText
                val onComplete = slot2 as Lambda1
                val modifier = slot4 as UiModifier
                val changedFlags = p2 as Int
                val composer = p1 as UiComposerImpl
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    // The UI state is derived again from the submission state each time the body
                    // runs; it is not remembered.
                    val uiState = viewModel.uiStateFor(UiExtensions.submissionStatus(state))
                    var emojiHeader = feedbackText.emojiHeader
                    // Each branch opens its own replace group with a distinct key (in the null
                    // case inside groupedString), so the slot layout stays consistent whether the
                    // given header or the resource string is used.
                    if (emojiHeader == null) {
                        emojiHeader = ResourceGroups.groupedString(composer, -797233111, R.string.assistlens_feedback_rate_prompt, composer, false)
                    } else {
                        composer.startReplaceGroup(-797234227)
                        composer.end(false)
                    }
                    var description = feedbackText.description
                    // Without a description, the intro string is formatted with the app name; its
                    // replace group has a different key from the empty group of the other branch.
                    if (description == null) {
                        composer.startReplaceGroup(-797229103)
                        description = ComposeHelpers.formattedStringResource(R.string.assistlens_feedback_intro, arrayOf<Any?>(feedbackText.appName), composer)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-797230219)
                        composer.end(false)
                    }
                    // The action callback is rebuilt only when the view model instance or the
                    // completion callback changes.
                    val callbackChanged = composer.changedInstance(viewModel) or composer.changed(onComplete)
                    var onAction = composer.rememberedValue()
                    if (callbackChanged || onAction === ComposerSentinels.EMPTY) {
                        onAction = CallbackDispatcher(viewModel, onComplete, 29.toByte())
                        composer.updateRememberedValue(onAction)
                    }
                    FeedbackComposables.feedbackPrompt(uiState, onAction as Lambda1, emojiHeader, description, modifier, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                UnitResult.INSTANCE
            }
            12 -> {
                val controller = slot1 as StreamingController
                val scope = slot2 as CoroutineScope
                val socketClient = slot3 as WssWebSocketClient
                val primaryItems = slot5 as List<*>
                val secondaryItems = slot4 as List<*>
                // Tag 12 is called with the mode text and an optional renderer, not with a
                // composer and a changed word.
                val mode = p1 as String
                val screenRenderer = p2 as ScreenRenderer?
                val section = StreamDefaults.SECTION
                val isImage = UiSupport.areEqual(mode, "IMAGE")
                // When the effect flag is on, its output format follows the mode: IMAGE selects
                // image output, any other mode video.
                if (RedmiLightEffect.enabled) {
                    RedmiLightEffect.outputFormatType = if (!isImage) OutputFormatType.VIDEO else OutputFormatType.IMAGE
                    if (isImage) {
                        RedmiLightEffect.proxyServerURL = ""
                    }
                }
                // Mode IMAGE turns streaming off on the controller, then launches the image work
                // on Dispatchers.Main.immediate, which runs it at once when already on the main
                // thread instead of posting it.
                if (UiSupport.areEqual(mode, "IMAGE")) {
                    controller.setStreamingEnabled(false)
                    scope.launch(Dispatchers.Main.immediate,
                        block = LaunchDispatcher(controller, screenRenderer, socketClient, primaryItems, secondaryItems, null, 3.toByte()) as suspend CoroutineScope.() -> Unit)
                } else {
                    // Any other mode goes to the renderer, if there is one, and then to the mode
                    // listener of the controller's current socket client; with no client or no
                    // listener, nothing more happens.
                    if (screenRenderer != null) {
                        screenRenderer.setStreamingMode(mode)
                    }
                    val androidSocketClient = controller.currentSocketClient()
                    if (androidSocketClient != null) {
                        val listener = androidSocketClient.modeListener
                        if (listener != null) {
                            (listener.callback as Lambda2).invoke(mode, listener.renderer as ScreenRenderer?)
                        }
                    }
                }
                UnitResult.INSTANCE
            }
            else -> {
                // Tag 13, and any tag not matched above, lands in this branch.
                val session = slot1 as SessionInfo?
                val title = slot2 as String
                val handler = slot3 as ActionHandler
                val tools = slot4 as ToolsState
                val context = slot5 as Context
                val changedFlags = p2 as Int
                val empty = ComposerSentinels.EMPTY
                val composer = p1 as UiComposerImpl
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    // With a null session both flags are false.
                    val screenRole = session != null && session.hasScreenRole
                    val restricted = session != null && session.restricted
                    val firstChanged = composer.changedInstance(tools) or composer.changedInstance(context) or composer.changedInstance(handler)
                    // The four rememberedValue reads happen in the same order every time the body
                    // runs, and the composer matches each one to its slot by that order; adding or
                    // reordering one would mix the callbacks up.
                    var firstRemembered = composer.rememberedValue()
                    if (firstChanged || firstRemembered === empty) {
                        firstRemembered = SessionCallbackDispatcher(tools, context, handler, 0.toByte())
                        composer.updateRememberedValue(firstRemembered)
                    }
                    val onFirst = firstRemembered as Lambda1
                    val secondChanged = composer.changedInstance(tools) or composer.changedInstance(handler) or
                        composer.changedInstance(session) or composer.changedInstance(context)
                    var secondRemembered = composer.rememberedValue()
                    if (secondChanged || secondRemembered === empty) {
                        // The second callback also depends on the session, so unlike the first and
                        // third it is rebuilt when the session instance changes.
                        secondRemembered = ActionDispatcher(tools, handler, session, context, 17.toByte())
                        composer.updateRememberedValue(secondRemembered)
                    }
                    val onSecond = secondRemembered as Lambda0
                    val thirdChanged = composer.changedInstance(tools) or composer.changedInstance(context) or composer.changedInstance(handler)
                    var thirdRemembered = composer.rememberedValue()
                    if (thirdChanged || thirdRemembered === empty) {
                        // Same dispatcher class and captures as the first callback, told apart
                        // only by the trailing tag, 1 instead of 0.
                        thirdRemembered = SessionCallbackDispatcher(tools, context, handler, 1.toByte())
                        composer.updateRememberedValue(thirdRemembered)
                    }
                    val onThird = thirdRemembered as Lambda1
                    val handlerChanged = composer.changedInstance(handler)
                    var fourthRemembered = composer.rememberedValue()
                    if (handlerChanged || fourthRemembered === empty) {
                        // Keyed only on the handler, so it survives changes to the tools, the
                        // session and the context.
                        fourthRemembered = StateCallbackDispatcher(handler, 11.toByte())
                        composer.updateRememberedValue(fourthRemembered)
                    }
                    SessionComposables.sessionPanel(title, restricted, onFirst, onSecond, onThird, fourthRemembered as Lambda0, null, screenRole, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                UnitResult.INSTANCE
            }
        }
    }

}
