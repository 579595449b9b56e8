/*
 * Creates a hidden overlay view inside a ViewGroup and holds the inset state and background color
 * tied to it. The constructor starts both inset fields at Insets.NONE, records the group's solid
 * background color, and wires a dispatcher and an insets listener to the overlay. It then either
 * inserts the overlay as the group's first child or defers that step to an attach-state listener.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.WeakHashMap;
import androidx.core.graphics.Insets;

public final class InsetsOverlayHolder {
    public Insets currentInsets;
    public Insets lastInsets;
    public int backgroundColor;
    public final OverlayView overlay;
    public final ArrayList pending;

    public InsetsOverlayHolder(ViewGroup group) {
        this.lastInsets = Insets.NONE;
        this.pending = new ArrayList<>();
        this.currentInsets = Insets.NONE;
        Drawable drawable = group.getBackground();
        // Any background other than a plain ColorDrawable, including no background at all, leaves
        // the color at 0.
        this.backgroundColor = drawable instanceof ColorDrawable ? ((ColorDrawable) drawable).getColor() : 0;
        OverlayView overlayView = new OverlayView(this, group.getContext(), group);
        this.overlay = overlayView;
        // 8 is View.GONE, so the overlay takes no space until something makes it visible.
        overlayView.setVisibility(8);
        overlayView.setWillNotDraw(true);
        TaggedDispatcher dispatcher = new TaggedDispatcher((byte) 23, this);
        WeakHashMap viewMap = ViewCompatData.viewMap;
        ViewCompatHelper.setCallback(overlayView, dispatcher);
        ViewOverlayHelper.setInsetsListener(overlayView, new OverlayInsetsListener(this));
        View lastAttachedChild = null;
        // Scans from the last child to the first and stops at the first child whose attached state
        // differs from the group's; if one is found, the overlay is not added now but handed to a
        // DetachListener on that child.
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View hostChild = group.getChildAt(i);
            if (hostChild.isAttachedToWindow() != group.isAttachedToWindow()) {
                lastAttachedChild = hostChild;
                break;
            }
        }
        if (lastAttachedChild == null) {
            // Index 0 puts the overlay first in drawing order, beneath every existing child.
            group.addView(overlayView, 0);
        } else {
            lastAttachedChild.addOnAttachStateChangeListener(new DetachListener(group, overlayView, (byte) 0));
        }
    }
}
