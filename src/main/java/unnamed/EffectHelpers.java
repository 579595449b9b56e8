package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Compose effect steps under the names the network statistics sheet calls them by (see CoroutineHelpers). */
public final class EffectHelpers {
    private EffectHelpers() {
    }

    /** LaunchedEffect(key) { block(scope, continuation) }. */
    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        CoroutineHelpers.launchedEffect(composer, block, key);
    }

    /** The scope rememberCoroutineScope() creates (its caller keeps it in the slot table). */
    public static CoroutineScope createCoroutineScope(Composer composer) {
        return CoroutineHelpers.rememberCoroutineScope(composer);
    }
}
