/*
 * Dispatches a two-argument call to one of many small bodies, chosen by a byte tag fixed at
 * construction and run against two captured values. Most bodies are Compose content: they read the
 * changed flags passed as p2, skip the group when shouldExecute says not to run, and otherwise
 * emit text or an icon coloured from the captured state. Other bodies forward to a composable with
 * fixed change bits, store a draw request on a node coordinator, step a float toward a target
 * through a decay, dispatch a table insert, start an activity through an Intent, or log a notes
 * fetch result. Some bodies mutate the captured objects in place, such as the float reference or
 * the coordinator's fields. Every body returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.savedstate.serialization.SavedStateConfiguration;
import androidx.savedstate.serialization.SavedStateEncoderKt;

import com.zoho.assist.R;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$SessionNotesScreen;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;
import com.zoho.assistlens.shared.feedback.FeedbackColors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.node.OwnerSnapshotObserver;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.text.TextRange;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.platform.AndroidComposeView;

/**
 * Runs one of many two-argument lambda bodies, chosen by tag. first and second are the captured
 * values; p1 and p2 are the call arguments, and each case casts all four to the types it expects.
 */
// The library roles of ComposeLambdaWrapper (kinds that no app code creates), split out of it; kept out of the build.
public final class LibraryComposeLambdaWrapper implements Function2 {
    /**
     * Selects the body that invoke runs. Tags with no case of their own run the default body.
     * These are 6, 7, 11, 12 and 13, any value above 23, and any negative byte.
     */
    public final byte tag;
    /**
     * First captured value. It is shared by every call on this instance, and each tag casts it to
     * the one type that body expects.
     */
    public final Object first;
    /**
     * Second captured value, cast per tag like first. Tag 22 is the only body that checks it for
     * null before use.
     */
    public final Object second;

    /**
     * Takes the tag first and stores the same three fields as the constructor that takes the tag
     * last.
     */
    public LibraryComposeLambdaWrapper(byte b, int i, Object p1, Object p2) {
        this.tag = b;
        this.first = p1;
        this.second = p2;
    }

