/*
 * Shares one class across several small interfaces, with $type set at construction and read only
 * by toString. get assembles a scheduling config for the data transport library by pairing each
 * Priority with a uv rule, then wraps the map and a Scheduler in a tv. The other interface methods
 * return fixed values.
 */
package unnamed;

import android.graphics.Path;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.Priority;
import kotlin.jvm.internal.Reflection;

public final class PriorityConfigProvider implements of4, pm4, ko4, vr0, pg7, il7 {

    public final byte $type;

    public PriorityConfigProvider(byte b) {
        $type = b;
    }

    /**
     * Builds a single straight segment path from the start point to the end point.
     */
    public static Path createLine(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    @Override
    public boolean a(Object obj, File file, File file2) {
        // Accepts every object and file pair unconditionally.
        return true;
    }

    @Override
    public Object b() {
        return new yg7("IntegrityService");
    }

    @Override
    public void f(int i, Object obj) {
    }

    @Override
    public Object get() {
        // The three rules differ in their first long: 30000 for DEFAULT, 1000 for HIGHEST and
        // 86400000 for VERY_LOW, which also gets the DEVICE_IDLE flag; all share 86400000 as the
        // second.
        Scheduler builder = new Scheduler((byte) 6);
        HashMap hashMap = new HashMap();
        Set set = Collections.EMPTY_SET;
        if (set != null) {
            uv priorityRule = new uv(30000L, 86400000L, set);
            hashMap.put(Priority.DEFAULT, priorityRule);
            if (set != null) {
                uv priorityRule2 = new uv(1000L, 86400000L, set);
                hashMap.put(Priority.HIGHEST, priorityRule2);
                if (set != null) {
                    SchedulerConfig.Flag[] deviceFlagArr = {SchedulerConfig.Flag.DEVICE_IDLE};
                    Set set2 = Collections.unmodifiableSet(new HashSet(Arrays.asList(deviceFlagArr)));
                    if (set2 != null) {
                        uv priorityRule3 = new uv(86400000L, 86400000L, set2);
                        hashMap.put(Priority.VERY_LOW, priorityRule3);
                        // Passes only when the map has an entry for every Priority constant,
                        // otherwise raising the configuration error.
                        if (hashMap.keySet().size() >= Priority.values().length) {
                            new HashMap();
                            return new tv(builder, hashMap);
                        }
                        Errors2.raise("Not all priorities have been configured");
                        return null;
                    }
                    Errors.throwNullPointer("Null flags");
                    return null;
                }
                Errors.throwNullPointer("Null flags");
                return null;
            }
            Errors.throwNullPointer("Null flags");
            return null;
        }
        Errors.throwNullPointer("Null flags");
        return null;
    }

    @Override
    public String toString() {
        switch ($type) {
            case 6:
                int hashcode = hashCode();
                yb.m(16);
                String num = Integer.toString(hashcode, 16);
                num.getClass();
                // For type 6 the hash code is written in base 16, so a hash of 255 gives
                // "CreationExtras.Key@ff<String>"; other types use Object.toString.
                return StringFormatter.concat("CreationExtras.Key@", num, "<", Reflection.getOrCreateKotlinClass(String.class).getSimpleName(), ">");
            default:
                return super.toString();
        }
    }
}
