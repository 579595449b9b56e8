/*
 * Runs one of two composable bodies, chosen by a byte kind fixed at construction, and passes the
 * three captured objects into the composable helpers it calls. Each constructor fills the same
 * three fields, but the overloads take their arguments in different orders, so which argument
 * lands in capturedB depends on the overload used. invoke receives the Composer and then the
 * changed-flags Integer, and returns Unit. Kind 23 forwards to ComposeHelpers3.ThemedSurface, kind
 * 24 remembers an action lambda before handing it on, and any other kind throws.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import com.zoho.assist.R;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;
import com.zoho.assistlens.shared.feedback.FeedbackColors;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Shared body for several composable lambdas; {@link #switchId} selects which one runs.
 */
public final class ComposeLambdaContent implements kotlin.jvm.functions.Function2 {
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;
    /**
     * Read only in invoke; any value other than 23 or 24 makes every invocation throw.
     */
    public final byte switchId;

    public ComposeLambdaContent(Object obj, Object obj2, Object obj3, byte b) {
        this.switchId = b;
        this.capturedA = obj;
        this.capturedB = obj2;
        this.capturedC = obj3;
    }

    public ComposeLambdaContent(Object obj, Object obj2, Object obj3, int i, byte b) {
        this.switchId = b;
        this.capturedA = obj;
        this.capturedB = obj2;
        this.capturedC = obj3;
    }

    /**
     * The Function0 goes to capturedB even though it is the first parameter, which matches kind 23
     * casting capturedB to Function0.
     */
    public ComposeLambdaContent(Function0 function0, Object obj, Object obj2, int i, byte b) {
        this.switchId = b;
        this.capturedB = function0;
        this.capturedA = obj;
        this.capturedC = obj2;
    }

    public ComposeLambdaContent(Object obj, Object obj2, Function0 function0, int i, byte b) {
        this.switchId = b;
        this.capturedA = obj;
        this.capturedC = obj2;
        this.capturedB = function0;
    }

    public ComposeLambdaContent(Object obj, boolean z, Object obj2, Object obj3, byte b) {
        this.switchId = b;
        this.capturedB = obj;
        this.capturedA = obj2;
        this.capturedC = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Integer num;
        androidx.compose.ui.Modifier baseModifier = Modifier.Companion;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Object empty = Composer.Companion.getEmpty();
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        switch (this.switchId) {
            case 23: {
                FeedbackViewModel2 feedbackViewModel2 = (FeedbackViewModel2) this.capturedA;
                Function0 onBack = (Function0) this.capturedB;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.capturedC;
                num = (Integer) obj2;
                // Throws NullPointerException when the flags argument is null, before the helper
                // runs.
                num.getClass();
                ComposeHelpers3.ThemedSurface(feedbackViewModel2, onBack, modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(9));
                return result;
            }
            case 24: {
                DatePickerModel pickerState = (DatePickerModel) this.capturedA;
                ScheduleViewModel scheduleViewModel = (ScheduleViewModel) this.capturedB;
                androidx.compose.runtime.MutableState dialogState = (androidx.compose.runtime.MutableState) this.capturedC;
                int changed = (Integer) obj2;
                Composer composer = (Composer) obj;
                // With changed = 2, changed & 3 is 2, so the third argument is false and changed &
                // 1 is 0; when the helper returns false, skipToGroupEnd keeps the previous output
                // instead of running the body.
                if (!ComposeUiHelpers.shouldExecute(composer, changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    boolean inputsChanged = composer.changed(pickerState) | composer.changedInstance(scheduleViewModel);
                    Object remembered = composer.rememberedValue();
                    // The lambda is rebuilt when pickerState reports a change through changed,
                    // when scheduleViewModel is a different instance, or on first composition when
                    // the slot still holds the empty sentinel; a new dialogState alone does not
                    // trigger a rebuild, since it is never compared.
                    if (inputsChanged || remembered == empty) {
                        remembered = new ActionSwitchLambda(pickerState, scheduleViewModel, dialogState, (byte) 20);
                        composer.updateRememberedValue(remembered);
                    }
                    dh7.j((Function0) remembered, null, false, null, null, null, ComposePieces.okLabelContent, composer, 805306368, 510);
                }
                // Both the skip path and the run path of kind 24 return Unit, so the caller cannot
                // tell them apart.
                return result;
            }
            // Kind 28 (the SOCKET section, built only by SessionStatsUi, the diagnostics panel nothing
            // calls) stands in ComposeLambdaContentUnusedKinds, out of the build.
            // This handles switchId 29 and every value without its own case.
            default:
                throw new IllegalArgumentException("kind " + this.switchId + " belongs to LibraryComposeLambdaContent");
        }
    }
}
