/*
 * Focus callback for an interop view host, with behavior selected by a mode byte. In mode 0, if
 * the interop view has no focus, it requests focus on that view in the event's direction. It
 * passes the bounds of the currently focused Compose node translated into the view's coordinates,
 * and cancels the event if the view does not take focus. Any other mode only looks up the interop
 * view, and every call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Rect;
import android.view.View;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.focus.CancelIndicatingFocusBoundaryScope;
import androidx.compose.ui.focus.FocusOwner;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.focus.FocusOwnerImpl;
import androidx.compose.ui.focus.FocusTargetNode;

public final class ScrollIntoViewAction implements Function1 {
    public final byte mode;
    public final FocusableHost view;

    public ScrollIntoViewAction(FocusableHost view, byte mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        Unit result = Unit.INSTANCE;
        FocusableHost host = this.view;
        CancelIndicatingFocusBoundaryScope event = (CancelIndicatingFocusBoundaryScope) obj;

        switch (mode) {
            case 0:
                View interopView = ComposeHelpers.getInteropView(host);

                // If the view or one of its descendants already holds focus, nothing is requested
                // and the event stays uncancelled.
                if (!interopView.isFocused() && !interopView.hasFocus()) {
                    FocusOwner focusOwner = ((Owner) ComposeHelpers.getOwnerOrThrow(host)).getFocusOwner();

                    View v = InAppLanguageScreen.getHostView(host);
                    Integer dir = FocusBoundsUtils.toViewDirection(event.direction);

                    // The two screen positions give the offset between the coordinate systems. For
                    // example, a host at y 100 and an interop view at y 300 shift a focused top of
                    // 350 to 350 + 100 - 300 = 150.
                    int[] parentLoc = new int[]{0, 0};
                    v.getLocationOnScreen(parentLoc);
                    int[] viewLoc = new int[]{0, 0};
                    interopView.getLocationOnScreen(viewLoc);

                    FocusTargetNode focusedNode = DeviceUiHelpers.findFocusedNode(((FocusOwnerImpl) focusOwner).rootTarget);
                    // With no focused node, null is passed as the previously focused rect.
                    androidx.compose.ui.geometry.Rect focusedRect = focusedNode != null ? DeviceUiHelpers.getFocusedRect(focusedNode) : null;

                    // the focused bounds are moved from the host view's coordinates into the interop view's
                    boolean focusMoved = FocusBoundsUtils.requestFocus(interopView, dir,
                            focusedRect != null
                                    ? new Rect(
                                            (int) focusedRect.left + parentLoc[0] - viewLoc[0],
                                            (int) focusedRect.top + parentLoc[1] - viewLoc[1],
                                            (int) focusedRect.right + parentLoc[0] - viewLoc[0],
                                            (int) focusedRect.bottom + parentLoc[1] - viewLoc[1])
                                    : null);

                    // When the interop view does not take focus, the event is marked cancelled.
                    if (!focusMoved) {
                        event.cancelled = true;
                    }
                }

                return result;
            default:
                // Other modes look up the interop view and return without touching the event.
                ComposeHelpers.getInteropView(host);
                return result;
        }
    }
}
