/*
 * Renders a device-list screen body inside a padded column: category tabs with an optional header,
 * a list header with three counts, two flags, an optional flag and a filter indicator plus four
 * actions, and a refresh box around the paged device content. The constructor stores the view
 * model, paged items, device state, colors, context, item callback and message in untyped fields
 * and fixes the mode. invoke casts them back for case 0 and reads DeviceInfo from the State each
 * time. Callbacks are cached in the composer's remembered slots and rebuilt only when their inputs
 * change.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import androidx.paging.LoadState;

import com.zoho.assist.R;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;

import java.util.List;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;

/**
 * The device-list body (mode 0) of ScheduleScreenContent and its constructor, which no caller in
 * the tree creates, moved out of it with their lines unchanged; this file stays out of the build.
 */
public final class ScheduleScreenContentUnusedKinds implements Function3 {
    /**
     * Picks the branch in invoke; the sole constructor sets it to 0, so only case 0 composes
     * anything.
     */
    public final byte mode;
    /**
     * A DevicesViewModel held under its base type; invoke casts it back and passes it to every
     * remembered action.
     */
    public final BaseViewModel state;
    /**
     * When true the category tabs get a header lambda; when false they get null.
     */
    public final boolean enabled;
    /**
     * Paged device items (a StateHolder); their load states and item count drive the refresh box.
     */
    public final Object input;
    /**
     * A State whose value is cast to DeviceInfo on every read.
     */
    public final Object viewState;
    public final Object colors;
    public final Context context;
    public final Object onChange;
    public final Object title;

    /**
     * Parameters are stored one to one in the fields of the same role; typed values are widened to
     * Object here and cast back in invoke.
     */
    public ScheduleScreenContentUnusedKinds(DevicesViewModel state, boolean enabled, StateHolder input, MutableState viewState, AssistColors colors, Context context, Function1 onChange, String title) {
        mode = 0;
        this.state = state;
        this.enabled = enabled;
        this.input = input;
        this.viewState = viewState;
        this.colors = colors;
        this.context = context;
        this.onChange = onChange;
        this.title = title;
    }

