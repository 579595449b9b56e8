/*
 * Wraps a byte id as a three-argument Compose function, and offers two static helpers that build
 * composable lambdas at a given composer. In the shown switch, every id reaches the default
 * branch, so invoke always throws an IllegalArgumentException naming the id.
 */
package unnamed;

import kotlin.Unit;
import com.zoho.assist.R;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;
import com.zoho.assist.app.shared.core.ui.theme.AssistThemeAccessor;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdas implements kotlin.jvm.functions.Function3 {
    // Selects which lambda body invoke() runs.
    public final byte lambdaId;

    /**
     * Any byte is accepted here; the id is only checked when invoke runs.
     */
    public ComposableLambdas(byte b) {
        this.lambdaId = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The byte is widened as a signed value, so for example (byte) 200 arrives as -56.
        int i = this.lambdaId;
        Modifier colorDefaults = Modifier.Companion;
        Unit unitValue = Unit.INSTANCE;
        boolean z = true;
        switch (i) {
            default:
                // With no case labels, every id lands here.
                throw new IllegalArgumentException("kind " + this.lambdaId + " belongs to LibraryComposableLambdas");
        }
    }

    /** rememberComposableLambda(key, tracked = true, block) at the caller's composer, as the Kotlin bodies call it. */
    public static androidx.compose.runtime.internal.ComposableLambda remember(int key, Object block, Composer composer) {
        // Reorders the arguments to the library's composer, key, tracked, block order, with
        // tracking fixed to true.
        return androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    /** The same, with the key first and the composer last (ComposableSwitch). */
    public static androidx.compose.runtime.internal.ComposableLambda composableLambda(int key, Object block, Composer composer) {
        // Delegates so both entry points share one path.
        return remember(key, block, composer);
    }
}
