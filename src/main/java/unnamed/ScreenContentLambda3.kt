/*
 * Renders one of four Compose screen bodies through a single three-argument callback, chosen by
 * the kind byte fixed at construction. The constructor stores three captured values in leading,
 * stateHolder and subject, and invoke sends the call to the body for that kind. Each body casts
 * those fields to its own types and reads first as a scope or screen key, second as the composer
 * and third as change flags. It then either emits its UI or calls skipToGroupEnd. A body only
 * works if the constructor put the matching value in each slot; a mismatch fails with a
 * ClassCastException when that kind runs.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.content.Context
import android.content.Intent

import com.zoho.assist.R
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey
import com.zoho.assist.app.shared.core.ui.theme.AssistColors
import com.zoho.assistlens.shared.feedback.FeedbackColors

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.selects.SelectInstance

import unnamed.KoinScopes as KoinApplicationKt
import org.koin.core.scope.Scope
import unnamed.ViewModelExtras as CreationExtrasExtKt
import unnamed.ViewModelResolver as GetViewModelKt
import unnamed.Navigator as AppNavigator
import unnamed.DeviceViewModel as SharedDeviceViewModel
import unnamed.FeedbackViewModel2 as ReportViewModel
import unnamed.NavigationActions2 as NavigatorActionLambda
import unnamed.NavigationActions as NavigatorCallbackLambda
import unnamed.ScreenKeyNavigator as NavigatorPairLambda
import unnamed.ScreenRegistry as ShareSource
import unnamed.SortPreferenceParser as InstallerRepository
import unnamed.DeviceListState as InstallerUiState

/**
 * Composable content lambda shared by several screens; [kind] selects which body runs.
 */
class ScreenContentLambda3 : Callback3 {
    /**
     * Set once by a constructor; invoke compares it with 5, 14, 18 and 19, and any other value
     * makes invoke return the unit result without composing.
     */
    val kind: Byte
    /**
     * leading, stateHolder and subject have no fixed meaning: each body casts them differently, so
     * kind 14 expects a click callback, a selected key String and a list of options in them.
     */
    val leading: Any?
    val stateHolder: Any?
    val subject: Any?

    private fun invokeColorQualityRow(first: Any?, second: Any?, third: Any?): Any? {
        // These casts throw when the fields were filled for another kind, so this body needs the
        // generic constructor with the list in subject, the callback in leading and the key in
        // stateHolder.
        val options = subject as List<*>
        val onClick = leading as Callback0
        val selectedKey = stateHolder as String
        first as ColumnContentScope
        val composerRef = second as UiComposer
        val dirty = third as Int
        // shouldCompose is false only when the masked flags equal exactly 16. Flags 16 give 16 &
        // 0x11 = 16, so the body may be skipped; flags 17 give 17 ≠ 16, so it must run.
        val shouldCompose = (dirty and 0x11) != 16
        val skipBit = dirty and 1
        val composer = composerRef as UiComposerImpl
        if (composer.shouldExecute(skipBit, shouldCompose)) {
            // Linear search for the first option whose key equals selectedKey; every element is
            // cast to QualityOption, so a list holding anything else throws here.
            val iterator = options.iterator()
            var label: String?
            var match: Any?
            do {
                val hasNext = iterator.hasNext()
                label = null
                if (!hasNext) {
                    match = null
                    break
                }
                match = iterator.next()
            } while (!(match as QualityOption).key.equals(selectedKey))
            // With keys "low" and "high" and selectedKey "medium", no match is found, selected is
            // null, and the label of the "high" option is shown instead.
            val selected = match as QualityOption?
            val shownLabel: String
            if (selected == null) {
                // Falls back to the "high" option's label, or an empty label when it is missing.
                val fallbackIterator = options.iterator()
                var fallback: Any?
                do {
                    if (!fallbackIterator.hasNext()) {
                        fallback = null
                        break
                    }
                    fallback = fallbackIterator.next()
                } while (!(fallback as QualityOption).key.equals("high"))
                val highOption = fallback as QualityOption?
                if (highOption != null) {
                    label = highOption.label
                }
                shownLabel = if (label == null) "" else label
            } else {
                shownLabel = selected.label
            }
            // The row's click handler is the captured leading callback, so tapping it calls back
            // into the code that built this lambda.
            SettingRows.valueRow("Color Quality", shownLabel, onClick, false, composer, 6, 8)
        } else {
            // When neither the flags nor the composer require a run, the whole row group is
            // skipped and its previous output is kept.
            composer.skipToGroupEnd()
        }
        return UnitResult.INSTANCE
    }

