/*
 * Deferred work for three cases picked by the type byte, using four loosely typed slots that each
 * case casts. Type 0 finishes a cascading-menu item selection, type 1 reads editor content from a
 * WebView into a continuation, and any other type starts a window-insets animation. The first
 * constructor always builds type 0, storing the holder in fourth, the route in first, the item in
 * second and the menu in third. The second constructor takes a View as first and the type
 * explicitly.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import androidx.core.view.WindowInsetsAnimationCompat;

import androidx.appcompat.view.menu.MenuBuilder;
import android.view.MenuItem;
import android.animation.ValueAnimator;
import android.view.View;
import android.webkit.WebView;

public final class ViewPostRunnable implements Runnable {
    public final byte type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ViewPostRunnable(MultiRoleHolder instance, RouteEntry route, MenuItem menuItem, MenuBuilder menu) {
        this.type = 0;
        this.fourth = instance;
        this.first = route;
        this.second = menuItem;
        this.third = menu;
    }

    @Override
    public final void run() {
        byte type = this.type;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0:
                CascadeMenuPopup popup = (CascadeMenuPopup) ((MultiRoleHolder) fourth).payload;
                MenuItem menuItem = (MenuItem) second;
                RouteEntry route = (RouteEntry) first;
                if (route != null) {
                    // suppressClose is true only while route.options.close(false) runs, and is
                    // reset right after.
                    popup.suppressClose = true;
                    route.options.close(false);
                    popup.suppressClose = false;
                }
                // Disabled items and items without a submenu are not passed on to MenuBuilder.q.
                if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                    ((MenuBuilder) third).q(menuItem, null, 4);
                }
                return;
            case 1:
                ResultContinuation continuation = (ResultContinuation) fourth;
                Ref.BooleanRef resumed = (Ref.BooleanRef) third;
                NoteEditorViewModel viewModel = (NoteEditorViewModel) second;
                // If evaluateJavascript throws, the error is logged when a logger exists. The
                // continuation then gets the state's current html, unless resumed is already true.
                // The same resumed flag is handed to ContentCallback.
                try {
                    ((WebView) first).evaluateJavascript("javascript:getContent()", new ContentCallback(viewModel, resumed, continuation));
                } catch (Throwable error) {
                    ErrorLogger logger = viewModel.errorHandler;
                    if (logger != null) {
                        wl0.w("evaluateJavascript getContent failed: ", error.getMessage(), logger, "DeviceNotesVM");
                    }
                    String html = ((NoteEditorState) viewModel.currentState()).html;
                    if (!resumed.element) {
                        resumed.element = true;
                        continuation.resumeWith(html);
                    }
                }
                return;
            default:
                InsetsAnimationDispatcher.dispatchStart((View) first, (WindowInsetsAnimationCompat) second, (WindowInsetsAnimationCompat.BoundsCompat) third);
                ((ValueAnimator) fourth).start();
                return;
        }
    }

    public ViewPostRunnable(View view, Object second, Object third, Object fourth, byte type) {
        this.type = type;
        this.first = view;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
