package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

/** Compose steps the shrinker merged under this name; each hands off to the library. */
public final class xd0 {
    private xd0() {
    }

    /** stateFlow.collectAsState(). */
    public static <T> State<T> j(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    private static androidx.compose.ui.graphics.vector.ImageVector close;

    /** The Filled.Close icon (material icons path data), built once. */
    public static androidx.compose.ui.graphics.vector.ImageVector v() {
        if (close == null) {
            mk2 builder = new mk2("Filled.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            jh path = new jh((byte) 0).m(19.0F, 6.41F).k(17.59F, 5.0F).k(12.0F, 10.59F).k(6.41F, 5.0F).k(5.0F, 6.41F)
                    .k(10.59F, 12.0F).k(5.0F, 17.59F).k(6.41F, 19.0F).k(12.0F, 13.41F).k(17.59F, 19.0F).k(19.0F, 17.59F)
                    .k(13.41F, 12.0F).f();
            mk2.b(builder, path.a, SolidColorsKt.solidColor(ef0.b), 1.0F, 2, 1.0F);
            close = builder.c();
        }
        return close;
    }
}
