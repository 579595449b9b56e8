/*
 * Emits one piece of composable UI for the kind fixed at construction. The pieces are a row of
 * selectable filter chips, a device list screen, or a settings screen. invoke receives the
 * composer as its second argument and change flags as its third. It casts the four untyped
 * captures to the types the chosen branch expects, so whoever builds an instance must pass values
 * that match the kind. The screen branches get their view model from the current
 * ViewModelStoreOwner and Koin scope. They cache their navigation callbacks in remembered slots,
 * which are rebuilt only when the back stack instance (or the title) changes, and the result is
 * handed to a screen composable.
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
import unnamed.ViewModelExtras.defaultExtras
import unnamed.ViewModelResolver.resolveViewModel
import unnamed.PathClose as CloseNode
import unnamed.PathLineTo as LineToNode
import unnamed.PathMoveTo as MoveToNode
import unnamed.PathRelativeLineTo as RelativeLineToNode
import unnamed.VectorIconBuilder as VectorBuilder
import unnamed.ScreenBackStack as BackStack
import unnamed.NavigationActions as BackStackLambda
import unnamed.DeviceListNavAction as BackStackActionLambda
import unnamed.NavigationActions2 as SettingsNavLambda
import unnamed.DeviceViewModel as DeviceListViewModel
import unnamed.ScreenKeyNavigator as BackStackBiLambda

/**
 * Shared composable lambda body; [kind] selects which piece of UI is emitted and
 * the four captures hold that piece's values.
 */
class AssistComposeLambda : ThreeArgFunction {
    /**
     * kind selects the branch in invoke: 10 and 14 each map to one body (the bodies no caller builds
     * stand in AssistComposeLambdaUnusedKinds), and any other value draws the settings screen. It
     * is fixed at construction.
     */
    @JvmField
    val kind: Byte

    /**
     * Meaning depends on kind. For 10 the captures are the chip items, the selected item, a label
     * function and a select callback. For 14 they are the window width class, the back stack, a
     * detail class and a refresh state holder. For every other kind they are the back stack, two
     * zero-argument callbacks and a one-argument select callback.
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
        captureOne: Any?,
        captureTwo: Any?,
        captureThree: Any?,
        captureFour: Any?,
        kind: Byte
    ) {
        // All five fields are vals set only here, so every invocation and recomposition of one
        // instance reads the same captures.
        this.kind = kind
        this.captureOne = captureOne
        this.captureTwo = captureTwo
        this.captureThree = captureThree
        this.captureFour = captureFour
    }

    /**
     * first is never read. For each captured item it emits one text chip, and it returns
     * UnitResult.VALUE whether the body ran or was skipped.
     */
    private fun filterChips(first: Any?, second: Any?, third: Any?): Any? {
        val items = captureOne as List<*>
        val labelFor = captureThree as OneArgFunction
        val onSelect = captureFour as OneArgFunction
        val composer = second as UiComposerImpl
        val flags = third as Int
        // The body is skipped only when bit 4 is set and bit 0 is clear. Flags 16 give 16, so
        // shouldRun is false. Flags 17 give 17 and flags 0 give 0, so shouldRun is true. Bit 0
        // alone is passed as the first argument to shouldExecute.
        val shouldRun = (flags and 0x11) != 16
        if (composer.shouldExecute(flags and 1, shouldRun)) {
            for (item in items) {
                // Selection is equality with captureTwo, not identity. If no item equals it, no
                // chip is selected; if the list holds equal duplicates, each of them is drawn
                // selected.
                val selected = CommonUtils.areEqual(item, captureTwo)
                val text = labelFor.invoke(item) as String
                // Text colour, font weight and background colour all switch on the same selected
                // flag, so a chip is styled as either fully selected or fully unselected.
                val textColor = if (selected) PaletteColors.SELECTED_TEXT else ColorValues.UNSELECTED_TEXT
                val fontSize = TextUnits.sp(12)
                val weight = if (selected) FontWeights.SEMI_BOLD else FontWeights.NORMAL
                val ripple = RippleDefaults.INDICATION
                val shape = CornerShapes.rounded(100.0f)
                // The background is drawn after clipping to the rounded shape, so the fill follows
                // the shape's corners rather than a plain rectangle.
                val chip = BackgroundModifiers.background(
                    ClipModifiers.clip(ChipModifierRoot.INSTANCE, shape),
                    if (selected) PaletteColors.SELECTED_BACKGROUND else PaletteColors.UNSELECTED_BACKGROUND,
                    ShapeSupport.RECTANGLE
                )
                val role = SemanticRole(3)
                // The click callback for this chip is rebuilt when onSelect or the item instance
                // changes. Otherwise the remembered one is reused, so an unchanged chip keeps the
                // same callback object across recompositions.
                val changed = composer.changed(onSelect) or composer.changedInstance(item)
                var onClick = composer.rememberedValue()
                if (changed || onClick === ComposerConstants.EMPTY) {
                    // Pairs the captured onSelect with this loop's item, so each chip carries its
                    // own item rather than the last one iterated.
                    onClick = SelectLambda(onSelect, item, 10)
                    composer.updateRememberedValue(onClick)
                }
                // The 12 and 6 padding is applied after the clip, background and selectable
                // modifiers, so it sits inside the coloured, clickable area and enlarges the tap
                // target along with the chip.
                TextComposables.plainText(
                    text,
                    LayoutModifiers.paddingSymmetric(
                        ModifierSupport.selectable(chip, selected, false, role, onClick as ZeroArgFunction, 10),
                        12.0f,
                        6.0f
                    ),
                    textColor, fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131024
                )
            }
        } else {
            // When skipped, nothing is emitted and the output from the previous composition stays
            // in place.
            composer.skipToGroupEnd()
        }
        return UnitResult.VALUE
    }

