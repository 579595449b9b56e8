/*
 * Holds one composable body, chosen by a byte kind, with up to four captured values, and lets
 * Compose call it as a two- or three-argument Kotlin function. Only kind 4 renders anything: it
 * emits a column node with one ActionRow per power action, each with a remembered click handler,
 * and ends with a spacer. The three-argument invoke remaps its changed bits and forwards to the
 * two-argument invoke, which dispatches on kind. getArity reports 3 for kind 4 so Kotlin function
 * casts match how the sheet calls it, and every other kind throws IllegalArgumentException.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import com.zoho.assist.R;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$SessionInviteScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$SessionNotesScreen;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;

import java.util.List;

import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/**
 * Implements both Function2 and Function3 so one instance can be passed where either shape is
 * expected. All fields are final, so an instance's kind and captures are fixed at construction.
 */
public final class ComposeLambda implements Function2, kotlin.jvm.functions.Function3, kotlin.jvm.internal.FunctionBase {

    // selects which composable body invoke runs
    public final byte kind;
    // captured values; their meaning depends on kind
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Kind 4 body: the power actions of ComposeHelpers.PowerActionDialog's sheet. arg1 to arg4 are
     * the colours, the action callback, the lower-case OS name and the pending action.
     */
    private Object renderPowerActions(Object $composer, Object $changed) {
        Modifier modifier = Modifier.Companion;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object capture4 = this.arg4;
        Object capture3 = this.arg3;
        Object capture2 = this.arg2;
        Object capture1 = this.arg1;
        // These casts throw ClassCastException if the captures were passed in another order. The
        // order must be colours, callback, OS name, then state.
        AssistColors colors = (AssistColors) capture1;
        Function1 onAction = (Function1) capture2;
        String osName = (String) capture3;
        MutableState visibleState = (MutableState) capture4;
        Composer composerArg = (Composer) $composer;
        int changed = (Integer) $changed;
        // The body is skipped only when the low two bits equal 2. For example, changed 2 gives
        // false, while 0, 1 and 3 give true.
        boolean shouldRun = (changed & 3) != 2;
        Composer composer = (Composer) composerArg;
        // When ComposeUiHelpers.shouldExecute returns false, the else branch calls skipToGroupEnd,
        // so the composer keeps what an earlier composition emitted for this group.
        if (ComposeUiHelpers.shouldExecute(composer, changed & 1, shouldRun)) {
            // Children are stacked from the top and aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The key hash, locals and materialized modifier are read before startReusableNode,
            // then written onto the node once it exists.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            // On first composition the composer is inserting, so a fresh node is built from the
            // factory; on recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These setters must run after createNode or useNode and before endNode, because they
            // target the node that is currently open.
            ComposeUiHelpers.setComposerValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeUiHelpers.setComposerValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer boxedKeyHash = keyHash;
            ComposeUiHelpers.setComposerValue(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
            ComposeUiHelpers.registerEmptyObserver(composer);
            ComposeUiHelpers.setComposerValue(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // All seven labels are resolved before the OS branches, so the labels of hidden rows
            // are looked up too.
            String restartLabel = StringResources_androidKt.stringResource(R.string.device_actions_restart, composer, 0);
            String shutdownLabel = StringResources_androidKt.stringResource(R.string.device_actions_shutdown, composer, 0);
            String lockLabel = StringResources_androidKt.stringResource(R.string.device_actions_lock, composer, 0);
            String suspendLabel = StringResources_androidKt.stringResource(R.string.device_actions_suspend, composer, 0);
            String sleepLabel = StringResources_androidKt.stringResource(R.string.device_actions_sleep, composer, 0);
            String hibernateLabel = StringResources_androidKt.stringResource(R.string.device_actions_hibernate, composer, 0);
            String logOffLabel = StringResources_androidKt.stringResource(R.string.device_actions_log_off, composer, 0);
            // Every row takes the same onBackground colour from colors.
            long restartColor = colors.getOnBackground_0d7_KjU();
            // The single | evaluates both changed calls. Each call compares against and advances a
            // composer slot, so short-circuiting would leave the slots misaligned between
            // compositions.
            boolean restartChanged = composer.changed(restartLabel) | composer.changed(onAction);
            // rememberedValue returns Empty on first composition. A new handler is built then, or
            // when the label or callback changed; otherwise the same instance is reused.
            Object onRestart = composer.rememberedValue();
            if (restartChanged || onRestart == empty) {
                // The byte tells PowerActionClickHandler which row it serves: 0 here, then 1 to 6
                // for the following rows in order.
                onRestart = new PowerActionClickHandler(restartLabel, onAction, visibleState, (byte) 0);
                composer.updateRememberedValue(onRestart);
            }
            // Each ActionRow gets an icon resource, its label, colour and handler, and changed
            // flags of 0.
            ComposeFunctions.ActionRow(R.drawable.ic_restart, restartLabel, restartColor, (Function0) onRestart, composer, 0);
            long shutdownColor = colors.getOnBackground_0d7_KjU();
            boolean shutdownChanged = composer.changed(shutdownLabel) | composer.changed(onAction);
            Object onShutdown = composer.rememberedValue();
            if (shutdownChanged || onShutdown == empty) {
                onShutdown = new PowerActionClickHandler(shutdownLabel, onAction, visibleState, (byte) 1);
                composer.updateRememberedValue(onShutdown);
            }
            ComposeFunctions.ActionRow(R.drawable.ic_shutdown, shutdownLabel, shutdownColor, (Function0) onShutdown, composer, 0);
            // Lock and hibernate are left out when StringsKt.contains(osName, "mac", false) is
            // true. Suspend appears only when the same check against "linux" is true,
            // and sleep only when that check is false.
            if (!StringsKt.contains(osName, "mac", false)) {
                // Each branch uses its own replace-group key and the else branches open empty
                // groups. This lets the composer tell the shown row from the hidden one when
                // osName changes.
                composer.startReplaceGroup(-75796061);
                long lockColor = colors.getOnBackground_0d7_KjU();
                boolean lockChanged = composer.changed(lockLabel) | composer.changed(onAction);
                Object onLock = composer.rememberedValue();
                if (lockChanged || onLock == empty) {
                    onLock = new PowerActionClickHandler(lockLabel, onAction, visibleState, (byte) 2);
                    composer.updateRememberedValue(onLock);
                }
                ComposeFunctions.ActionRow(R.drawable.ic_lock, lockLabel, lockColor, (Function0) onLock, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-75553889);
                composer.endReplaceGroup();
            }
            // For "linux mint", the rows are restart, shutdown, lock, suspend, hibernate and log
            // off. For "windows 10", suspend is dropped and sleep appears instead.
            if (StringsKt.contains(osName, "linux", false)) {
                composer.startReplaceGroup(-75352172);
                long suspendColor = colors.getOnBackground_0d7_KjU();
                boolean suspendChanged = composer.changed(suspendLabel) | composer.changed(onAction);
                Object onSuspend = composer.rememberedValue();
                if (suspendChanged || onSuspend == empty) {
                    onSuspend = new PowerActionClickHandler(suspendLabel, onAction, visibleState, (byte) 3);
                    composer.updateRememberedValue(onSuspend);
                }
                ComposeFunctions.ActionRow(R.drawable.ic_suspend, suspendLabel, suspendColor, (Function0) onSuspend, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-75095585);
                composer.endReplaceGroup();
            }
            if (!StringsKt.contains(osName, "linux", false)) {
                composer.startReplaceGroup(-75042978);
                long sleepColor = colors.getOnBackground_0d7_KjU();
                boolean sleepChanged = composer.changed(sleepLabel) | composer.changed(onAction);
                Object onSleep = composer.rememberedValue();
                if (sleepChanged || onSleep == empty) {
                    onSleep = new PowerActionClickHandler(sleepLabel, onAction, visibleState, (byte) 4);
                    composer.updateRememberedValue(onSleep);
                }
                ComposeFunctions.ActionRow(R.drawable.ic_sleep, sleepLabel, sleepColor, (Function0) onSleep, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-74796001);
                composer.endReplaceGroup();
            }
            // The matching uses false, so it is case sensitive. For "mac os", the rows are
            // restart, shutdown, sleep and log off.
            if (!StringsKt.contains(osName, "mac", false)) {
                composer.startReplaceGroup(-74744758);
                long hibernateColor = colors.getOnBackground_0d7_KjU();
                boolean hibernateChanged = composer.changed(hibernateLabel) | composer.changed(onAction);
                Object onHibernate = composer.rememberedValue();
                if (hibernateChanged || onHibernate == empty) {
                    onHibernate = new PowerActionClickHandler(hibernateLabel, onAction, visibleState, (byte) 5);
                    composer.updateRememberedValue(onHibernate);
                }
                ComposeFunctions.ActionRow(R.drawable.ic_hebernate, hibernateLabel, hibernateColor, (Function0) onHibernate, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-74478561);
                composer.endReplaceGroup();
            }
            // Log off is always the last row, whatever the OS name.
            long logOffColor = colors.getOnBackground_0d7_KjU();
            boolean logOffChanged = composer.changed(logOffLabel) | composer.changed(onAction);
            Object onLogOff = composer.rememberedValue();
            if (logOffChanged || onLogOff == empty) {
                onLogOff = new PowerActionClickHandler(logOffLabel, onAction, visibleState, (byte) 6);
                composer.updateRememberedValue(onLogOff);
            }
            ComposeFunctions.ActionRow(R.drawable.ic_logout, logOffLabel, logOffColor, (Function0) onLogOff, composer, 0);
            // The spacer is the final child inside the column, emitted before the node closes.
            SpacerKt.Spacer(tp5.f(modifier, 24.0F), composer, 0);
            // Closes the node opened by startReusableNode, which every executing path reaches.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Unit is returned whether the body ran or was skipped.
        return unit;
    }

    /**
     * $changed must be a non-null Integer, because unboxing null throws NullPointerException.
     * Kinds 2, 3, 7 to 12, 20 and 21 never read $changed. They forward with a fixed value from
     * RecomposeScopeImplKt.updateChangedFlags instead.
     */
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        byte kind = this.kind;
        Modifier modifier = Modifier.Companion;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Object empty = Composer.Companion.getEmpty();
        boolean fallback = false;
        Unit unit = Unit.INSTANCE;
        Object capture4 = this.arg4;
        Object capture3 = this.arg3;
        Object capture2 = this.arg2;
        Object capture1 = this.arg1;
        // Kind 4 is the only kind that renders here; every other value falls through to an
        // exception.
        switch (kind) {
            case 4:
                return renderPowerActions($composer, $changed);
            // Kinds 16 and 17 (the session statistics panel's P2P and streaming-mode sections) only
            // SessionStatsUi, out of the build, creates; they stand in ComposeLambdaUnusedKinds.
            case 16:
            case 17:
                // These kinds throw rather than render, with a message naming the class they
                // belong to.
                throw new IllegalArgumentException("kind " + kind + " belongs to ComposeLambdaUnusedKinds");
            default:
                // Any other kind, including unknown values, throws IllegalArgumentException.
                throw new IllegalArgumentException("kind " + kind + " belongs to LibraryComposeLambda");
        }
    }

    /**
     * Kind 4 is sheet content, which the sheet calls in its column scope: the scope is not read,
     * and its changed bits are moved to the places the body reads (bit 4 to bit 1).
     */
    @Override
    public final Object invoke(Object scope, Object $composer, Object $changed) {
        // For example, changed 17 (bits 4 and 0) gives 17>>3 = 2, &2 = 2, | 1 = 3, so the body
        // runs. Changed 16 gives 2, so the body may skip.
        int changed = (Integer) $changed;
        // Bits 1 to 3 of the incoming flags, which belong to the scope argument, are dropped. The
        // int result is boxed back into an Integer for the two-argument invoke.
        return invoke($composer, changed >> 3 & 2 | changed & 1);
    }

    /** Kotlin's function casts read the arity from here: kind 4 is called with a scope. */
    @Override
    public int getArity() {
        // For example, kind 4 returns 3 (scope, composer, changed), while kind 16 returns 2.
        return kind == 4 ? 3 : 2;
    }

    /**
     * The kind comes last, after the four captures, which are stored as given.
     */
    public ComposeLambda(Object capture1, Object capture2, Object capture3, Object capture4, byte kind) {
        this.kind = kind;
        this.arg1 = capture1;
        this.arg2 = capture2;
        this.arg3 = capture3;
        this.arg4 = capture4;
    }

}
