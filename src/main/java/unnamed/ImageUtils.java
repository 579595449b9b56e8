/*
 * Static helpers around image requests, plus shared constants for bitmap configs and an empty
 * Headers instance. Their only shared state is the tag each ImageView carries under
 * R.id.coil_request_manager, which binds one ViewTargetRequestManager to that view. MIME lookup
 * works purely on the URL text. Size conversion turns a Dimension into a pixel count or an
 * unbounded sentinel.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import com.zoho.assist.R;

import java.io.Closeable;

import okhttp3.Headers;
import coil.size.Dimension;
import coil.request.ViewTargetRequestManager;

public abstract class ImageUtils {
    public static final Bitmap.Config[] VALID_BITMAP_CONFIGS = {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16};
    public static final Bitmap.Config HARDWARE_CONFIG = Bitmap.Config.HARDWARE;
    public static final Headers EMPTY_HEADERS = new Headers.Builder().build();

    public static final void closeQuietly(Closeable closeable) {
        try {
            // RuntimeExceptions still propagate; only checked exceptions from close are swallowed.
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e2) {
        }
    }

    public static final String getMimeType(MimeTypeMap mimeTypeMap, String url) {
        if (url == null || StringUtils.isBlank(url)) {
            return null;
        }
        // Strip the fragment and query before taking the extension of the last path segment.
        String path = StringUtils.substringBefore(StringUtils.substringBefore(url, '#'), '?');
        // Example: a/b.png?v=1#top is trimmed to a/b.png, its last segment b.png gives the
        // extension png, and that extension is looked up. A segment without a dot passes an empty
        // extension.
        return mimeTypeMap.getMimeTypeFromExtension(StringUtils.substringAfterLast('.', StringUtils.substringAfterLast('/', path, path), ""));
    }

    public static final ViewTargetRequestManager getRequestManager(ImageView imageView) {
        // Fast path that needs no lock when the view already carries a manager.
        Object tag = imageView.getTag(R.id.coil_request_manager);
        if (tag instanceof ViewTargetRequestManager) {
            return (ViewTargetRequestManager) tag;
        }
        ViewTargetRequestManager jobCancellingAttachListener = null;
        // The tag is read again under the view's monitor, so concurrent callers of this method end
        // up sharing one manager.
        synchronized (imageView) {
            Object tag2 = imageView.getTag(R.id.coil_request_manager);
            if (tag2 instanceof ViewTargetRequestManager) {
                jobCancellingAttachListener = (ViewTargetRequestManager) tag2;
            }
            if (jobCancellingAttachListener == null) {
                jobCancellingAttachListener = new ViewTargetRequestManager();
                // The new manager is both an attach-state listener and the stored tag, so later
                // calls find it through the fast path.
                imageView.addOnAttachStateChangeListener(jobCancellingAttachListener);
                imageView.setTag(R.id.coil_request_manager, jobCancellingAttachListener);
            }
        }
        return jobCancellingAttachListener;
    }

    public static final boolean isAssetUri(Uri uri) {
        return SupportUiUtils.areEqualNullable(uri.getScheme(), "file") && SupportUiUtils.areEqualNullable((String) ListUtils.firstOrNull(uri.getPathSegments()), "android_asset");
    }

    public static final int getSize(Dimension continuationUtils, int i) {
        // Pixel dimensions return their px value directly. Otherwise i goes through
        // ComplianceBuilder.ordinalOf: ordinal 0 returns Integer.MIN_VALUE, ordinal 1 returns
        // Integer.MAX_VALUE, and any other value reaches Errors2.unreachable.
        if (continuationUtils instanceof Dimension.Pixels) {
            return ((Dimension.Pixels) continuationUtils).px;
        }
        int ordinal = ComplianceBuilder.ordinalOf(i);
        if (ordinal != 0) {
            if (ordinal == 1) {
                return Integer.MAX_VALUE;
            }
            Errors2.unreachable();
            return 0;
        }
        return Integer.MIN_VALUE;
    }
}
