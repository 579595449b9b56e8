/*
 * This function object is the activity's Compose content. Compose calls it with a composer and a
 * changed-flags int. Kind 0 places a remembered kind-1 instance inside AssistTheme, and kind 1
 * then draws the purchase screen.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.zoho.assist.app.mobile.SubscriptionActivity;
import com.zoho.assist.app.shared.core.ui.theme.AssistThemeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * SubscriptionActivity's content. Kind 0 wraps the theme around a kind 1 instance; any other kind
 * draws the subscription (purchase) screen, whose back action finishes the activity.
 */
public final class SubscriptionContent implements Function2 {
    public final SubscriptionActivity activity;
    public final byte kind;

    public SubscriptionContent(SubscriptionActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When shouldExecute declines, the group is skipped so the previously emitted UI stays as
        // it was.
        if (!ComposeUiHelpers.shouldExecute(composer, changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 0) {
            // The kind-1 content is remembered under a fixed key, so each recomposition reuses the
            // same lambda.
            AssistThemeKt.AssistTheme(false, ComposableLambdaKt.rememberComposableLambda(831271988, true,
                    new SubscriptionContent(activity, (byte) 1), composer, 54), composer, 48, 1);
        } else {
            SubscriptionActivity target = activity;
            // The back action finishes the captured activity, which closes the subscription
            // screen.
            UiSupport.INSTANCE.purchaseScreen(() -> {
                target.finish();
                return Unit.INSTANCE;
            }, false, composer, 0, 2);
        }
        return Unit.INSTANCE;
    }
}
