package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;

/**
 * The taps the GestureDetector does not confirm itself, posted by the gesture processor after the
 * double-tap timeout. Message 0 is a pending two-finger tap (removed when the fingers move): it acts
 * as a confirmed tap of the last down event. Message 1 is a double tap: a double click where the
 * finger came down (at the pointer on the track pad).
 */
public final class TapHandler extends Handler {
    public final TouchGestureHandler owner;

    public TapHandler(TouchGestureHandler owner) {
        super(Looper.getMainLooper());
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        MotionEvent down = owner.lastDownEvent;
        if (down == null) {
            return;
        }
        if (msg.what == 0) {
            owner.onSingleTapConfirmed(down);
            return;
        }
        if (msg.what != 1) {
            return;
        }
        Object target = owner.host.resolveGestureHandler();
        if (target instanceof InputMapTouchHandler) {
            InputMapTouchHandler viewport = (InputMapTouchHandler) target;
            viewport.cancelLongPress();
            TouchPosition.update(viewport.inputSender, down.getX(), down.getY());
            viewport.viewState.onPress(viewport.mapContext.mapPoint(down.getX(), down.getY()));
        } else if (target instanceof PanGestureHandler) {
            PanGestureHandler trackPad = (PanGestureHandler) target;
            trackPad.cancelIfNeeded();
            trackPad.callback.onPress(trackPad.owner.mapPoint(trackPad.getPivotX(), trackPad.getPivotY()));
        } else if (target instanceof PanTarget) {
            PanTarget pen = (PanTarget) target;
            TouchPosition.update(pen.position, down.getX(), down.getY());
            pen.eventSink.onPress(pen.mapper.mapPoint(down.getX(), down.getY()));
        }
    }
}
