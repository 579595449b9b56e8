/*
 * Serves as one of three callbacks for an AndroidViewHolder, chosen by the byte given at
 * construction. Type 0 stores the argument as the holder's u callback, and type 1 detaches the
 * holder from a Compose owner. Any other type forwards a MotionEvent to the holder and returns
 * whether it was handled.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.jvm.functions.Function1;
import android.view.MotionEvent;

import java.util.HashMap;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import kotlin.Unit;

public final class mg implements Function1 {
    public final byte e;
    public final AndroidViewHolder f;

    public mg(AndroidViewHolder holder, byte type) {
        e = type;
        f = holder;
    }

    @Override
    public final Object invoke(Object o) {
        byte type = this.e;
        Unit unit = Unit.INSTANCE;
        AndroidViewHolder holder = this.f;
        switch (type) {
            case 0:
                holder.u = (Function1) o;
                return unit;
            case 1:
                {
                    Owner owner = (Owner) o;
                    AndroidComposeView ownerView;
                    // Only an AndroidComposeView owner has its view handler cleaned; other owners
                    // skip straight to removing the holder's child views.
                    if (owner instanceof AndroidComposeView) {
                        ownerView = (AndroidComposeView) owner;
                    } else {
                        ownerView = null;
                    }
                    if (ownerView != null) {
                        ownerView.getAndroidViewsHandler$ui().removeViewInLayout(holder);
                        HashMap<m33, AndroidViewHolder> layoutNodeToHolder = ownerView.getAndroidViewsHandler$ui().getLayoutNodeToHolder();
                        // The holder-to-node entry is removed first because its returned node is
                        // the key for removing the reverse entry.
                        Object layoutNode = ownerView.getAndroidViewsHandler$ui().getHolderToLayoutNode().remove(holder);
                        qq6.i(layoutNodeToHolder).remove(layoutNode);
                        // 0 is View.IMPORTANT_FOR_ACCESSIBILITY_AUTO.
                        holder.setImportantForAccessibility(0);
                    }
                    holder.removeAllViewsInLayout();
                    return unit;
                }
            default:
                {
                    MotionEvent event = (MotionEvent) o;
                    boolean dispatched;
                    // Actions 0 to 6, DOWN through POINTER_UP, are touch events; others such as
                    // hover or scroll go through the generic motion path.
                    switch (event.getActionMasked()) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            dispatched = holder.dispatchTouchEvent(event);
                            break;
                        default:
                            dispatched = holder.dispatchGenericMotionEvent(event);
                            break;
                    }
                    return dispatched;
                }
        }
    }
}
