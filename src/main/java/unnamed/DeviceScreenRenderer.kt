/*
 * Draws one navigation destination of a device-management interface with Jetpack Compose, and the
 * `kind` byte fixed at construction decides which one. `invoke` receives a screen key, the
 * composer and an Int of change flags, casts them, and hands them to one per-screen render method.
 * Most screens follow the same steps: read the view model shared through `stateSource`, or resolve
 * one through Koin; collect its state flow; build callbacks and cache them in the composer's
 * remembered slots, keyed on the navigator and view model they capture; then pass the state and
 * callbacks to a sheet, dialog or picker composable. When the composer reports that a pass can be
 * skipped, each method calls `skipToGroupEnd` and draws nothing.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.zoho.assist.R
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey
import com.zoho.assist.app.shared.core.ui.theme.AssistThemeAccessor
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import unnamed.KoinScopes as KoinApplicationKt
import unnamed.ViewModelExtras as CreationExtrasExtKt
import unnamed.ViewModelResolver as GetViewModelKt
import unnamed.ComposableSwitchLambda as InviteSheetContent
import unnamed.DeviceListState as DeviceInfo
import unnamed.EditorState as NoteEditorState
import unnamed.NavigationEventAction as DeviceCallback
import unnamed.ObservableState as ObservedState

/**
 * A three-argument callable that renders exactly one screen for its lifetime. `stateSource`
 * carries the view model shared between screens. Each render method casts its value to the type it
 * expects (`DeviceViewModel`, `DeviceDetailViewModel`, `NoteEditorViewModel`, `ScheduleViewModel`
 * or `InviteViewModel`), so the value must be null or of that type, or the cast throws.
 * `navigator` is captured by nearly every callback built below. `kind` selects the screen in
 * `invoke`.
 */
