/*
 * Builds the content of a device actions sheet as a Compose lambda. The three-argument invoke
 * adapts the sheet's column-scope call to the two-argument form. For kind 2 that form emits a
 * column node holding the rename, notes and delete rows, then the power rows when flag is set,
 * then a 24dp spacer. Each row's click handler sits in the composer's remembered slots and is
 * rebuilt only when its inputs change. Every power row hands its label, the power callback and the
 * shared mutable state to PowerActionClickHandler.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import com.zoho.assist.R;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Restart and content lambdas shared by several composables; {@link #kind} selects which one runs.
 */
public final class DeviceActionsLambda implements Function3 {
    /**
     * The constructor sets this to 2, and invoke dispatches on it.
     */
    public final byte kind;
    /**
     * Captured values by slot: 0 the colour set, 1 rename, 2 notes, 3 delete, 4 the power-action
     * callback, 5 the device OS string, 6 the shared mutable state.
     */
    public final Object captured0;
    public final Object captured1;
    public final Object captured5;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final boolean flag;
    public final Object captured6;

    /**
     * The column content of ComposeHelpers.DeviceActionsConfirmDialog's sheet (a Function3, as the
     * sheet's column scope calls it): the scope is not read, and its changed bits are moved to the
     * places kind 2 reads (bit 4 to bit 1).
     */
    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        int changed = (Integer) obj2;
        // Worked example: changed = 17 (binary 10001) gives (17 >> 3) & 2 = 2 and 17 & 1 = 1, so
        // kind 2 receives 3. changed = 16 gives 2, the value kind 2 reads as no parameter change.
        return invoke(obj, changed >> 3 & 2 | changed & 1);
    }

    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 2:
                {
                    AssistColors assistColors = (AssistColors) captured0;
                    Function0 onRename = (Function0) captured1;
                    Function0 onNotes = (Function0) captured2;
                    Function0 onDelete = (Function0) captured3;
                    Function1 onPowerAction = (Function1) captured4;
                    String deviceOs = (String) captured5;
                    MutableState powerActionState = (MutableState) captured6;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Low two bits equal to 2 mean the caller reports no changed parameters, so
                    // execute is false and shouldExecute may let the composer skip; bit 0 is
                    // passed alongside as flags.
                    boolean execute = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    Composer impl = (Composer) composer;
                    if (ComposeUiHelpers.shouldExecute(impl, flags, execute)) {
                        // Top arrangement with start alignment stacks the rows from the top in
                        // call order, aligned to the layout's start edge.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);
                        int hashCode = impl.getCompoundKeyHash();
                        CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                        Modifier modifierCompanion = Modifier.Companion;
                        Modifier modifier = ComposeHelpers.materialize(impl, modifierCompanion);
                        // This is the expanded Column node. It is created on first composition and
                        // reused afterwards, then its measure policy, composition locals, key hash
                        // and modifier are set. endNode closes it at the end of the branch, so
                        // every row emitted in between becomes a child of this column.
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            impl.useNode();
                        }
                        ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        ComposeUiHelpers.setComposerValue(impl, NodeSetters.SET_COMPOSITION_LOCAL_MAP, localMap);
                        Integer keyHash = hashCode;
                        ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                        ComposeUiHelpers.registerEmptyObserver(impl);
                        ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetModifier(), modifier);
                        String renameLabel = StringResources_androidKt.stringResource(R.string.device_actions_rename, impl, 0);
                        long renameColor = assistColors.getOnBackground_0d7_KjU();
                        boolean renameChanged = impl.changed(onRename);
                        // rememberedValue reads the next slot in order, so rows must call it in
                        // the same sequence on every recomposition. The cached click wrapper is
                        // replaced only when onRename differs or the slot is still empty.
                        Object renameClick = impl.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (renameChanged || renameClick == empty) {
                            renameClick = new CallbackRunner(onRename, (byte) 2);
                            impl.updateRememberedValue(renameClick);
                        }
                        ComposeFunctions.ActionRow(R.drawable.ic_rename, renameLabel, renameColor, (Function0) renameClick, impl, 0);
                        String notesLabel = StringResources_androidKt.stringResource(R.string.device_actions_notes, impl, 0);
                        long notesColor = assistColors.getOnBackground_0d7_KjU();
                        boolean notesChanged = impl.changed(onNotes);
                        Object notesClick = impl.rememberedValue();
                        if (notesChanged || notesClick == empty) {
                            notesClick = new CallbackRunner(onNotes, (byte) 3);
                            impl.updateRememberedValue(notesClick);
                        }
                        ComposeFunctions.ActionRow(R.drawable.ic_add_notes, notesLabel, notesColor, (Function0) notesClick, impl, 0);
                        String deleteLabel = StringResources_androidKt.stringResource(R.string.device_actions_delete, impl, 0);
                        long deleteColor = assistColors.getOnBackground_0d7_KjU();
                        boolean deleteChanged = impl.changed(onDelete);
                        Object deleteClick = impl.rememberedValue();
                        if (deleteChanged || deleteClick == empty) {
                            deleteClick = new CallbackRunner(onDelete, (byte) 4);
                            impl.updateRememberedValue(deleteClick);
                        }
                        ComposeFunctions.ActionRow(R.drawable.ic_delete, deleteLabel, deleteColor, (Function0) deleteClick, impl, 0);
                        // When flag is false an empty replace group with its own key is emitted
                        // instead, keeping the slot layout of the spacer that follows the same in
                        // both states.
                        if (flag) {
                            impl.startReplaceGroup(-2032019408);
                            String restartLabel = StringResources_androidKt.stringResource(R.string.device_actions_restart, impl, 0);
                            String shutdownLabel = StringResources_androidKt.stringResource(R.string.device_actions_shutdown, impl, 0);
                            String lockLabel = StringResources_androidKt.stringResource(R.string.device_actions_lock, impl, 0);
                            String suspendLabel = StringResources_androidKt.stringResource(R.string.device_actions_suspend, impl, 0);
                            String sleepLabel = StringResources_androidKt.stringResource(R.string.device_actions_sleep, impl, 0);
                            String hibernateLabel = StringResources_androidKt.stringResource(R.string.device_actions_hibernate, impl, 0);
                            String logOffLabel = StringResources_androidKt.stringResource(R.string.device_actions_log_off, impl, 0);
                            long restartColor = assistColors.getOnBackground_0d7_KjU();
                            // The handler depends on both the label and the callback, so a changed
                            // label also rebuilds it. The non-short-circuit | makes both changed
                            // calls run every time, which keeps their slot reads in order.
                            boolean restartChanged = impl.changed(restartLabel) | impl.changed(onPowerAction);
                            Object restartClick = impl.rememberedValue();
                            if (restartChanged || restartClick == empty) {
                                // The trailing byte differs per row, from 7 for restart through 13
                                // for log off. It goes to PowerActionClickHandler together with
                                // that row's label, the callback and the shared state.
                                restartClick = new PowerActionClickHandler(restartLabel, onPowerAction, powerActionState, (byte) 7);
                                impl.updateRememberedValue(restartClick);
                            }
                            ComposeFunctions.ActionRow(R.drawable.ic_restart, restartLabel, restartColor, (Function0) restartClick, impl, 0);
                            long shutdownColor = assistColors.getOnBackground_0d7_KjU();
                            boolean shutdownChanged = impl.changed(shutdownLabel) | impl.changed(onPowerAction);
                            Object shutdownClick = impl.rememberedValue();
                            if (shutdownChanged || shutdownClick == empty) {
                                shutdownClick = new PowerActionClickHandler(shutdownLabel, onPowerAction, powerActionState, (byte) 8);
                                impl.updateRememberedValue(shutdownClick);
                            }
                            ComposeFunctions.ActionRow(R.drawable.ic_shutdown, shutdownLabel, shutdownColor, (Function0) shutdownClick, impl, 0);
                            // lock is not offered for macOS devices
                            if (!StringsKt.contains(deviceOs, "mac", false)) {
                                // Each conditional row sits in a replace group whose key differs
                                // from its empty else group. When the OS string changes, the
                                // groups swap and the remembered handlers of later rows are not
                                // read from the wrong slots.
                                impl.startReplaceGroup(-2031004747);
                                long lockColor = assistColors.getOnBackground_0d7_KjU();
                                boolean lockChanged = impl.changed(lockLabel) | impl.changed(onPowerAction);
                                Object lockClick = impl.rememberedValue();
                                if (lockChanged || lockClick == empty) {
                                    lockClick = new PowerActionClickHandler(lockLabel, onPowerAction, powerActionState, (byte) 9);
                                    impl.updateRememberedValue(lockClick);
                                }
                                ComposeFunctions.ActionRow(R.drawable.ic_lock, lockLabel, lockColor, (Function0) lockClick, impl, 0);
                                impl.endReplaceGroup();
                            } else {
                                impl.startReplaceGroup(-2030747199);
                                impl.endReplaceGroup();
                            }
                            // suspend is offered only for Linux devices
                            if (StringsKt.contains(deviceOs, "linux", false)) {
                                impl.startReplaceGroup(-2030607482);
                                long suspendColor = assistColors.getOnBackground_0d7_KjU();
                                boolean suspendChanged = impl.changed(suspendLabel) | impl.changed(onPowerAction);
                                Object suspendClick = impl.rememberedValue();
                                if (suspendChanged || suspendClick == empty) {
                                    suspendClick = new PowerActionClickHandler(suspendLabel, onPowerAction, powerActionState, (byte) 10);
                                    impl.updateRememberedValue(suspendClick);
                                }
                                ComposeFunctions.ActionRow(R.drawable.ic_suspend, suspendLabel, suspendColor, (Function0) suspendClick, impl, 0);
                                impl.endReplaceGroup();
                            } else {
                                impl.startReplaceGroup(-2030335519);
                                impl.endReplaceGroup();
                            }
                            // Sleep is the reverse of suspend. Matching is case-sensitive: "linux"
                            // shows lock, suspend and hibernate; a string containing "mac" shows
                            // only sleep of these four; "windows" shows lock, sleep and hibernate.
                            if (!StringsKt.contains(deviceOs, "linux", false)) {
                                impl.startReplaceGroup(-2030278448);
                                long sleepColor = assistColors.getOnBackground_0d7_KjU();
                                boolean sleepChanged = impl.changed(sleepLabel) | impl.changed(onPowerAction);
                                Object sleepClick = impl.rememberedValue();
                                if (sleepChanged || sleepClick == empty) {
                                    sleepClick = new PowerActionClickHandler(sleepLabel, onPowerAction, powerActionState, (byte) 11);
                                    impl.updateRememberedValue(sleepClick);
                                }
                                ComposeFunctions.ActionRow(R.drawable.ic_sleep, sleepLabel, sleepColor, (Function0) sleepClick, impl, 0);
                                impl.endReplaceGroup();
                            } else {
                                impl.startReplaceGroup(-2030016095);
                                impl.endReplaceGroup();
                            }
                            // Hibernate uses the same test as lock: it is hidden whenever the OS
                            // string contains "mac".
                            if (!StringsKt.contains(deviceOs, "mac", false)) {
                                impl.startReplaceGroup(-2029960388);
                                long hibernateColor = assistColors.getOnBackground_0d7_KjU();
                                boolean hibernateChanged = impl.changed(hibernateLabel) | impl.changed(onPowerAction);
                                Object hibernateClick = impl.rememberedValue();
                                if (hibernateChanged || hibernateClick == empty) {
                                    hibernateClick = new PowerActionClickHandler(hibernateLabel, onPowerAction, powerActionState, (byte) 12);
                                    impl.updateRememberedValue(hibernateClick);
                                }
                                ComposeFunctions.ActionRow(R.drawable.ic_hebernate, hibernateLabel, hibernateColor, (Function0) hibernateClick, impl, 0);
                                impl.endReplaceGroup();
                            } else {
                                impl.startReplaceGroup(-2029678815);
                                impl.endReplaceGroup();
                            }
                            // Log off, like restart and shutdown, is shown whenever flag is set,
                            // whatever the OS string.
                            long logOffColor = assistColors.getOnBackground_0d7_KjU();
                            boolean logOffChanged = impl.changed(logOffLabel) | impl.changed(onPowerAction);
                            Object logOffClick = impl.rememberedValue();
                            if (logOffChanged || logOffClick == empty) {
                                logOffClick = new PowerActionClickHandler(logOffLabel, onPowerAction, powerActionState, (byte) 13);
                                impl.updateRememberedValue(logOffClick);
                            }
                            ComposeFunctions.ActionRow(R.drawable.ic_logout, logOffLabel, logOffColor, (Function0) logOffClick, impl, 0);
                            impl.endReplaceGroup();
                        } else {
                            impl.startReplaceGroup(-2029419903);
                            impl.endReplaceGroup();
                        }
                        // Adds 24dp of space after the last row, inside the column.
                        Spacers.Spacer(impl, SizeModifiers.height(modifierCompanion, 24.0F));
                        impl.endNode();
                    } else {
                        // Skipping leaves the column and rows emitted earlier unchanged.
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kinds 0, 1 and 3 (the card, item row and input field restarts) no caller in the tree
            // creates; they stand in DeviceActionsLambdaUnusedKinds, out of the build.
            default:
                throw new IllegalArgumentException("kind " + kind + " belongs to DeviceActionsLambdaUnusedKinds");
        }
    }

    /**
     * Always builds kind 2, and showPowerActions is stored as flag.
     */
    public DeviceActionsLambda(AssistColors assistColors, Function0 onRename, Function0 onNotes, Function0 onDelete, boolean showPowerActions, Function1 onPowerAction, String deviceOs, MutableState powerActionState) {
        kind = 2;
        this.captured0 = assistColors;
        this.captured1 = onRename;
        this.captured2 = onNotes;
        this.captured3 = onDelete;
        this.flag = showPowerActions;
        this.captured4 = onPowerAction;
        this.captured5 = deviceOs;
        this.captured6 = powerActionState;
    }
}
