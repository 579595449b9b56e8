package unnamed;

import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Pans a view in response to scroll events. The pivot falls back to the view's center when none is
 * stored.
 */
public final class PanGestureHandler {
    public final BooleanProvider canPan;
    public final ConnectivityNetworkMonitor state;
    public final GestureController callback;
    public final CoordinateMapper owner;
    public final ValueProvider scaleX;
    public final ValueProvider scaleY;
    public final BooleanConsumer onChange;
    public final GestureStateGetter isLocked;
    public float lastDownX;
    public float lastDownY;
    public float lastX;
    public float lastY;

    public PanGestureHandler(CoordinateMapper coordinateMapper, ConnectivityNetworkMonitor connectivityNetworkMonitor, GestureController gestureController, ValueProvider scaleX, ValueProvider scaleY, BooleanProvider canPan, BooleanConsumer onChange, GestureStateGetter gestureStateGetter) {
        this.owner = coordinateMapper;
        this.state = connectivityNetworkMonitor;
        this.callback = gestureController;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.canPan = canPan;
        this.onChange = onChange;
        this.isLocked = gestureStateGetter;
    }

    /**
     * onChange receives false only when canPan currently reports true.
     */
    public final void cancelIfNeeded() {
        if ((boolean)this.canPan.invoke()) {
            this.onChange.invoke(Boolean.FALSE);
        }
    }

    public final void onScroll(MotionEvent motionEvent, MotionEvent motionEvent2) {
        // Scrolls are ignored entirely while isLocked returns true.
        if (!((Boolean)this.isLocked.invoke())) {
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            float x2 = motionEvent2.getX();
            float y2 = motionEvent2.getY();
            ConnectivityNetworkMonitor connectivityNetworkMonitor = this.state;
            // The pivot is read before any update, so the new pivot is the old one plus the scaled
            // delta.
            float pivotX = this.getPivotX();
            float pivotY = this.getPivotY();
            float lastDownX = this.lastDownX;
            float lastDownY = this.lastDownY;
            float dx;
            float dy;
            // A changed down position marks a new gesture. The move is measured from the down
            // point, the last point is reset, and the pivot is not moved on this first step.
            if (lastDownX != x || lastDownY != y) {
                this.lastDownX = x;
                this.lastDownY = y;
                this.lastX = x2;
                this.lastY = y2;
                dx = x2 - x;
                dy = y2 - y;
                CoordinateMapper mapper = this.owner;
                PanSupport.applyPan(mapper, dx, dy, this.canPan, this.onChange);
                return;
            }

            dx = x2 - this.lastX;
            dy = y2 - this.lastY;
            this.lastX = x2;
            this.lastY = y2;
            // Moves under half a pixel on both axes are ignored. lastX and lastY have already
            // advanced, so tiny moves never add up. For example, dx 0.3 and dy 0.2 do nothing.
            if (Math.abs(dx) < 0.5f && Math.abs(dy) < 0.5f) {
                return;
            }

            CoordinateMapper mapper = this.owner;
            PanSupport.applyPan(mapper, dx, dy, this.canPan, this.onChange);
            float dx2 = ((Number)this.scaleY.invoke()).floatValue() * dx;
            dy = ((Number)this.scaleY.invoke()).floatValue() * dy;
            // The stored pivot and the point reported to callback both use the shifted pivot.
            ConnectivityNetworkMonitor.updatePivot(connectivityNetworkMonitor, pivotX + dx2, pivotY + dy);
            PointF point = mapper.mapPoint(pivotX + dx2, pivotY + dy);
            this.callback.onRelease(point);
        }
    }

    public final float getPivotX() {
        Float f0 = (Float)state.pivotX;
        if (f0 != null) {
            return f0;
        }

        // With no stored pivot, the center is used. A view 300 wide gives 150.
        return (((TouchImageView)this.owner.view)).getWidth() / 2.0f;
    }

    public final float getPivotY() {
        Float f0 = (Float)state.pivotY;
        if (f0 != null) {
            return f0;
        }

        return ((TouchImageView)this.owner.view).getHeight() / 2.0f;
    }
}
