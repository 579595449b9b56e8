package unnamed;

/**
 * Adds one callback to EventListener3, called with a ClientListener.
 */
public interface EventHandler extends EventListener3 {
    void handleEvent(ClientListener listener);
}
