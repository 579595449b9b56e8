/*
 * Holds four untyped slots and a flag, and serves one of two roles depending on what was stored in
 * the slots. In the first role, loadPages turns an input event into per-pointer changes, hit-tests
 * new or hovering pointers against a layout node, and records the hit paths in a tracker. It then
 * dispatches the event and packs three outcome bits into an int. In the second role, destroy
 * unregisters lifecycle and component callbacks from a Context, once, and clears a weak reference.
 * The two methods cast the same fields to different types, so calling the method that does not
 * match how the fields were filled fails with ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.HitPathTracker;
import androidx.compose.ui.node.HitTestResult;
import androidx.compose.ui.input.pointer.InternalPointerEvent;
import androidx.collection.LongSparseArray;
import androidx.compose.ui.input.pointer.PositionCalculator;
import androidx.compose.ui.input.pointer.PointerInputEvent;
import android.content.ComponentCallbacks;

public final class ComponentLifecycle {

    /**
     * Read as a HitTestResult by loadPages and as an android Context by destroy.
     */
    public Object context;
    /**
     * Read as a HitPathTracker by loadPages and as an ActivityLifecycleTracker by destroy.
     */
    public Object observer;

    /**
     * Read as an EventProducer by loadPages and as ComponentCallbacks by destroy.
     */
    public Object callbacks;

    /**
     * Read as the LayoutNode to hit-test by loadPages and as a WeakReference to clear by destroy.
     */
    public Object contextRef;

    /**
     * In loadPages this flag acts as a guard against reentry: it is true only while a call is
     * running. In destroy it marks that teardown has happened, so teardown runs at most once.
     */
    public boolean destroyed;

    /**
     * Returns 0 without doing anything when a call is already in progress. Otherwise it hit-tests,
     * dispatches and returns an int whose low three bits report the outcome.
     */
    public int loadPages(PointerInputEvent registry, PositionCalculator appView, boolean forceRefresh) {
        HitPathTracker pageObserver = (HitPathTracker) observer;
        HitTestResult pageContext = (HitTestResult) context;
        // A nested call made while an event is being dispatched returns 0 here, so one event is
        // never processed inside another.
        if (this.destroyed) {
            return 0;
        }
        try {
            // Set before any work starts and cleared in the finally block, so an exception thrown
            // by produce, hitTest or dispatch does not leave later calls blocked.
            destroyed = true;
            InternalPointerEvent loadResult = ((EventProducer) callbacks).produce(registry, appView);
            LongSparseArray nodeList = (LongSparseArray) loadResult.nodes;
            int size = nodeList.size();
            // Stays true only when no change is pressed now or was pressed before, meaning every
            // pointer is hovering. In that case every change is hit-tested below.
            boolean flag2 = true;
            for (int i = 0; i < size; i++) {
                PointerInputChange connectionTimer = (PointerInputChange) nodeList.valueAt(i);
                if (connectionTimer.pressed || connectionTimer.previousPressed) {
                    flag2 = false;
                    break;
                }
            }
            size = nodeList.size();
            for (int i = 0; i < size; i++) {
                PointerInputChange connectionTimer = (PointerInputChange) nodeList.valueAt(i);
                // When at least one pointer is or was pressed, only changes that have just gone
                // down get new hit paths. Pointers that are already tracked keep the paths they
                // have.
                if (flag2 || PointerChanges.changedToDown(connectionTimer)) {
                    ((LayoutNode) contextRef).hitTest(connectionTimer.position, pageContext, connectionTimer.type, true);
                    if (!pageContext.items.isEmpty()) {
                        pageObserver.addPath(connectionTimer.id, pageContext, PointerChanges.changedToDown(connectionTimer));
                        // The same HitTestResult is reused for every change, so it is emptied
                        // here. Otherwise the next pointer's path would include this pointer's
                        // hits.
                        pageContext.clear();
                    }
                }
            }
            // Dispatch happens only after all new paths are added, so newly pressed pointers
            // receive this same event.
            boolean processLoadResult = pageObserver.dispatch(loadResult, forceRefresh);
            boolean movementConsumed = false;
            // The movement check runs only when the produced event is not marked complete;
            // otherwise the movement bit stays 0.
            if (!loadResult.complete) {
                size = nodeList.size();
                for (int i = 0; i < size; i++) {
                    PointerInputChange connectionTimer = (PointerInputChange) nodeList.valueAt(i);
                    // A packed Offset of 0L is the zero offset, so this finds a change that
                    // actually moved and whose consumption flag is set.
                    if (!Offset.areEqual(PointerChanges.positionChange(connectionTimer, true), 0L)
                            && connectionTimer.isConsumed()) {
                        movementConsumed = true;
                        break;
                    }
                }
            }
            boolean anyConsumed = false;
            size = nodeList.size();
            for (int i = 0; i < size; i++) {
                if (((PointerInputChange) nodeList.valueAt(i)).isConsumed()) {
                    anyConsumed = true;
                    break;
                }
            }
            // Bit 0: dispatched, bit 1: movement consumed, bit 2: any change consumed.
            return (processLoadResult ? 1 : 0) | (movementConsumed ? 1 : 0) << 1 | (anyConsumed ? 1 : 0) << 2;
        } finally {
            destroyed = false;
        }
    }

    /**
     * Synchronized and guarded by the flag, so concurrent or repeated calls unregister at most
     * once.
     */
    public synchronized void destroy() {
        if (this.destroyed) {
            return;
        }
        this.destroyed = true;
        Context context2 = (Context) this.context;
        // With no Context, both unregister calls are skipped, but the weak reference is still
        // cleared.
        if (context2 != null) {
            ((ActivityLifecycleTracker) this.observer).unregisterLifecycle(context2);
            context2.unregisterComponentCallbacks((ComponentCallbacks) this.callbacks);
        }
        ((WeakReference) this.contextRef).clear();
    }

}
