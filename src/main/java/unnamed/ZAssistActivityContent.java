/*
 * Compose content for the activity's main screen, chosen by mode. Mode 0 wraps a mode 1 lambda in
 * the app theme. Mode 1 builds a saved navigator that starts at the splash screen and stores it on
 * the activity. It then emits a column with a top-inset spacer and the schedule screen, launches
 * effects keyed on the activity's alert, pending-session, contact-us and banner state, and shows
 * an alert dialog while a pending dialog pair is set. Any other mode draws that dialog's confirm
 * text button.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import com.zoho.assist.app.mobile.ZAssistActivity;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$SplashScreen;
import com.zoho.assist.app.shared.core.ui.theme.AssistThemeAccessor;
import com.zoho.assist.app.shared.core.ui.theme.AssistThemeKt;
import com.zoho.assist.sdk.streaming.ZAssistStreamActivity;

import java.util.Arrays;
import java.util.WeakHashMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.savedstate.serialization.SavedStateConfiguration;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ZAssistActivityContent implements Function2 {

    public final byte mode;
    public final ZAssistActivity $this$ViewHelpers;

    public ZAssistActivityContent(ZAssistActivity zAssistActivity, byte b) {
        this.mode = b;
        $this$ViewHelpers = zAssistActivity;
    }

    // Mode 0 applies the app theme, mode 1 builds the main screen and its effects, other modes draw the dialog button.
    @Override
    public Object invoke(Object $composer, Object $changed) {
        byte b = this.mode;
        ZAssistActivity zAssistActivity = this.$this$ViewHelpers;
        Unit unitValue2 = Unit.INSTANCE;
        // rememberedValue returns this empty marker before anything is stored, so each comparison
        // with key below means the slot is still empty and the value must be created.
        Object key = Composer.Companion.getEmpty();
        switch (b) {

            case 0: {
                Composer $composer2 = (Composer) $composer;
                int intValue = (Integer) $changed;
                Object companion = ZAssistActivity.Companion;
                // The low two bits equal 2 only when no input changed; shouldExecute combines this
                // with bit 0 to decide between composing and skipToGroupEnd.
                boolean changed = (intValue & 3) != 2;
                if (ComposeUiHelpers.shouldExecute($composer2, intValue & 1, changed)) {
                    // The inner lambda is mode 1 on the same activity, and the fixed key keeps one
                    // instance across recompositions.
                    ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(1462851333, true, new ZAssistActivityContent(zAssistActivity, (byte) 1), $composer2, 54);
                    AssistThemeKt.AssistTheme(false, composableLambda, $composer2, 48, 1);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return unitValue2;
            }

            case 1: {
                Composer $composer2 = (Composer) $composer;
                int intValue = (Integer) $changed;
                Object companion = ZAssistActivity.Companion;
                boolean changed = (intValue & 3) != 2;
                int flag = intValue & 1;

                if (!ComposeUiHelpers.shouldExecute($composer2, flag, changed)) {
                    $composer2.skipToGroupEnd();
                } else {
                    // The starting back stack holds only the splash screen key.
                    ScreenKey[] screens = new ScreenKey[] { ZAssistScreenKey$SplashScreen.INSTANCE };
                    Object[] $this$copyOf$iv = new Object[0];
                    ScreenKeyEntry initialFactory$iv = new ScreenKeyEntry(new StackFactory(), (byte) 1);

                    boolean screensChanged = $composer2.changedInstance(screens);
                    Object initValue = $composer2.rememberedValue();
                    // The navigator's start lambda is rebuilt when the screens array instance
                    // changes or when the slot is still empty.
                    if (screensChanged || initValue == key) {
                        initValue = new LambdaDispatcher((byte) 5, screens);
                        $composer2.updateRememberedValue(initValue);
                    }
                    Function0 initLambda = (Function0) initValue;

                    SavedStateConfiguration defaults = SavedStateConfiguration.DEFAULT;
                    // Both the save lambda and the restore lambda are built from the same
                    // ScreenKeyEntry factory and the default SavedStateConfiguration. Keeping them
                    // paired lets a restored value be read back in the format in which it was
                    // saved.
                    ComposeLambdaWrapper originalFactory$iv = new ComposeLambdaWrapper(initialFactory$iv, defaults, (byte) 7);
                    SaverLambda restoreLambda = new SaverLambda(initialFactory$iv, defaults, (byte) 13);
                    Registry registry = new Registry(originalFactory$iv, restoreLambda, (byte) 29);
                    // The empty array gives rememberSavedValue no extra keys; initLambda supplies
                    // the starting value, and the result is cast to Navigator.
                    Navigator nav = (Navigator) UiSupport.rememberSavedValue(Arrays.copyOf($this$copyOf$iv, 0), registry, initLambda, $composer2,
                            384);

                    // Overwritten on every run of this branch with the remembered navigator.
                    zAssistActivity.navigator = nav;
                    Object insetsHolder$iv = WindowInsetsHolder.Companion;

                    WindowInsets insets$iv = InsetsAccess.current($composer2).mainInsets;
                    WindowInsets insets = InsetsAccess.current($composer2).extraInsets;
                    // The union covers whichever of the main and extra insets is larger on each
                    // side.
                    WindowInsets index$iv = WindowInsetsKt.union(insets$iv, insets);
                    // Only the top padding of the union is used; it becomes the height of the
                    // spacer below, despite the variable's name.
                    float bottomPaddingDp$iv = ViewBase.asPadding(index$iv, $composer2).top();

                    AssistThemeAccessor accessor = AssistThemeAccessor.INSTANCE;
                    long colors$iv = accessor.getColors($composer2, 6).getSurface_0d7_KjU();

                    Object it$iv$iv$iv$iv = $composer2.rememberedValue();
                    // This semantics lambda has no keys, so it is created once on first
                    // composition and reused afterwards.
                    if (it$iv$iv$iv$iv == key) {
                        it$iv$iv$iv$iv = new ProtocolStatus((byte) 20);
                        $composer2.updateRememberedValue(it$iv$iv$iv$iv);
                    }

                    Function1 function1$iv = (Function1) it$iv$iv$iv$iv;

                    Modifier modifierBase = Modifier.Companion;
                    Modifier $this$background$iv = SemanticsModifierKt.semantics(modifierBase, false, function1$iv);
                    long color$iv$iv = accessor.getColors($composer2, 6).getSurfaceBackground_0d7_KjU();

                    Shape shape$iv$iv = RectangleShapeKt.getRectangleShape();
                    Modifier $this$then$iv = SessionNotesUi.background($this$background$iv, color$iv$iv, shape$iv$iv);
                    // The column stacks children from the top and aligns them at the start edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);

                    int groupKey2 = $composer2.getCompoundKeyHash();

                    CompositionLocalMap compositionLocalMap = $composer2.getCurrentCompositionLocalMap();
                    Modifier $this$then$iv$iv = ComposedModifierKt.materializeModifier(
                            $composer2, $this$then$iv);
                    ComposeUiNode.Companion.getClass();

                    // Emits the column node by hand: a new node is created while inserting and the
                    // existing one reused otherwise. The measure policy, composition locals, key
                    // hash and modifier must be set after this and before endNode.
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        $composer2.useNode();
                    }

                    ComposeUiHelpers.setComposerValue($composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    ComposeUiHelpers.setComposerValue($composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMap);
                    Integer hashCode2$iv = groupKey2;
                    ComposeUiHelpers.setComposerValue($composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashCode2$iv);
                    ComposeUiHelpers.registerEmptyObserver($composer2);
                    ComposeUiHelpers.setComposerValue($composer2, ComposeUiNode.Companion.getSetModifier(), $this$then$iv$iv);

                    // Full-width spacer whose height is the top inset, painted in the surface
                    // color so the area behind the status bar matches the theme.
                    SpacerKt.Spacer(SessionNotesUi.background(
                            SizeModifiers.height(SizeModifiers.fillWidth(modifierBase, 1.0F), bottomPaddingDp$iv),
                            colors$iv, shape$iv$iv), $composer2, 0);

                    boolean changed2 = $composer2.changedInstance(zAssistActivity);

                    Object goToLiveSession = $composer2.rememberedValue();
                    // Each of the four callbacks is remembered against the activity instance and
                    // is rebuilt only when that instance changes or the slot is empty.
                    if (changed2 || goToLiveSession == key) {
                        goToLiveSession = new ActivityActions(zAssistActivity, (byte) 1);
                        $composer2.updateRememberedValue(goToLiveSession);
                    }

                    Function0 onGoToLiveSession = (Function0) goToLiveSession;
                    boolean changed3 = $composer2.changedInstance(zAssistActivity);

                    Object it$iv$iv$iv$iv2 = $composer2.rememberedValue();
                    if (changed3 || it$iv$iv$iv$iv2 == key) {
                        it$iv$iv$iv$iv2 = new ActivityActions(zAssistActivity, (byte) 2);
                        $composer2.updateRememberedValue(it$iv$iv$iv$iv2);
                    }

                    Function0 onGoToSchedule = (Function0) it$iv$iv$iv$iv2;
                    boolean changed4 = $composer2.changedInstance(zAssistActivity);
                    Object it$iv$iv$iv$iv3 = $composer2.rememberedValue();

                    if (changed4 || it$iv$iv$iv$iv3 == key) {
                        it$iv$iv$iv$iv3 = new OpenLinkLambda((byte) 10, zAssistActivity);
                        $composer2.updateRememberedValue(it$iv$iv$iv$iv3);
                    }

                    Function1 onOpenUrl = (Function1) it$iv$iv$iv$iv3;

                    boolean changed5 = $composer2.changedInstance(zAssistActivity);
                    Object it$iv$iv$iv$iv4 = $composer2.rememberedValue();
                    if (changed5 || it$iv$iv$iv$iv4 == key) {
                        it$iv$iv$iv$iv4 = new ActivityActions(zAssistActivity, (byte) 3);
                        $composer2.updateRememberedValue(it$iv$iv$iv$iv4);
                    }

                    // The schedule screen receives the navigator, the streaming activity class and
                    // the four callbacks. Its modifier adds the surface background, padding for
                    // the main insets and the lazy-scroll configuration.
                    NavigationHelper.ShowScheduleScreen(nav, ZAssistStreamActivity.class, onGoToLiveSession, onGoToSchedule,
                            onOpenUrl, (Function0) it$iv$iv$iv$iv4,
                            ModifierUtils.withLazyScroll(
                                    WindowInsetsPaddingKt.windowInsetsPadding(
                                            SessionNotesUi.background(modifierBase, accessor.getColors($composer2, 6).getSurfaceBackground_0d7_KjU(), shape$iv$iv),
                                            InsetsAccess.current($composer2).mainInsets),
                                    ModifierUtils.defaultConfig), $composer2, 0);

                    // Closes the column node, whose children are the spacer and the schedule
                    // screen.
                    $composer2.endNode();

                    String title$iv = (String) zAssistActivity.alertTitleState.getValue();
                    String message$iv = (String) zAssistActivity.alertMessageState.getValue();
                    // The collector block is rebuilt when the title, message, navigator or
                    // activity changes, while the effect below is keyed on the title and message.
                    boolean changed6 = $composer2.changed(title$iv) | $composer2.changed(message$iv) | $composer2.changedInstance(nav) | $composer2.changedInstance(zAssistActivity);
                    Object it$iv$iv$iv$iv6 = $composer2.rememberedValue();
                    if (changed6 || it$iv$iv$iv$iv6 == key) {
                        NoteStateCollectorLambda collector = new NoteStateCollectorLambda(title$iv, message$iv, nav, zAssistActivity, null, (byte) 9);
                        $composer2.updateRememberedValue(collector);
                        it$iv$iv$iv$iv6 = collector;
                    }

                    CoroutineHelpers.launchedEffectTwoKeys(title$iv, message$iv, (Function2) it$iv$iv$iv$iv6, $composer2);

                    String it$iv$iv$iv$iv7 = (String) zAssistActivity.pendingSessionIdState.getValue();

                    boolean changed7 = $composer2.changed(it$iv$iv$iv$iv7) | $composer2.changedInstance(nav) | $composer2.changedInstance(zAssistActivity);
                    Object codeValue8 = $composer2.rememberedValue();

                    if (changed7 || codeValue8 == key) {
                        // Block for the pending session id, rebuilt when that id, the navigator or
                        // the activity changes; the effect below is keyed on the id.
                        PageOpenTask openTask = new PageOpenTask(it$iv$iv$iv$iv7, nav, zAssistActivity, null,
                                (byte) 12);
                        $composer2.updateRememberedValue(openTask);
                        codeValue8 = openTask;
                    }

                    CoroutineHelpers.launchedEffect($composer2, (Function2) codeValue8, it$iv$iv$iv$iv7);
                    Boolean contactUs = (Boolean) zAssistActivity.contactUsRequested.getValue();
                    boolean contactUsValue = contactUs;

                    boolean changed9 = $composer2.changed(contactUsValue) | $composer2.changedInstance(nav) | $composer2.changedInstance(zAssistActivity);

                    Object codeValue10 = $composer2.rememberedValue();
                    if (changed9 || codeValue10 == key) {
                        // Coroutine for the contact-us flag, rebuilt when the flag, the navigator
                        // or the activity changes.
                        codeValue10 = new CoroutineStateMachine(contactUsValue, nav, zAssistActivity,
                                null);
                        $composer2.updateRememberedValue(codeValue10);
                    }

                    CoroutineHelpers.launchedEffect($composer2, (Function2) codeValue10,
                            contactUs);
                    Pair it$iv$iv = (Pair) zAssistActivity.notificationBannerState.getValue();
                    Integer counterValue = zAssistActivity.launchCounter.getIntValue();

                    // The launch counter is a key of the effect but not of the remembered block,
                    // so a counter change restarts the effect with the same block.
                    boolean changed10 = $composer2.changed(it$iv$iv) | $composer2.changedInstance(zAssistActivity);
                    Object codeValue12 = $composer2.rememberedValue();
                    if (changed10 || codeValue12 == key) {
                        codeValue12 = new ActionCoroutine2(it$iv$iv, zAssistActivity, null,
                                (byte) 23);
                        $composer2.updateRememberedValue(codeValue12);
                    }

                    CoroutineHelpers.launchedEffectTwoKeys(it$iv$iv, counterValue, (Function2) codeValue12, $composer2);

                    Pair pendingDialog = (Pair) zAssistActivity.pendingDialogState.getValue();

                    // Separate replace-group keys for the two branches stop Compose from mixing
                    // the slots of the dialog and empty cases; a null pair emits an empty group.
                    if (pendingDialog == null) {
                        $composer2.startReplaceGroup(-1224441015);
                        $composer2.endReplaceGroup();
                    } else {
                        $composer2.startReplaceGroup(-1224441014);
                        // The pair's first value is the message and its second is the subtitle.
                        String pendingDialogMessage = (String) pendingDialog.getFirst();
                        String pendingDialogSubtitle = (String) pendingDialog.getSecond();

                        boolean changed11 = $composer2.changedInstance(zAssistActivity);
                        Object it$iv$ = $composer2.rememberedValue();
                        if (changed11 || it$iv$ == key) {
                            // Dismiss action remembered against the activity instance.
                            it$iv$ = new ActivityActions(zAssistActivity, (byte) 4);
                            $composer2.updateRememberedValue(it$iv$);
                        }

                        // The confirm button is a mode 2 lambda on this activity, and the two
                        // TextLambda wrappers render the message and the subtitle; the trailing
                        // ints are passed to alertDialog unchanged.
                        DialogComponents.alertDialog((Function0) it$iv$,
                                ComposableLambdaKt.rememberComposableLambda(-1760126702, true, new ZAssistActivityContent(zAssistActivity, (byte) 2), $composer2, 54),
                                null, null, null,
                                ComposableLambdaKt.rememberComposableLambda(-672077170, true, new TextLambda(pendingDialogMessage, (byte) 13), $composer2, 54),
                                ComposableLambdaKt.rememberComposableLambda(673677037, true, new TextLambda(pendingDialogSubtitle, (byte) 14), $composer2, 54),
                                null, 0L, 0L, 0L, 0L, null, $composer2,
                                1769520, 0, 16284);
                        $composer2.endReplaceGroup();
                    }

                }
                return unitValue2;
            }

            default: {
                Composer $composer2 = (Composer) $composer;
                int intValue = (Integer) $changed;
                Object companion = ZAssistActivity.Companion;
                boolean changed = (intValue & 3) != 2;
                int flag = intValue & 1;
                if (!ComposeUiHelpers.shouldExecute($composer2, flag, changed)) {
                    $composer2.skipToGroupEnd();
                } else {
                    boolean changed12 = $composer2.changedInstance(zAssistActivity);
                    Object codeValue13 = $composer2.rememberedValue();
                    // The button's click action is remembered against the activity instance and
                    // rebuilt only when that instance changes or the slot is empty.
                    if (changed12 || codeValue13 == key) {
                        codeValue13 = new ActivityActions(zAssistActivity, (byte) 0);
                        $composer2.updateRememberedValue(codeValue13);
                    }
                    // The label comes from ComposeBox.confirmLabel, and the remaining parameters
                    // take the values alertDialog's caller expects for a plain text button.
                    DialogComponents.textButton((Function0) codeValue13, null, false, null, null, null, ComposeBox.confirmLabel, $composer2, 805306368, 510);
                }
                return unitValue2;
            }
        }
    }
}
