/*
 * Caches once, at class load, whether the device runs Android API level 28 or newer.
 */
package unnamed;

import android.os.Build;

public abstract class ApiLevelChecks {
    public static final boolean hasApi28;

    static {
        boolean z;
        if (Build.VERSION.SDK_INT >= 28) {
            z = true;
        } else {
            z = false;
        }
        hasApi28 = z;
    }
}
