package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

/** Compose steps the shrinker merged under this name; each hands off to the library. */
public final class qd4 {
    private qd4() {
    }

    /** stateFlow.collectAsState() (the int is the caller's changed mask, unused by the default form). */
    public static State p(Object flow, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState((StateFlow) flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }
}
