/*
 * Two private render bodies read four untyped argument slots, cast each slot to what the body
 * needs, and draw with the composer and changed mask passed in. renderP2pInit shows a debug note,
 * then a row of two badges (initialise P2P and force gateway), then an optional warning line and
 * an optional error line. renderCodecNotice draws a mode selector, then picks one status message
 * and colour. It chooses them by comparing the selected mode with the applied mode and with what
 * the stream snapshot reports. Both bodies skip to the group end when the composer says the body
 * need not run.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.TextUnitKt;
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
import androidx.compose.ui.Alignment;

/**
 * Kinds 16 and 17 of ComposeLambda, moved out of it with their lines unchanged: only
 * SessionStatsUi (out of the build) creates them. Kept out of the build.
 */
public final class ComposeLambdaUnusedKinds {
    /**
     * The slot types differ per render body, so arguments set up for one body fail the casts of
     * the other.
     */
    public Object arg1;
    public Object arg2;
    public Object arg3;
    public Object arg4;

    private Object renderP2pInit(Object $composer, Object $changed) {
        TransportState state = (TransportState) this.arg1;
        String p2pError = (String) this.arg2;
        Function0 onInitialiseP2p = (Function0) this.arg3;
        Function0 onForceGateway = (Function0) this.arg4;
        Composer composerArg = (Composer) $composer;
        int changed = (Integer) $changed;
        // shouldRun is false only when the two low bits of changed equal 2 (changed 2 or 6).
        // ComposeUiHelpers.shouldExecute then makes the final call with it and the low bit.
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        Composer composer = (Composer) composerArg;
        if (ComposeUiHelpers.shouldExecute(composer, force, shouldRun)) {
            ph6.b("Viewer-initiated — debug only. Production waits for the agent's INIT_P2P. With no cooperating agent, a timeout and clean fallback to GATEWAY_MODE is the correct result.",
                    null, SessionStatsUi.colorInfo, TextUnitKt.getSp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
            Modifier modifier = Modifier.Companion;
            SpacerKt.Spacer(tp5.n(modifier, 8.0F), composer, 0);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new fp(8.0F, true, new gs1((byte) 12)), Alignment.Companion.getTop(), composer, 6);
            // Node setup used for every layout in this class. First the key hash, locals and
            // materialized modifier are read. Then i0 runs, then k(nodeFactory) or r0 depending on
            // composer.getInserting(). Finally the four setters run in the order policy, locals, key hash,
            // modifier. Keep new blocks in the same order.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            // This opens the row's layout node. When inserting, a new node is created from the
            // ComposeUiNode constructor; otherwise the existing node is reused. endNode below
            // closes the node, so both badges become children of this row.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeUiHelpers.setComposerValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeUiHelpers.setComposerValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer boxedKeyHash = keyHash;
            ComposeUiHelpers.setComposerValue(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
            ComposeUiHelpers.registerEmptyObserver(composer);
            ComposeUiHelpers.setComposerValue(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The initialise badge is enabled only when state.transportAvailable is true; the
            // gateway badge is passed true, so it is always enabled.
            SessionStatsUi.badge(6, composer, onInitialiseP2p, "Initialise P2P", state.transportAvailable);
            SessionStatsUi.badge(54, composer, onForceGateway, "Force Gateway", true);
            composer.endNode();
            // Each branch opens a replace group with its own fixed key, even a branch that draws
            // nothing. This lets the slot table tell the branches apart when transportAvailable or
            // p2pError changes between compositions.
            if (!state.transportAvailable) {
                composer.startReplaceGroup(1150852332);
                SpacerKt.Spacer(tp5.n(modifier, 6.0F), composer, 0);
                ph6.b("No P2P transport — the sdk-p2p artifact is not in this build, or its kill switch is off. Nothing to initialise.",
                        null, SessionStatsUi.colorWarning, TextUnitKt.getSp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1151156969);
                composer.endReplaceGroup();
            }
            // The error line appears only when p2pError is non-null; an empty string still draws a
            // spacer and an empty text.
            if (p2pError != null) {
                composer.startReplaceGroup(1151193022);
                SpacerKt.Spacer(tp5.n(modifier, 6.0F), composer, 0);
                ph6.b(p2pError, null, SessionStatsUi.colorLabel, TextUnitKt.getSp(11), null, y32.c, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 130994);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1151418857);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object renderCodecNotice(Object $composer, Object $changed) {
        ConnectionMode selectedOrientation = (ConnectionMode) this.arg1;
        Function1 onSelect = (Function1) this.arg2;
        ConnectionMode appliedOrientation = (ConnectionMode) this.arg3;
        StreamStats2 snapshot = (StreamStats2) this.arg4;
        Composer composerArg = (Composer) $composer;
        int changed = (Integer) $changed;
        // notHonoured becomes true only when the selected mode is already the applied one and
        // selectedOrientation.mismatches returns true for the snapshot's media kind and codec.
        // While the two modes differ, mismatches is not called at all.
        boolean notHonoured = false;
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        Composer composer = (Composer) composerArg;
        if (ComposeUiHelpers.shouldExecute(composer, force, shouldRun)) {
            SessionStatsUi.modeSelector(selectedOrientation, onSelect, composer, 0);
            if (selectedOrientation == appliedOrientation
                    && selectedOrientation.mismatches(SessionStatsUi.mediaKindOf(snapshot.mediaType), snapshot.codec)) {
                notHonoured = true;
            }
            String message;
            // The message is chosen in priority order: first not honoured, then a pending change,
            // then the applied mode itself. The applied-mode case covers AUTO, IMAGE, or any other
            // mode, which gets the "Only ..." text.
            if (notHonoured) {
                String streamed;
                // The streamed label is derived from the codec only for VIDEO media; any other
                // media type is reported as "image".
                if (snapshot.mediaType == SyncFlag.VIDEO) {
                    String codec = snapshot.codec;
                    streamed = ScreenOrientation2.labelFor(codec);
                } else {
                    streamed = "image";
                }
                message = "Agent did not honour " + selectedOrientation.label() + " — it is streaming " + streamed + ".";
            } else if (selectedOrientation != appliedOrientation) {
                message = "Reconnecting to apply " + selectedOrientation.label() + "…";
            } else if (selectedOrientation == ConnectionMode.AUTO) {
                message = "Normal negotiation — every decodable codec is offered.";
            } else if (selectedOrientation == ConnectionMode.IMAGE) {
                message = "No video codec offered; image streaming only.";
            } else {
                // removeSuffix drops a trailing " only" from the label, so the sentence does not
                // say it twice; a label without that suffix is used whole.
                message = "Only " + StringsKt.removeSuffix(selectedOrientation.label(), " only") + " is offered to the agent; session forced to video.";
            }
            // The colour follows the same priority as the message: accent when not honoured,
            // warning while a mode change is pending, info otherwise.
            ph6.b(message, null,
                    notHonoured ? SessionStatsUi.colorAccent
                            : selectedOrientation != appliedOrientation ? SessionStatsUi.colorWarning
                            : SessionStatsUi.colorInfo,
                    TextUnitKt.getSp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