    /**
     * The result is always Unit.INSTANCE, so callers use this only for its effects. The meaning of
     * p1 and p2 depends on the tag: a Composer with its changed flags, a canvas with a graphics
     * layer, two floats, two ints, two strings, or a success flag with a message.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // The tag selects which lambda body this instance runs.
        switch (this.tag) {
            case 0: {
                ArrayList results = (ArrayList) first;
                String title = (String) second;
                // Renders ResultList from the captured list and title. The change bits come from
                // BitmaskUtils.changedBits(1) and not from p2, which this body does not read.
                NetworkStatsUiKt.ResultList(results, title, (Composer) p1, BitmaskUtils.changedBits(1));
                return Unit.INSTANCE;
            }
            case 1: {
                NodeCoordinator pointerEvent = (NodeCoordinator) first;
                Function0 handler = (Function0) second;
                Canvas canvas = (Canvas) p1;
                GraphicsLayer request = (GraphicsLayer) p2;
                // The layout node's attachment decides the path. An attached node stores the
                // canvas and graphics layer on the coordinator, then hands handler to the owner's
                // snapshot observer under PointerEvent.observerKey. A detached node only sets
                // skipMeasure and leaves the stored request as it was.
                LayoutNode layoutNode1 = pointerEvent.layoutNode;
                if (layoutNode1.isAttached()) {
                    // The canvas and layer are stored before observe is called, so they are
                    // already in place when handler runs through the observer.
                    pointerEvent.pendingResult = canvas;
                    pointerEvent.pendingRequest = request;
                    OwnerSnapshotObserver snapshotObserver = ((AndroidComposeView) LayoutNodeUtils.requireOwner(layoutNode1)).getSnapshotObserver();
                    ActionDispatcher3 actionDispatcher3 = PointerEvent.observerKey;
                    snapshotObserver.observer.observe(pointerEvent, actionDispatcher3, handler);
                    // skipMeasure is cleared only after observe returns. If requireOwner or
                    // observe throws, the flag keeps its earlier value.
                    pointerEvent.skipMeasure = false;
                } else {
                    pointerEvent.skipMeasure = true;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                FloatRef2 ref = (FloatRef2) first;
                DecayHolder decayHolder = (DecayHolder) second;
                float target = ((Float) p1).floatValue();
                ((Float) p2).floatValue();
                // Moves ref toward target by whatever part of the gap the decay step returns.
                // Example: ref.value is 10 and target is 25, so delta is 15; if step returns 6,
                // ref.value becomes 16.
                float delta = target - ref.value;
                float consumed = decayHolder.decay.step(delta);
                ref.value += consumed;
                return Unit.INSTANCE;
            }
            case 3: {
                FeedbackState feedbackState = (FeedbackState) first;
                FeedbackColors feedbackColors = (FeedbackColors) second;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // paramsChanged is false only when the low two bits equal 2. Flags 2 or 6 give
                // false, while flags 0, 1 or 3 give true. Bit 0 alone is then passed on to
                // shouldExecute.
                boolean paramsChanged = (intValue & 3) != 2;
                intValue &= 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, intValue, paramsChanged)) {
                    String stringResource = StringResources_androidKt.stringResource(R.string.assistlens_feedback_comment_hint, composerImpl, 0);
                    // The hint takes the error colour only while errorCount is positive and
                    // hasSent is false. An errorCount of 0, or hasSent true, gives
                    // ColorPalette.hintColor.
                    long color = feedbackState.errorCount > 0 && !feedbackState.hasSent
                            ? feedbackColors.getCommentError_0d7_KjU() : ColorPalette.hintColor;
                    CaptionTextKt.CaptionText(stringResource, color, composerImpl, 0);
                } else {
                    // When the body does not run, skipToGroupEnd leaves the content composed
                    // earlier in place instead of emitting it again.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                FeedbackItem feedbackItem = (FeedbackItem) first;
                FeedbackColors feedbackColors = (FeedbackColors) second;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                boolean paramsChanged = (intValue & 3) != 2;
                intValue &= 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, intValue, paramsChanged)) {
                    String stringResource = feedbackItem.label;
                    // Selected items take the accent colour from FeedbackColors, and unselected
                    // ones take ColorPalette.unselectedColor. The style passed to Text is built
                    // with DpKt.sp(12).
                    long color = feedbackItem.selected ? feedbackColors.getAccent_0d7_KjU() : ColorPalette.unselectedColor;
                    ColorFilter3 style = new ColorFilter3(0L, DpKt.sp(12), null, null, 0L, 0, 0L, 16777213);
                    ComposeSheet.Text(stringResource, null, color, 0L, 0L, 0L, 0, false, 0, 0, style, composerImpl, 0, 1572864, 65530);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                AnalysisHolder analysisHolder = (AnalysisHolder) first;
                ScreenInfo screenInfo = (ScreenInfo) second;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                boolean paramsChanged = (intValue & 3) != 2;
                intValue &= 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, intValue, paramsChanged)) {
                    // The cast requires the captured holder to be an AnalysisFailure, and any
                    // other AnalysisHolder throws ClassCastException. A null message falls back to
                    // the fixed "try again" text.
                    String analysisResult = ((AnalysisFailure) analysisHolder).message;
                    if (analysisResult == null) {
                        analysisResult = "Could not analyze the screen. Please try again.";
                    }
                    ButtonKt.Text(analysisResult, null, screenInfo.errorTextColor, DpKt.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 3072, 0, 131058);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Boolean favourite = (Boolean) first;
                AssistColors assistColors = (AssistColors) second;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                boolean paramsChanged = (intValue & 3) != 2;
                intValue &= 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, intValue, paramsChanged)) {
                    int drawable1;
                    // favourite is unboxed here, so a null Boolean throws NullPointerException.
                    // Each branch opens a replace group with its own key, so the composer treats
                    // the filled and outline star as different content. The single endReplaceGroup
                    // after painterResource closes whichever group was opened.
                    if (favourite) {
                        composerImpl.startReplaceGroup(1106592774);
                        drawable1 = R.drawable.ic_fill_star;
                    } else {
                        composerImpl.startReplaceGroup(1106594311);
                        drawable1 = R.drawable.ic_nonfill_star;
                    }
                    Painter painter2 = InAppLanguageScreen.painterResource(drawable1, 0, composerImpl);
                    composerImpl.endReplaceGroup(false);
                    // The tint follows the same flag: the in-session status colour when true, the
                    // secondary text colour when false.
                    IconKt.Icon(painter2, StringResources_androidKt.stringResource(R.string.common_favourite, composerImpl, 0), null,
                            favourite.booleanValue() ? assistColors.getStatusInSession_0d7_KjU() : assistColors.getTextSecondary_0d7_KjU(),
                            composerImpl, 8, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9:
                // Forwards the captured toggle state and callback to ToggleWithState with change
                // bits from BitmaskUtils.changedBits(1). p2 is not read.
                AssistUiUtils.ToggleWithState((ToggleState) first, (Function1) second, (Composer) p1, BitmaskUtils.changedBits(1));
                return Unit.INSTANCE;
            case 10: {
                Modifier composeState = (Modifier) first;
                ItemContent itemContent = (ItemContent) second;
                // Forwards the captured modifier and item content to ComposeRemember.remember,
                // using change bits from BitmaskUtils.changedBits(7).
                ComposeRemember.remember(composeState, itemContent, (Composer) p1, BitmaskUtils.changedBits(7));
                return Unit.INSTANCE;
            }
            case 14: {
                CoroutineDispatcher2 dispatcher = (CoroutineDispatcher2) first;
                ComposableLambda content = (ComposableLambda) second;
                // The captured dispatcher renders the captured composable content, using change
                // bits from BitmaskUtils.changedBits(55).
                dispatcher.render(content, (Composer) p1, BitmaskUtils.changedBits(55));
                return Unit.INSTANCE;
            }
            case 15: {
                SubscriptionPlan subscriptionPlan = (SubscriptionPlan) first;
                Function0 function0 = (Function0) second;
                Composer composer = (Composer) p1;
                // Shows the detail content for the captured plan, with function0 passed through as
                // its callback.
                UiSupport.subscriptionDetailContent(subscriptionPlan, function0, composer, BitmaskUtils.changedBits(1));
                return Unit.INSTANCE;
            }
            case 16: {
                SubscriptionViewModel subscriptionViewModel = (SubscriptionViewModel) first;
                MutableState mutableState = (SnapshotMutableStateImpl) second;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                boolean paramsChanged = (intValue & 3) != 2;
                intValue &= 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, intValue, paramsChanged)) {
                    // When billing is unavailable, the else branch opens and closes an empty group
                    // under its own key. This keeps the two outcomes as distinct groups, and no
                    // action row is emitted.
                    if (!((BillingState) mutableState.getValue()).isBillingUnavailable) {
                        composerImpl.startReplaceGroup(665927447);
                        String totalLabel = ((BillingState) mutableState.getValue()).totalLabel;
                        String billingNote = ((BillingState) mutableState.getValue()).billingNote;
                        boolean purchasing = ((BillingState) mutableState.getValue()).isPurchasing;
                        List plans = ((BillingState) mutableState.getValue()).plans;
                        // anySelected turns true at the first selected plan, and the loop stops
                        // there. An empty plan list leaves it false.
                        boolean anySelected = false;
                        if (!plans.isEmpty()) {
                            Iterator it2 = plans.iterator();
                            while (it2.hasNext()) {
                                if (((SubscriptionPlan) it2.next()).isSelected) {
                                    anySelected = true;
                                    break;
                                }
                            }
                        }
                        // The purchase callback is rebuilt only if subscriptionViewModel differs
                        // from the last composition or nothing has been remembered yet. Otherwise
                        // actionButtonRow receives the same SubscriptionLambda instance on each
                        // recomposition.
                        boolean changed = composerImpl.changed(subscriptionViewModel);
                        Object rememberedValue = composerImpl.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new SubscriptionLambda(subscriptionViewModel, (byte) 5);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        UiSupport.actionButtonRow(totalLabel, billingNote, purchasing, (Function0) rememberedValue, anySelected, composerImpl, 0);
                        composerImpl.endReplaceGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(666617879);
                        composerImpl.endReplaceGroup(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Function2 function2 = (Function2) first;
                Function0 function02 = (Function0) second;
                Composer composer = (Composer) p1;
                // Shows InsertTableDialog with the captured insert callback and dismiss callback,
                // using change bits from BitmaskUtils.changedBits(1).
                SessionUtils.InsertTableDialog(function2, function02, composer, BitmaskUtils.changedBits(1));
                return Unit.INSTANCE;
            }
            case 19: {
                CallSession session = (CallSession) first;
                CoroutineScope coroutineScope = (CoroutineScope) second;
                EventPair eventPair = (EventPair) p1;
                Context context2 = (Context) p2;
                // Collects the session's active flag, the active call's title (null when there is
                // no active call), the mapped selection and the muted flag. showCall receives all
                // of these, plus a SessionCallback that holds the session, scope and context.
                boolean active = session.isActive();
                CallInfo activeCall2 = session.getActiveCall();
                String title = activeCall2 != null ? activeCall2.title : null;
                TextRange selection = session.selection;
                TextRange mappedSelection;
                // A null selection is passed on as null. Otherwise each end is mapped on its own
                // and the two results are repacked. For example, start 3 and end 7 become
                // measure(3) and measure(7).
                if (selection != null) {
                    long packed = selection.packedValue;
                    TextMeasurer textMeasurer = session.measurer;
                    // Map both packed halves (start in the high 32 bits, end in the low 32 bits).
                    long mapped = ComposeUiHelpers.packTextRange(textMeasurer.measure((int) (packed >> 32)), textMeasurer.measure((int) (packed & 4294967295L)));
                    mappedSelection = new TextRange(mapped);
                } else {
                    mappedSelection = null;
                }
                CallDialogs.showCall(eventPair, context2, active, title, mappedSelection, session.muted, new SessionCallback(session, coroutineScope, context2, (byte) 4));
                return Unit.INSTANCE;
            }
            case 20: {
                ThemedContent themedContent = (ThemedContent) first;
                ComposableLambda composableLambda2 = (ComposableLambda) second;
                Composer composer = (Composer) p1;
                // Wraps the captured content in provideTheme, using change bits from
                // BitmaskUtils.changedBits(49).
                ThemeProvider.provideTheme(themedContent, composableLambda2, composer, BitmaskUtils.changedBits(49));
                return Unit.INSTANCE;
            }
            case 21: {
                ScreenInfo screenInfo = (ScreenInfo) first;
                String text = (String) second;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                boolean paramsChanged = (intValue & 3) != 2;
                intValue &= 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, intValue, paramsChanged)) {
                    // The title text takes a size from DpKt.sp(16), a weight from
                    // ButtonDefaults.titleWeight, and a font family from loadPuviTypeface. That
                    // font family is built from the LocalThemeFont value the composer currently
                    // provides.
                    long sp = DpKt.sp(16);
                    ButtonDefaults buttonDefaults = ButtonDefaults.titleWeight;
                    FontFamily fontFamily = AssistUiUtils.loadPuviTypeface(2, (FontFamilyHolder) composerImpl.consume(ThemeProvider.LocalThemeFont), composerImpl);
                    ButtonKt.Text(text, null, screenInfo.titleTextColor, sp, buttonDefaults, fontFamily, 0L, null, 0L, 2, false, 1, 0, null, composerImpl, 199680, 3120, 120722);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Navigator navigator1 = (Navigator) first;
                NoteActionHandler handler = (NoteEditorViewModel) second;
                int intValue = ((Integer) p1).intValue();
                int intValue2 = ((Integer) p2).intValue();
                // validate runs before the null check on handler, so it runs even when no handler
                // is captured. The two integers go into InsertTableAction in the order they were
                // received.
                DateFormatter.validate(navigator1);
                if (handler != null) {
                    handler.dispatch(new InsertTableAction(intValue, intValue2));
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Class activityClass = (Class) first;
                Context context3 = (Context) second;
                String sessionKey = (String) p1;
                String connectionMode = (String) p2;
                // Calling getClass on each string throws NullPointerException for null. Null
                // arguments therefore fail before any Intent is built, even when activityClass is
                // null.
                sessionKey.getClass();
                connectionMode.getClass();
                // A null activity class skips the launch and still returns Unit.
                if (activityClass != null) {
                    Intent intent2 = new Intent(context3, activityClass);
                    intent2.putExtra("session_key", sessionKey);
                    intent2.putExtra("connection_mode", connectionMode);
                    context3.startActivity(intent2);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                UtilityHub hub = (UtilityHub) first;
                Drawable drawable2 = (Drawable) second;
                Composer composer = (Composer) p1;
                // Draws the captured drawable through the captured hub, using change bits from
                // BitmaskUtils.changedBits(49).
                hub.drawDrawable(drawable2, composer, BitmaskUtils.changedBits(49));
                return Unit.INSTANCE;
            }
            default: {
                NavState navState = (NavState) first;
                ZAssistScreenKey$SessionNotesScreen screen = (ZAssistScreenKey$SessionNotesScreen) second;
                boolean booleanValue = ((Boolean) p1).booleanValue();
                String string2 = (String) p2;
                // p1 reports whether the notes fetch succeeded. Success logs one SysId attribute,
                // such as "42" for sysId 42. Failure adds a message attribute, which is the empty
                // string when p2 is null.
                long sysId = screen.sysId;
                if (booleanValue) {
                    ComposeHelpers2.logEventWithAttributes(navState.tracker, "SESSION_NOTES_FETCH_SUCCEED-Features", new Pair("SysId", String.valueOf(sysId)));
                } else {
                    Pair pair2 = new Pair("SysId", String.valueOf(sysId));
                    String message = string2 == null ? "" : string2;
                    ComposeHelpers2.logEventWithAttributes(navState.tracker, "SESSION_NOTES_FETCH_FAILED-Features", pair2, new Pair("message", message));
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Takes the tag last, after the two captured values. The resulting state is the same as from
     * the other constructor.
     */
    public LibraryComposeLambdaWrapper(Object p1, Object p2, byte b) {
        this.tag = b;
        this.first = p1;
        this.second = p2;
    }
}
