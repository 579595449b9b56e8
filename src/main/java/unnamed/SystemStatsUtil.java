/*
 * Static wrappers around platform calls: thermal headroom forecast ten seconds ahead, historical
 * process exit reasons with no package, pid or count limit given, and at most ten exit reasons for
 * a named package.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.PowerManager;

import java.util.List;

public abstract class SystemStatsUtil {
    public static float thermalHeadroom(PowerManager manager) {
        return manager.getThermalHeadroom(10);
    }

    public static List historicalExitReasons(ActivityManager manager) {
        return manager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static List historicalExitReasonsFor(ActivityManager manager, String packageName) {
        return manager.getHistoricalProcessExitReasons(packageName, 0, 10);
    }

    public static void noOp() {
    }
}
