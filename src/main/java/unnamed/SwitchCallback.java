/*
 * Dispatches one of three single-argument callbacks, chosen by a byte, over three captured objects
 * whose types depend on that byte. Kind 0 visits drag-and-drop nodes during a traversal, records
 * the first matching node into a shared Ref holder, and stops the walk. Kind 1 posts a
 * RunnableTask built from a fragment manager and the third value onto an activity's UI thread. Any
 * other kind removes a pre-draw listener. The invoke argument is read only by kind 0.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.AndroidDragAndDropManager;
import androidx.compose.ui.draganddrop.DragAndDropNode;
import androidx.compose.ui.node.TraversableNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.ViewTreeObserver;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Ref;

public final class SwitchCallback implements Function1 {
    /**
     * Picks the branch in invoke and fixes how first, second and third are cast there.
     */
    public final byte switchIndex;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The byte comes last in the parameter list; the three captured values are stored as given and
     * are cast only when invoke runs.
     */
    public SwitchCallback(Object first, Object second, Object third, byte switchIndex) {
        this.switchIndex = switchIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        byte index = this.switchIndex;
        Unit unit = Unit.INSTANCE;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (index) {
            case 0:
                // obj must be both a TraversableNode and a DragAndDropNode, since it is cast to each.
                TraversableNode traversable = (TraversableNode) obj;
                DragAndDropNode node = (DragAndDropNode) traversable;
                // Stop at the first registered node that matches; remember it in the shared holder
                if (((AndroidDragAndDropManager) ((AndroidComposeView) ge0.a0((DragAndDropNode) secondValue)).getDragAndDropManager()).b.contains(node) && xe0.v(node, df0.G((DragAndDropEvent) thirdValue))) {
                    ((Ref.ObjectRef) firstValue).element = traversable;
                    // Returning CancelTraversal ends the walk once the holder is filled, so later
                    // nodes are not visited.
                    return so6.CancelTraversal;
                }
                // Nodes that are not registered with the manager, or that fail the event check,
                // let the walk go on to the next node.
                return so6.ContinueTraversal;
            case 1:
                ((FragmentActivity) firstValue).runOnUiThread(new RunnableTask((androidx.fragment.app.FragmentManager) secondValue, (ki2) thirdValue, (byte) 6));
                // Returns Unit whether the task ran at once (when already on the UI thread) or was
                // queued.
                return unit;
            default:
                // Every index other than 0 and 1 lands here, so any unexpected kind is treated as
                // a listener removal with these casts.
                ns4 viewHolder = (ns4) firstValue;
                ViewTreeObserver viewTreeObserver = (ViewTreeObserver) secondValue;
                ViewTreeObserver.OnPreDrawListener preDrawListener = (ViewTreeObserver.OnPreDrawListener) thirdValue;
                // A dead observer can no longer be used, so fall back to the view's current one
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnPreDrawListener(preDrawListener);
                } else {
                    viewHolder.b.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
                }
                return unit;
        }
    }
}
