package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Compose steps the shrinker merged under this name; each hands off to the library. */
public final class io2 {
    private io2() {
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static ComposableLambda A(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
