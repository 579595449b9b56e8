package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

/** StateFlow.collectAsState() in the outlined form the decompiled callers use; hands off to the Compose runtime. */
public final class FlowStates {
    private FlowStates() {
    }

    /** flow.collectAsState() with the default (empty) coroutine context. */
    public static State collectAsState(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }
}
