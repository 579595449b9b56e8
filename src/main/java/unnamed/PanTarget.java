package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The S Pen gesture target: a press that moves no further than a tap clicks where it lifts, a
 * longer move drags from where it was pressed, and a one-finger scroll pans and scrolls the remote
 * screen by the share of the view it crossed (a step each twentieth). The fields are read and
 * written by the gesture host.
 */
public final class PanTarget {
    public final RemotePointMapper mapper;
    public final TouchPosition position;
    public final GestureController eventSink;
    public final Function0 panLocked;
    public final Function1 setPanLocked;
    public final Function0 scrollDisabled;
    public final Function0 scrollSpeed;
    public final TouchImageView viewport;
    public float downX;
    public float downY;
    public float lastX;
    public float lastY;
    public boolean dragging;

    public PanTarget(RemotePointMapper mapper, TouchPosition position, GestureController eventSink, Function0 panLocked, Function1 setPanLocked, Function0 scrollDisabled, Function0 scrollSpeed) {
        this.mapper = mapper;
        this.position = position;
        this.eventSink = eventSink;
        this.panLocked = panLocked;
        this.setPanLocked = setPanLocked;
        this.scrollDisabled = scrollDisabled;
        this.scrollSpeed = scrollSpeed;
        this.viewport = mapper.view;
    }

    /**
     * The move from previous to current in twentieths of the view's size, times speed, signed as
     * the touch-screen target signs its scrolls (a finger moving down or right is positive); 0 for
     * an unsized view.
     */
    public static float flingDistance(float previous, float current, float speed, int viewPortSize) {
        if (viewPortSize <= 0) {
            return 0.0F;
        }
        return (current - previous) * 20.0F / viewPortSize * speed;
    }

    /** Whole scroll steps only: a distance under one step sends nothing. */
    public static float toVelocity(float distance) {
        return (float) (int) distance;
    }
}
