/*
 * Callback that receives an event as an integer type code plus an untyped data payload.
 */
package unnamed;

public interface EventListener2 {

    void onEvent(int type, Object data);
}
