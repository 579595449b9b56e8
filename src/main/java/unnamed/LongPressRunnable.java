package unnamed;

import android.graphics.PointF;

/**
 * Posted on each first finger down, and removed when the finger lifts or moves away first: a press
 * held for the long-press timeout starts a drag on the remote screen where it landed. While the
 * drag lasts (scrollLocked), the touch listener hands the finger's moves and its lift to the host.
 */
public final class LongPressRunnable implements Runnable {
    public final TouchGestureHandler handler;
    public final float x;
    public final float y;

    public LongPressRunnable(TouchGestureHandler handler, float x, float y) {
        this.handler = handler;
        this.x = x;
        this.y = y;
    }

    @Override
    public void run() {
        handler.scrollLocked = true;
        handler.host.dispatchTouch(new PointF(x, y), TouchAction.DOWN);
    }
}
