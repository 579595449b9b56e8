/*
 * Material transient bottom bar that gets the AccessibilityManager from the parent view's context
 * when it is built. STYLE_ATTRS lists the theme attributes for its button and text view styles.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.zoho.assist.R;

public final class SnackbarManager extends com.google.android.material.snackbar.BaseTransientBottomBar {
    public final AccessibilityManager accessibilityManager;
    public boolean accessibilityEnabled;
    public static final int[] STYLE_ATTRS = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    public SnackbarManager(Context context, ViewGroup parent, SnackbarContentLayout content,
                    SnackbarContentLayout contentView) {
        super(context, parent, content, contentView);
        // "accessibility" is the Context.ACCESSIBILITY_SERVICE name, and the service is taken from
        // the parent's context rather than the context argument.
        accessibilityManager = (AccessibilityManager) parent.getContext().getSystemService("accessibility");
    }

}