    /**
     * Resolves the device list view model and launches its refresh effect. On expanded width it
     * finds the selected device from the back stack, then passes about a dozen back-stack
     * callbacks to the device list composable. It returns null, after calling throwIllegalState,
     * when no view model owner is found; otherwise it returns UnitResult.VALUE.
     */
    private fun deviceListScreen(first: Any?, second: Any?, third: Any?): Any? {
        val widthClass = captureOne as WindowWidthClass
        val backStack = captureTwo as BackStack
        val detailClass = captureThree as Class<*>
        val refreshState = captureFour as MutableStateHolder
        val composer = second as UiComposerImpl
        val flags = third as Int
        val shouldRun = (flags and 0x11) != 16
        if (composer.shouldExecute(flags and 1, shouldRun)) {
            val owner = ViewModelOwners.current(composer)
            // Stays null unless the width is Expanded and the back stack holds a
            // DeviceDetailScreen, so on narrower widths no device is passed as selected.
            var selectedId: String? = null
            if (owner == null) {
                SharedLambda.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            val extras = defaultExtras(owner)
            val koinScope = currentKoinScope(composer, 0)
            // The view model comes from the owner's store with default extras and the current Koin
            // scope, so repeated compositions with the same owner get the same instance.
            val viewModel = resolveViewModel(
                KClassLookup.of(DeviceListViewModel::class.java), owner.viewModelStore, null, extras, null,
                koinScope, null
            ) as DeviceListViewModel
            // The refresh block is keyed on the view model instance, so a new view model yields a
            // new block capturing it and refreshState.
            val changedViewModel = composer.changedInstance(viewModel)
            var refresh = composer.rememberedValue()
            val empty = ComposerConstants.EMPTY
            if (changedViewModel || refresh === empty) {
                refresh = RefreshLambda(refreshState, viewModel, null, 25)
                composer.updateRememberedValue(refresh)
            }
            // The view model is passed with the refresh block, tying the effect to that instance;
            // the effect is what consumes refreshState.
            Effects.launchedEffect(composer, refresh as TwoArgFunction, viewModel)
            // Read on every run because the titled callback below is keyed on it.
            val title = ComposeHelpers.stringResource(composer, R.string.device_list_title)
            if (widthClass == WindowWidthClass.Expanded) {
                // Find the most recent detail screen on the back stack.
                val iterator = backStack.listIterator(backStack.entries.size)
                // Walks backward from the end of the back stack and stops at the first
                // DeviceDetailScreen, so the most recently pushed one wins. For [List, Detail(a),
                // Settings, Detail(b)] the loop stops on Detail(b) and selectedId becomes b. For
                // an empty stack, or one without a detail entry, hasPrevious fails and entry is
                // set to null.
                var entry: Any? = null
                do {
                    if (!iterator.hasPrevious()) {
                        entry = null
                        break
                    }
                    entry = iterator.previous()
                } while (entry !is DeviceDetailScreen)
                // The safe cast covers the case where the loop ended with a null entry.
                val detailScreen = entry as? DeviceDetailScreen
                if (detailScreen != null) {
                    selectedId = detailScreen.deviceId
                }
            }
            // Each callback below takes the next remembered slot in the order written, and most
            // are keyed only on the back stack instance. Reordering these blocks, or skipping one
            // conditionally, would hand one callback's cached object to another. The integer
            // passed to each lambda constructor selects which navigation it performs.
            val changed4 = composer.changedInstance(backStack)
            var action4 = composer.rememberedValue()
            if (changed4 || action4 === empty) {
                action4 = BackStackLambda(backStack, 4)
                composer.updateRememberedValue(action4)
            }
            val onOpenDevice = action4 as OneArgFunction
            val changed6 = composer.changedInstance(backStack)
            var action6 = composer.rememberedValue()
            if (changed6 || action6 === empty) {
                action6 = BackStackLambda(backStack, 6)
                composer.updateRememberedValue(action6)
            }
            val onOpenSecond = action6 as OneArgFunction
            val changedBi = composer.changedInstance(backStack)
            var biAction = composer.rememberedValue()
            if (changedBi || biAction === empty) {
                biAction = BackStackBiLambda(backStack, 1)
                composer.updateRememberedValue(biAction)
            }
            val onOpenWithArgs = biAction as TwoArgFunction
            val changed7 = composer.changedInstance(backStack)
            var action7 = composer.rememberedValue()
            if (changed7 || action7 === empty) {
                action7 = BackStackLambda(backStack, 7)
                composer.updateRememberedValue(action7)
            }
            val onOpenThird = action7 as OneArgFunction
            val changed8 = composer.changedInstance(backStack)
            var action8 = composer.rememberedValue()
            if (changed8 || action8 === empty) {
                action8 = BackStackLambda(backStack, 8)
                composer.updateRememberedValue(action8)
            }
            val onOpenFourth = action8 as OneArgFunction
            val changed16 = composer.changedInstance(backStack)
            var action16 = composer.rememberedValue()
            if (changed16 || action16 === empty) {
                action16 = BackStackActionLambda(backStack, 16)
                composer.updateRememberedValue(action16)
            }
            val onActionFirst = action16 as ZeroArgFunction
            val changed17 = composer.changedInstance(backStack)
            var action17 = composer.rememberedValue()
            if (changed17 || action17 === empty) {
                action17 = BackStackActionLambda(backStack, 17)
                composer.updateRememberedValue(action17)
            }
            val onActionSecond = action17 as ZeroArgFunction
            val changed18 = composer.changedInstance(backStack)
            var action18 = composer.rememberedValue()
            if (changed18 || action18 === empty) {
                action18 = BackStackActionLambda(backStack, 18)
                composer.updateRememberedValue(action18)
            }
            val onActionThird = action18 as ZeroArgFunction
            val changed19 = composer.changedInstance(backStack)
            var action19 = composer.rememberedValue()
            if (changed19 || action19 === empty) {
                action19 = BackStackActionLambda(backStack, 19)
                composer.updateRememberedValue(action19)
            }
            val onActionFourth = action19 as ZeroArgFunction
            val changed20 = composer.changedInstance(backStack)
            var action20 = composer.rememberedValue()
            if (changed20 || action20 === empty) {
                action20 = BackStackActionLambda(backStack, 20)
                composer.updateRememberedValue(action20)
            }
            val onActionFifth = action20 as ZeroArgFunction
            // Keyed on both the back stack and the title, so a changed string resource rebuilds
            // this callback while the others stay cached.
            val changedTitled = composer.changedInstance(backStack) or composer.changed(title)
            var titledAction = composer.rememberedValue()
            if (changedTitled || titledAction === empty) {
                titledAction = TitledBackStackLambda(backStack, title, 0)
                composer.updateRememberedValue(titledAction)
            }
            val onOpenTitled = titledAction as OneArgFunction
            val changed5 = composer.changedInstance(backStack)
            var action5 = composer.rememberedValue()
            if (changed5 || action5 === empty) {
                action5 = BackStackLambda(backStack, 5)
                composer.updateRememberedValue(action5)
            }
            val onOpenFifth = action5 as OneArgFunction
            val changed15 = composer.changedInstance(backStack)
            var action15 = composer.rememberedValue()
            if (changed15 || action15 === empty) {
                action15 = BackStackActionLambda(backStack, 15)
                composer.updateRememberedValue(action15)
            }
            // action15 is cast inline, and detailClass and selectedId go straight from the
            // captures and the back-stack search into the screen.
            DeviceListComposables.deviceListScreen(
                viewModel, onOpenDevice, onOpenSecond, onOpenWithArgs, onOpenThird, onOpenFourth, onActionFirst,
                onActionSecond, onActionThird, onActionFourth, onActionFifth, onOpenTitled, onOpenFifth,
                action15 as ZeroArgFunction, detailClass, selectedId, null, composer, 8
            )
        } else {
            // Skipped compositions emit nothing and keep the previous device list output.
            composer.skipToGroupEnd()
        }
        return UnitResult.VALUE
    }

    /**
     * Kinds 10 and 14 go to their helpers and return their results directly. Every other value
     * runs the settings branch inline, with unit holding the value that branch returns.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val nodeFactory = NodeFactories.LAYOUT_NODE
        val empty = ComposerConstants.EMPTY
        var unit: Any? = UnitResult.VALUE
        when (kind.toInt()) {
            10 -> return filterChips(first, second, third)
            14 -> return deviceListScreen(first, second, third)
            else -> {
                // In the settings branch the two zero-argument callbacks and the select callback
                // are not used here; they are passed unchanged to the settings screen.
                val backStack = captureOne as BackStack
                val onOpenFirst = captureTwo as ZeroArgFunction
                val onOpenSecond = captureThree as ZeroArgFunction
                val onSelect = captureFour as OneArgFunction
                val composer = second as UiComposerImpl
                val flags = third as Int
                val shouldRun = (flags and 0x11) != 16
                if (composer.shouldExecute(flags and 1, shouldRun)) {
                    // Unlike the device list branch, a missing owner does not return early here;
                    // it falls through to the shared return with unit set to null.
                    val owner = ViewModelOwners.current(composer)
                    if (owner != null) {
                        val extras = defaultExtras(owner)
                        val koinScope = currentKoinScope(composer, 0)
                        val viewModel = resolveViewModel(
                            KClassLookup.of(SettingsViewModel::class.java), owner.viewModelStore, null, extras, null,
                            koinScope, null
                        ) as SettingsViewModel
                        // As in the device list, each settings callback takes its own remembered
                        // slot in written order and is rebuilt only when the back stack instance
                        // changes.
                        val changed12 = composer.changedInstance(backStack)
                        var action12 = composer.rememberedValue()
                        if (changed12 || action12 === empty) {
                            action12 = BackStackLambda(backStack, 12)
                            composer.updateRememberedValue(action12)
                        }
                        val onNavigate = action12 as OneArgFunction
                        val changedBi = composer.changedInstance(backStack)
                        var biAction = composer.rememberedValue()
                        if (changedBi || biAction === empty) {
                            biAction = BackStackBiLambda(backStack, 3)
                            composer.updateRememberedValue(biAction)
                        }
                        val onNavigateWithArgs = biAction as TwoArgFunction
                        val changed5 = composer.changedInstance(backStack)
                        var nav5 = composer.rememberedValue()
                        if (changed5 || nav5 === empty) {
                            nav5 = SettingsNavLambda(backStack, 5)
                            composer.updateRememberedValue(nav5)
                        }
                        val onNav5 = nav5 as ZeroArgFunction
                        val changed6 = composer.changedInstance(backStack)
                        var nav6 = composer.rememberedValue()
                        if (changed6 || nav6 === empty) {
                            nav6 = SettingsNavLambda(backStack, 6)
                            composer.updateRememberedValue(nav6)
                        }
                        val onNav6 = nav6 as ZeroArgFunction
                        // Has no key, so it is built once on first composition and reused for the
                        // lifetime of this slot, even if the back stack changes.
                        var noOp = composer.rememberedValue()
                        if (noOp === empty) {
                            noOp = SettingsNoOpLambda(22)
                            composer.updateRememberedValue(noOp)
                        }
                        val onNoOp = noOp as ZeroArgFunction
                        val changed7 = composer.changedInstance(backStack)
                        var nav7 = composer.rememberedValue()
                        if (changed7 || nav7 === empty) {
                            nav7 = SettingsNavLambda(backStack, 7)
                            composer.updateRememberedValue(nav7)
                        }
                        val onNav7 = nav7 as ZeroArgFunction
                        val changed8 = composer.changedInstance(backStack)
                        var nav8 = composer.rememberedValue()
                        if (changed8 || nav8 === empty) {
                            nav8 = SettingsNavLambda(backStack, 8)
                            composer.updateRememberedValue(nav8)
                        }
                        val onNav8 = nav8 as ZeroArgFunction
                        val changed9 = composer.changedInstance(backStack)
                        var nav9 = composer.rememberedValue()
                        if (changed9 || nav9 === empty) {
                            nav9 = SettingsNavLambda(backStack, 9)
                            composer.updateRememberedValue(nav9)
                        }
                        val onNav9 = nav9 as ZeroArgFunction
                        val changed10 = composer.changedInstance(backStack)
                        var nav10 = composer.rememberedValue()
                        if (changed10 || nav10 === empty) {
                            nav10 = SettingsNavLambda(backStack, 10)
                            composer.updateRememberedValue(nav10)
                        }
                        val onNav10 = nav10 as ZeroArgFunction
                        val changed11 = composer.changedInstance(backStack)
                        var nav11 = composer.rememberedValue()
                        if (changed11 || nav11 === empty) {
                            nav11 = SettingsNavLambda(backStack, 11)
                            composer.updateRememberedValue(nav11)
                        }
                        val onNav11 = nav11 as ZeroArgFunction
                        val changed2 = composer.changedInstance(backStack)
                        var nav2 = composer.rememberedValue()
                        if (changed2 || nav2 === empty) {
                            nav2 = SettingsNavLambda(backStack, 2)
                            composer.updateRememberedValue(nav2)
                        }
                        val onNav2 = nav2 as ZeroArgFunction
                        val changed3 = composer.changedInstance(backStack)
                        var nav3 = composer.rememberedValue()
                        if (changed3 || nav3 === empty) {
                            nav3 = SettingsNavLambda(backStack, 3)
                            composer.updateRememberedValue(nav3)
                        }
                        val onNav3 = nav3 as ZeroArgFunction
                        val changed4 = composer.changedInstance(backStack)
                        var nav4 = composer.rememberedValue()
                        if (changed4 || nav4 === empty) {
                            nav4 = SettingsNavLambda(backStack, 4)
                            composer.updateRememberedValue(nav4)
                        }
                        // The settings callbacks are passed in the order 5 to 11, then 2 and 3,
                        // with 4 placed after the three pass-through captures. The position of
                        // each argument, not its number, decides which screen action it drives.
                        ScreenComposables.settingsScreen(
                            viewModel, onNavigate, onNavigateWithArgs, onNav5, onNav6, onNoOp, onNav7, onNav8, onNav9,
                            onNav10, onNav11, onNav2, onNav3, onOpenFirst, onOpenSecond, onSelect,
                            nav4 as ZeroArgFunction, null, composer, 196616
                        )
                    } else {
                        // After throwIllegalState is called, unit is set to null, so this path
                        // returns null instead of UnitResult.VALUE.
                        SharedLambda.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        unit = null
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                // Returns UnitResult.VALUE when the settings body ran or was skipped, and null
                // only on the missing-owner path.
                return unit
            }
        }
    }
}
