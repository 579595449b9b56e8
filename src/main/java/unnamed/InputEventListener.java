package unnamed;

/**
 * Listener that receives each pointer event through dispatch.
 */
public interface InputEventListener extends EventListener3 {
    void dispatch(PointerEvent event);
}