    private fun invokeReportIssueContent(first: Any?, second: Any?, third: Any?): Any? {
        // Its one caller (ComposeHelpers3) reaches the generic constructor: colours in subject, the view model in leading.
        val colors = subject as AssistColors
        val viewModel = leading as ReportViewModel
        val state = stateHolder as ObservableState
        val padding = first as ContentPadding
        val composerRef = second as UiComposer
        var dirty = third as Int
        // The low bits for padding are still unset, so the composer is asked whether padding
        // changed: changed ORs in 4, unchanged ORs in 2.
        if ((dirty and 6) == 0) {
            dirty = dirty or (if ((composerRef as UiComposerImpl).changed(padding)) 4 else 2)
        }
        // Starting from flags 16 with unchanged padding gives 18, and 18 & 0x13 = 18 allows a
        // skip. Changed padding gives 20, and 20 & 0x13 = 16 forces a run.
        val shouldCompose = (dirty and 0x13) != 18
        val skipBit = dirty and 1
        val composer = composerRef as UiComposerImpl
        if (composer.shouldExecute(skipBit, shouldCompose)) {
            // The modifiers are built from the inside out: fill the size, apply the scaffold
            // padding, scroll vertically with a remembered scroll state, then add 16 dp on every
            // side.
            val columnModifier = PaddingModifiers.paddingAll(
                ComposeHelpers.verticalScroll(
                    PaddingModifiers.withPadding(SizeModifiers.FillMaxSize, padding),
                    ComposeHelpers.rememberScroll(composer), true
                ), 16.0f
            )
            val arrangementTop = SharedTokens.ArrangementTop
            val start = SharedConstants.Start
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(arrangementTop, start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, columnModifier)
            // Each layout node follows the same order: start the reusable node, then create it
            // when inserting or reuse it otherwise, then set the measure policy, locals, key hash
            // and modifier on it.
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
            val root = UiModifierRoot.INSTANCE
            // The card fills the width, draws the surface colour in a 16 dp rounded shape, and has
            // 16 dp of inner padding.
            val cardModifier = PaddingModifiers.paddingAll(
                UiBuilders.background(SizeModifiers.fillMaxWidth(root, 1.0f), colors.surface, Shapes.rounded(16.0f)), 16.0f
            )
            val cardPolicy = ColumnPolicies.columnMeasurePolicy(arrangementTop, start, composer, 0)
            val cardHash = composer.compoundKeyHash.hashCode()
            val cardLocals = composer.currentCompositionLocalMap()
            val cardMaterialized = ModifierMaterializer.materialize(composer, cardModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, setPolicy, cardPolicy)
            ComposeUpdater.set(composer, setLocals, cardLocals)
            LayoutHelpers.setKeyHash(cardHash, composer, setHash, composer)
            ComposeUpdater.set(composer, setModifier, cardMaterialized)
            // The typography is looked up through the composition local each time a style is
            // needed, so the text follows the theme's current styles.
            val describeLabel = ComposeUpdater.stringResource(composer, R.string.settings_report_describe_label)
            val localTypography = TypographyLocals.LocalTypography
            val bodySmall = (composer.consume(localTypography) as TypographySet).bodySmall
            val medium = FontWeights.Medium
            val textSecondary = colors.textSecondary
            TextComposables.text(
                describeLabel, PaddingModifiers.paddingSides(root, 0.0f, 0.0f, 0.0f, 4.0f, 7), textSecondary, 0L, medium,
                null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 1572912, 0, 131000
            )
            // The field shows the description from the current ReportUiState; each edit goes
            // through the remembered handler to the view model, not into local state.
            val description = (state.getValue() as ReportUiState).description
            val viewModelChanged = composer.changedInstance(viewModel)
            // The remembered handler is rebuilt only when the view model instance changed or
            // nothing has been stored yet; in every other case the stored instance is reused
            // across recompositions.
            var onDescriptionChange = composer.rememberedValue()
            val empty = ComposerDefaults.Empty
            if (viewModelChanged || onDescriptionChange === empty) {
                onDescriptionChange = ReportActionLambda(viewModel, 0.toByte())
                composer.updateRememberedValue(onDescriptionChange)
            }
            val descriptionHandler = onDescriptionChange as Callback1
            // The text field is full width with a fixed height of 160 dp.
            val fieldModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(root, 1.0f), 160.0f)
            val placeholder = SharedComposables.reportPlaceholder
            val fieldShape = Shapes.rounded(12.0f)
            val surfaceBackground = colors.surfaceBackground
            val surfaceBackgroundUnfocused = colors.surfaceBackground
            val transparent = ColorValues.Transparent
            // Both background slots get surfaceBackground, and the two transparent slots are
            // passed as explicit colours to textFieldColors.
            TextFields.outlinedTextField(
                description, descriptionHandler, fieldModifier, false, false, null, null, placeholder, null, null, false,
                null, null, null, false, 0, 0, fieldShape,
                NodeSetters.textFieldColors(
                    0L, 0L, surfaceBackground, surfaceBackgroundUnfocused, 0L, 0L, 0L, transparent, transparent, 0L, 0L,
                    composer, 2147477455
                ),
                composer, 12583296, 0, 2097016
            )
            Spacers.spacer(composer, SizeModifiers.height(root, 16.0f))
            val centerVertically = SharedConstants.CenterVertically
            // This row holds the checkbox and its label, centred vertically and arranged from the
            // start; its modifier is only the root modifier.
            val rowPolicy = RowPolicies.rowMeasurePolicy(SharedTokens.ArrangementStart, centerVertically, composer, 48)
            val rowHash = composer.compoundKeyHash.hashCode()
            val rowLocals = composer.currentCompositionLocalMap()
            val rowMaterialized = ModifierMaterializer.materialize(composer, root)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, setPolicy, rowPolicy)
            ComposeUpdater.set(composer, setLocals, rowLocals)
            LayoutHelpers.setKeyHash(rowHash, composer, setHash, composer)
            ComposeUpdater.set(composer, setModifier, rowMaterialized)
            // attachLogs drives the checked state. Toggling calls a separate remembered handler,
            // built with selector 1 instead of 0 on the same view model.
            val attachLogs = (state.getValue() as ReportUiState).attachLogs
            val viewModelChangedForLogs = composer.changedInstance(viewModel)
            var onAttachLogsChange = composer.rememberedValue()
            if (viewModelChangedForLogs || onAttachLogsChange === empty) {
                onAttachLogsChange = ReportActionLambda(viewModel, 1.toByte())
                composer.updateRememberedValue(onAttachLogsChange)
            }
            Checkboxes.checkbox(
                attachLogs, onAttachLogsChange as Callback1, null, false,
                ViewHelpers.checkboxColors(colors.primary, 0L, composer, 62), composer, 0, 44
            )
            val attachLogsLabel = ComposeUpdater.stringResource(composer, R.string.settings_report_attach_logs)
            val bodyMedium = (composer.consume(localTypography) as TypographySet).bodyMedium
            TextComposables.text(
                attachLogsLabel, null, colors.onBackground, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium,
                composer, 0, 0, 131066
            )
            // Called after the checkbox label and before the sender line, with the root modifier
            // and an 8 dp value.
            LayoutHelpers.endNodeWithSpacer(composer, true, root, 8.0f, composer)
            // The sender from ReportUiState is passed as the single format argument of the
            // settings_report_from string.
            val fromLabel = ComposeUpdater.formattedStringResource(
                R.string.settings_report_from, arrayOf<Any?>((state.getValue() as ReportUiState).sender), composer
            )
            val fromStyle = (composer.consume(localTypography) as TypographySet).bodySmall
            TextComposables.text(
                fromLabel, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, fromStyle,
                composer, 0, 0, 131066
            )
            LayoutHelpers.endNodeWithSpacer(composer, true, root, 24.0f, composer)
            val buttonModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(root, 1.0f), 48.0f)
            val buttonShape = Shapes.rounded(999.0f)
            val buttonDefaults = ButtonDefaultValues.Defaults
            val buttonColors = ButtonDefaultValues.buttonColors(colors.primary, ColorValues.White, 0L, 0L, composer, 12)
            // A blank description disables the button: an empty or all-whitespace description
            // gives canSubmit false, and any visible character enables it.
            val canSubmit = !StringChecks.isBlank((state.getValue() as ReportUiState).description)
            val viewModelChangedForSubmit = composer.changedInstance(viewModel)
            var onSubmit = composer.rememberedValue()
            if (viewModelChangedForSubmit || onSubmit === empty) {
                // The submit handler is remembered in the same way as the other two handlers,
                // keyed on the view model instance.
                onSubmit = ReportSubmitLambda(6.toByte(), viewModel)
                composer.updateRememberedValue(onSubmit)
            }
            ButtonComposables.primaryButton(
                onSubmit as Callback0, buttonModifier, canSubmit, buttonShape, buttonColors, null, null, null,
                SharedComposables.reportSubmitLabel, composer, 805306416, 480
            )
            // Closes the node that is still open at the end of the body; without it the composer's
            // groups would stay unbalanced.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.INSTANCE
    }

    private fun invokeDeviceSearchScreen(first: Any?, second: Any?, third: Any?): Any? {
        // The state may already hold a view model; this body only reads it and never writes to it.
        val state: ObservableState = stateHolder as MutableObservableState
        val navigator = subject as AppNavigator
        val activityClass = leading as Class<*>?
        first as ZAssistScreenKey.DeviceSearchScreen
        val composerRef = second as UiComposer
        val dirty = third as Int
        val shouldCompose = (dirty and 0x11) != 16
        val skipBit = dirty and 1
        val composer = composerRef as UiComposerImpl
        if (composer.shouldExecute(skipBit, shouldCompose)) {
            // When the state holds no view model, one is resolved from the current
            // ViewModelStoreOwner's store through the current Koin scope and its default creation
            // extras.
            var viewModel = state.getValue() as SharedDeviceViewModel?
            if (viewModel == null) {
                // The two branches use different replace-group keys, so the composer keeps their
                // contents apart; end(false) closes whichever group was opened.
                composer.startReplaceGroup(-1463416706)
                val owner = ViewModelOwners.current(composer)
                // Without an owner, illegalState is called with the message, and the body returns
                // null instead of the unit result.
                if (owner == null) {
                    SharedLambdas.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return null
                }
                val extras = CreationExtrasExtKt.defaultExtras(owner)
                val scope = KoinApplicationKt.currentKoinScope(composer, 0)
                viewModel = GetViewModelKt.resolveViewModel(
                    SharedDeviceViewModel::class, owner.viewModelStore, null, extras, null, scope, null
                ) as SharedDeviceViewModel
            } else {
                composer.startReplaceGroup(-1463417574)
            }
            composer.end(false)
            // Each of the five navigation handlers is remembered on its own and rebuilt only when
            // the navigator instance changes; they differ only in the selector byte given to their
            // lambda class.
            val navigatorChanged = composer.changedInstance(navigator)
            var onBack = composer.rememberedValue()
            val empty = ComposerDefaults.Empty
            if (navigatorChanged || onBack === empty) {
                onBack = NavigatorActionLambda(navigator, 14.toByte())
                composer.updateRememberedValue(onBack)
            }
            val backHandler = onBack as Callback0
            val navigatorChangedForSelect = composer.changedInstance(navigator)
            var onSelect = composer.rememberedValue()
            if (navigatorChangedForSelect || onSelect === empty) {
                onSelect = NavigatorCallbackLambda(navigator, 13.toByte())
                composer.updateRememberedValue(onSelect)
            }
            val selectHandler = onSelect as Callback1
            val navigatorChangedForPair = composer.changedInstance(navigator)
            var onPair = composer.rememberedValue()
            if (navigatorChangedForPair || onPair === empty) {
                onPair = NavigatorPairLambda(navigator, 4.toByte())
                composer.updateRememberedValue(onPair)
            }
            val pairHandler = onPair as Callback2
            val navigatorChangedForSecond = composer.changedInstance(navigator)
            var onSecond = composer.rememberedValue()
            if (navigatorChangedForSecond || onSecond === empty) {
                onSecond = NavigatorCallbackLambda(navigator, 14.toByte())
                composer.updateRememberedValue(onSecond)
            }
            val secondHandler = onSecond as Callback1
            val navigatorChangedForThird = composer.changedInstance(navigator)
            var onThird = composer.rememberedValue()
            if (navigatorChangedForThird || onThird === empty) {
                onThird = NavigatorCallbackLambda(navigator, 15.toByte())
                composer.updateRememberedValue(onThird)
            }
            // The view model, the five handlers and the activity class, which may be null, are
            // passed to the screen.
            ScreenComposables.deviceSearchScreen(
                viewModel, backHandler, selectHandler, pairHandler, secondHandler, onThird as Callback1, activityClass,
                null, composer, 8
            )
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.INSTANCE
    }

    private fun invokeUnattendedInstallerScreen(first: Any?, second: Any?, third: Any?): Any? {
        val state = stateHolder as MutableObservableState
        val navigator = subject as AppNavigator
        val shareSource = leading as ShareSource
        first as ZAssistScreenKey.UnattendedInstallerScreen
        val composerRef = second as UiComposer
        val dirty = third as Int
        val shouldCompose = (dirty and 0x11) != 16
        val skipBit = dirty and 1
        val composer = composerRef as UiComposerImpl
        if (composer.shouldExecute(skipBit, shouldCompose)) {
            // The Android context is read from the composition local and later captured by the
            // share handler.
            val context = composer.consume(AndroidLocals.LocalContext) as Context
            val scope: Scope = KoinApplicationKt.currentKoinScope(composer, 0)
            // The repository is looked up from the Koin scope once and remembered; it is looked up
            // again only when the scope changes.
            val scopeChanged = composer.changed(null) or composer.changed(scope)
            var repositoryValue = composer.rememberedValue()
            val empty = ComposerDefaults.Empty
            if (scopeChanged || repositoryValue === empty) {
                repositoryValue = scope.get<Any?>(InstallerRepository::class, null)
                composer.updateRememberedValue(repositoryValue)
            }
            val repository = repositoryValue as InstallerRepository
            // With no view model in the state, there is no flow to collect and uiState stays null,
            // so both derived flags below come out false.
            val viewModel: FlowViewModel? = state.getValue() as SharedDeviceViewModel?
            var uiState: InstallerUiState? = null
            val flow: StateFlow<*>?
            if (viewModel != null) {
                flow = viewModel.state()
            } else {
                flow = null
            }
            val collected: ObservableState?
            if (flow == null) {
                // The null-flow branch opens and closes an empty group with its own key, so the
                // composer's group structure stays distinct from the collecting branch.
                composer.startReplaceGroup(-732119727)
                composer.end(false)
                collected = null
            } else {
                composer.startReplaceGroup(1500403888)
                // collectAsState runs inside its own replace group, so the collected state belongs
                // to this branch only.
                collected = StateHelpers.collectAsState(flow, composer)
                composer.end(false)
            }
            if (collected != null) {
                uiState = collected.getValue() as InstallerUiState?
            }
            val codeMissing: Boolean
            // codeMissing is true only while pending with a null or blank pairing code: pending
            // with code "" gives true, pending with a non-blank code gives false, and not pending
            // always gives false.
            if (uiState != null && uiState.isPending) {
                val pairingCode = uiState.pairingCode
                if (pairingCode == null || StringChecks.isBlank(pairingCode)) {
                    codeMissing = true
                } else {
                    codeMissing = false
                }
            } else {
                codeMissing = false
            }
            // installing is false whenever no UI state has been collected.
            val installing = uiState != null && uiState.isInstalling
            val navigatorChanged = composer.changedInstance(navigator)
            var onBack = composer.rememberedValue()
            if (navigatorChanged || onBack === empty) {
                onBack = NavigatorActionLambda(navigator, 16.toByte())
                composer.updateRememberedValue(onBack)
            }
            val backHandler = onBack as Callback0
            // The start handler captures the state, repository and navigator, but it is rebuilt
            // only when the repository or navigator instance changes.
            val startChanged = composer.changedInstance(repository) or composer.changedInstance(navigator)
            var onStart = composer.rememberedValue()
            if (startChanged || onStart === empty) {
                onStart = InstallerStartLambda(state, repository, navigator)
                composer.updateRememberedValue(onStart)
            }
            val startHandler = onStart as Callback0
            // The share handler captures the state, shareSource and context, and it is rebuilt
            // when shareSource or context changes.
            val shareChanged = composer.changedInstance(shareSource) or composer.changedInstance(context)
            var onShare = composer.rememberedValue()
            if (shareChanged || onShare === empty) {
                onShare = InstallerShareLambda(state, shareSource, context)
                composer.updateRememberedValue(onShare)
            }
            // The back, start and share handlers are passed together with the two flags derived
            // from the collected UI state.
            ScreenParts.installerScreen(backHandler, startHandler, onShare as Callback1, installing, codeMissing, null, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.INSTANCE
    }

    /**
     * Entry point for every kind. For the composable kinds, first is the scope or lambda
     * parameter, second the composer and third the change flags.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // The local copies below are not used by the dispatch; each body reads the fields again by
        // itself.
        val kind = this.kind
        val root = UiModifierRoot.INSTANCE
        val empty = ComposerDefaults.Empty
        val nodeFactory = NodeFactories.Constructor
        val unit = UnitResult.INSTANCE
        val subject = this.subject
        val stateHolder = this.stateHolder
        val leading = this.leading
        val fallback = false
        // Dispatches on kind; each kind has a body of its own.
        when (kind.toInt()) {
            5 -> return invokeReportIssueContent(first, second, third)
            14 -> return invokeColorQualityRow(first, second, third)
            18 -> return invokeDeviceSearchScreen(first, second, third)
            19 -> return invokeUnattendedInstallerScreen(first, second, third)
            // The other kinds (no caller builds them) stand in ScreenContentLambda3UnusedKinds.
            else -> return unit
        }
    }

    /**
     * Stores colors in leading, the view model in subject and the state in stateHolder.
     */
    constructor(colors: AssistColors, viewModel: FlowViewModel, state: MutableObservableState, kind: Byte) {
        this.kind = kind
        leading = colors
        subject = viewModel
        stateHolder = state
    }

    /**
     * Fits kinds 18 and 19: the state goes to stateHolder and the navigator to subject. extra goes
     * to leading, where kind 18 reads it as an activity class and kind 19 reads it as the share
     * source.
     */
    constructor(state: MutableObservableState, navigator: AppNavigator, extra: Any?, kind: Byte) {
        this.kind = kind
        stateHolder = state
        subject = navigator
        leading = extra
    }

    /**
     * Always puts colors in leading; the other two values are stored untyped for the body that
     * casts them.
     */
    constructor(subject: Any?, stateHolder: Any?, colors: AssistColors, kind: Byte) {
        this.kind = kind
        this.subject = subject
        this.stateHolder = stateHolder
        leading = colors
    }

    /**
     * Stores all three values untyped in the slot named by each parameter, so the caller must
     * choose the order that the selected kind expects.
     */
    constructor(subject: Any?, leading: Any?, stateHolder: Any?, kind: Byte) {
        this.kind = kind
        this.subject = subject
        this.leading = leading
        this.stateHolder = stateHolder
    }
}
