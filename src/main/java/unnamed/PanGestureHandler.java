/*
 * Turns scroll events into pan steps for a RemotePointMapper and keeps a pivot point in the shared
 * TouchPosition. onScroll compares the gesture's down coordinates with the last ones it saw to
 * tell a new drag from a continuing one. It also tracks the last move position to compute
 * per-event deltas. The canPan, onChange and isLocked functions come from the caller; canPan and
 * onChange are passed through to RemotePointMapper.panBy.
 */
package unnamed;

import android.graphics.PointF;
import android.view.MotionEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PanGestureHandler {
    public final Function0 canPan;
    public final TouchPosition state;
    public final GestureController callback;
    public final RemotePointMapper owner;
    public final Function0 scaleX;
    public final Function0 scaleY;
    public final Function1 onChange;
    public final Function0 isLocked;
    /**
     * Down and last-move coordinates from the previous onScroll call; all start at 0 until the
     * first event.
     */
    public float lastDownX;
    public float lastDownY;
    public float lastX;
    public float lastY;

    public PanGestureHandler(RemotePointMapper mapper, TouchPosition position, GestureController gestureController, Function0 scaleX, Function0 scaleY, Function0 canPan, Function1 onChange, Function0 isLocked) {
        this.owner = mapper;
        this.state = position;
        this.callback = gestureController;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.canPan = canPan;
        this.onChange = onChange;
        this.isLocked = isLocked;
    }

    public final void cancelIfNeeded() {
        if ((boolean)this.canPan.invoke()) {
            this.onChange.invoke(Boolean.FALSE);
        }
    }

    public final void onScroll(MotionEvent motionEvent, MotionEvent motionEvent2) {
        // While isLocked returns true, events are ignored and no positions are recorded.
        if (!((Boolean)this.isLocked.invoke())) {
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            float x2 = motionEvent2.getX();
            float y2 = motionEvent2.getY();
            TouchPosition position = this.state;
            // The pivot is read before panning, so its shift starts from the point held before
            // this event.
            float pivotX = this.getPivotX();
            float pivotY = this.getPivotY();
            float lastDownX = this.lastDownX;
            float lastDownY = this.lastDownY;
            float dx;
            float dy;
            // A different down point means a new drag, and the step is the whole distance from the
            // down point. For example, down (100, 50) to (130, 60) pans by (30, 10), and the pivot
            // is not moved.
            if (lastDownX != x || lastDownY != y) {
                this.lastDownX = x;
                this.lastDownY = y;
                this.lastX = x2;
                this.lastY = y2;
                dx = x2 - x;
                dy = y2 - y;
                RemotePointMapper mapper = this.owner;
                RemotePointMapper.panBy(mapper, dx, dy, this.canPan, this.onChange);
                return;
            }

            dx = x2 - this.lastX;
            dy = y2 - this.lastY;
            // The last position is stored before the threshold test, so moves under half a pixel
            // on both axes are dropped rather than added to the next step.
            this.lastX = x2;
            this.lastY = y2;
            if (Math.abs(dx) < 0.5f && Math.abs(dy) < 0.5f) {
                return;
            }

            RemotePointMapper mapper = this.owner;
            RemotePointMapper.panBy(mapper, dx, dy, this.canPan, this.onChange);
            // The pivot moves by the scaled delta; for example, a scale of 2 and a delta of (3, 0)
            // shift it by (6, 0). The result is stored in the shared state, mapped, and handed to
            // callback.onRelease.
            float dx2 = ((Number)this.scaleY.invoke()).floatValue() * dx;
            dy = ((Number)this.scaleY.invoke()).floatValue() * dy;
            TouchPosition.update(position, pivotX + dx2, pivotY + dy);
            PointF point = mapper.mapPoint(pivotX + dx2, pivotY + dy);
            this.callback.onRelease(point);
        }
    }

    /**
     * Falls back to the view's horizontal centre when no x is stored, for example 200 for a width
     * of 400.
     */
    public final float getPivotX() {
        Float f0 = (Float)state.x;
        if (f0 != null) {
            return f0;
        }

        return (((TouchImageView)this.owner.view)).getWidth() / 2.0f;
    }

    public final float getPivotY() {
        Float f0 = (Float)state.y;
        if (f0 != null) {
            return f0;
        }

        return ((TouchImageView)this.owner.view).getHeight() / 2.0f;
    }
}
