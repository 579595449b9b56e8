package unnamed;

/**
 * The pointer's last position on the remote screen's view, in view pixels, as the gesture targets
 * keep it (a null coordinate means none is stored yet, and the targets fall back to the view's
 * centre).
 */
public final class TouchPosition {
    public Float x;
    public Float y;

    public static void update(TouchPosition position, float x, float y) {
        position.x = x;
        position.y = y;
    }
}
