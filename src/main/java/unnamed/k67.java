package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Compose steps the shrinker outlined under this name; each hands off to the library. */
public final class k67 {
    private k67() {
    }

    /** A replace group with the given key around stringResource(resId). */
    public static String c(Composer group, int key, int resId, Composer composer, boolean unused) {
        group.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(resId, composer, 0);
        group.endReplaceGroup();
        return text;
    }
}
