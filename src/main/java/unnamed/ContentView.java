/*
 * Android view backed by Compose, whose content is a composable lambda held in Compose state.
 * setContent stores the lambda and marks the view to create its composition on attach. It then
 * calls d() at once if the view is attached or already has a compose view context. The composable
 * body a() reads that state, so replacing the content causes recomposition, and it registers
 * itself again for restarts.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AbstractComposeView;

public final class ContentView extends AbstractComposeView {
    /**
     * False until setContent runs, so no composition is created on attach before there is content.
     */
    public boolean shouldCreateComposition;
    public final MutableState content = ComposeUiHelpers.createStateHolder(null);

    public ContentView(Context context) {
        super(context);
    }

    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {}

    @Override
    public final void a(Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(420213850);
        int flags = (composerImpl.changedInstance(this) ? 4 : 2) | changed;
        if (ComposeUiHelpers.shouldExecute(composerImpl, flags & 1, (flags & 3) != 2)) {
            Function2 value = (Function2) this.content.getValue();
            if (value == null) {
                // Separate group keys for the empty case and the filled case keep their slot
                // contents apart.
                composerImpl.startReplaceGroup(-1238823553);
            } else {
                composerImpl.startReplaceGroup(98585282);
                value.invoke(composerImpl, 0);
            }
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // A restart reruns this body through ComposeLambdaDispatcher kind 8 with the same
            // changed flags.
            scope.updateScope(new ComposeLambdaDispatcher(this, changed, (byte) 8));
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return ContentView.class.getName();
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    public final void setContent(Function2 composable) {
        this.shouldCreateComposition = true;
        this.content.setValue(composable);
        if (!isAttachedToWindow() && getComposeViewContext$ui() == null) {
            return;
        }
        d();
    }
}
