package unnamed;

/**
 * The two flags DispatchingFunction kind 19 (and its library twins) set together: whether the
 * holder must be redrawn and whether it is shown.
 */
public final class RenderState {
    public boolean dirty;
    public boolean visible;
}
