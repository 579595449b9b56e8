/*
 * Composable bodies for several screens and screen parts, chosen by kind in invoke. Each body
 * takes three arguments (a scope, padding or callback; the composer; the changed flags) and reads
 * its captured values from leading, stateHolder and subject, cast per kind. The single constructor
 * sets kind 7, the loading web content, with colours, a loading-flag state and a text. Kind 9 and
 * the fallback branch compose nothing: 9 forwards its values to BufferedChannel.c, and the
 * fallback starts an activity with session extras and moves to the dashboard. The composing bodies
 * share one pattern: decide from the flags whether to run or skip to the group end, remember click
 * lambdas keyed on what they capture, and open and close layout nodes and groups in matching
 * pairs.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.content.Context
import android.content.Intent

import androidx.compose.material3.SelectableChipColors as ChipColors
import androidx.compose.runtime.internal.ComposableLambda as ComposableBlock
import com.zoho.assist.R
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey
import com.zoho.assist.app.shared.core.ui.theme.AssistColors
import com.zoho.assistlens.shared.feedback.FeedbackColors

import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.selects.SelectInstance

import unnamed.KoinScopes as KoinApplicationKt
import org.koin.core.scope.Scope
import unnamed.ViewModelExtras as CreationExtrasExtKt
import unnamed.ViewModelResolver as GetViewModelKt
import androidx.compose.foundation.lazy.LazyItemScope as ItemScope
import androidx.compose.material3.ColorScheme as ColorSchemeState
import androidx.compose.animation.AnimatedContentScope as AnimatedContentScopeRef
import androidx.compose.foundation.layout.FlowRowScope as FlowContentScope
import androidx.compose.foundation.layout.RowScope as DialogRowScope
import kotlin.coroutines.CoroutineContext as CancellationContext

/**
 * The kinds of [ScreenContentLambda3] that nothing in the tree builds, with their bodies and the
 * kind-7 constructor: kept here, lines unchanged, out of the build.
 */
class ScreenContentLambda3UnusedKinds : Callback3 {
    /**
     * Selects the branch invoke takes; the constructor sets it to 7, and any value without its own
     * branch, such as 5 or 14, reaches the activity-launch branch.
     */
    val kind: Byte
    /**
     * leading, stateHolder and subject carry the captured values; each branch casts them to the
     * types it expects, so their meaning depends on kind, and a mismatch throws ClassCastException
     * at the cast.
     */
    val leading: Any?
    val stateHolder: Any?
    val subject: Any?

    constructor(colors: AssistColors, state: MutableObservableState, text: String) {
        // Fills the fields in the roles invokeLoadingWebContent casts them to: leading the
        // colours, stateHolder the loading-flag state, subject the text given to the web view
        // factory.
        kind = 7
        leading = colors
        stateHolder = state
        subject = text
    }

