/*
 * Static wrappers that each make one Android platform call. They build a clear-credential request
 * from a bundle, set an activity's background start mode for pending intents, and add a visible
 * line's bounds to a cursor anchor builder. noOp does nothing.
 */
package unnamed;

import android.app.ActivityOptions;
import android.credentials.ClearCredentialStateRequest;
import android.os.Bundle;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class PlatformCompat {
    public static ClearCredentialStateRequest createClearCredentialRequest(Bundle data) {
        return new ClearCredentialStateRequest(data);
    }

    public static void noOp() {}

    public static void setBackgroundStartMode(ActivityOptions options, int mode) {
        options.setPendingIntentBackgroundActivityStartMode(mode);
    }

    public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
