/*
 * Composable slot content shared by two screens: the kind byte picks the branch, and the stored
 * objects are cast to different types for each branch. Compose calls invoke with a layout scope,
 * the Composer and a changed-bits int. Each branch skips its group when the arguments are
 * unchanged and skipping is allowed; otherwise it emits UI, and both branches return Unit. Kind 0
 * draws a contact-us action: a small progress spinner while the form is loading, and a submit
 * button otherwise. Any other kind value draws the feedback body.
 */
package unnamed;

import kotlin.Unit;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;
import com.zoho.assistlens.shared.feedback.FeedbackSheetContentKt;
import com.zoho.assistlens.shared.feedback.FeedbackSubmissionState;
import com.zoho.assistlens.shared.feedback.FeedbackText;
import com.zoho.assistlens.shared.feedback.FeedbackTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.foundation.layout.RowScope;

public final class FeedbackSheetLambda implements Function3 {
    /**
     * 0 selects the contact-us branch; any other value falls to the feedback-body branch.
     */
    public final byte kind;
    /**
     * For kind 0 this is a Callback; for other kinds it is a FeedbackSheetContentLambda.
     */
    public final Object content;
    /**
     * A FocusManager for kind 0, FeedbackText otherwise.
     */
    public final Object textData;
    /**
     * The ContactUsViewModel for kind 0, a FeedbackSubmissionState otherwise.
     */
    public final Object submissionState;
    /**
     * For kind 0 this goes to Buttons.button as its third argument and to the button's content
     * lambda; otherwise it goes to FeedbackBody.
     */
    public final boolean dismissible;
    /**
     * The form's MutableState for kind 0, a Function1 handed to FeedbackBody otherwise.
     */
    public final Object callback;
    /**
     * AssistColors for kind 0, FeedbackTheme otherwise.
     */
    public final Object colors;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unitValue;
        int i = this.kind;
        Unit unitValue2 = Unit.INSTANCE;
        Object obj4 = this.colors;
        Object obj5 = this.callback;
        Object obj6 = this.submissionState;
        Object obj7 = this.textData;
        Object obj8 = this.content;
        switch (i) {
            case 0:
                Callback callback = (Callback) obj8;
                FocusManager focusHandle = (FocusManager) obj7;
                ContactUsViewModel contactUsViewModel = (ContactUsViewModel) obj6;
                State readableState = (MutableState) obj5;
                final AssistColors assistColors = (AssistColors) obj4;
                RowScope contentScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                // The third argument carries Compose's changed and force bits for this call.
                int intValue = (Integer) obj3;
                // Calling getClass here throws NullPointerException if the scope is null.
                contentScope.getClass();
                // Bits 0x11 equal to 16 mean the arguments are unchanged; bit 0 forces execution.
                boolean changed = (intValue & 17) != 16;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, intValue & 1, changed)) {
                    // The loading flag is read from the snapshot State during composition, so a
                    // change to it recomposes this branch.
                    if (((ContactUsFormState) readableState.getValue()).loading) {
                        // Each branch has its own replace-group key, so switching between spinner
                        // and button replaces the slot contents rather than reusing them.
                        composerImpl.startReplaceGroup(-202862182);
                        // A circular indicator 20 units in size, tinted with the primary color of
                        // the current color scheme.
                        ProgressIndicators.circular(SizeModifiers.size(Modifier.Companion, 20), ((ColorScheme) composerImpl.consume(LocalColorSchemeKey.key)).primary, 2, 0L, 0, 0.0f, composerImpl, 390, 56);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-202559002);
                        // The click handler is cached in the composition and is rebuilt only when
                        // the callback, focus manager or view model changes, or when nothing has
                        // been cached yet.
                        boolean anyChanged = composerImpl.changed(callback) | composerImpl.changedInstance(focusHandle) | composerImpl.changedInstance(contactUsViewModel);
                        Object remembered = composerImpl.rememberedValue();
                        if (anyChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = new ActionSwitchLambda(callback, focusHandle, contactUsViewModel, (byte) 6);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        final boolean z = this.dismissible;
                        // The button content is a remembered composable lambda that receives the
                        // dismissible flag and the colors.
                        Buttons.button(onClick, null, z, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1957587537, true, new SubmitButtonContent(z, assistColors, (byte) 0), composerImpl, 54), composerImpl, 805306368, 506);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue2;
            default:
                FeedbackSheetContentLambda feedbackSheetContentLambda = (FeedbackSheetContentLambda) obj8;
                FeedbackText feedbackText = (FeedbackText) obj7;
                FeedbackSubmissionState feedbackSubmissionState = (FeedbackSubmissionState) obj6;
                final Function1 function1 = (Function1) obj5;
                FeedbackTheme feedbackTheme = (FeedbackTheme) obj4;
                // For non-zero kinds the first argument is a FillModifiers, and getClass on the
                // next line null-checks it.
                FillModifiers fillModifiers = (FillModifiers) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                fillModifiers.getClass();
                boolean changed2 = (intValue2 & 17) != 16;
                Composer composerImpl2 = (Composer) composer2;
                if (ComposeUiHelpers.shouldExecute(composerImpl2, intValue2 & 1, changed2)) {
                    unitValue = unitValue2;
                    // Passes null for the optional parameter and forwards the dismissible flag
                    // together with the stored objects.
                    FeedbackSheetContentKt.FeedbackBody(feedbackSheetContentLambda, feedbackText, feedbackSubmissionState, this.dismissible, function1, feedbackTheme, null, composerImpl2, 0, 64);
                } else {
                    composerImpl2.skipToGroupEnd();
                    unitValue = unitValue2;
                }
                return unitValue;
        }
    }

    /**
     * Arguments map positionally to content, textData, submissionState, dismissible, callback,
     * colors and finally kind; the order differs from the field declarations.
     */
    public FeedbackSheetLambda(Object obj, Object obj2, Object obj3, boolean z, Object obj4, Object obj5, byte b) {
        this.kind = b;
        this.content = obj;
        this.textData = obj2;
        this.submissionState = obj3;
        this.dismissible = z;
        this.callback = obj4;
        this.colors = obj5;
    }
}
