package unnamed;

public interface Observer extends EventListener3 {

/**
 * Does nothing by default; only onEvent must be implemented.
 */
default void onReady() {
    }

public abstract void onEvent(ContentDrawScope event);
}
