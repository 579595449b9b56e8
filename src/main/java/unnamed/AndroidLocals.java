/*
 * Exposes Compose's Android composition locals for context, configuration and view as static
 * fields that Java code can read. Every extra name in a group is the same object as its first
 * field. So a value provided through one alias is seen by code that reads any other alias.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** The Android composition locals (context, configuration, view) under the names the shrunk code reads them by. */
public final class AndroidLocals {
    private AndroidLocals() {
    }

    /**
     * Read once, when the class loads, from the Compose UI library's getters.
     */
    public static final ProvidableCompositionLocal<Context> localContext = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal<Context> LocalContext = localContext;
    public static final ProvidableCompositionLocal<Context> context = localContext;
    public static final ProvidableCompositionLocal<Context> CONTEXT = localContext;

    public static final ProvidableCompositionLocal<Configuration> localConfiguration = AndroidCompositionLocals_androidKt.getLocalConfiguration();
    public static final ProvidableCompositionLocal<Configuration> LOCAL_CONFIGURATION = localConfiguration;

    public static final ProvidableCompositionLocal<View> localView = AndroidCompositionLocals_androidKt.getLocalView();
    public static final ProvidableCompositionLocal<View> LOCAL_VIEW = localView;
}
