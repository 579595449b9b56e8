/*
 * Holds a flag that is nonzero only on API 31 and later, so callers can OR it in without their own
 * version check.
 */
package unnamed;

import android.os.Build;

public abstract class PendingIntentFlags {

    public static final int MUTABLE_FLAG;

    static {
        if (Build.VERSION.SDK_INT >= 31) { // API 31 (Android 12) and later
            MUTABLE_FLAG = 1 << 25; // 33554432
        } else {
            MUTABLE_FLAG = 0;
        }
    }
}
