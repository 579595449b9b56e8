package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

/**
 * stateFlow.collectAsState() as the shrunk Kotlin code calls it with an explicit composer (Kotlin
 * cannot pass one to a composable; Java calls SnapshotStateKt.collectAsState).
 */
public final class xd0 {
    private xd0() {
    }

    /** stateFlow.collectAsState(). */
    public static <T> State<T> j(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }
}
