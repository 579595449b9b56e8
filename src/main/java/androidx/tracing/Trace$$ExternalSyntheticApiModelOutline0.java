/*
 * Static helpers that each wrap exactly one Android platform operation: a cast, an instanceof
 * test, a constructor call, a getter or a field write. Each helper keeps no state, so its calls
 * can come in any order.
 */
package androidx.tracing;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.job.JobInfo;
import android.media.session.MediaSessionManager;
import android.net.Uri;
import android.security.keystore.KeyGenParameterSpec;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

import java.util.Map;

public final /* synthetic */ class Trace$$ExternalSyntheticApiModelOutline0 {
    /**
     * Throws ClassCastException for any other type, while null passes through as null, so callers
     * can check with isForegroundServiceStartNotAllowedException first.
     */
    public static /* synthetic */ ForegroundServiceStartNotAllowedException castToForegroundServiceStartNotAllowedException(Object object) {
        return (ForegroundServiceStartNotAllowedException) object;
    }

    /**
     * The uri and flags go to the platform constructor unchanged.
     */
    public static /* synthetic */ JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    public static /* synthetic */ MediaSessionManager.RemoteUserInfo createRemoteUserInfo(String packageName, int pid, int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public static /* synthetic */ KeyGenParameterSpec.Builder createKeyGenParameterSpecBuilder(String alias, int purposes) {
        return new KeyGenParameterSpec.Builder(alias, purposes);
    }

    public static /* synthetic */ AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    /**
     * Returns whatever message the exception carries, which may be null.
     */
    public static /* synthetic */ String getMessage(ForegroundServiceStartNotAllowedException foregroundServiceStartNotAllowedException) {
        return foregroundServiceStartNotAllowedException.getMessage();
    }

    public static /* synthetic */ void doNothing() {
    }

    /**
     * Stores the array reference itself, so later edits to the caller's array show through
     * editorInfo.
     */
    public static /* synthetic */ void setContentMimeTypes(EditorInfo editorInfo, String[] contentMimeTypes) {
        editorInfo.contentMimeTypes = contentMimeTypes;
    }

    /**
     * Returns false for null.
     */
    public static /* synthetic */ boolean isForegroundServiceStartNotAllowedException(Object object) {
        return object instanceof ForegroundServiceStartNotAllowedException;
    }

    /**
     * Empty body, like doNothing.
     */
    public static /* synthetic */ void noOp() {
    }
}