    /**
     * Menu items for one menu. A restricted or blocked menu gets a single restricted item, an
     * active one two items, and any other a single inactive item. first is the dismiss callback.
     * Each item's click lambda is remembered and rebuilt only when a value it captures changes.
     */
    private fun invokeMenuItems(first: Any?, second: Any?, third: Any?): Any? {
        val menuState = subject as MenuState
        val controller = leading as MenuController
        val state = stateHolder as MutableObservableState
        val dismiss = first as Callback0
        val composerRef = second as UiComposer
        var dirty = third as Int
        // When the caller sent no bits for dismiss (dirty and 6 is 0), the body compares it itself
        // and adds 4 for changed or 2 for unchanged. Example: dirty 0 with a new dismiss instance
        // becomes 4; with the same instance it becomes 2.
        if ((dirty and 6) == 0) {
            dirty = dirty or (if ((composerRef as UiComposerImpl).changedInstance(dismiss)) 4 else 2)
        }
        // matched stands for true in the tests below, so each dismissChanged is true exactly when
        // the dismiss bits equal 4.
        val matched = true
        // Masks the force bit and two same bits: the body may be skipped only when the result is
        // 18, that is 16 plus 2 with the force bit clear. Example: dirty 2 gives 2, so it
        // composes; dirty 18 gives 18, so it may skip; dirty 19 is forced.
        val shouldCompose = (dirty and 0x13) != 18
        val skipBit = dirty and 1
        val composer = composerRef as UiComposerImpl
        // shouldExecute gets the lowest bit and the comparison; when it answers false the else
        // branch skips to the end of the group and the previous output stays on screen.
        if (composer.shouldExecute(skipBit, shouldCompose)) {
            // restricted and blocked take priority over isActive: such a menu shows the restricted
            // item whatever its active state.
            val restricted = menuState.isRestricted
            val empty = ComposerDefaults.Empty
            if (!restricted && !menuState.isBlocked) {
                if (menuState.isActive) {
                    // Each of the three arrangements opens its own replace group with its own key,
                    // so switching arrangement replaces the items rather than reusing the slots of
                    // another arrangement.
                    composer.startReplaceGroup(-1580043449)
                    val activeText = SharedTokens.activeMenuText
                    val dismissBits = dirty and 0xe
                    // The first item's lambda captures dismiss, controller and menuState, so a
                    // change of any of them rebuilds it; dismiss is judged by its bits (4 means
                    // changed), the other two by instance.
                    val invalid = (dismissBits == 4) or composer.changedInstance(controller) or composer.changedInstance(menuState)
                    var onFirstClick = composer.rememberedValue()
                    // Remember pattern: the next slot holds the lambda from the last composition,
                    // or Empty on the first pass; it is replaced only when its inputs changed, so
                    // the item keeps the same onClick instance between recompositions.
                    if (invalid || onFirstClick === empty) {
                        onFirstClick = MenuActionLambda(dismiss, controller, menuState, 1.toByte())
                        composer.updateRememberedValue(onFirstClick)
                    }
                    MenuItems.menuItem(activeText, onFirstClick as Callback0, null, false, null, null, composer, 6)
                    val secondaryText = SharedTokens.activeSecondaryMenuText
                    val dismissChanged = if (dismissBits != 4) false else matched
                    val secondInvalid = composer.changedInstance(menuState) or dismissChanged
                    var onSecondClick = composer.rememberedValue()
                    if (secondInvalid || onSecondClick === empty) {
                        // The second item's lambda captures dismiss, menuState and state but not
                        // controller, so a new controller alone does not rebuild it.
                        onSecondClick = MenuStateLambda(dismiss, menuState, state, 9.toByte())
                        composer.updateRememberedValue(onSecondClick)
                    }
                    MenuItems.menuItem(secondaryText, onSecondClick as Callback0, null, false, null, null, composer, 6)
                    // Closes the replace group opened for this arrangement; each startReplaceGroup
                    // in this body has one matching end(false).
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1578732273)
                    val inactiveText = SharedTokens.inactiveMenuText
                    val dismissChanged = if ((dirty and 0xe) != 4) false else matched
                    val invalid = composer.changedInstance(controller) or dismissChanged or composer.changedInstance(menuState)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        // The three MenuActionLambda instances share their captures and differ
                        // only in the kind byte: 0 for the restricted item, 1 for the active first
                        // item, 2 for the inactive item.
                        onClick = MenuActionLambda(dismiss, controller, menuState, 2.toByte())
                        composer.updateRememberedValue(onClick)
                    }
                    MenuItems.menuItem(inactiveText, onClick as Callback0, null, false, null, null, composer, 6)
                    composer.end(false)
                }
            } else {
                composer.startReplaceGroup(-1580651669)
                val restrictedText = SharedTokens.restrictedMenuText
                val dismissChanged = if ((dirty and 0xe) != 4) false else matched
                val invalid = composer.changedInstance(controller) or dismissChanged or composer.changedInstance(menuState)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === empty) {
                    onClick = MenuActionLambda(dismiss, controller, menuState, 0.toByte())
                    composer.updateRememberedValue(onClick)
                }
                MenuItems.menuItem(restrictedText, onClick as Callback0, null, false, null, null, composer, 6)
                composer.end(false)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.INSTANCE
    }

    /**
     * Two text buttons in a dialog's button row: the first runs DialogActionLambda kind 0 with a
     * DialogContentLambda label over colours and state, the second kind 1 with a
     * ColorsContentLambda label. Both are enabled by DialogUiState.enabled.
     */
    private fun invokeDialogButtons(first: Any?, second: Any?, third: Any?): Any? {
        val handler = subject as DialogHandler
        val state = stateHolder as MutableObservableState
        val colors = leading as AssistColors
        // The row scope is only type-checked by this cast; the buttons are placed without it.
        first as DialogRowScope
        val composerRef = second as UiComposer
        val dirty = third as Int
        // Only the force bit and bit 16 are tested, since the scope is not compared: the body may
        // be skipped only when the masked flags equal 16. Example: 17 is forced and composes; 16
        // may skip.
        val shouldCompose = (dirty and 0x11) != 16
        val skipBit = dirty and 1
        val composer = composerRef as UiComposerImpl
        if (composer.shouldExecute(skipBit, shouldCompose)) {
            // Each rememberedValue call reads the next slot, so the two lambdas sit in two slots
            // in this fixed order; changedInstance is asked once per slot, and each call keeps its
            // own slot as well.
            val handlerChanged = composer.changedInstance(handler)
            var onFirstClick = composer.rememberedValue()
            val empty = ComposerDefaults.Empty
            if (handlerChanged || onFirstClick === empty) {
                onFirstClick = DialogActionLambda(handler, 0.toByte())
                composer.updateRememberedValue(onFirstClick)
            }
            // enabled is read from state during composition, so a change to it recomposes this
            // body and updates both buttons together.
            ComposeHelpers.textButton(
                onFirstClick as Callback0, null, (state.getValue() as DialogUiState).enabled, null, null,
                ComposableBlocks.remember(433468444, DialogContentLambda(colors, state), composer), composer, 1572864, 58
            )
            val handlerChangedAgain = composer.changedInstance(handler)
            var onSecondClick = composer.rememberedValue()
            if (handlerChangedAgain || onSecondClick === empty) {
                onSecondClick = DialogActionLambda(handler, 1.toByte())
                composer.updateRememberedValue(onSecondClick)
            }
            ComposeHelpers.textButton(
                onSecondClick as Callback0, null, (state.getValue() as DialogUiState).enabled, null, null,
                ComposableBlocks.remember(705588485, ColorsContentLambda(colors, 5.toByte()), composer), composer, 1572864, 58
            )
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.INSTANCE
    }

    /**
     * Error item of a device list: reads the failure from subject, turns its code and detail into
     * a message with the load-error string as fallback, and shows it with a retry action bound to
     * the controller.
     */
    private fun invokeDeviceListError(first: Any?, second: Any?, third: Any?): Any? {
        val result = subject as LoadResult
        val context = leading as Context
        val controller = stateHolder as DeviceListController
        // The item scope is only type-checked by the cast.
        first as ItemScope
        val composerRef = second as UiComposer
        val dirty = third as Int
        val shouldCompose = (dirty and 0x11) != 16
        val skipBit = dirty and 1
        val composer = composerRef as UiComposerImpl
        if (composer.shouldExecute(skipBit, shouldCompose)) {
            // subject must be a LoadFailure here; any other LoadResult makes the cast throw.
            val error = (result as LoadFailure).error
            // The fallback string is resolved on every composition and handed to describe together
            // with the context, error.code and error.detail.
            val fallback = ComposeUpdater.stringResource(composer, R.string.device_list_error_load)
            val message = ErrorMessages.describe(context, error.code, error.detail, fallback)
            val controllerChanged = composer.changedInstance(controller)
            var onRetry = composer.rememberedValue()
            // Rebuilt only when the controller instance changes; RetryLambda kind 2 carries the
            // controller.
            if (controllerChanged || onRetry === ComposerDefaults.Empty) {
                onRetry = RetryLambda(controller, 2.toByte())
                composer.updateRememberedValue(onRetry)
            }
            ButtonComposables.errorState(message, onRetry as Callback0, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.INSTANCE
    }

    /**
     * Knowledge-base bot page: takes url, title and headers from the page and the loading, back
     * and loader values from botState, then passes them with onBack and three remembered handlers
     * to WebViews.kbBotWebView.
     */
    private fun invokeKbBotWebView(first: Any?, second: Any?, third: Any?): Any? {
        val content = subject as KbBotContent
        val botState = leading as KbBotState
        val controller = stateHolder as KbBotController
        val onBack = first as Callback0
        val composerRef = second as UiComposer
        var dirty = third as Int
        // Same self-check as the menu body: when the caller sent no bits for onBack, its instance
        // is compared here and 4 or 2 is added.
        if ((dirty and 6) == 0) {
            dirty = dirty or (if ((composerRef as UiComposerImpl).changedInstance(onBack)) 4 else 2)
        }
        val shouldCompose = (dirty and 0x13) != 18
        val skipBit = dirty and 1
        val composer = composerRef as UiComposerImpl
        if (composer.shouldExecute(skipBit, shouldCompose)) {
            // content must be a KbBotPage; the cast throws for any other content.
            val page = content as KbBotPage
            val url = page.url
            val title = page.title
            val headers = page.headers
            val isLoading = botState.isLoading
            val canGoBack = botState.canGoBack
            val loader = botState.loader
            // The event handler captures both botState and content, so a new instance of either
            // rebuilds WebViewEventLambda.
            val invalid = composer.changedInstance(botState) or composer.changedInstance(content)
            var onEvent = composer.rememberedValue()
            val empty = ComposerDefaults.Empty
            if (invalid || onEvent === empty) {
                onEvent = WebViewEventLambda(botState, content, 11.toByte())
                composer.updateRememberedValue(onEvent)
            }
            val eventHandler = onEvent as Callback1
            // Two more slots follow in fixed order, both keyed by the controller instance:
            // KbBotCallbackLambda kind 25 for the two-argument callback and KbBotEventLambda kind
            // 6 for the link handler.
            val controllerChanged = composer.changedInstance(controller)
            var onCallback = composer.rememberedValue()
            if (controllerChanged || onCallback === empty) {
                onCallback = KbBotCallbackLambda(25.toByte(), controller)
                composer.updateRememberedValue(onCallback)
            }
            val callback = onCallback as Callback2
            val controllerChangedAgain = composer.changedInstance(controller)
            var onLink = composer.rememberedValue()
            if (controllerChangedAgain || onLink === empty) {
                onLink = KbBotEventLambda(6.toByte(), controller)
                composer.updateRememberedValue(onLink)
            }
            WebViews.kbBotWebView(
                url, title, headers, isLoading, canGoBack, onBack, null, eventHandler, loader, callback,
                onLink as Callback1, composer, (dirty shl 15) and 0x70000
            )
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.INSTANCE
    }

    /**
     * Filter chips for one chip group, one per option in list order. Each chip gets side padding
     * from paddingSides, a 16 dp rounded shape, a border chosen by selection, colours from
     * feedbackColors over the scheme's cached chip defaults, and a remembered toggle lambda.
     */
    private fun invokeFilterChips(first: Any?, second: Any?, third: Any?): Any? {
        val groupState = subject as ChipGroupState
        val feedbackColors = leading as FeedbackColors
        val onToggle = stateHolder as Callback1
        first as FlowContentScope
        val composerRef = second as UiComposer
        val dirty = third as Int
        var index = 0
        val shouldCompose = (dirty and 0x11) != 16
        val skipBit = dirty and 1
        val composer = composerRef as UiComposerImpl
        if (composer.shouldExecute(skipBit, shouldCompose)) {
            // options and its size are read once per composition, and the index loop visits each
            // option in list order.
            val options = groupState.options
            val size = options.size
            while (index < size) {
                val item = options.get(index)
                index++
                val option = item as ChipOption
                val chipModifier = PaddingModifiers.paddingSides(UiModifierRoot.INSTANCE, 8.0f, 0.0f, 0.0f, 0.0f, 14)
                val selected = option.selected
                val shape = Shapes.rounded(16.0f)
                val isSelected = option.selected
                // Starting values: borderColor is the feedbackColors divider colour and
                // selectedBorderColor its selected-border colour.
                var borderColor = feedbackColors.divider
                var selectedBorderColor = feedbackColors.selectedBorder
                feedbackColors.divider
                // The tests below use the fixed value 0x10, whose and with 4, 8, 0x20, 0x40 and
                // 0x80 is 0 each time, so none of those branches run: the borders keep the
                // feedbackColors colours and both widths stay 1.
                if ((0x10 and 4) != 0) {
                    borderColor = ColorSchemes.colorFor(SharedTokens.flatUnselectedOutlineColor, composer)
                }
                if ((0x10 and 8) != 0) {
                    selectedBorderColor = ColorValues.Transparent
                }
                val disabledBorderColor = ColorSchemes.colorFor(SharedTokens.flatDisabledUnselectedOutlineColor, composer)
                ColorValues.withAlpha(SharedTokens.flatDisabledUnselectedOutlineOpacity, disabledBorderColor)
                if ((0x10 and 0x20) != 0) {
                    val disabledSelectedBorder = ColorValues.intDefault
                }
                var borderWidth = if ((0x10 and 0x40) != 0) SharedTokens.flatUnselectedOutlineWidth else 1.0f
                val selectedBorderWidth = if ((0x10 and 0x80) != 0) 0.0f else 1.0f
                // Worked example: an unselected chip draws a 1 dp divider-coloured border; a
                // selected one draws a 1 dp border in feedbackColors.selectedBorder.
                if (isSelected) {
                    borderColor = selectedBorderColor
                }
                if (isSelected) {
                    borderWidth = selectedBorderWidth
                }
                val border = SharedComposables.borderStroke(borderWidth, borderColor)
                var selectedBackground = feedbackColors.selectedBackground
                var unspecified = ColorValues.Unspecified
                val scheme = composer.consume(ColorSchemes.LocalColorScheme) as ColorSchemeState
                // Default chip colours are cached on the colour scheme: the first chip under a
                // scheme builds them from the scheme's tokens and stores them, and later chips and
                // compositions under that scheme reuse them.
                var defaults = scheme.cachedFilterChipColors
                if (defaults == null) {
                    // Builds and caches the scheme's default filter chip colors.
                    val transparent = ColorValues.Transparent
                    val labelColor = ColorSchemes.fromToken(scheme, SharedTokens.labelTextColor)
                    val leadingIconColor = ColorSchemes.fromToken(scheme, SharedTokens.leadingIconColor)
                    val trailingIconColor = ColorSchemes.fromToken(scheme, SharedTokens.trailingIconColor)
                    val disabledLabelBase = ColorSchemes.fromToken(scheme, SharedTokens.disabledLabelTextColor)
                    val disabledLabelColor = ColorValues.withAlpha(SharedTokens.disabledLabelTextOpacity, disabledLabelBase)
                    val disabledLeadingBase = ColorSchemes.fromToken(scheme, SharedTokens.disabledLeadingIconColor)
                    val disabledLeadingIconColor = ColorValues.withAlpha(SharedTokens.disabledLeadingIconOpacity, disabledLeadingBase)
                    val disabledTrailingBase = ColorSchemes.fromToken(scheme, SharedTokens.disabledTrailingIconColor)
                    val disabledTrailingIconColor = ColorValues.withAlpha(SharedTokens.disabledTrailingIconOpacity, disabledTrailingBase)
                    val selectedContainerColor = ColorSchemes.fromToken(scheme, SharedTokens.selectedContainerColor)
                    val disabledSelectedBase = ColorSchemes.fromToken(scheme, SharedTokens.disabledSelectedContainerColor)
                    val disabledSelectedContainerColor = ColorValues.withAlpha(SharedTokens.disabledSelectedContainerOpacity, disabledSelectedBase)
                    val selectedLabelColor = ColorSchemes.fromToken(scheme, SharedTokens.selectedLabelTextColor)
                    val selectedLeadingIconColor = ColorSchemes.fromToken(scheme, SharedTokens.selectedLeadingIconColor)
                    val selectedTrailingIconColor = ColorSchemes.fromToken(scheme, SharedTokens.selectedTrailingIconColor)
                    // In the defaults, container and disabled container are both transparent; the
                    // other fields come from tokens, and the disabled ones get their token
                    // opacity.
                    defaults = ChipColors(
                        transparent, labelColor, leadingIconColor, trailingIconColor, transparent, disabledLabelColor,
                        disabledLeadingIconColor, disabledTrailingIconColor, selectedContainerColor,
                        disabledSelectedContainerColor, selectedLabelColor, selectedLeadingIconColor, selectedTrailingIconColor
                    )
                    scheme.cachedFilterChipColors = defaults
                }
                // Each field takes unspecified when it differs from 16L and the scheme default
                // otherwise; all fields but the selected background and the last one follow this
                // same test.
                val containerColor = if (unspecified != 16L) unspecified else defaults.containerColor
                val labelColor = if (unspecified != 16L) unspecified else defaults.labelColor
                val leadingIconColor = if (unspecified != 16L) unspecified else defaults.leadingIconColor
                val trailingIconColor = if (unspecified != 16L) unspecified else defaults.trailingIconColor
                val disabledContainerColor = if (unspecified != 16L) unspecified else defaults.disabledContainerColor
                val disabledLabelColor = if (unspecified != 16L) unspecified else defaults.disabledLabelColor
                val disabledLeadingIconColor = if (unspecified != 16L) unspecified else defaults.disabledLeadingIconColor
                val disabledTrailingIconColor = if (unspecified != 16L) unspecified else defaults.disabledTrailingIconColor
                // The selected background comes from feedbackColors and is replaced by the default
                // selected container colour only when it equals 16L.
                if (selectedBackground == 16L) {
                    selectedBackground = defaults.selectedContainerColor
                }
                val disabledSelectedContainerColor = if (unspecified != 16L) unspecified else defaults.disabledSelectedContainerColor
                val selectedLabelColor = if (unspecified != 16L) unspecified else defaults.selectedLabelColor
                val selectedLeadingIconColor = if (unspecified != 16L) unspecified else defaults.selectedLeadingIconColor
                // unspecified is reused as the selected trailing icon colour: it takes the default
                // only when it equals 16L and is passed as the last ChipColors argument.
                if (unspecified == 16L) {
                    unspecified = defaults.selectedTrailingIconColor
                }
                val chipColors = ChipColors(
                    containerColor, labelColor, leadingIconColor, trailingIconColor, disabledContainerColor,
                    disabledLabelColor, disabledLeadingIconColor, disabledTrailingIconColor, selectedBackground,
                    disabledSelectedContainerColor, selectedLabelColor, selectedLeadingIconColor, unspecified
                )
                // onToggle and option are compared with changed (equality) rather than by
                // instance, so an equal but new option keeps the old lambda.
                val invalid = composer.changed(onToggle) or composer.changed(option)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === ComposerDefaults.Empty) {
                    // ChipToggleLambda kind 24 captures onToggle and this option.
                    onClick = ChipToggleLambda(onToggle, option, 24.toByte())
                    composer.updateRememberedValue(onClick)
                }
                // Selection is shown from option.selected; the label is a remembered
                // ChipLabelLambda kind 4 over the option and feedbackColors.
                Chips.filterChip(
                    selected, onClick as Callback0,
                    ComposableBlocks.remember(924137404, ChipLabelLambda(option, feedbackColors, 4.toByte()), composer),
                    chipModifier, false, shape, chipColors, null, border, composer, 3456
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.INSTANCE
    }

    /**
     * Feedback form: a heading, the tags for the chosen rating in a flow row, a comment field, a
     * share-logs consent row and a submit button, all in one full-width column built node by node.
     */
    private fun invokeFeedbackForm(first: Any?, second: Any?, third: Any?): Any? {
        val colors = leading as AssistColors
        val viewModel = subject as FeedbackViewModel
        val state: ObservableState = stateHolder as MutableObservableState
        // The animated content scope is only type-checked.
        first as AnimatedContentScopeRef
        val composerRef = second as UiComposer
        val dirty = third as Int
        val shouldCompose = (dirty and 0x11) != 16
        val skipBit = dirty and 1
        val composer = composerRef as UiComposerImpl
        if (composer.shouldExecute(skipBit, shouldCompose)) {
            val root = UiModifierRoot.INSTANCE
            val columnModifier = SizeModifiers.fillMaxWidth(root, 1.0f)
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(SharedTokens.ArrangementTop, SharedConstants.Start, composer, 0)
            // Node setup as in every layout in these bodies: the composite key hash, the current
            // composition locals and the materialised modifier are taken before the node starts
            // and written into it once it exists.
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, columnModifier)
            composer.startReusableNode()
            val inserting = composer.inserting
            val nodeFactory = NodeFactories.Constructor
            // On first composition the node is created from the factory; on later ones the
            // existing node is reused and only the setters below update it.
            if (inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setPolicy = NodeSetters.SetMeasurePolicy
            ComposeUpdater.set(composer, setPolicy, columnPolicy)
            val setLocals = NodeSetters.SetLocalValues
            ComposeUpdater.set(composer, setLocals, locals)
            val boxedHash: Int = keyHash
            val setHash = NodeSetters.SetKeyHash
            ComposeUpdater.set(composer, setHash, boxedHash)
            ComposeUpdater.finishKeyHash(composer)
            val setModifier = NodeSetters.SetModifier
            ComposeUpdater.set(composer, setModifier, materialized)
            val heading = ComposeUpdater.stringResource(composer, R.string.session_feedback_what_stood_out)
            val headingSize = TextUnits.sp(14)
            val medium = FontWeights.Medium
            val onBackground = colors.onBackground
            val headingModifier = PaddingModifiers.paddingHorizontal(root, 16.0f, 0.0f, 2)
            var commentError: ComposableBlock? = null
            TextComposables.text(
                heading, headingModifier, onBackground, headingSize, medium, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 1597488, 0, 262056
            )
            Spacers.spacer(composer, SizeModifiers.height(root, 12.0f))
            // Tags depend on the rating: no rating gives null and then the empty list, and a
            // rating without an entry in tagsByRating also gives the empty list, so the flow row
            // always gets a list.
            val rating = (state.getValue() as FeedbackUiState).rating
            val tags: List<*>?
            if (rating != null) {
                tags = FeedbackTags.tagsByRating.get(rating) as List<*>?
            } else {
                tags = null
            }
            val shownTags = if (tags == null) EmptyCollections.EMPTY_LIST else tags
            // The tag row's content is ScreenContentLambda3 kind 17 over shownTags, the view model
            // and state, with two 8 dp spaced arrangements.
            FlowLayouts.flowRow(
                PaddingModifiers.paddingHorizontal(SizeModifiers.fillMaxWidth(root, 1.0f), 16.0f, 0.0f, 2),
                SpacedArrangement(8.0f, true, SharedLambdas(12.toByte())),
                SpacedArrangement(8.0f, true, SharedLambdas(12.toByte())), null, 0, 0,
                ComposableBlocks.remember(-687103625, ScreenContentLambda3(shownTags, viewModel, state, 17.toByte()), composer),
                composer, 1573302, 56
            )
            Spacers.spacer(composer, SizeModifiers.height(root, 16.0f))
            val showCommentError: Boolean
            // Worked example: rating BAD, commentRequired true and a comment of spaces give an
            // error; any other rating, or a comment with text, gives none.
            if ((state.getValue() as FeedbackUiState).rating == Rating.BAD &&
                (state.getValue() as FeedbackUiState).commentRequired &&
                StringChecks.isBlank((state.getValue() as FeedbackUiState).comment)
            ) {
                showCommentError = true
            } else {
                showCommentError = false
            }
            val comment = (state.getValue() as FeedbackUiState).comment
            // The comment field spans the width inside 16 dp margins, with its height limited by
            // heightIn with 0 and 120.
            val commentModifier = SizeModifiers.heightIn(
                PaddingModifiers.paddingHorizontal(SizeModifiers.fillMaxWidth(root, 1.0f), 16.0f, 0.0f, 2), 0.0f, 120.0f, 1
            )
            // Both branches open a replace group so the slot layout after this point matches in
            // either case; commentError stays null unless the error shows.
            if (showCommentError) {
                composer.startReplaceGroup(316938956)
                commentError = ComposableBlocks.remember(1437092314, ColorsContentLambda(colors, 21.toByte()), composer)
                composer.end(false)
            } else {
                composer.startReplaceGroup(317093025)
                composer.end(false)
            }
            val commentShape = Shapes.rounded(12.0f)
            val primary = colors.primary
            val outlineVariant = colors.outlineVariant
            val errorColor = colors.error
            val fieldColors = TextFieldColorDefaults.colors(
                colors.onBackground, colors.onBackground, 0L, colors.surface, colors.surface, 0L, 0L, primary,
                outlineVariant, errorColor, 0L, 0L, composer, 2147461068
            )
            // The comment and consent inputs use FeedbackInputLambda kinds 1 and 0, and the
            // consent info and submit actions use FeedbackActionLambda kinds 0 and 1; each is
            // rebuilt only for a new view-model instance.
            val viewModelChanged = composer.changedInstance(viewModel)
            var onCommentChange = composer.rememberedValue()
            val empty = ComposerDefaults.Empty
            if (viewModelChanged || onCommentChange === empty) {
                onCommentChange = FeedbackInputLambda(viewModel, 1.toByte())
                composer.updateRememberedValue(onCommentChange)
            }
            // The field shows the comment from state and sends edits through the remembered
            // lambda; showCommentError is passed together with the commentError block.
            TextInputs.textField(
                comment, onCommentChange as Callback1, commentModifier, false, false, null, UiBuilders.commentPlaceholder,
                null, null, null, commentError, showCommentError, null, null, null, false, 0, 0, commentShape, fieldColors,
                composer, 1573248, 0, 2084792
            )
            Spacers.spacer(composer, SizeModifiers.height(root, 16.0f))
            val consentModifier = PaddingModifiers.paddingHorizontal(root, 16.0f, 0.0f, 2)
            // A box around the consent row adds the 16 dp horizontal margins.
            val boxPolicy = BoxPolicies.boxMeasurePolicy(SharedConstants.TopStart, false)
            val boxHash = composer.compoundKeyHash.hashCode()
            val boxLocals = composer.currentCompositionLocalMap()
            val boxMaterialized = ModifierMaterializer.materialize(composer, consentModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, setPolicy, boxPolicy)
            ComposeUpdater.set(composer, setLocals, boxLocals)
            LayoutHelpers.setKeyHash(boxHash, composer, setHash, composer)
            ComposeUpdater.set(composer, setModifier, boxMaterialized)
            val shareLogs = (state.getValue() as FeedbackUiState).shareLogs
            val viewModelChangedForConsent = composer.changedInstance(viewModel)
            var onConsentChange = composer.rememberedValue()
            if (viewModelChangedForConsent || onConsentChange === empty) {
                onConsentChange = FeedbackInputLambda(viewModel, 0.toByte())
                composer.updateRememberedValue(onConsentChange)
            }
            val consentHandler = onConsentChange as Callback1
            val viewModelChangedForInfo = composer.changedInstance(viewModel)
            var onConsentInfo = composer.rememberedValue()
            if (viewModelChangedForInfo || onConsentInfo === empty) {
                onConsentInfo = FeedbackActionLambda(viewModel, 0.toByte())
                composer.updateRememberedValue(onConsentInfo)
            }
            ScreenComposables.consentRow(shareLogs, consentHandler, onConsentInfo as Callback0, composer, 0)
            LayoutHelpers.endNodeWithSpacer(composer, true, root, 16.0f, composer)
            val buttonModifier = SizeModifiers.height(
                PaddingModifiers.paddingHorizontal(SizeModifiers.fillMaxWidth(root, 1.0f), 16.0f, 0.0f, 2), 48.0f
            )
            // A 999 dp corner on a 48 dp tall button rounds both ends fully, since a corner cannot
            // exceed half the height.
            val buttonShape = Shapes.rounded(999.0f)
            val buttonDefaults = ButtonDefaultValues.Defaults
            val buttonColors = ButtonDefaultValues.buttonColors(colors.primary, ColorValues.White, 0L, 0L, composer, 12)
            // Submit stays disabled until a rating is chosen.
            val hasRating = (state.getValue() as FeedbackUiState).rating != null
            val viewModelChangedForSubmit = composer.changedInstance(viewModel)
            var onSubmit = composer.rememberedValue()
            if (viewModelChangedForSubmit || onSubmit === empty) {
                onSubmit = FeedbackActionLambda(viewModel, 1.toByte())
                composer.updateRememberedValue(onSubmit)
            }
            ButtonComposables.primaryButton(
                onSubmit as Callback0, buttonModifier, hasRating, buttonShape, buttonColors, null, null, null,
                UiBuilders.submitLabel, composer, 805306416, 480
            )
            // Closes the column node opened at the top.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.INSTANCE
    }

    /**
     * Tag chips for the flow row: one chip per tag string, marked selected when selectedTags in
     * state contains it, each with its own remembered TagToggleLambda kind 3.
     */
    private fun invokeFeedbackTags(first: Any?, second: Any?, third: Any?): Any? {
        val tags = subject as List<*>
        val viewModel = leading as FeedbackViewModel
        val state: ObservableState = stateHolder as MutableObservableState
        first as FlowContentScope
        val composerRef = second as UiComposer
        val dirty = third as Int
        val shouldCompose = (dirty and 0x11) != 16
        val skipBit = dirty and 1
        val composer = composerRef as UiComposerImpl
        if (composer.shouldExecute(skipBit, shouldCompose)) {
            for (tag in tags as Iterable<String>) {
                val selected = (state.getValue() as FeedbackUiState).selectedTags.contains(tag)
                // Each tag's lambda is rebuilt when the view-model instance changes or the tag at
                // this position differs from the last composition.
                val invalid = composer.changedInstance(viewModel) or composer.changed(tag)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === ComposerDefaults.Empty) {
                    onClick = TagToggleLambda(viewModel, tag, 3.toByte())
                    composer.updateRememberedValue(onClick)
                }
                ScreenComposables.tagChip(0, composer, onClick as Callback0, tag, selected)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.INSTANCE
    }

    /**
     * Kind 7 body: a column inside the given content padding with a linear progress bar while
     * state holds true. Below it sits a full-size box holding an Android view built by a
     * remembered WebContentLambda over the text and state.
     */
    private fun invokeLoadingWebContent(first: Any?, second: Any?, third: Any?): Any? {
        val colors = leading as AssistColors
        val state: ObservableState = stateHolder as MutableObservableState
        val text = subject as String
        val padding = first as ContentPadding
        val composerRef = second as UiComposer
        var dirty = third as Int
        // The padding is compared by equality (changed), not by instance.
        if ((dirty and 6) == 0) {
            dirty = dirty or (if ((composerRef as UiComposerImpl).changed(padding)) 4 else 2)
        }
        val shouldCompose = (dirty and 0x13) != 18
        val skipBit = dirty and 1
        val composer = composerRef as UiComposerImpl
        if (composer.shouldExecute(skipBit, shouldCompose)) {
            val fillMaxSize = SizeModifiers.FillMaxSize
            val columnModifier = PaddingModifiers.withPadding(fillMaxSize, padding)
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(SharedTokens.ArrangementTop, SharedConstants.Start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, columnModifier)
            composer.startReusableNode()
            val inserting = composer.inserting
            val nodeFactory = NodeFactories.Constructor
            if (inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setPolicy = NodeSetters.SetMeasurePolicy
            ComposeUpdater.set(composer, setPolicy, columnPolicy)
            val setLocals = NodeSetters.SetLocalValues
            ComposeUpdater.set(composer, setLocals, locals)
            val boxedHash: Int = keyHash
            val setHash = NodeSetters.SetKeyHash
            ComposeUpdater.set(composer, setHash, boxedHash)
            ComposeUpdater.finishKeyHash(composer)
            val setModifier = NodeSetters.SetModifier
            ComposeUpdater.set(composer, setModifier, materialized)
            // state must hold a non-null Boolean, or the cast throws; both branches open a replace
            // group so the box after it keeps its slots.
            if (state.getValue() as Boolean) {
                composer.startReplaceGroup(-11611319)
                ProgressIndicators.linear(
                    SizeModifiers.fillMaxWidth(UiModifierRoot.INSTANCE, 1.0f), colors.primary, 0L, 0, 0.0f, composer, 6, 28
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(-11444105)
                composer.end(false)
            }
            val boxPolicy = BoxPolicies.boxMeasurePolicy(SharedConstants.TopStart, false)
            val boxHash = composer.compoundKeyHash.hashCode()
            val boxLocals = composer.currentCompositionLocalMap()
            val boxMaterialized = ModifierMaterializer.materialize(composer, fillMaxSize)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, setPolicy, boxPolicy)
            ComposeUpdater.set(composer, setLocals, boxLocals)
            LayoutHelpers.setKeyHash(boxHash, composer, setHash, composer)
            ComposeUpdater.set(composer, setModifier, boxMaterialized)
            val textChanged = composer.changed(text)
            var factory = composer.rememberedValue()
            // Only a change of text rebuilds the factory; the state holder is captured but is not
            // part of the check.
            if (textChanged || factory === ComposerDefaults.Empty) {
                factory = WebContentLambda(text, state, 6.toByte())
                composer.updateRememberedValue(factory)
            }
            ViewHelpers.androidView(factory as Callback1, fillMaxSize, null, composer, 48)
            // The first end(true) closes the box, the second the column.
            composer.end(true)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.INSTANCE
    }

    /**
     * Dispatches on kind: kinds 0 to 4, 6 and 8 are written inline, 7 and 10 to 17 except 14 go to
     * the private bodies, 9 forwards to BufferedChannel.c, and every other value starts an
     * activity.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val kind = this.kind
        val root = UiModifierRoot.INSTANCE
        val empty = ComposerDefaults.Empty
        val nodeFactory = NodeFactories.Constructor
        val unit = UnitResult.INSTANCE
        val subject = this.subject
        val stateHolder = this.stateHolder
        val leading = this.leading
        // fallback is the false value kind 8 uses when its flags allow skipping.
        val fallback = false
        when (kind.toInt()) {
            // Kind 0, a preview screen: a header over the preview state and a divider, then a
            // white rounded card filling the remaining height with an Android preview view, dimmed
            // with a spinner while loading.
            0 -> {
                val viewModel = subject as PreviewViewModel
                val colors = leading as AssistColors
                val state: ObservableState = stateHolder as MutableObservableState
                val padding = first as ContentPadding
                val composerRef = second as UiComposer
                var dirty = third as Int
                // As in the other bodies, the padding's bits are filled in here when the caller
                // sent none: 4 for changed, 2 for the same.
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if ((composerRef as UiComposerImpl).changed(padding)) 4 else 2)
                }
                val shouldCompose = (dirty and 0x13) != 18
                val composer = composerRef as UiComposerImpl
                if (composer.shouldExecute(dirty and 1, shouldCompose)) {
                    val fillMaxSize = SizeModifiers.FillMaxSize
                    val columnModifier = PaddingModifiers.withPadding(fillMaxSize, padding)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(SharedTokens.ArrangementTop, SharedConstants.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeSetters.SetMeasurePolicy
                    ComposeUpdater.set(composer, setPolicy, columnPolicy)
                    val setLocals = NodeSetters.SetLocalValues
                    ComposeUpdater.set(composer, setLocals, locals)
                    val boxedHash: Int = keyHash
                    val setHash = NodeSetters.SetKeyHash
                    ComposeUpdater.set(composer, setHash, boxedHash)
                    ComposeUpdater.finishKeyHash(composer)
                    val setModifier = NodeSetters.SetModifier
                    ComposeUpdater.set(composer, setModifier, materialized)
                    PreviewHeaders.header(state.getValue() as PreviewUiState, viewModel, composer, 72)
                    Dividers.horizontalDivider(null, 0.0f, colors.divider, composer, 0, 3)
                    // The card is full width, with weight 1 so it takes the height left under the
                    // header, and 16 dp padding on both axes. It is clipped to a 12 dp rounded
                    // shape before the white background is drawn, so the background is rounded
                    // too.
                    val clipped = ScreenParts.clip(
                        PaddingModifiers.paddingSymmetric(
                            SizeModifiers.fillMaxWidth(root, 1.0f).then(WeightElement(1.0f, true)), 16.0f, 16.0f
                        ),
                        Shapes.rounded(12.0f)
                    )
                    val white = ColorValues.White
                    val rectangle = ShapeAndLabels.Rectangle
                    val cardModifier = UiBuilders.background(clipped, white, rectangle)
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(SharedConstants.TopStart, false)
                    val boxHash = composer.compoundKeyHash.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap()
                    val boxMaterialized = ModifierMaterializer.materialize(composer, cardModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUpdater.set(composer, setPolicy, boxPolicy)
                    ComposeUpdater.set(composer, setLocals, boxLocals)
                    LayoutHelpers.setKeyHash(boxHash, composer, setHash, composer)
                    ComposeUpdater.set(composer, setModifier, boxMaterialized)
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var factory = composer.rememberedValue()
                    // The preview view factory captures the view model, so only a new view-model
                    // instance rebuilds it.
                    if (viewModelChanged || factory === empty) {
                        factory = PreviewContentLambda(10.toByte(), viewModel)
                        composer.updateRememberedValue(factory)
                    }
                    // The Android view fills the card inside 12 dp padding.
                    ViewHelpers.androidView(factory as Callback1, PaddingModifiers.paddingAll(fillMaxSize, 12.0f), null, composer, 48)
                    // While isLoading, a full-size box of white at 0.6 alpha is composed after the
                    // view, so it lies over it, with a circular indicator centred.
                    if ((state.getValue() as PreviewUiState).isLoading) {
                        composer.startReplaceGroup(-2127575681)
                        // Dims the preview while it is loading.
                        val overlayModifier = UiBuilders.background(fillMaxSize, ColorValues.withAlpha(0.6f, white), rectangle)
                        val overlayPolicy = BoxPolicies.boxMeasurePolicy(SharedConstants.Center, false)
                        val overlayHash = composer.compoundKeyHash.hashCode()
                        val overlayLocals = composer.currentCompositionLocalMap()
                        val overlayMaterialized = ModifierMaterializer.materialize(composer, overlayModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        ComposeUpdater.set(composer, setPolicy, overlayPolicy)
                        ComposeUpdater.set(composer, setLocals, overlayLocals)
                        LayoutHelpers.setKeyHash(overlayHash, composer, setHash, composer)
                        ComposeUpdater.set(composer, setModifier, overlayMaterialized)
                        ProgressIndicators.circular(null, colors.primary, 0.0f, 0L, 0, 0.0f, composer, 0, 61)
                        // end(true) closes the overlay box, end(false) its replace group.
                        composer.end(true)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-2127205696)
                        composer.end(false)
                    }
                    // Closes the card box, then the column.
                    composer.end(true)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Kind 1, email verification: a centred column with an icon badge, a title, the
            // address the mail went to, instructions, a primary button, an outlined secondary
            // button and a no-email hint.
            1 -> {
                val colors = leading as AssistColors
                val viewModel = subject as EmailVerifyViewModel
                val state = stateHolder as ObservableState
                val padding = first as ContentPadding
                val composerRef = second as UiComposer
                var dirty = third as Int
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if ((composerRef as UiComposerImpl).changed(padding)) 4 else 2)
                }
                val shouldCompose = (dirty and 0x13) != 18
                val composer = composerRef as UiComposerImpl
                if (composer.shouldExecute(dirty and 1, shouldCompose)) {
                    val columnModifier = PaddingModifiers.paddingHorizontal(
                        PaddingModifiers.withPadding(SizeModifiers.FillMaxSize, padding), 24.0f, 0.0f, 2
                    )
                    val centerHorizontally = SharedConstants.CenterHorizontally
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(SharedTokens.ArrangementTop, centerHorizontally, composer, 48)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeSetters.SetMeasurePolicy
                    ComposeUpdater.set(composer, setPolicy, columnPolicy)
                    val setLocals = NodeSetters.SetLocalValues
                    ComposeUpdater.set(composer, setLocals, locals)
                    val boxedHash: Int = keyHash
                    val setHash = NodeSetters.SetKeyHash
                    ComposeUpdater.set(composer, setHash, boxedHash)
                    ComposeUpdater.finishKeyHash(composer)
                    val setModifier = NodeSetters.SetModifier
                    ComposeUpdater.set(composer, setModifier, materialized)
                    // This spacer and the one after the instructions take equal weight, so the
                    // free height is split between them and the badge and texts sit centred above
                    // the buttons.
                    Spacers.spacer(composer, ColumnContentScope.weightFill(root))
                    // The badge is a 120 dp circle filled with primaryAccent at 0.12 alpha, with
                    // the 64 dp icon centred in it.
                    val badgeModifier = UiBuilders.background(
                        SizeModifiers.size(root, 120.0f), ColorValues.withAlpha(0.12f, colors.primaryAccent), Shapes.Circle
                    )
                    val badgePolicy = BoxPolicies.boxMeasurePolicy(SharedConstants.Center, false)
                    val badgeHash = composer.compoundKeyHash.hashCode()
                    val badgeLocals = composer.currentCompositionLocalMap()
                    val badgeMaterialized = ModifierMaterializer.materialize(composer, badgeModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUpdater.set(composer, setPolicy, badgePolicy)
                    ComposeUpdater.set(composer, setLocals, badgeLocals)
                    LayoutHelpers.setKeyHash(badgeHash, composer, setHash, composer)
                    ComposeUpdater.set(composer, setModifier, badgeMaterialized)
                    // The icon vector is built on the first composition that finds the cache empty
                    // and stored in StateHelpers.markEmailReadIcon; later compositions reuse it.
                    var icon = StateHelpers.markEmailReadIcon
                    if (icon == null) {
                        // Builds the mark-email-read vector once and caches it.
                        val builder = VectorIconBuilder("Filled.MarkEmailRead", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = VectorDefaults.DefaultFillType
                        val fill = SolidFill(ColorValues.Black)
                        val path = PathHelpers.startAt(12.0f, 19.0f)
                        path.curveToRelative(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f)
                        path.curveToRelative(1.08f, 0.0f, 2.09f, 0.25f, 3.0f, 0.68f)
                        path.verticalLineTo(6.0f)
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.horizontalLineTo(4.0f)
                        path.curveTo(2.9f, 4.0f, 2.0f, 4.9f, 2.0f, 6.0f)
                        path.verticalLineToRelative(12.0f)
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.horizontalLineToRelative(8.08f)
                        path.curveTo(12.03f, 19.67f, 12.0f, 19.34f, 12.0f, 19.0f)
                        path.close()
                        path.moveTo(4.0f, 6.0f)
                        path.lineToRelative(8.0f, 5.0f)
                        path.lineToRelative(8.0f, -5.0f)
                        path.verticalLineToRelative(2.0f)
                        path.lineToRelative(-8.0f, 5.0f)
                        path.lineTo(4.0f, 8.0f)
                        path.verticalLineTo(6.0f)
                        path.close()
                        path.moveTo(17.34f, 22.0f)
                        path.lineToRelative(-3.54f, -3.54f)
                        path.lineToRelative(1.41f, -1.41f)
                        path.lineToRelative(2.12f, 2.12f)
                        path.lineToRelative(4.24f, -4.24f)
                        PathHelpers.twoLinesAndClose(path, 23.0f, 16.34f, 17.34f, 22.0f)
                        VectorIconBuilder.addPath(builder, path.nodes, fill, 1.0f, 2, 1.0f)
                        icon = builder.build()
                        StateHelpers.markEmailReadIcon = icon
                    }
                    IconComposables.icon(icon, null, SizeModifiers.size(root, 64.0f), colors.primaryAccent, composer, 432, 0)
                    LayoutHelpers.endNodeWithSpacer(composer, true, root, 28.0f, composer)
                    val title = ComposeUpdater.stringResource(composer, R.string.auth_email_verify_title)
                    val titleSize = TextUnits.sp(22)
                    val semiBold = FontWeights.SemiBold
                    TextComposables.text(
                        title, null, colors.onBackground, titleSize, semiBold, null, 0L, TextAlignment(3), 0L, 0, false, 0,
                        0, null, composer, 1597440, 0, 261034
                    )
                    val sentPrefix = LayoutHelpers.spacerThenString(root, 12.0f, composer, R.string.auth_email_verify_sent_prefix, composer)
                    val prefixSize = TextUnits.sp(14)
                    val textSecondary = colors.textSecondary
                    val prefixLineHeight = TextUnits.sp(20)
                    TextComposables.text(
                        sentPrefix, null, textSecondary, prefixSize, null, null, 0L, TextAlignment(3), prefixLineHeight, 0,
                        false, 0, 0, null, composer, 24576, 48, 259050
                    )
                    Spacers.spacer(composer, SizeModifiers.height(root, 4.0f))
                    // stringResource is called only when the email is blank, so the lookup sits in
                    // its own replace group to keep slot positions the same whichever way the test
                    // goes.
                    composer.startReplaceGroup(-1395814301)
                    val email = (state.getValue() as EmailVerifyState).email
                    // Worked example: an email of spaces shows auth_email_verify_fallback; a
                    // non-blank email is shown as it is.
                    val shownEmail = if (StringChecks.isBlank(email)) ComposeUpdater.stringResource(composer, R.string.auth_email_verify_fallback) else email
                    composer.end(false)
                    val emailSize = TextUnits.sp(15)
                    val medium = FontWeights.Medium
                    TextComposables.text(
                        shownEmail, null, colors.onBackground, emailSize, medium, null, 0L, TextAlignment(3), 0L, 0, false,
                        0, 0, null, composer, 1597440, 0, 261034
                    )
                    val instruction = LayoutHelpers.spacerThenString(root, 12.0f, composer, R.string.auth_email_verify_instruction, composer)
                    val instructionSize = TextUnits.sp(14)
                    val instructionColor = colors.textSecondary
                    val instructionLineHeight = TextUnits.sp(20)
                    TextComposables.text(
                        instruction, PaddingModifiers.paddingHorizontal(root, 8.0f, 0.0f, 2), instructionColor, instructionSize,
                        null, null, 0L, TextAlignment(3), instructionLineHeight, 0, false, 0, 0, null, composer, 24624, 48, 259048
                    )
                    Spacers.spacer(composer, ColumnContentScope.weightFill(root))
                    val buttonModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(root, 1.0f), 48.0f)
                    val buttonShape = Shapes.rounded(999.0f)
                    val buttonDefaults = ButtonDefaultValues.Defaults
                    val buttonColors = ButtonDefaultValues.buttonColors(colors.primaryAccent, ColorValues.White, 0L, 0L, composer, 12)
                    // The primary button is disabled while isBusy is true; its label is a
                    // StateButtonLabelLambda kind 2 over state.
                    val notBusy = !(state.getValue() as EmailVerifyState).isBusy
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onPrimary = composer.rememberedValue()
                    if (viewModelChanged || onPrimary === empty) {
                        // EmailVerifyActionLambda kinds 0 and 1 bind the primary and outlined
                        // buttons to the view model; each is rebuilt only for a new instance.
                        onPrimary = EmailVerifyActionLambda(viewModel, 0.toByte())
                        composer.updateRememberedValue(onPrimary)
                    }
                    ButtonComposables.primaryButton(
                        onPrimary as Callback0, buttonModifier, notBusy, buttonShape, buttonColors, null, null, null,
                        ComposableBlocks.remember(-195856620, StateButtonLabelLambda(2.toByte(), state), composer),
                        composer, 805306416, 480
                    )
                    Spacers.spacer(composer, SizeModifiers.height(root, 8.0f))
                    val viewModelChangedForSecondary = composer.changedInstance(viewModel)
                    var onSecondary = composer.rememberedValue()
                    if (viewModelChangedForSecondary || onSecondary === empty) {
                        onSecondary = EmailVerifyActionLambda(viewModel, 1.toByte())
                        composer.updateRememberedValue(onSecondary)
                    }
                    ButtonComposables.outlinedButton(
                        onSecondary as Callback0, SizeModifiers.height(SizeModifiers.fillMaxWidth(root, 1.0f), 48.0f), false,
                        null, null, null, ComposableBlocks.remember(1405193441, ColorsLabelLambda(colors, 2.toByte()), composer),
                        composer, 805306416, 508
                    )
                    val noEmail = LayoutHelpers.spacerThenString(root, 24.0f, composer, R.string.auth_email_verify_no_email, composer)
                    // The hint uses the bodySmall style of the typography read from the
                    // composition.
                    val bodySmall = (composer.consume(TypographyLocals.LocalTypography) as TypographySet).bodySmall
                    TextComposables.text(
                        noEmail, null, colors.textSecondary, 0L, null, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0,
                        bodySmall, composer, 0, 0, 130042
                    )
                    Spacers.spacer(composer, SizeModifiers.height(root, 16.0f))
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Kind 2, a selection list: a lazy column weighted to fill the space above a 12 dp gap
            // and a continue button that is disabled while submitting.
            2 -> {
                val state = subject as ObservableState
                val viewModel = stateHolder as SelectionViewModel
                val colors = leading as AssistColors
                val padding = first as ContentPadding
                val composerRef = second as UiComposer
                var dirty = third as Int
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if ((composerRef as UiComposerImpl).changed(padding)) 4 else 2)
                }
                val shouldCompose = (dirty and 0x13) != 18
                val composer = composerRef as UiComposerImpl
                if (composer.shouldExecute(dirty and 1, shouldCompose)) {
                    val columnModifier = PaddingModifiers.withPadding(SizeModifiers.FillMaxSize, padding)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(SharedTokens.ArrangementTop, SharedConstants.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUpdater.set(composer, NodeSetters.SetMeasurePolicy, columnPolicy)
                    ComposeUpdater.set(composer, NodeSetters.SetLocalValues, locals)
                    val boxedHash: Int = keyHash
                    ComposeUpdater.set(composer, NodeSetters.SetKeyHash, boxedHash)
                    ComposeUpdater.finishKeyHash(composer)
                    ComposeUpdater.set(composer, NodeSetters.SetModifier, materialized)
                    val weight = WeightElement(1.0f, true)
                    // The list content is rebuilt when state or colors are unequal to last time or
                    // the view-model instance changes.
                    val invalid = composer.changed(state) or composer.changedInstance(viewModel) or composer.changed(colors)
                    var listContent = composer.rememberedValue()
                    if (invalid || listContent === empty) {
                        listContent = ListContentLambda(state, viewModel, colors, 0.toByte())
                        composer.updateRememberedValue(listContent)
                    }
                    // Weight 1 lets the list take all spare height, keeping the button at the
                    // bottom.
                    LazyLists.lazyColumn(weight, null, null, null, null, null, false, null, listContent as Callback1, composer, 0, 510)
                    Spacers.spacer(composer, SizeModifiers.height(root, 12.0f))
                    val notSubmitting = !(state.getValue() as SelectionUiState).isSubmitting
                    val buttonModifier = PaddingModifiers.paddingSides(
                        PaddingModifiers.paddingHorizontal(SizeModifiers.fillMaxWidth(root, 1.0f), 16.0f, 0.0f, 2),
                        0.0f, 0.0f, 0.0f, 24.0f, 7
                    )
                    val buttonDefaults = ButtonDefaultValues.Defaults
                    val buttonColors = ButtonDefaultValues.buttonColors(colors.primaryAccent, 0L, 0L, 0L, composer, 14)
                    val buttonShape = Shapes.rounded(12.0f)
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onContinue = composer.rememberedValue()
                    if (viewModelChanged || onContinue === empty) {
                        // ContinueActionLambda kind 5 binds the button to the view model.
                        onContinue = ContinueActionLambda(5.toByte(), viewModel)
                        composer.updateRememberedValue(onContinue)
                    }
                    ButtonComposables.primaryButton(
                        onContinue as Callback0, buttonModifier, notSubmitting, buttonShape, buttonColors, null, null, null,
                        ShapeAndLabels.continueLabel, composer, 805306416, 480
                    )
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Kind 3, sign-in, with three layouts tested in order: a centred spinner alone while
            // loading with a blank input, otherwise the compact form when
            // ResourceHelpers.isCompact says so, else the expanded form. Example: loading with
            // input "abc" shows the form, not the spinner.
            3 -> {
                val actions = subject as SignInActions
                val state = stateHolder as ObservableState
                val colors = leading as AssistColors
                val padding = first as ContentPadding
                val composerRef = second as UiComposer
                var dirty = third as Int
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if ((composerRef as UiComposerImpl).changed(padding)) 4 else 2)
                }
                val shouldCompose = (dirty and 0x13) != 18
                val composer = composerRef as UiComposerImpl
                if (composer.shouldExecute(dirty and 1, shouldCompose)) {
                    if ((state.getValue() as SignInUiState).isLoading && StringChecks.isBlank((state.getValue() as SignInUiState).input)) {
                        composer.startReplaceGroup(1817695406)
                        val boxModifier = PaddingModifiers.withPadding(SizeModifiers.FillMaxSize, padding)
                        val boxPolicy = BoxPolicies.boxMeasurePolicy(SharedConstants.Center, false)
                        val keyHash = composer.compoundKeyHash.hashCode()
                        val locals = composer.currentCompositionLocalMap()
                        val materialized = ModifierMaterializer.materialize(composer, boxModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        ComposeUpdater.set(composer, NodeSetters.SetMeasurePolicy, boxPolicy)
                        ComposeUpdater.set(composer, NodeSetters.SetLocalValues, locals)
                        val boxedHash: Int = keyHash
                        ComposeUpdater.set(composer, NodeSetters.SetKeyHash, boxedHash)
                        ComposeUpdater.finishKeyHash(composer)
                        ComposeUpdater.set(composer, NodeSetters.SetModifier, materialized)
                        ProgressIndicators.circular(null, colors.primary, 0.0f, 0L, 0, 0.0f, composer, 0, 61)
                        composer.end(true)
                        composer.end(false)
                    } else if (ResourceHelpers.isCompact(composer)) {
                        composer.startReplaceGroup(1818010955)
                        // Both forms get the current SignInUiState, the actions and a modifier
                        // inside the content padding with 24 dp horizontal margins.
                        UiBuilders.compactForm(
                            state.getValue() as SignInUiState, actions,
                            PaddingModifiers.paddingHorizontal(PaddingModifiers.withPadding(SizeModifiers.FillMaxSize, padding), 24.0f, 0.0f, 2),
                            composer, 64
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1818310508)
                        UiBuilders.expandedForm(
                            state.getValue() as SignInUiState, actions,
                            PaddingModifiers.paddingHorizontal(PaddingModifiers.withPadding(SizeModifiers.FillMaxSize, padding), 24.0f, 0.0f, 2),
                            composer, 64
                        )
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Kind 4, picture-in-picture settings: a scrolling column with an icon hero, title and
            // subtitle, a toggle row, a how-to heading and five numbered steps.
            4 -> {
                val viewModel = subject as PipSettingsViewModel
                val colors = leading as AssistColors
                val state = stateHolder as ObservableState
                val padding = first as ContentPadding
                val composerRef = second as UiComposer
                var dirty = third as Int
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if ((composerRef as UiComposerImpl).changed(padding)) 4 else 2)
                }
                val shouldCompose = (dirty and 0x13) != 18
                val skipBit = dirty and 1
                val composer = composerRef as UiComposerImpl
                if (composer.shouldExecute(skipBit, shouldCompose)) {
                    // The scroll state is remembered, so the scroll position survives
                    // recomposition; the content padding sits outside the scroll and the 16 dp
                    // margins inside it.
                    val columnModifier = PaddingModifiers.paddingHorizontal(
                        ComposeHelpers.verticalScroll(
                            PaddingModifiers.withPadding(SizeModifiers.FillMaxSize, padding),
                            ComposeHelpers.rememberScroll(composer), true
                        ), 16.0f, 0.0f, 2
                    )
                    val arrangementTop = SharedTokens.ArrangementTop
                    val start = SharedConstants.Start
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(arrangementTop, start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeSetters.SetMeasurePolicy
                    ComposeUpdater.set(composer, setPolicy, columnPolicy)
                    val setLocals = NodeSetters.SetLocalValues
                    ComposeUpdater.set(composer, setLocals, locals)
                    val boxedHash: Int = keyHash
                    val setHash = NodeSetters.SetKeyHash
                    ComposeUpdater.set(composer, setHash, boxedHash)
                    ComposeUpdater.finishKeyHash(composer)
                    val setModifier = NodeSetters.SetModifier
                    ComposeUpdater.set(composer, setModifier, materialized)
                    Spacers.spacer(composer, SizeModifiers.height(root, 24.0f))
                    val heroModifier = SizeModifiers.fillMaxWidth(root, 1.0f)
                    val heroPolicy = ColumnPolicies.columnMeasurePolicy(arrangementTop, SharedConstants.CenterHorizontally, composer, 48)
                    val heroHash = composer.compoundKeyHash.hashCode()
                    val heroLocals = composer.currentCompositionLocalMap()
                    val heroMaterialized = ModifierMaterializer.materialize(composer, heroModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUpdater.set(composer, setPolicy, heroPolicy)
                    ComposeUpdater.set(composer, setLocals, heroLocals)
                    LayoutHelpers.setKeyHash(heroHash, composer, setHash, composer)
                    ComposeUpdater.set(composer, setModifier, heroMaterialized)
                    // As with the email icon, the vector is built once and cached in
                    // IconCache.pictureInPicture.
                    var icon = IconCache.pictureInPicture
                    if (icon == null) {
                        // Builds the picture-in-picture vector once and caches it.
                        val builder = VectorIconBuilder("Filled.PictureInPicture", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = VectorDefaults.DefaultFillType
                        val fill = SolidFill(ColorValues.Black)
                        val path = PathCommands(2.toByte())
                        path.moveTo(19.0f, 7.0f)
                        path.horizontalLineToRelative(-8.0f)
                        path.verticalLineToRelative(6.0f)
                        path.horizontalLineToRelative(8.0f)
                        path.lineTo(19.0f, 7.0f)
                        path.close()
                        path.moveTo(21.0f, 3.0f)
                        path.lineTo(3.0f, 3.0f)
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.verticalLineToRelative(14.0f)
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 1.98f, 2.0f, 1.98f)
                        path.horizontalLineToRelative(18.0f)
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.88f, 2.0f, -1.98f)
                        path.lineTo(23.0f, 5.0f)
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        PathHelpers.twoLines(path, 21.0f, 19.01f, 3.0f, 19.01f)
                        path.lineTo(3.0f, 4.98f)
                        path.horizontalLineToRelative(18.0f)
                        path.verticalLineToRelative(14.03f)
                        path.close()
                        VectorIconBuilder.addPath(builder, path.nodes, fill, 1.0f, 2, 1.0f)
                        icon = builder.build()
                        IconCache.pictureInPicture = icon
                    }
                    IconComposables.icon(icon, null, SizeModifiers.size(root, 72.0f), colors.primaryAccent, composer, 432, 0)
                    val heroTitle = LayoutHelpers.spacerThenString(root, 16.0f, composer, R.string.settings_pip_hero_title, composer)
                    val localTypography = TypographyLocals.LocalTypography
                    val titleLarge = (composer.consume(localTypography) as TypographySet).titleLarge
                    val bold = FontWeights.Bold
                    TextComposables.text(
                        heroTitle, null, colors.onBackground, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, titleLarge,
                        composer, 1572864, 0, 131002
                    )
                    val heroSubtitle = LayoutHelpers.spacerThenString(root, 8.0f, composer, R.string.settings_pip_hero_subtitle, composer)
                    val bodyMedium = (composer.consume(localTypography) as TypographySet).bodyMedium
                    TextComposables.text(
                        heroSubtitle, null, colors.textSecondary, 0L, null, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0,
                        bodyMedium, composer, 0, 0, 130042
                    )
                    LayoutHelpers.endNodeWithSpacer(composer, true, root, 32.0f, composer)
                    val toggleIcon = ResourceHelpers.painterResource(R.drawable.ic_nav_settings_unselected, 0, composer)
                    val toggleTitle = ComposeUpdater.stringResource(composer, R.string.settings_pip_toggle_title)
                    val groupKey: Int
                    val subtitleRes: Int
                    // Each subtitle choice has its own group key for GroupedStrings.groupedString.
                    // Example: hasPermission false gives settings_pip_permission_required; true
                    // gives settings_pip_toggle_subtitle.
                    if ((state.getValue() as PipUiState).hasPermission) {
                        groupKey = -233906307
                        subtitleRes = R.string.settings_pip_toggle_subtitle
                    } else {
                        groupKey = -233807975
                        subtitleRes = R.string.settings_pip_permission_required
                    }
                    val toggleSubtitle = GroupedStrings.groupedString(composer, groupKey, subtitleRes, composer, false)
                    val isEnabled = (state.getValue() as PipUiState).isEnabled
                    val hasPermission = (state.getValue() as PipUiState).hasPermission
                    // The toggle uses PipToggleLambda and the row click PipClickLambda, both kind
                    // 0 over the view model and rebuilt only for a new instance.
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onToggle = composer.rememberedValue()
                    if (viewModelChanged || onToggle === empty) {
                        onToggle = PipToggleLambda(viewModel, 0.toByte())
                        composer.updateRememberedValue(onToggle)
                    }
                    val toggleHandler = onToggle as Callback1
                    val viewModelChangedForClick = composer.changedInstance(viewModel)
                    var onClick = composer.rememberedValue()
                    if (viewModelChangedForClick || onClick === empty) {
                        onClick = PipClickLambda(viewModel, 0.toByte())
                        composer.updateRememberedValue(onClick)
                    }
                    ToggleRows.toggleRow(
                        toggleIcon, toggleTitle, isEnabled, toggleHandler, null, toggleSubtitle, hasPermission,
                        onClick as Callback0, composer, 8, 16
                    )
                    val howToUse = LayoutHelpers.spacerThenString(root, 24.0f, composer, R.string.settings_pip_how_to_use, composer)
                    val labelSmall = (composer.consume(localTypography) as TypographySet).labelSmall
                    val medium = FontWeights.Medium
                    TextComposables.text(
                        howToUse, null, colors.textSecondary, 0L, medium, null, TextUnits.sp(1), null, 0L, 0, false, 0, 0,
                        labelSmall, composer, 102236160, 0, 130746
                    )
                    Spacers.spacer(composer, SizeModifiers.height(root, 12.0f))
                    // The steps column spaces its children 12 dp apart.
                    val stepsPolicy = ColumnPolicies.columnMeasurePolicy(
                        SpacedArrangement(12.0f, true, SharedLambdas(12.toByte())), start, composer, 6
                    )
                    val stepsHash = composer.compoundKeyHash.hashCode()
                    val stepsLocals = composer.currentCompositionLocalMap()
                    val stepsMaterialized = ModifierMaterializer.materialize(composer, root)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUpdater.set(composer, setPolicy, stepsPolicy)
                    ComposeUpdater.set(composer, setLocals, stepsLocals)
                    LayoutHelpers.setKeyHash(stepsHash, composer, setHash, composer)
                    ComposeUpdater.set(composer, setModifier, stepsMaterialized)
                    // Five fixed steps, each a number string and its settings_pip_step resource.
                    SettingsParts.stepRow("1", ComposeUpdater.stringResource(composer, R.string.settings_pip_step1), composer, 6)
                    SettingsParts.stepRow("2", ComposeUpdater.stringResource(composer, R.string.settings_pip_step2), composer, 6)
                    SettingsParts.stepRow("3", ComposeUpdater.stringResource(composer, R.string.settings_pip_step3), composer, 6)
                    SettingsParts.stepRow("4", ComposeUpdater.stringResource(composer, R.string.settings_pip_step4), composer, 6)
                    SettingsParts.stepRow("5", ComposeUpdater.stringResource(composer, R.string.settings_pip_step5), composer, 6)
                    LayoutHelpers.endNodeWithSpacer(composer, true, root, 24.0f, composer)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Kind 6, sessions: a tab row for sessions, history and favourites, then a centred
            // spinner while loading, and otherwise the list for the selected tab.
            6 -> {
                val colors = leading as AssistColors
                val actions = subject as SessionsActions
                val state = stateHolder as MutableObservableState
                val padding = first as ContentPadding
                val composerRef = second as UiComposer
                var dirty = third as Int
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if ((composerRef as UiComposerImpl).changed(padding)) 4 else 2)
                }
                val shouldCompose = (dirty and 0x13) != 18
                val skipBit = dirty and 1
                val composer = composerRef as UiComposerImpl
                if (composer.shouldExecute(skipBit, shouldCompose)) {
                    val fillMaxSize = SizeModifiers.FillMaxSize
                    val columnModifier = PaddingModifiers.withPadding(fillMaxSize, padding)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(SharedTokens.ArrangementTop, SharedConstants.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeSetters.SetMeasurePolicy
                    ComposeUpdater.set(composer, setPolicy, columnPolicy)
                    val setLocals = NodeSetters.SetLocalValues
                    ComposeUpdater.set(composer, setLocals, locals)
                    val boxedHash: Int = keyHash
                    val setHash = NodeSetters.SetKeyHash
                    ComposeUpdater.set(composer, setHash, boxedHash)
                    ComposeUpdater.finishKeyHash(composer)
                    val setModifier = NodeSetters.SetModifier
                    ComposeUpdater.set(composer, setModifier, materialized)
                    // Titles follow the tab ordinals tested below: 0 sessions, 1 history, 2
                    // favourites.
                    val tabTitles = ScreenComposables.listOf(
                        arrayOf(
                            ComposeUpdater.stringResource(composer, R.string.sessions_tab_sessions),
                            ComposeUpdater.stringResource(composer, R.string.sessions_tab_history),
                            ComposeUpdater.stringResource(composer, R.string.sessions_tab_favourites)
                        )
                    )
                    val selectedTab = (state.getValue() as SessionsUiState).tab.ordinal
                    val surface = colors.surface
                    val primaryLink = colors.primaryLink
                    // The indicator, divider and tab content are remembered composable blocks;
                    // TabsContentLambda gets the titles, colours, actions and state.
                    val indicator = ComposableBlocks.remember(-1230925454, TabIndicatorLambda(colors, state, 3.toByte()), composer)
                    val divider = ComposableBlocks.remember(-68144249, ColorsContentLambda(colors, 22.toByte()), composer)
                    val tabs = ComposableBlocks.remember(-523976824, TabsContentLambda(tabTitles, colors, actions, state), composer)
                    SettingsParts.tabs(selectedTab, UiModifierRoot.INSTANCE, surface, primaryLink, indicator, divider, tabs, composer, 1794096, 0)
                    if ((state.getValue() as SessionsUiState).isLoading) {
                        composer.startReplaceGroup(-561952334)
                        val boxPolicy = BoxPolicies.boxMeasurePolicy(SharedConstants.Center, false)
                        val boxHash = composer.compoundKeyHash.hashCode()
                        val boxLocals = composer.currentCompositionLocalMap()
                        val boxMaterialized = ModifierMaterializer.materialize(composer, fillMaxSize)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        ComposeUpdater.set(composer, setPolicy, boxPolicy)
                        ComposeUpdater.set(composer, setLocals, boxLocals)
                        LayoutHelpers.setKeyHash(boxHash, composer, setHash, composer)
                        ComposeUpdater.set(composer, setModifier, boxMaterialized)
                        ProgressIndicators.circular(null, colors.primary, 0.0f, 0L, 0, 0.0f, composer, 0, 61)
                        composer.end(true)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-561664778)
                        // The tab's ordinal picks the list: 0 the sessions list with its
                        // isLoadingMore, isRefreshing and searchQuery, 1 the history list, 2 the
                        // favourites. Any other ordinal opens and closes an empty group, calls
                        // SharedLambdas.noWhenBranchMatched and returns null if that returns.
                        val tabIndex = (state.getValue() as SessionsUiState).tab.ordinal
                        if (tabIndex != 0) {
                            if (tabIndex != 1) {
                                if (tabIndex != 2) {
                                    composer.startReplaceGroup(-1403591540)
                                    composer.end(false)
                                    SharedLambdas.noWhenBranchMatched()
                                    return null
                                }
                                composer.startReplaceGroup(-1403575903)
                                FavouriteLists.favouritesList(
                                    (state.getValue() as SessionsUiState).favourites, state.getValue() as SessionsUiState,
                                    actions, composer, 512
                                )
                                composer.end(false)
                            } else {
                                composer.startReplaceGroup(-1403578132)
                                ButtonComposables.historyList(state.getValue() as SessionsUiState, actions, composer, 64)
                                composer.end(false)
                            }
                        } else {
                            composer.startReplaceGroup(-1403589699)
                            SessionLists.sessionsList(
                                (state.getValue() as SessionsUiState).sessions, actions,
                                (state.getValue() as SessionsUiState).isLoadingMore,
                                (state.getValue() as SessionsUiState).isRefreshing,
                                (state.getValue() as SessionsUiState).searchQuery, composer, 64
                            )
                            composer.end(false)
                        }
                        // Closes the replace group opened for the not-loading case.
                        composer.end(false)
                    }
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            7 -> return invokeLoadingWebContent(first, second, third)
            // Kind 8, a bottom-sheet body: shows SheetContentLambda over the sheet model with the
            // dismiss and result callbacks, inside the insets from WindowInsetsHolder.
            8 -> {
                val sheetModel = subject as BottomSheetModel
                val onDismiss = leading as Callback0
                val onResult = stateHolder as Callback1
                first as ColumnContentScope
                val composerRef = second as UiComposer
                val dirty = third as Int
                // Same as (dirty and 0x11) != 16, with fallback supplying the false. Example: 16
                // gives false, 17 gives true.
                val shouldCompose = if ((dirty and 0x11) != 16) true else fallback
                val skipBit = dirty and 1
                val composer = composerRef as UiComposerImpl
                if (composer.shouldExecute(skipBit, shouldCompose)) {
                    ScreenComposables.insetsSheet(
                        WindowInsetsHolder.INSTANCE.forWindow(null),
                        ComposableBlocks.remember(-1600558588, SheetContentLambda(sheetModel, onDismiss, onResult), composer),
                        composer, 48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Kind 9 composes nothing: it casts the channel, select instance, cause and context
            // from the fields and arguments, passes them with subject and second unchanged to
            // BufferedChannel.c, and returns its result.
            9 -> {
                val channel = leading as BufferedChannel<*>
                val instance = stateHolder as SelectInstance<*>
                val cause = first as Throwable
                val context = third as CancellationContext
                return BufferedChannel.c(this.subject, channel, instance, cause, second, context)
            }
            10 -> return invokeMenuItems(first, second, third)
            11 -> return invokeDialogButtons(first, second, third)
            12 -> return invokeDeviceListError(first, second, third)
            13 -> return invokeKbBotWebView(first, second, third)
            15 -> return invokeFilterChips(first, second, third)
            16 -> return invokeFeedbackForm(first, second, third)
            17 -> return invokeFeedbackTags(first, second, third)
            else -> {
                // Any other kind launches activityClass with the session key and connection mode
                // as extras, adds gateway_url only when it is not blank, and then navigates to the
                // dashboard; with a null activity class nothing happens.
                val activityClass = subject as Class<*>?
                val context = leading as Context
                val navigator = stateHolder as AppNavigator
                val sessionKey = first as String
                val gatewayUrl = second as String
                val connectionMode = third as String
                if (activityClass != null) {
                    val intent = Intent(context, activityClass)
                    intent.putExtra("session_key", sessionKey)
                    // Worked example: a gatewayUrl of spaces leaves gateway_url out of the intent.
                    if (!StringChecks.isBlank(gatewayUrl)) {
                        intent.putExtra("gateway_url", gatewayUrl)
                    }
                    intent.putExtra("connection_mode", connectionMode)
                    context.startActivity(intent)
                    // Navigation runs only after startActivity returns, so a throw from
                    // startActivity leaves the back stack unchanged.
                    NavigationActions.navigateTo(navigator, ZAssistScreenKey.DashboardScreen)
                }
                return unit
            }
        }
    }
}