class DeviceScreenRenderer(
    @JvmField val stateSource: MutableState<Any?>,
    @JvmField val navigator: Navigator,
    @JvmField val kind: Byte,
) : Action3 {

    /**
     * Takes the same three values with the navigator first and forwards them in
     * primary-constructor order, so both constructors build identical instances.
     */
    constructor(navigator: Navigator, stateSource: MutableState<Any?>, kind: Byte) : this(stateSource, navigator, kind)

    /**
     * `p1` must be the screen key type that `kind` maps to, `p2` the composer, and `p3` a boxed
     * Int of change flags; a mismatch throws `ClassCastException` at the cast. The result is
     * `UnitResult.VALUE` after a normal pass, or null when a screen that needs a
     * `ViewModelStoreOwner` finds none.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Values 0 to 20 each map to one screen. Every other byte value, including negatives and
        // 21 to 127, falls into the `else` branch and renders the time zone picker. For example,
        // kind 7 draws the notes background colour sheet, while kind 21 or -1 both draw the time
        // zone list.
        return when (kind.toInt()) {
            0 -> renderDeviceActionsScreen(
                screen = p1 as ZAssistScreenKey.DeviceActionsScreen,
                composer = p2 as ComposerImpl,
                intValue = (p3 as Int),
            )
            1 -> renderDeviceMoreScreen(
                screen = p1 as ZAssistScreenKey.DeviceMoreScreen,
                composer = p2 as ComposerImpl,
                intValue = (p3 as Int),
            )
            2 -> renderDeviceToolsScreen(
                screen = p1 as ZAssistScreenKey.DeviceToolsScreen,
                composer = p2 as ComposerImpl,
                intValue = (p3 as Int),
            )
            3 -> renderDeviceNotesScreen(
                screen = p1 as ZAssistScreenKey.DeviceNotesScreen,
                composer = p2 as ComposerImpl,
                intValue = (p3 as Int),
            )
            4 -> renderDeviceNotesFontFamilyScreen(
                screen = p1 as ZAssistScreenKey.DeviceNotesFontFamilyScreen,
                composer = p2 as ComposerImpl,
                intValue = (p3 as Int),
            )
            5 -> renderDeviceNotesFontSizeScreen(
                screen = p1 as ZAssistScreenKey.DeviceNotesFontSizeScreen,
                composer = p2 as ComposerImpl,
                intValue = (p3 as Int),
            )
            6 -> renderDeviceNotesFontColorScreen(
                screen = p1 as ZAssistScreenKey.DeviceNotesFontColorScreen,
                composer = p2 as ComposerImpl,
                intValue = (p3 as Int),
            )
            7 -> renderDeviceNotesBgColorScreen(
                screen = p1 as ZAssistScreenKey.DeviceNotesBgColorScreen,
                composer = p2 as ComposerImpl,
                intValue = (p3 as Int),
            )
            8 -> renderDeviceNotesLineSpacingScreen(
                screen = p1 as ZAssistScreenKey.DeviceNotesLineSpacingScreen,
                composer = p2 as ComposerImpl,
                intValue = (p3 as Int),
            )
            9 -> renderDeviceNotesTableScreen(
                screen = p1 as ZAssistScreenKey.DeviceNotesTableScreen,
                composer = p2 as ComposerImpl,
                intValue = (p3 as Int),
            )
            10 -> renderDeviceGroupsScreen(
                screen = p1 as ZAssistScreenKey.DeviceGroupsScreen,
                composer = p2 as ComposerImpl,
                intValue = (p3 as Int),
            )
            11 -> renderInviteLeaveConfirmScreen(
                screen = p1 as ZAssistScreenKey.InviteLeaveConfirmScreen,
                composer = p2 as ComposerImpl,
                intValue = (p3 as Int),
            )
            12 -> renderSmsInviteScreen(
                screen = p1 as ZAssistScreenKey.SmsInviteScreen,
                composer = p2 as ComposerImpl,
                intValue = (p3 as Int),
            )
            13 -> renderMailInviteScreen(
                screen = p1 as ZAssistScreenKey.MailInviteScreen,
                composer = p2 as ComposerImpl,
                intValue = (p3 as Int),
            )
            // Kinds 14 to 20 pass the raw arguments on, and those methods perform the same casts
            // themselves, so the same type rules hold for them.
            14 -> renderUnattendedShareScreen(p1, p2, p3)
            15 -> renderUnattendedShareEmailScreen(p1, p2, p3)
            16 -> renderDefaultOrgScreen(p1, p2, p3)
            17 -> renderCountrySearchScreen(p1, p2, p3)
            18 -> renderDeviceFilterScreen(p1, p2, p3)
            19 -> renderDeviceSortScreen(p1, p2, p3)
            20 -> renderScheduleReminderScreen(p1, p2, p3)
            else -> renderScheduleTimeZoneScreen(
                screen = p1 as ZAssistScreenKey.ScheduleTimeZoneScreen,
                composer = p2 as ComposerImpl,
                intValue = (p3 as Int),
            )
        }
    }

    /**
     * Shows a modal bottom sheet for sharing an unattended device. It collects the shared
     * `DeviceViewModel` state, derives a link from the state's share text, starts an effect keyed
     * on that link and the view model, and fills the sheet with content built from the state,
     * link, navigator, view model and Android context.
     */
    private fun renderUnattendedShareScreen(p1: Any?, p2: Any?, p3: Any?): Any? {
        val screen = p1 as ZAssistScreenKey.UnattendedShareScreen
        val composer = p2 as ComposerImpl
        val intValue = p3 as Int
        // Passes the low flag bit and the test on bits 0x11 to `shouldExecute`, and when that
        // returns false the body is skipped and `skipToGroupEnd` keeps the composer in step.
        // Worked numbers: flags 16 gives (0, false); flags 17 gives (1, true); flags 0 gives (0,
        // true).
        if (composer.shouldExecute(intValue and 1, (intValue and 0x11) != 16)) {
            // Reads the Android context from the composition local on every executed pass; it is
            // captured only by the sheet content further down.
            val c = composer.consume(AndroidLocals.localContext) as Context
            // A null shared value makes `flow` null, so no collection happens and every value
            // derived from state below ends up null.
            val deviceViewModel = stateSource.value as DeviceViewModel?
            val flow = deviceViewModel?.stateFlow
            // Both branches start and end a replace group with different keys, so a composition
            // with a flow and one without keep separate, balanced group structures, and moving
            // between them swaps the group instead of misreading slots.
            val it = if (flow == null) {
                composer.startReplaceGroup(1750792583)
                composer.endGroup(false)
                null
            } else {
                composer.startReplaceGroup(2134687162)
                // The collected holder is read through `.value` just below, which ties the link
                // computation to the latest emitted state.
                val collected = FlowStates.collectAsState(flow, composer)
                composer.endGroup(false)
                collected
            }
            // A missing holder, a null value or a null `shareText` all end with `link` set to
            // null.
            val activeInfo = it?.value as DeviceInfo?
            val shareText = activeInfo?.shareText
            // Prefer the first http(s) URL in the share text, else the trimmed text itself.
            val link: String?
            if (shareText != null) {
                // The pattern matches "http" with an optional "s", then "://" and one or more
                // non-whitespace characters. A URL therefore stops at the first space but keeps
                // any punctuation attached to it. Matching is case-sensitive, so text with an
                // upper-case scheme finds no match and the trimmed text is used instead.
                val matcher = Pattern.compile("https?://\\S+").matcher(shareText)
                val match = RegexSupport.findMatch(matcher, 0, shareText)
                if (match != null) {
                    link = match.getValue()
                } else {
                    // Without a match, the whole trimmed text becomes the link. Worked values: "
                    // call me  " gives "call me", and a string of only spaces trims to nothing and
                    // gives null.
                    val trimmed = StringExtensions.trim(shareText).toString()
                    link = if (StringExtensions.isBlank(trimmed)) null else trimmed
                }
            } else {
                link = null
            }
            val empty = ComposerDefaults.empty
            // `or` evaluates both comparisons on every pass, where `||` would skip the second once
            // the first is true, so the composer performs the same sequence of change checks each
            // time.
            val invalidEffect = composer.changed(link) or composer.changedInstance(deviceViewModel)
            // `rememberedValue` returns the stored object, or the `empty` sentinel the first time.
            // A new `DeviceEffectTask` is built and stored only on the first pass or when the link
            // or view model changed; otherwise the previous instance is reused. Adding, removing
            // or reordering any remember block shifts which stored value each later read gets.
            var effect = composer.rememberedValue()
            if (invalidEffect || effect === empty) {
                effect = DeviceEffectTask(link, deviceViewModel, null, 3)
                composer.updateRememberedValue(effect)
            }
            // Keys the effect on both the view model and the link, and hands it the remembered
            // task built for that exact pair.
            Effects.launchedEffectWithKeys(deviceViewModel, link, effect as Action2, composer)
            // The back action captures only the navigator, so only a different navigator instance
            // rebuilds it.
            val invalidBack = composer.changedInstance(navigator)
            var onBack = composer.rememberedValue()
            if (invalidBack || onBack === empty) {
                onBack = NavigatorCallback(navigator, 10)
                composer.updateRememberedValue(onBack)
            }
            // The sheet surface and scrim colours come from the theme's colour set. The trailing
            // integer arguments to `modalSheet` and `getColors` are passed through unchanged.
            val accessor = AssistThemeAccessor.INSTANCE
            // The sheet content is wrapped with `composableContent` before it reaches
            // `modalSheet`. It captures `activeInfo`, `link`, `navigator`, the view model and the
            // context as they were on this pass.
            BottomSheets.modalSheet(
                onBack as Action0,
                null,
                null,
                accessor.getColors(composer, 6).getSurface_0d7_KjU(),
                accessor.getColors(composer, 6).getAppDrawerScrim_0d7_KjU(),
                null,
                BottomSheets.composableContent(
                    883140140,
                    DeviceSheetContent(activeInfo, link, navigator, deviceViewModel, c),
                    composer,
                ),
                composer,
                1572864,
                38,
            )
        } else {
            // Reached when `shouldExecute` returns false: no state is read, nothing is remembered
            // and nothing is drawn on this pass.
            composer.skipToGroupEnd()
        }
        return UnitResult.VALUE
    }

    /**
     * Shows the email-sharing bottom sheet. It reads an Int share state from the shared
     * `DeviceViewModel`, keeps a saveable copy of its first value, and launches an effect that
     * receives both the live and the saved number together with the context and navigator.
     */
    private fun renderUnattendedShareEmailScreen(p1: Any?, p2: Any?, p3: Any?): Any? {
        val screen = p1 as ZAssistScreenKey.UnattendedShareEmailScreen
        val composer = p2 as ComposerImpl
        val intValue = p3 as Int
        if (composer.shouldExecute(intValue and 1, (intValue and 0x11) != 16)) {
            val c = composer.consume(AndroidLocals.localContext) as Context
            // The value is cast to `DeviceViewModel?` but held as `BaseViewModel<*, *>?`, so a
            // non-null value of any other type still throws at the cast.
            val deviceViewModel: BaseViewModel<*, *>? = stateSource.value as DeviceViewModel?
            val flow = deviceViewModel?.stateFlow
            val it = if (flow == null) {
                composer.startReplaceGroup(-1217673346)
                composer.endGroup(false)
                null
            } else {
                composer.startReplaceGroup(376362211)
                val collected = FlowStates.collectAsState(flow, composer)
                composer.endGroup(false)
                collected
            }
            // When the state holder, its value or `emailShareState` is null, `emailDraft` is 0.
            val email = it?.value as DeviceInfo?
            val emailDraft = email?.emailShareState ?: 0
            // With an empty key array, `rememberSaveable` has no inputs that reset it, so the
            // provider's value only seeds the saved state when nothing is stored yet.
            val saveKeys = arrayOf<Any?>()
            val empty = ComposerDefaults.empty
            val invalidProvider = composer.changedInt(emailDraft)
            var provider = composer.rememberedValue()
            if (invalidProvider || provider === empty) {
                // The provider is rebuilt whenever `emailDraft` changes, but it matters only on
                // the first pass or after restoration finds no stored value.
                provider = IntValueProvider(3, emailDraft)
                composer.updateRememberedValue(provider)
            }
            // Worked example: on first display with `emailDraft` 2, `savedDraft` becomes 2. If the
            // state later moves to 5, `emailDraft` is 5 but `savedDraft` stays 2, and the effect
            // below receives both numbers.
            val savedDraft = (SaveableState.rememberSaveable(saveKeys, provider as Action0, composer, 0) as Number).toInt()
            // All four checks (draft, saved value, context and navigator) run with `or`, because
            // the effect task captures all four values.
            val invalidKeys = composer.changedInt(emailDraft) or composer.changedInt(savedDraft) or composer.changedInstance(c)
            val invalidEffect = composer.changedInstance(navigator) or invalidKeys
            var effect = composer.rememberedValue()
            if (invalidEffect || effect === empty) {
                // A new task is stored only when one of its captured values changed, so an
                // unchanged pass reuses the same task object.
                effect = EmailShareEffect(emailDraft, savedDraft, c, navigator, null)
                composer.updateRememberedValue(effect)
            }
            // `emailDraft` is the only key passed to the effect, while the task itself is rebuilt
            // on any of its four inputs.
            Effects.launchedEffect(composer, effect as Action2, emailDraft)
            val invalidBack = composer.changedInstance(navigator)
            var onBack = composer.rememberedValue()
            if (invalidBack || onBack === empty) {
                onBack = NavigatorCallback(navigator, 15)
                composer.updateRememberedValue(onBack)
            }
            val accessor = AssistThemeAccessor.INSTANCE
            // Uses the same surface and scrim colours as the unattended share sheet. Its content
            // receives the collected state, the view model and the navigator, but not the context.
            BottomSheets.modalSheet(
                onBack as Action0,
                null,
                null,
                accessor.getColors(composer, 6).getSurface_0d7_KjU(),
                accessor.getColors(composer, 6).getAppDrawerScrim_0d7_KjU(),
                null,
                BottomSheets.composableContent(
                    1369225751,
                    EmailSheetContent(email, deviceViewModel, navigator, 6),
                    composer,
                ),
                composer,
                1572864,
                38,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.VALUE
    }

    /**
     * Shows the default organisation screen. It resolves a `MultiOrgViewModel` from the current
     * `ViewModelStoreOwner` through the Koin scope, fetches the `AssistUserSession` from the scope
     * once per scope instance, and passes back and select callbacks to the organisation screen.
     */
    private fun renderDefaultOrgScreen(p1: Any?, p2: Any?, p3: Any?): Any? {
        val screen = p1 as ZAssistScreenKey.DefaultOrgScreen
        val composer = p2 as ComposerImpl
        val intValue = p3 as Int
        if (composer.shouldExecute(intValue and 1, (intValue and 0x11) != 16)) {
            val owner = ViewModelStoreOwners.current(composer)
            // Without an owner, `fail` is called with the message and the method returns null
            // instead of `UnitResult.VALUE`, so nothing is drawn on that pass.
            if (owner == null) {
                ErrorHelper.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            // The view model is looked up by class in the owner's `ViewModelStore` using default
            // creation extras and the current Koin scope; the remaining parameters are left null.
            val extras = CreationExtrasExtKt.defaultExtras(owner)
            val scope = KoinApplicationKt.currentKoinScope(composer, 0)
            val viewModel = GetViewModelKt.resolveViewModel(
                ClassReferences.of(MultiOrgViewModel::class.java),
                owner.viewModelStore,
                null,
                extras,
                null,
                scope,
                null,
            ) as MultiOrgViewModel
            // This second scope lookup serves only as the cache key and source for the session
            // below.
            val sessionScope = KoinApplicationKt.currentKoinScope(composer, 0)
            val invalidSession = composer.changed(null) or composer.changed(sessionScope)
            var session = composer.rememberedValue()
            val empty = ComposerDefaults.empty
            if (invalidSession || session === empty) {
                // The session is fetched from the scope only on the first pass or when the scope
                // object changes; every other pass reuses the cached reference.
                session = sessionScope.get<Any?>(ClassReferences.of(AssistUserSession::class.java), null)
                composer.updateRememberedValue(session)
            }
            // The cast is to a non-null type, so a null result from the scope lookup throws here.
            val assistUserSession = session as AssistUserSession
            val invalidBack = composer.changedInstance(navigator)
            var onBack = composer.rememberedValue()
            if (invalidBack || onBack === empty) {
                // `stateSource` is a constructor value and never changes for this renderer, so
                // only `navigator` is checked before rebuilding.
                onBack = StateNavigatorCallback(stateSource, navigator)
                composer.updateRememberedValue(onBack)
            }
            val invalidSelect = composer.changedInstance(navigator) or composer.changedInstance(assistUserSession)
            var onSelect = composer.rememberedValue()
            if (invalidSelect || onSelect === empty) {
                // The select callback captures the shared state, the navigator and the session,
                // and is rebuilt when the navigator or session instance differs.
                onSelect = OrgSelectionCallback(stateSource, navigator, assistUserSession)
                composer.updateRememberedValue(onSelect)
            }
            // The view model and both callbacks go straight to the organisation screen; the null
            // and 8 arguments are passed through unchanged.
            OrgScreens.defaultOrgScreen(viewModel, onBack as Action0, onSelect as Action0, null, composer, 8)
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.VALUE
    }

    /**
     * Shows the country search screen, passing the code currently carried by the screen key along
     * with back and select callbacks.
     */
    private fun renderCountrySearchScreen(p1: Any?, p2: Any?, p3: Any?): Any? {
        val screen = p1 as ZAssistScreenKey.CountrySearchScreen
        val composer = p2 as ComposerImpl
        var flags = p3 as Int
        // Records whether the screen argument changed since the last composition.
        if ((flags and 6) == 0) {
            // Runs only when the caller has not already reported whether `screen` changed, that
            // is, when neither bit 2 nor bit 4 is set. Bit 8 chooses an instance comparison over
            // an equality comparison. Worked numbers: flags 16 with the screen unchanged becomes
            // 18; flags 0 with the screen changed becomes 4.
            flags = flags or if (if ((flags and 8) == 0) composer.changed(screen) else composer.changedInstance(screen)) 4 else 2
        }
        // Combines the low bit with the test on bits 0x13. Flags 18 (unchanged screen plus bit 16)
        // makes the second argument false, while 4 or 20 makes it true.
        if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
            val invalidBack = composer.changedInstance(navigator)
            var onBack = composer.rememberedValue()
            val empty = ComposerDefaults.empty
            if (invalidBack || onBack === empty) {
                // Remembered against `navigator` only, because `stateSource` is fixed for this
                // instance.
                onBack = StateNavigatorCallback(navigator, stateSource)
                composer.updateRememberedValue(onBack)
            }
            val invalidSelect = composer.changedInstance(navigator)
            var onSelect = composer.rememberedValue()
            if (invalidSelect || onSelect === empty) {
                // A one-argument callback that receives the chosen country; it captures the shared
                // state and the navigator.
                onSelect = BoundCallback(stateSource, navigator, 12)
                composer.updateRememberedValue(onSelect)
            }
            // A null `currentCode` is passed on as an empty string rather than null.
            OrgScreens.countrySearchScreen(
                onBack as Action0,
                onSelect as Action1,
                screen.currentCode ?: "",
                null,
                composer,
                0,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.VALUE
    }

    /**
     * Shows the device filter sheet. It parses the comma-separated OS types and statuses from the
     * collected `DeviceViewModel` state into sets of display names, and wires select, change and
     * clear callbacks to that view model.
     */
    private fun renderDeviceFilterScreen(p1: Any?, p2: Any?, p3: Any?): Any? {
        val screen = p1 as ZAssistScreenKey.DeviceFilterScreen
        val composer = p2 as ComposerImpl
        val intValue = p3 as Int
        if (composer.shouldExecute(intValue and 1, (intValue and 0x11) != 16)) {
            val deviceViewModel = stateSource.value as DeviceViewModel?
            val flow = deviceViewModel?.stateFlow
            val it = if (flow == null) {
                composer.startReplaceGroup(857814751)
                composer.endGroup(false)
                null
            } else {
                composer.startReplaceGroup(-1634896542)
                val collected = FlowStates.collectAsState(flow, composer)
                composer.endGroup(false)
                collected
            }
            val filterSheet = it?.value as DeviceInfo?
            val osTypes = filterSheet?.osTypes
            // Splits on commas, trims each part and lower-cases it, then maps known keys to
            // display names. Worked example: " Windows, mac,foo" gives "Windows" and "Mac", and
            // "foo" is dropped.
            val osTypeNames: Set<*>? = if (osTypes != null) {
                val parts = StringExtensions.split(osTypes, arrayOf(","), 0, 6)
                val list = ArrayList<String>()
                for (part in parts as Iterable<String>) {
                    // `Locale.ROOT` lower-cases the same way on every device, so "WINDOWS" always
                    // becomes "windows" whatever the default locale's case rules are.
                    val key = StringExtensions.trim(part).toString().lowercase(Locale.ROOT)
                    // The keys must match exactly after trimming and lower-casing. "chrome os"
                    // (with a space) or "macos" map to nothing and are left out.
                    val name = when (key) {
                        "android" -> "Android"
                        "ios" -> "iOS"
                        "mac" -> "Mac"
                        "linux" -> "Linux"
                        "windows" -> "Windows"
                        "chromeos" -> "ChromeOS"
                        else -> null
                    }
                    if (name != null) {
                        list.add(name)
                    }
                }
                // The set removes duplicates, so "windows,Windows" yields a single "Windows".
                CollectionExtensions.toSet(list)
            } else {
                null
            }
            // The same empty set stands in for a missing OS list here and a missing status list
            // below.
            val emptySet = EmptyValueSet.instance
            val selectedOsTypeNames: Set<*> = osTypeNames ?: emptySet
            // Status parsing runs only when both the state and its `statuses` field are non-null.
            // It accepts three keys: "blocked", "online" and "offline".
            var statusNames: Set<*>? = null
            if (filterSheet != null) {
                val statuses = filterSheet.statuses
                if (statuses != null) {
                    val parts = StringExtensions.split(statuses, arrayOf(","), 0, 6)
                    val list = ArrayList<String>()
                    for (part in parts as Iterable<String>) {
                        val key = StringExtensions.trim(part).toString().lowercase(Locale.ROOT)
                        val name = when (key) {
                            "blocked" -> "Blocked"
                            "online" -> "Online"
                            "offline" -> "Offline"
                            else -> null
                        }
                        if (name != null) {
                            list.add(name)
                        }
                    }
                    statusNames = CollectionExtensions.toSet(list)
                }
            }
            val selectedStatusNames: Set<*> = statusNames ?: emptySet
            val invalidBack = composer.changedInstance(navigator)
            var onBack = composer.rememberedValue()
            val empty = ComposerDefaults.empty
            if (invalidBack || onBack === empty) {
                onBack = NavigatorAction(navigator, 1)
                composer.updateRememberedValue(onBack)
            }
            // These four callbacks capture only the view model and are rebuilt when its instance
            // changes. A null view model still produces callbacks, and they carry null.
            val invalidSelect = composer.changedInstance(deviceViewModel)
            var onSelect = composer.rememberedValue()
            if (invalidSelect || onSelect === empty) {
                onSelect = DeviceSelectionCallback(deviceViewModel, 1)
                composer.updateRememberedValue(onSelect)
            }
            val invalidOsChange = composer.changedInstance(deviceViewModel)
            var onOsChange = composer.rememberedValue()
            if (invalidOsChange || onOsChange === empty) {
                onOsChange = DeviceValueCallback(deviceViewModel, 13)
                composer.updateRememberedValue(onOsChange)
            }
            val invalidStatusChange = composer.changedInstance(deviceViewModel)
            var onStatusChange = composer.rememberedValue()
            if (invalidStatusChange || onStatusChange === empty) {
                onStatusChange = DeviceValueCallback(deviceViewModel, 14)
                composer.updateRememberedValue(onStatusChange)
            }
            val invalidClear = composer.changedInstance(deviceViewModel)
            var onClear = composer.rememberedValue()
            if (invalidClear || onClear === empty) {
                onClear = DeviceCallback(deviceViewModel, 8)
                composer.updateRememberedValue(onClear)
            }
            // The sheet receives the selected OS and status names as sets plus all five callbacks;
            // the null in the middle is passed through unchanged.
            FilterSheet.render(
                onBack as Action0,
                onSelect as Action2,
                selectedOsTypeNames,
                selectedStatusNames,
                null,
                onOsChange as Action1,
                onStatusChange as Action1,
                onClear as Action0,
                composer,
                0,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.VALUE
    }

    /**
     * Shows the device sort menu. The selected sort comes from the screen key, and the ascending
     * flag comes from the shared `DeviceViewModel` state.
     */
    private fun renderDeviceSortScreen(p1: Any?, p2: Any?, p3: Any?): Any? {
        val screen = p1 as ZAssistScreenKey.DeviceSortScreen
        val composer = p2 as ComposerImpl
        var flags = p3 as Int
        if ((flags and 6) == 0) {
            flags = flags or if (if ((flags and 8) == 0) composer.changed(screen) else composer.changedInstance(screen)) 4 else 2
        }
        // Stays true unless the view model, its state flow, the current state and its
        // `sortAscending` field are all non-null; in that case it takes the field's value.
        var currentSortOrder = true
        if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
            val deviceViewModel = stateSource.value as DeviceViewModel?
            val invalidBack = composer.changedInstance(navigator)
            var onBack = composer.rememberedValue()
            val empty = ComposerDefaults.empty
            if (invalidBack || onBack === empty) {
                onBack = NavigatorHandler(navigator, 23)
                composer.updateRememberedValue(onBack)
            }
            val invalidSelect = composer.changedInstance(deviceViewModel)
            var onSelect = composer.rememberedValue()
            if (invalidSelect || onSelect === empty) {
                onSelect = DeviceSelectionCallback(deviceViewModel, 0)
                composer.updateRememberedValue(onSelect)
            }
            // The sort field is taken from the navigation key, so the menu shows what the caller
            // passed when it navigated here.
            val selectedSort = screen.currentSort
            if (deviceViewModel != null) {
                val flow = deviceViewModel.stateFlow
                if (flow != null) {
                    // Reads the flow's current value directly instead of collecting it as the
                    // other screens do. The value must be a `DeviceInfo` or null, or the cast
                    // throws.
                    val deviceInfo = flow.value as DeviceInfo?
                    if (deviceInfo != null) {
                        val ascending = deviceInfo.sortAscending
                        if (ascending != null) {
                            currentSortOrder = ascending
                        }
                    }
                }
            }
            // Passes the sort the menu should mark as selected and the resolved direction, with
            // back and select callbacks.
            DeviceSortOptions.showSortMenu(
                onBack as Action0,
                onSelect as Action2,
                selectedSort,
                currentSortOrder,
                null,
                composer,
                0,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.VALUE
    }

    /**
     * Shows the schedule reminder picker. It collects the shared `ScheduleViewModel` state, falls
     * back to a default `ScheduleState`, and passes the reminder options, the current choice, a
     * context-based formatter and callbacks to the picker.
     */
    private fun renderScheduleReminderScreen(p1: Any?, p2: Any?, p3: Any?): Any? {
        val screen = p1 as ZAssistScreenKey.ScheduleReminderScreen
        val composer = p2 as ComposerImpl
        val intValue = p3 as Int
        if (composer.shouldExecute(intValue and 1, (intValue and 0x11) != 16)) {
            val scheduleViewModel = stateSource.value as ScheduleViewModel?
            val flow = scheduleViewModel?.getState()
            val it = if (flow == null) {
                composer.startReplaceGroup(1086967097)
                composer.endGroup(false)
                null
            } else {
                composer.startReplaceGroup(1420536776)
                val collected = FlowStates.collectAsState(flow, composer)
                composer.endGroup(false)
                collected
            }
            // With no view model, no flow or no emitted value, a fresh default `ScheduleState`
            // supplies the options and the selection.
            val activeState = (it?.value as ScheduleState?) ?: ScheduleState()
            val context = composer.consume(AndroidLocals.localContext) as Context
            val reminderOptions = activeState.reminderOptions
            val selectedReminder = activeState.selectedReminder
            val invalidFormatter = composer.changedInstance(context)
            var formatter = composer.rememberedValue()
            val empty = ComposerDefaults.empty
            if (invalidFormatter || formatter === empty) {
                // The formatter captures the context and is rebuilt only when the context instance
                // changes.
                formatter = ContextFormatter(context, 1)
                composer.updateRememberedValue(formatter)
            }
            val invalidBack = composer.changedInstance(navigator)
            var onBack = composer.rememberedValue()
            if (invalidBack || onBack === empty) {
                onBack = NavigatorCallback(navigator, 11)
                composer.updateRememberedValue(onBack)
            }
            val invalidSelect = composer.changedInstance(navigator) or composer.changedInstance(scheduleViewModel)
            var onSelect = composer.rememberedValue()
            if (invalidSelect || onSelect === empty) {
                // The select callback captures both the navigator and the schedule view model, so
                // a change to either rebuilds it.
                onSelect = ScheduleCallback(navigator, scheduleViewModel, 0)
                composer.updateRememberedValue(onSelect)
            }
            // The formatter goes in as a one-argument function, ahead of the back and select
            // callbacks.
            BitmaskUtils.reminderPicker(
                reminderOptions,
                selectedReminder,
                formatter as Action1,
                onBack as Action0,
                onSelect as Action1,
                composer,
                0,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.VALUE
    }

    /**
     * Shows the device actions sheet for the device described by the screen key. It builds three
     * navigation actions and one value action that capture the view model, the screen key and the
     * navigator, plus two value callbacks that capture only the view model.
     */
    private fun renderDeviceActionsScreen(
        screen: ZAssistScreenKey.DeviceActionsScreen,
        composer: ComposerImpl,
        intValue: Int,
    ): Any? {
        var flags = intValue
        if ((flags and 6) == 0) {
            // The same screen-change step as the other keyed screens: it records bit 4 for a
            // changed `screen` or bit 2 for an unchanged one, unless the caller already set either
            // bit.
            flags = flags or if (if ((flags and 8) == 0) composer.changed(screen) else composer.changedInstance(screen)) 4 else 2
        }
        if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
            val deviceViewModel = stateSource.value as DeviceViewModel?
            val empty = ComposerDefaults.empty
            val invalidBack = composer.changedInstance(navigator)
            var onBack = composer.rememberedValue()
            if (invalidBack || onBack === empty) {
                onBack = NavigatorCommand(navigator, 12)
                composer.updateRememberedValue(onBack)
            }
            // Keeps bits 2, 4 and 8. A value of 4 means the screen is known to have changed, so no
            // composer check is needed. Worked numbers: flags 4 counts as changed at once; flags 2
            // counts as unchanged with no check; flags with bit 8 set ask
            // `changedInstance(screen)`.
            val screenFlags = flags and 0xe
            // `||` and `&&` in the middle term skip the screen check when the flags already decide
            // it, while the outer `or`s always run the view model and navigator checks.
            val invalidFirst = composer.changedInstance(deviceViewModel) or
                (screenFlags == 4 || (flags and 8) != 0 && composer.changedInstance(screen)) or
                composer.changedInstance(navigator)
            var firstAction = composer.rememberedValue()
            if (invalidFirst || firstAction === empty) {
                // The trailing 0, 1 and 2 give three distinct `DeviceActionNavigator` instances,
                // each cached in its own slot.
                firstAction = DeviceActionNavigator(deviceViewModel, screen, navigator, 0)
                composer.updateRememberedValue(firstAction)
            }
            val invalidSecond = composer.changedInstance(deviceViewModel) or
                (screenFlags == 4 || (flags and 8) != 0 && composer.changedInstance(screen)) or
                composer.changedInstance(navigator)
            var secondAction = composer.rememberedValue()
            if (invalidSecond || secondAction === empty) {
                secondAction = DeviceActionNavigator(deviceViewModel, screen, navigator, 1)
                composer.updateRememberedValue(secondAction)
            }
            val invalidThird = composer.changedInstance(deviceViewModel) or
                (screenFlags == 4 || (flags and 8) != 0 && composer.changedInstance(screen)) or
                composer.changedInstance(navigator)
            var thirdAction = composer.rememberedValue()
            if (invalidThird || thirdAction === empty) {
                thirdAction = DeviceActionNavigator(deviceViewModel, screen, navigator, 2)
                composer.updateRememberedValue(thirdAction)
            }
            // OS type and online status are read from the screen key on every pass rather than
            // from view model state.
            val osType = screen.osType
            val isOnline = screen.isOnline
            val invalidValueAction = composer.changedInstance(deviceViewModel) or
                (screenFlags == 4 || (flags and 8) != 0 && composer.changedInstance(screen)) or
                composer.changedInstance(navigator)
            var valueAction = composer.rememberedValue()
            if (invalidValueAction || valueAction === empty) {
                // Uses the same three invalidation inputs as the actions above, because this
                // callback captures the same three values.
                valueAction = DeviceActionValueCallback(deviceViewModel, screen, navigator, 7)
                composer.updateRememberedValue(valueAction)
            }
            val invalidFirstValue = composer.changedInstance(deviceViewModel)
            var firstValueCallback = composer.rememberedValue()
            if (invalidFirstValue || firstValueCallback === empty) {
                // These two callbacks capture only the view model, so they are rebuilt only when
                // its instance changes.
                firstValueCallback = DeviceValueCallback(deviceViewModel, 11)
                composer.updateRememberedValue(firstValueCallback)
            }
            val invalidSecondValue = composer.changedInstance(deviceViewModel)
            var secondValueCallback = composer.rememberedValue()
            if (invalidSecondValue || secondValueCallback === empty) {
                secondValueCallback = DeviceValueCallback(deviceViewModel, 12)
                composer.updateRememberedValue(secondValueCallback)
            }
            // The sheet receives the back action, three actions, device facts and three value
            // callbacks in this positional order; the null and trailing 0 are passed through
            // unchanged.
            DeviceSheets.deviceActions(
                onBack as Action0,
                firstAction as Action0,
                secondAction as Action0,
                thirdAction as Action0,
                osType,
                isOnline,
                valueAction as Action1,
                null,
                firstValueCallback as Action1,
                secondValueCallback as Action1,
                composer,
                0,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.VALUE
    }

    /**
     * Shows the device "more" sheet with a back action and two actions. The shared value here must
     * be a `DeviceDetailViewModel` or null, unlike the list screens, which expect a
     * `DeviceViewModel`.
     */
    private fun renderDeviceMoreScreen(
        screen: ZAssistScreenKey.DeviceMoreScreen,
        composer: ComposerImpl,
        intValue: Int,
    ): Any? {
        if (composer.shouldExecute(intValue and 1, (intValue and 0x11) != 16)) {
            val deviceViewModel = stateSource.value as DeviceDetailViewModel?
            val empty = ComposerDefaults.empty
            val invalidBack = composer.changedInstance(navigator)
            var onBack = composer.rememberedValue()
            if (invalidBack || onBack === empty) {
                onBack = NavigatorCallback(navigator, 13)
                composer.updateRememberedValue(onBack)
            }
            // Both actions capture the navigator and the detail view model and are rebuilt when
            // either instance changes.
            val invalidFirst = composer.changedInstance(navigator) or composer.changedInstance(deviceViewModel)
            var firstAction = composer.rememberedValue()
            if (invalidFirst || firstAction === empty) {
                firstAction = DeviceDetailCallback(navigator, deviceViewModel, 0)
                composer.updateRememberedValue(firstAction)
            }
            val invalidSecond = composer.changedInstance(navigator) or composer.changedInstance(deviceViewModel)
            var secondAction = composer.rememberedValue()
            if (invalidSecond || secondAction === empty) {
                secondAction = DeviceDetailCallback(navigator, deviceViewModel, 1)
                composer.updateRememberedValue(secondAction)
            }
            // The three callbacks are the only inputs; this sheet reads no state.
            DeviceSheets.deviceMore(onBack as Action0, firstAction as Action0, secondAction as Action0, null, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.VALUE
    }

    /**
     * Shows the device tools sheet. It collects the `DeviceDetailViewModel` state, reads the label
     * and enabled values from it, and passes them with a tool callback and two value callbacks.
     */
    private fun renderDeviceToolsScreen(
        screen: ZAssistScreenKey.DeviceToolsScreen,
        composer: ComposerImpl,
        intValue: Int,
    ): Any? {
        if (composer.shouldExecute(intValue and 1, (intValue and 0x11) != 16)) {
            val deviceViewModel = stateSource.value as DeviceDetailViewModel?
            val flow = deviceViewModel?.getState()
            // One `endGroup` after the branch closes whichever of the two replace groups was
            // opened.
            var state: ObservedState? = null
            if (flow == null) {
                composer.startReplaceGroup(1141861946)
            } else {
                composer.startReplaceGroup(-1348639065)
                state = FlowStates.collectAsState(flow, composer)
            }
            composer.endGroup(false)
            // A missing view model, flow or value all fall back to a default `DeviceDetailState`.
            val detailState = (state?.value as DeviceDetailState?) ?: DeviceDetailState()
            val empty = ComposerDefaults.empty
            val invalidBack = composer.changedInstance(navigator)
            var onBack = composer.rememberedValue()
            if (invalidBack || onBack === empty) {
                onBack = NavigatorHandler(navigator, 10)
                composer.updateRememberedValue(onBack)
            }
            val label = detailState.label
            val enabled = detailState.enabled
            val invalidTool = composer.changedInstance(navigator) or composer.changedInstance(deviceViewModel)
            var onTool = composer.rememberedValue()
            if (invalidTool || onTool === empty) {
                // The tool callback takes one argument and captures the navigator and the detail
                // view model.
                onTool = BoundCallback(navigator, deviceViewModel, 11)
                composer.updateRememberedValue(onTool)
            }
            val invalidFirst = composer.changedInstance(deviceViewModel)
            var firstValueCallback = composer.rememberedValue()
            if (invalidFirst || firstValueCallback === empty) {
                // The two value callbacks differ only in their trailing argument, and each is
                // cached in its own slot.
                firstValueCallback = DeviceDetailValueCallback(deviceViewModel, 3)
                composer.updateRememberedValue(firstValueCallback)
            }
            val invalidSecond = composer.changedInstance(deviceViewModel)
            var secondValueCallback = composer.rememberedValue()
            if (invalidSecond || secondValueCallback === empty) {
                secondValueCallback = DeviceDetailValueCallback(deviceViewModel, 4)
                composer.updateRememberedValue(secondValueCallback)
            }
            // The label and enabled flag come from the collected state, or from the default state
            // when nothing was collected.
            DeviceSheets.deviceTools(
                onBack as Action0,
                label,
                enabled,
                onTool as Action1,
                null,
                firstValueCallback as Action1,
                secondValueCallback as Action1,
                composer,
                0,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.VALUE
    }

    /**
     * Shows the note editor. It resolves its own `NoteEditorViewModel` through Koin instead of
     * reading `stateSource`, launches two effects (one keyed on the view model, one on the
     * screen's resource id), and wires seven navigation callbacks.
     */
    private fun renderDeviceNotesScreen(
        screen: ZAssistScreenKey.DeviceNotesScreen,
        composer: ComposerImpl,
        intValue: Int,
    ): Any? {
        var flags = intValue
        // Records whether the screen key changed, which the load effect's invalidation uses below.
        if ((flags and 6) == 0) {
            flags = flags or if (if ((flags and 8) == 0) composer.changed(screen) else composer.changedInstance(screen)) 4 else 2
        }
        if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
            val owner = ViewModelStoreOwners.current(composer)
            // A missing owner calls `fail` and returns null, before any effect is launched or
            // callback is built.
            if (owner == null) {
                ErrorHelper.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            val extras = CreationExtrasExtKt.defaultExtras(owner)
            val scope = KoinApplicationKt.currentKoinScope(composer, 0)
            val viewModel = GetViewModelKt.resolveViewModel(
                ClassReferences.of(NoteEditorViewModel::class.java),
                owner.viewModelStore,
                null,
                extras,
                null,
                scope,
                null,
            ) as NoteEditorViewModel
            val empty = ComposerDefaults.empty
            val invalidSource = composer.changedInstance(viewModel)
            var sourceEffect = composer.rememberedValue()
            // The task receives the shared `stateSource` together with the resolved view model.
            // The font, colour, spacing and table screens in this renderer read a
            // `NoteEditorViewModel` from that same `stateSource`.
            if (invalidSource || sourceEffect === empty) {
                sourceEffect = NoteEffectTask(stateSource, viewModel, null, 28)
                composer.updateRememberedValue(sourceEffect)
            }
            // Keyed on the view model instance, so it is tied to the resolved editor view model
            // rather than to the screen.
            Effects.launchedEffect(composer, sourceEffect as Action2, viewModel)
            val resourceId = screen.resourceId
            // The load task captures the view model and the screen key, so it is rebuilt when
            // either changes. The screen part is decided from the flags as in the device actions
            // screen.
            val invalidLoad = composer.changedInstance(viewModel) or
                ((flags and 0xe) == 4 || (flags and 8) != 0 && composer.changedInstance(screen))
            var loadEffect = composer.rememberedValue()
            if (invalidLoad || loadEffect === empty) {
                loadEffect = NoteEffectTask(viewModel, screen, null, 29)
                composer.updateRememberedValue(loadEffect)
            }
            // Only `resourceId` is passed as the key, so it is the resource id, not the rest of
            // the screen key, that the effect is keyed on.
            Effects.launchedEffect(composer, loadEffect as Action2, resourceId)
            val invalidBack = composer.changedInstance(navigator)
            var onBack = composer.rememberedValue()
            if (invalidBack || onBack === empty) {
                // All seven callbacks capture only the navigator. They differ by their trailing
                // argument and each has its own slot, so the order of these blocks has to stay
                // fixed.
                onBack = NavigatorCallback(navigator, 19)
                composer.updateRememberedValue(onBack)
            }
            val invalidSecond = composer.changedInstance(navigator)
            var secondAction = composer.rememberedValue()
            if (invalidSecond || secondAction === empty) {
                secondAction = NavigatorCallback(navigator, 20)
                composer.updateRememberedValue(secondAction)
            }
            val invalidThird = composer.changedInstance(navigator)
            var thirdAction = composer.rememberedValue()
            if (invalidThird || thirdAction === empty) {
                thirdAction = NavigatorCallback(navigator, 21)
                composer.updateRememberedValue(thirdAction)
            }
            val invalidFourth = composer.changedInstance(navigator)
            var fourthAction = composer.rememberedValue()
            if (invalidFourth || fourthAction === empty) {
                fourthAction = NavigatorCallback(navigator, 22)
                composer.updateRememberedValue(fourthAction)
            }
            val invalidFifth = composer.changedInstance(navigator)
            var fifthAction = composer.rememberedValue()
            if (invalidFifth || fifthAction === empty) {
                fifthAction = NavigatorCallback(navigator, 23)
                composer.updateRememberedValue(fifthAction)
            }
            val invalidSixth = composer.changedInstance(navigator)
            var sixthAction = composer.rememberedValue()
            if (invalidSixth || sixthAction === empty) {
                sixthAction = NavigatorCallback(navigator, 24)
                composer.updateRememberedValue(sixthAction)
            }
            val invalidSeventh = composer.changedInstance(navigator)
            var seventhAction = composer.rememberedValue()
            if (invalidSeventh || seventhAction === empty) {
                seventhAction = NavigatorCallback(navigator, 25)
                composer.updateRememberedValue(seventhAction)
            }
            // The view model comes first, then the seven callbacks in the same order they were
            // built; the null and 8 are passed through unchanged.
            NoteEditorScreens.noteEditor(
                viewModel,
                onBack as Action0,
                secondAction as Action0,
                thirdAction as Action0,
                fourthAction as Action0,
                fifthAction as Action0,
                sixthAction as Action0,
                seventhAction as Action0,
                null,
                composer,
                8,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.VALUE
    }

    /**
     * Shows the font family dialog for the note editor, using the current family from the shared
     * `NoteEditorViewModel` state.
     */
    private fun renderDeviceNotesFontFamilyScreen(
        screen: ZAssistScreenKey.DeviceNotesFontFamilyScreen,
        composer: ComposerImpl,
        intValue: Int,
    ): Any? {
        if (composer.shouldExecute(intValue and 1, (intValue and 0x11) != 16)) {
            val noteEditorViewModel = stateSource.value as NoteEditorViewModel?
            val flow = noteEditorViewModel?.stateFlow
            var state: ObservedState? = null
            if (flow == null) {
                composer.startReplaceGroup(1594541465)
            } else {
                composer.startReplaceGroup(-1472583832)
                state = FlowStates.collectAsState(flow, composer)
            }
            composer.endGroup(false)
            val noteEditorState = (state?.value as NoteEditorState?) ?: NoteEditorState()
            // An explicit `fontFamily` wins; when it is null, the font from the current formatting
            // is used.
            val fontFamily = noteEditorState.fontFamily ?: noteEditorState.formatting.font
            val empty = ComposerDefaults.empty
            val invalidSelect = composer.changedInstance(navigator) or composer.changedInstance(noteEditorViewModel)
            var onSelect = composer.rememberedValue()
            if (invalidSelect || onSelect === empty) {
                // The select callback captures the navigator and the editor view model and is
                // rebuilt when either changes.
                onSelect = NoteFormatCallback(navigator, noteEditorViewModel, 0)
                composer.updateRememberedValue(onSelect)
            }
            val invalidBack = composer.changedInstance(navigator)
            var onBack = composer.rememberedValue()
            if (invalidBack || onBack === empty) {
                onBack = NavigatorCallback(navigator, 9)
                composer.updateRememberedValue(onBack)
            }
            // Arguments are positional: a 0, the composer, back, select and the current family.
            FontFamilyDialog.render(0, composer, onBack as Action0, onSelect as Action1, fontFamily)
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.VALUE
    }

    /**
     * Shows the font size picker for the note editor, using the current size from the shared
     * editor state.
     */
    private fun renderDeviceNotesFontSizeScreen(
        screen: ZAssistScreenKey.DeviceNotesFontSizeScreen,
        composer: ComposerImpl,
        intValue: Int,
    ): Any? {
        if (composer.shouldExecute(intValue and 1, (intValue and 0x11) != 16)) {
            val noteEditorViewModel = stateSource.value as NoteEditorViewModel?
            val flow = noteEditorViewModel?.stateFlow
            var state: ObservedState? = null
            if (flow == null) {
                composer.startReplaceGroup(-1882430699)
            } else {
                composer.startReplaceGroup(-1169102228)
                state = FlowStates.collectAsState(flow, composer)
            }
            composer.endGroup(false)
            val noteEditorState = (state?.value as NoteEditorState?) ?: NoteEditorState()
            val textSize = noteEditorState.textSize
            // An explicit `textSize` wins; when it is null, the size from the current formatting
            // is used.
            val size = textSize ?: noteEditorState.formatting.size
            val empty = ComposerDefaults.empty
            val invalidSelect = composer.changedInstance(navigator) or composer.changedInstance(noteEditorViewModel)
            var onSelect = composer.rememberedValue()
            if (invalidSelect || onSelect === empty) {
                // Uses the same callback class as the font family and line spacing screens with a
                // different trailing argument (0, 2 or 1).
                onSelect = NoteFormatCallback(navigator, noteEditorViewModel, 2)
                composer.updateRememberedValue(onSelect)
            }
            val invalidBack = composer.changedInstance(navigator)
            var onBack = composer.rememberedValue()
            if (invalidBack || onBack === empty) {
                onBack = NavigatorCallback(navigator, 14)
                composer.updateRememberedValue(onBack)
            }
            // The picker gets the resolved size, then select and back.
            NoteEditorScreens.fontSizePicker(size, onSelect as Action1, onBack as Action0, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.VALUE
    }

    /**
     * Shows the text colour picker for the note editor, titled from a string resource. It reads no
     * editor state.
     */
    private fun renderDeviceNotesFontColorScreen(
        screen: ZAssistScreenKey.DeviceNotesFontColorScreen,
        composer: ComposerImpl,
        intValue: Int,
    ): Any? {
        if (composer.shouldExecute(intValue and 1, (intValue and 0x11) != 16)) {
            val noteEditorViewModel = stateSource.value as NoteEditorViewModel?
            val title = ComposeUiHelpers.getStringResource(
                composer,
                R.string.device_notes_text_color,
            )
            val empty = ComposerDefaults.empty
            val invalidSelect = composer.changedInstance(navigator) or composer.changedInstance(noteEditorViewModel)
            var onSelect = composer.rememberedValue()
            if (invalidSelect || onSelect === empty) {
                // The text colour and highlight colour screens build this callback with trailing 0
                // and 1 respectively, and each captures the navigator and the editor view model.
                onSelect = NoteColorCallback(navigator, noteEditorViewModel, 0)
                composer.updateRememberedValue(onSelect)
            }
            val invalidBack = composer.changedInstance(navigator)
            var onBack = composer.rememberedValue()
            if (invalidBack || onBack === empty) {
                onBack = NavigatorAction(navigator, 2)
                composer.updateRememberedValue(onBack)
            }
            // The same picker composable as the highlight screen; only the title and the select
            // callback differ.
            PickerSheets.colorPicker(0, composer, onBack as Action0, onSelect as Action1, title)
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.VALUE
    }

    /**
     * Shows the highlight colour picker for the note editor, titled from its own string resource.
     */
    private fun renderDeviceNotesBgColorScreen(
        screen: ZAssistScreenKey.DeviceNotesBgColorScreen,
        composer: ComposerImpl,
        intValue: Int,
    ): Any? {
        if (composer.shouldExecute(intValue and 1, (intValue and 0x11) != 16)) {
            val noteEditorViewModel = stateSource.value as NoteEditorViewModel?
            val title = ComposeUiHelpers.getStringResource(
                composer,
                R.string.device_notes_highlight_color,
            )
            val empty = ComposerDefaults.empty
            val invalidSelect = composer.changedInstance(navigator) or composer.changedInstance(noteEditorViewModel)
            var onSelect = composer.rememberedValue()
            if (invalidSelect || onSelect === empty) {
                onSelect = NoteColorCallback(navigator, noteEditorViewModel, 1)
                composer.updateRememberedValue(onSelect)
            }
            val invalidBack = composer.changedInstance(navigator)
            var onBack = composer.rememberedValue()
            if (invalidBack || onBack === empty) {
                // This back action is built from a different callback class than the text colour
                // screen's, with its own trailing argument.
                onBack = NavigatorHandler(navigator, 9)
                composer.updateRememberedValue(onBack)
            }
            PickerSheets.colorPicker(0, composer, onBack as Action0, onSelect as Action1, title)
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.VALUE
    }

    /**
     * Shows the line spacing dialog. No current spacing is read or passed; the dialog receives
     * only the select and back callbacks.
     */
    private fun renderDeviceNotesLineSpacingScreen(
        screen: ZAssistScreenKey.DeviceNotesLineSpacingScreen,
        composer: ComposerImpl,
        intValue: Int,
    ): Any? {
        if (composer.shouldExecute(intValue and 1, (intValue and 0x11) != 16)) {
            val noteEditorViewModel = stateSource.value as NoteEditorViewModel?
            val empty = ComposerDefaults.empty
            val invalidSelect = composer.changedInstance(navigator) or composer.changedInstance(noteEditorViewModel)
            var onSelect = composer.rememberedValue()
            if (invalidSelect || onSelect === empty) {
                // Built with trailing 1, which separates it from the family (0) and size (2)
                // variants of the same class.
                onSelect = NoteFormatCallback(navigator, noteEditorViewModel, 1)
                composer.updateRememberedValue(onSelect)
            }
            val invalidBack = composer.changedInstance(navigator)
            var onBack = composer.rememberedValue()
            if (invalidBack || onBack === empty) {
                onBack = NavigatorCallback(navigator, 12)
                composer.updateRememberedValue(onBack)
            }
            // Select comes before back in this call.
            LineSpacingDialog.render(onSelect as Action1, onBack as Action0, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.VALUE
    }

    /**
     * Shows the table insert helper for the note editor with a two-argument insert callback and a
     * back action.
     */
    private fun renderDeviceNotesTableScreen(
        screen: ZAssistScreenKey.DeviceNotesTableScreen,
        composer: ComposerImpl,
        intValue: Int,
    ): Any? {
        if (composer.shouldExecute(intValue and 1, (intValue and 0x11) != 16)) {
            val noteEditorViewModel = stateSource.value as NoteEditorViewModel?
            val empty = ComposerDefaults.empty
            val invalidInsert = composer.changedInstance(navigator) or composer.changedInstance(noteEditorViewModel)
            var onInsert = composer.rememberedValue()
            if (invalidInsert || onInsert === empty) {
                // The insert callback takes two values and captures the navigator and the editor
                // view model.
                onInsert = NoteTableCallback(navigator, noteEditorViewModel, 22)
                composer.updateRememberedValue(onInsert)
            }
            val invalidBack = composer.changedInstance(navigator)
            var onBack = composer.rememberedValue()
            if (invalidBack || onBack === empty) {
                onBack = NavigatorCommand(navigator, 17)
                composer.updateRememberedValue(onBack)
            }
            // Receives only the two callbacks; no editor state is read here.
            TableInsertHelper.render(onInsert as Action2, onBack as Action0, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.VALUE
    }

    /**
     * Shows the device groups picker, using the shared `DeviceViewModel` when there is one.
     */
    private fun renderDeviceGroupsScreen(
        screen: ZAssistScreenKey.DeviceGroupsScreen,
        composer: ComposerImpl,
        intValue: Int,
    ): Any? {
        if (composer.shouldExecute(intValue and 1, (intValue and 0x11) != 16)) {
            var viewModel = stateSource.value as DeviceViewModel?
            // Falls back to a Koin-resolved view model when none is shared.
            if (viewModel == null) {
                // The two branches use different replace-group keys, so a composition that
                // resolves the view model and one that reuses the shared one keep separate group
                // structures.
                composer.startReplaceGroup(1008897648)
                val owner = ViewModelStoreOwners.current(composer)
                if (owner == null) {
                    ErrorHelper.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // Returns null straight away when no owner is available, and nothing is drawn.
                    return null
                }
                val extras = CreationExtrasExtKt.defaultExtras(owner)
                val scope = KoinApplicationKt.currentKoinScope(composer, 0)
                viewModel = GetViewModelKt.resolveViewModel(
                    ClassReferences.of(DeviceViewModel::class.java),
                    owner.viewModelStore,
                    null,
                    extras,
                    null,
                    scope,
                    null,
                ) as DeviceViewModel
            } else {
                composer.startReplaceGroup(1008896780)
            }
            // Closes whichever replace group was opened above, in both the shared and the resolved
            // case.
            composer.endGroup(false)
            val empty = ComposerDefaults.empty
            val invalidBack = composer.changedInstance(navigator)
            var onBack = composer.rememberedValue()
            if (invalidBack || onBack === empty) {
                onBack = NavigatorAction(navigator, 3)
                composer.updateRememberedValue(onBack)
            }
            // From here on the view model is non-null in both paths; the null and 8 are passed
            // through unchanged.
            PickerSheets.deviceGroups(viewModel, onBack as Action0, null, composer, 8)
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.VALUE
    }

    /**
     * Shows a destructive confirmation dialog for leaving an invite session. The positive action
     * captures the navigator and the shared `InviteViewModel`; the negative and dismiss actions
     * capture only the navigator.
     */
    private fun renderInviteLeaveConfirmScreen(
        screen: ZAssistScreenKey.InviteLeaveConfirmScreen,
        composer: ComposerImpl,
        intValue: Int,
    ): Any? {
        if (composer.shouldExecute(intValue and 1, (intValue and 0x11) != 16)) {
            val inviteViewModel = stateSource.value as InviteViewModel?
            val title = ComposeUiHelpers.getStringResource(
                composer,
                R.string.sessions_end_session,
            )
            val subtitle = ComposeUiHelpers.getStringResource(
                composer,
                R.string.invite_leave_dialog_message,
            )
            // The same string resource serves as both the dialog title and the positive button
            // label.
            val positiveButtonLabel = ComposeUiHelpers.getStringResource(
                composer,
                R.string.sessions_end_session,
            )
            val negativeButtonLabel = ComposeUiHelpers.getStringResource(
                composer,
                R.string.common_cancel,
            )
            val empty = ComposerDefaults.empty
            val invalidPositive = composer.changedInstance(navigator) or composer.changedInstance(inviteViewModel)
            var onPositive = composer.rememberedValue()
            if (invalidPositive || onPositive === empty) {
                // Rebuilt when the navigator or the invite view model instance changes.
                onPositive = InviteCallback(navigator, inviteViewModel, 23)
                composer.updateRememberedValue(onPositive)
            }
            val invalidNegative = composer.changedInstance(navigator)
            var onNegative = composer.rememberedValue()
            if (invalidNegative || onNegative === empty) {
                // The negative and dismiss actions are separate instances with different trailing
                // arguments, each cached in its own slot.
                onNegative = NavigatorHandler(navigator, 6)
                composer.updateRememberedValue(onNegative)
            }
            val invalidDismiss = composer.changedInstance(navigator)
            var onDismiss = composer.rememberedValue()
            if (invalidDismiss || onDismiss === empty) {
                onDismiss = NavigatorHandler(navigator, 7)
                composer.updateRememberedValue(onDismiss)
            }
            // Uses the destructive style and the exit icon. The two nulls, `true` and the trailing
            // integers are passed through unchanged.
            ConfirmDialog.show(
                ActionStyle.Destructive,
                title,
                subtitle,
                R.drawable.ic_exit,
                positiveButtonLabel,
                onPositive as Action0,
                negativeButtonLabel,
                onNegative as Action0,
                onDismiss as Action0,
                null,
                null,
                true,
                composer,
                6,
                48,
                1536,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.VALUE
    }

    /**
     * Shows the SMS invite sheet. It collects the shared `InviteViewModel` state, falling back to
     * a default `InviteState`, and fills a modal sheet with content built from the view model, the
     * state and the navigator.
     */
    private fun renderSmsInviteScreen(
        screen: ZAssistScreenKey.SmsInviteScreen,
        composer: ComposerImpl,
        intValue: Int,
    ): Any? {
        if (composer.shouldExecute(intValue and 1, (intValue and 0x11) != 16)) {
            val inviteViewModel = stateSource.value as InviteViewModel?
            val flow = inviteViewModel?.getState()
            var collected: ObservedState? = null
            if (flow == null) {
                composer.startReplaceGroup(-1149021804)
            } else {
                composer.startReplaceGroup(517124109)
                collected = FlowStates.collectAsState(flow, composer)
            }
            composer.endGroup(false)
            // A missing view model, flow or value gives a fresh default `InviteState`.
            val state = (collected?.value as InviteState?) ?: InviteState()
            val empty = ComposerDefaults.empty
            val invalidBack = composer.changedInstance(navigator)
            var onBack = composer.rememberedValue()
            if (invalidBack || onBack === empty) {
                onBack = NavigatorCommand(navigator, 15)
                composer.updateRememberedValue(onBack)
            }
            // Unlike the share sheets, the scrim here is a palette colour at 0.55 alpha instead of
            // the theme scrim, and the trailing flag argument is 1597440 instead of 1572864.
            BottomSheets.modalSheet(
                onBack as Action0,
                null,
                null,
                AssistThemeAccessor.INSTANCE.getColors(composer, 6).getSurface_0d7_KjU(),
                ColorUtils.withAlpha(0.55f, ColorUtils.palette),
                null,
                BottomSheets.composableContent(-707270721, InviteSheetContent(inviteViewModel, state, navigator, 1), composer),
                composer,
                1597440,
                38,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.VALUE
    }

    /**
     * Shows the mail invite sheet. It matches the SMS sheet except for the back callback's
     * argument, the group keys and the content variant, which is 0 here and 1 there.
     */
    private fun renderMailInviteScreen(
        screen: ZAssistScreenKey.MailInviteScreen,
        composer: ComposerImpl,
        intValue: Int,
    ): Any? {
        if (composer.shouldExecute(intValue and 1, (intValue and 0x11) != 16)) {
            val inviteViewModel = stateSource.value as InviteViewModel?
            val flow = inviteViewModel?.getState()
            var collected: ObservedState? = null
            if (flow == null) {
                composer.startReplaceGroup(1394865138)
            } else {
                composer.startReplaceGroup(1569016303)
                collected = FlowStates.collectAsState(flow, composer)
            }
            composer.endGroup(false)
            val state = (collected?.value as InviteState?) ?: InviteState()
            val empty = ComposerDefaults.empty
            val invalidBack = composer.changedInstance(navigator)
            var onBack = composer.rememberedValue()
            if (invalidBack || onBack === empty) {
                onBack = NavigatorCommand(navigator, 13)
                composer.updateRememberedValue(onBack)
            }
            BottomSheets.modalSheet(
                onBack as Action0,
                null,
                null,
                AssistThemeAccessor.INSTANCE.getColors(composer, 6).getSurface_0d7_KjU(),
                ColorUtils.withAlpha(0.55f, ColorUtils.palette),
                null,
                BottomSheets.composableContent(1634951843, InviteSheetContent(inviteViewModel, state, navigator, 0), composer),
                composer,
                1597440,
                38,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.VALUE
    }

    /**
     * Shows the time zone picker. It builds a sorted list of the runtime's time zone ids once,
     * reads the selected id from the shared `ScheduleViewModel` state, and passes both with back
     * and select callbacks.
     */
    private fun renderScheduleTimeZoneScreen(
        screen: ZAssistScreenKey.ScheduleTimeZoneScreen,
        composer: ComposerImpl,
        intValue: Int,
    ): Any? {
        if (composer.shouldExecute(intValue and 1, (intValue and 0x11) != 16)) {
            val scheduleViewModel = stateSource.value as ScheduleViewModel?
            val flow = scheduleViewModel?.getState()
            val collected = if (flow == null) {
                composer.startReplaceGroup(2012344191)
                composer.endGroup(false)
                null
            } else {
                composer.startReplaceGroup(1450387650)
                val observed = FlowStates.collectAsState(flow, composer)
                composer.endGroup(false)
                observed
            }
            // A missing view model, flow or value gives a default `ScheduleState`, so the selected
            // id then comes from that default.
            val state = (collected?.value as ScheduleState?) ?: ScheduleState()
            val empty = ComposerDefaults.empty
            var zoneIds = composer.rememberedValue()
            // Builds the sorted time zone list once per composition slot.
            if (zoneIds === empty) {
                // Returns every zone id the runtime knows. An empty array becomes the empty
                // sequence; any other array is wrapped starting at index 0.
                val availableIDs = TimeZone.getAvailableIDs()
                val zoneSequence: ValueSequence =
                    if (availableIDs.isEmpty()) EmptyValueSequence.instance else ArraySequence(0, availableIDs)
                // Each id is mapped by this mapper before sorting, so the sort compares mapped
                // values, not raw id strings.
                val zoneMapper = TimeZoneMapper(15)
                val mapped = MappedSequence(zoneSequence, zoneMapper)
                // `compareBy` with two selectors orders by the first selector and uses the second
                // only to break ties.
                val comparator = Comparators.compareBy(TimeZoneMapper(16), TimeZoneMapper(17))
                // The sorted result is turned into a list and stored. With no keys involved, the
                // stored list is reused on later passes and rebuilt only if the slot is empty
                // again.
                zoneIds = SequenceOps.toList(SortedSequence(mapped, comparator, 2))
                composer.updateRememberedValue(zoneIds)
            }
            // The stored value must be a `List`; it is what the picker receives.
            val zoneList = zoneIds as List<*>
            val selectedZoneId = state.timeZoneId
            val invalidBack = composer.changedInstance(navigator)
            var onBack = composer.rememberedValue()
            if (invalidBack || onBack === empty) {
                onBack = NavigatorCallback(navigator, 17)
                composer.updateRememberedValue(onBack)
            }
            // The select callback captures the navigator and the schedule view model, and is
            // rebuilt when either instance changes.
            val invalidSelect = composer.changedInstance(navigator) or composer.changedInstance(scheduleViewModel)
            var onSelect = composer.rememberedValue()
            if (invalidSelect || onSelect === empty) {
                onSelect = ScheduleCallback(navigator, scheduleViewModel, 1)
                composer.updateRememberedValue(onSelect)
            }
            // The picker receives the cached list, the selected id from state, then back and
            // select.
            TimeZonePicker.render(zoneList, selectedZoneId, onBack as Action0, onSelect as Action1, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return UnitResult.VALUE
    }
}
