package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Static helpers the shrinker merged under this name, as the Java callers reach them (a string
 * resource read in composition, packed Compose sizes); each hands the work to the library.
 * (SessionUtils.kt holds the merged library copies; it compiles to SessionUtilsKt.)
 */
public final class SessionUtils {
    private SessionUtils() {
    }

    public static String getStringResource(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String getString(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** A Compose Size (packed floats) of the given width and height. */
    public static long packFloats(float width, float height) {
        return SizeKt.Size(width, height);
    }

    /** Half of a Compose Size in each direction, as a packed Offset: the centre of the area. */
    public static long halveFloats(long size) {
        float width = Float.intBitsToFloat((int) (size >> 32)) / 2.0f;
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL)) / 2.0f;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