    /**
     * Called as a composable lambda: p0 is the scaffold's PaddingValues, p1 the Composer and p2
     * the changed flags; returns Unit in every case.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        LayoutNodeFactory nodeFactory = LayoutNodes.FACTORY;
        // Sentinel that rememberedValue returns for an empty slot; comparing against it tells a
        // first composition from a later one.
        PolicyHolder empty = EmptySlot.VALUE;
        switch (mode) {
            case 0:
                {
                    DevicesViewModel devicesModel = (DevicesViewModel) state;
                    StateHolder pagedItems = (StateHolder) input;
                    State deviceState = (State) viewState;
                    AssistColors assistColors = (AssistColors) colors;
                    Function1 onItemAction = (Function1) onChange;
                    String message = (String) title;
                    PaddingValues composable = (PaddingValues) p0;
                    Composer $composer = (Composer) p1;
                    int $dirty = (Integer) p2;
                    // When the caller passed no changed state for the padding (bits under mask 6
                    // are clear), the composer is asked: 4 marks it changed, 2 unchanged.
                    if (($dirty & 6) == 0) {
                        $dirty |= ((Composer) $composer).changed(composable) ? 4 : 2;
                    }
                    // shouldExecute uses this together with the force bit; when it returns false
                    // the whole body is skipped through skipToGroupEnd.
                    boolean shouldRun = ($dirty & 0x13) != 18;
                    ComposerImpl temp = (ComposerImpl) $composer;
                    if (temp.shouldExecute(shouldRun, $dirty & 1)) {
                        Modifier fillMaxSize = SizeModifiers.fillMaxSize;
                        // The column fills the available size minus the scaffold's padding, so
                        // content stays clear of bars.
                        Modifier it = PaddingFactory.padding(fillMaxSize, composable);
                        MeasurePolicy materializerOf = RememberHelper.columnPolicy(SentinelValue.top, PolicyHolder.start, temp, 0);
                        // Folds the 64-bit compound key hash to an int as high XOR low words; for
                        // example 0x1_0000_0002 gives 1 ^ 2 = 3.
                        int valueOf = Long.hashCode(temp.compoundKeyHash);
                        CompositionLocalMap value = temp.currentLocals();
                        Modifier composeModifier = ComposeHelpers.materializeModifier(temp, it);
                        // Opens the layout node that the endGroup(true) after the list content
                        // closes; every call in between composes its children.
                        temp.startReusableNode();
                        // A new node is built from the factory only while inserting into a fresh
                        // composition; otherwise the existing node is reused.
                        if (temp.inserting) {
                            temp.createNode(nodeFactory);
                        } else {
                            temp.useNode();
                        }
                        // Measure policy, locals, key hash and modifier are pushed onto the node
                        // each pass; setComposerValue is given the node's setter and the value.
                        ComposeUiHelpers.setComposerValue(temp, ComposeUiNode.Companion.getSetMeasurePolicy(), materializerOf);
                        ComposeUiHelpers.setComposerValue(temp, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), value);
                        Integer keyHash = valueOf;
                        ComposeUiHelpers.setComposerValue(temp, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                        ComposeUiHelpers.registerEmptyObserver(temp);
                        ComposeUiHelpers.setComposerValue(temp, ComposeUiNode.Companion.getSetModifier(), composeModifier);
                        DeviceCategory category = ((DeviceInfo) deviceState.getValue()).category;
                        boolean changedCategoryModel = temp.changedInstance(devicesModel);
                        Object categoryAction = temp.rememberedValue();
                        // The tab-selection lambda is rebuilt only when the view model instance
                        // changed or the slot is still empty; otherwise the cached instance is
                        // reused.
                        if (changedCategoryModel || categoryAction == empty) {
                            categoryAction = new DeviceCategoryAction(devicesModel, (byte) 0);
                            temp.updateRememberedValue(categoryAction);
                        }
                        Function1 onCategorySelected = (Function1) categoryAction;
                        ComposableLambda header;
                        if (enabled) {
                            // Each branch has its own replace group; the disabled branch still
                            // opens and closes an empty group so later remembered slots keep their
                            // positions.
                            temp.startReplaceGroup(188961286);
                            header = UiUtils.rememberComposableLambda(-1758448155, new DeviceHeaderContent(devicesModel, assistColors, (byte) 1), temp);
                            temp.endGroup(false);
                        } else {
                            temp.startReplaceGroup(189417389);
                            temp.endGroup(false);
                            header = null;
                        }
                        DeviceTabComposables.categoryTabs(category, onCategorySelected, header, temp, 0);
                        String headerText = ((DeviceInfo) deviceState.getValue()).headerText;
                        boolean showsDevices = ((DeviceInfo) deviceState.getValue()).category == DeviceCategory.DEVICES;
                        boolean notRecent = ((DeviceInfo) deviceState.getValue()).category != DeviceCategory.RECENT;
                        int firstCount = ((DeviceInfo) deviceState.getValue()).firstCount;
                        int secondCount = ((DeviceInfo) deviceState.getValue()).secondCount;
                        int thirdCount = ((DeviceInfo) deviceState.getValue()).thirdCount;
                        boolean firstFlag = ((DeviceInfo) deviceState.getValue()).firstFlag;
                        boolean secondFlag = ((DeviceInfo) deviceState.getValue()).secondFlag;
                        Boolean optionalFlag = ((DeviceInfo) deviceState.getValue()).optionalFlag;
                        String primaryFilter = ((DeviceInfo) deviceState.getValue()).primaryFilter;
                        boolean hasFilter;
                        // hasFilter is true when either filter has non-blank text; primary "  "
                        // with secondary "x" gives true, both null gives false.
                        if (primaryFilter == null || StringUtils.isBlank(primaryFilter)) {
                            String secondaryFilter = ((DeviceInfo) deviceState.getValue()).secondaryFilter;
                            if (secondaryFilter == null || StringUtils.isBlank(secondaryFilter)) {
                                hasFilter = false;
                            } else {
                                hasFilter = true;
                            }
                        } else {
                            hasFilter = true;
                        }
                        // Four DeviceAction callbacks, kinds 1 to 4, each in its own remembered
                        // slot; slots are matched by position, so reordering or removing one
                        // shifts the others.
                        boolean changedFirst = temp.changedInstance(devicesModel);
                        Object firstAction = temp.rememberedValue();
                        if (changedFirst || firstAction == empty) {
                            firstAction = new DeviceAction(devicesModel, (byte) 1);
                            temp.updateRememberedValue(firstAction);
                        }
                        Function0 onFirst = (Function0) firstAction;
                        boolean changedSecond = temp.changedInstance(devicesModel);
                        Object secondAction = temp.rememberedValue();
                        if (changedSecond || secondAction == empty) {
                            secondAction = new DeviceAction(devicesModel, (byte) 2);
                            temp.updateRememberedValue(secondAction);
                        }
                        Function0 onSecond = (Function0) secondAction;
                        boolean changedThird = temp.changedInstance(devicesModel);
                        Object thirdAction = temp.rememberedValue();
                        if (changedThird || thirdAction == empty) {
                            thirdAction = new DeviceAction(devicesModel, (byte) 3);
                            temp.updateRememberedValue(thirdAction);
                        }
                        Function0 onThird = (Function0) thirdAction;
                        boolean changedFourth = temp.changedInstance(devicesModel);
                        Object fourthAction = temp.rememberedValue();
                        if (changedFourth || fourthAction == empty) {
                            fourthAction = new DeviceAction(devicesModel, (byte) 4);
                            temp.updateRememberedValue(fourthAction);
                        }
                        DeviceListComposables.deviceListHeader(headerText, showsDevices, notRecent, firstCount, secondCount, thirdCount, firstFlag, secondFlag, optionalFlag, hasFilter, onFirst, onSecond, onThird, (Function0) fourthAction, temp, 0);
                        LoadState refresh = ((androidx.paging.CombinedLoadStates) pagedItems.loadStates.getValue()).getRefresh();
                        LoadState append = ((androidx.paging.CombinedLoadStates) pagedItems.loadStates.getValue()).getAppend();
                        // Counts as refreshing only when a refresh is loading and items are
                        // already shown; a first load with itemCount 0 gives false.
                        boolean refreshing = refresh instanceof LoadState.Loading && pagedItems.itemCount() > 0;
                        LoadState.Error loadError;
                        // Only a refresh error is lifted out here; the append state is handed to
                        // the content lambda as is.
                        if (refresh instanceof LoadState.Error) {
                            loadError = (LoadState.Error) refresh;
                        } else {
                            loadError = null;
                        }
                        ErrorDetails error = loadError != null ? loadError.error : null;
                        // The non-short-circuit | makes both changedInstance checks run on every
                        // pass, which keeps the composer's slot reads in step.
                        boolean changedRefresh = temp.changedInstance(devicesModel) | temp.changedInstance(pagedItems);
                        Object refreshAction = temp.rememberedValue();
                        if (changedRefresh || refreshAction == empty) {
                            refreshAction = new PairedAction(devicesModel, pagedItems, (byte) 21);
                            temp.updateRememberedValue(refreshAction);
                        }
                        // The content lambda receives the load error, paged items, both load
                        // states, context, item callback, message, view model, colors and device
                        // state for the list body.
                        RefreshComposables.refreshBox(refreshing, (Function0) refreshAction, fillMaxSize, null, null, null,
                                UiUtils.rememberComposableLambda(432614883, new DeviceSettingsContent(error, pagedItems, refresh, this.context, onItemAction, message, devicesModel, append, assistColors, deviceState), temp),
                                temp, 1573248);
                        temp.endGroup(true);
                    } else {
                        // On a skipped pass the previous output stays as composed.
                        temp.skipToGroupEnd();
                    }
                    return unit;
                }
        }
        // Any mode other than 0 composes nothing.
        return unit;
    }
}
