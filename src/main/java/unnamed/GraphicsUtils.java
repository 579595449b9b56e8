/*
 * Static graphics helpers: trimming a Path to a fractional window that may wrap past its start,
 * closing a Closeable while ignoring checked exceptions, reading the system display density, and
 * resizing a bitmap. trimPath takes its PathMeasure and two scratch Paths from the ThreadLocalPool
 * fields and rewrites the given path in place.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public abstract class GraphicsUtils {
    public static final ThreadLocalPool measureCache;
    public static final ThreadLocalPool tempPathCache;
    public static final ThreadLocalPool segmentPathCache;
    public static final ThreadLocalPool scratchPathCache;
    public static final float sqrtHalf;
    public static final Matrix scratchMatrix;

    public static final void trimPath(Path path, float start, float end, float offset) {
        PathMeasure measure = (PathMeasure)measureCache.get();
        Path path2 = (Path)GraphicsUtils.segmentPathCache.get();
        Path path3 = (Path)GraphicsUtils.tempPathCache.get();

        measure.setPath(path, false);
        float length = measure.getLength();
        // The path is left unchanged when start is 1 and end 0, when its length is under 1, or
        // when the window is within 0.01 of the whole length.
        if (start == 1f && end == 0f) return;
        if (length < 1f) return;
        if (Math.abs(end - start - 1f) < 0.01) return;

        float s = start * length;
        float e = end * length;
        float min = Math.min(s, e);
        float max = Math.max(s, e);
        float offsetLen = offset * length;
        float from = min + offsetLen;
        float to = max + offsetLen;

        if (from >= length && to >= length) {
            from = MathUtils.floorMod(from, length);
            to = MathUtils.floorMod(to, length);
        }
        if (from < 0f) {
            from = MathUtils.floorMod(from, length);
        }
        if (to < 0f) {
            to = MathUtils.floorMod(to, length);
        }
        // A zero-length window after wrapping leaves the path empty.
        if (from == to) {
            path.reset();
            return;
        }
        // A window that crosses the path's start is expressed with a negative from.
        if (from >= to) from -= length;

        path2.reset();
        // getSegment clamps to [0, length], so the part past either end is appended as a second
        // segment: with length 100, start 0.2, end 0.5 and offset 0.7, from is 90 and to 120,
        // giving 90 to 100 plus 0 to 20.
        measure.getSegment(from, to, path2, true);
        if (to > length) {
            path3.reset();
            measure.getSegment(0f, to % length, path3, true);
            path2.addPath(path3);
        } else if (from < 0f) {
            path3.reset();
            measure.getSegment(from + length, length, path3, true);
            path2.addPath(path3);
        }
        path.set(path2);
    }

    public static final void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception unused) {
        }
    }

    public static final float getDisplayDensity() {
        // Reads the system Resources, not any Context's, so per-app configuration is not
        // reflected.
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static final Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        // The input is recycled once a scaled copy exists, so callers must not draw it afterward;
        // when the size already matches, the same instance is returned untouched.
        bitmap.recycle();
        return scaled;
    }

    static {
        scratchMatrix = new Matrix();
        measureCache = new ThreadLocalPool((byte) 8);
        segmentPathCache = new ThreadLocalPool((byte) 9);
        tempPathCache = new ThreadLocalPool((byte) 10);
        scratchPathCache = new ThreadLocalPool((byte) 11);
        // √2/2, about 0.7071.
        sqrtHalf = (float) (Math.sqrt(2.0) / 2.0);
    }
}
