/*
 * Listener contract with three notifications that do nothing by default, plus a required
 * connection check and an active-state setter.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

public interface ClientListener
{
    // Default no-op implementations
    default void onStateChanged(ScrollIntoViewAction state)
    {
    }

    default void onMessage(Rect message)
    {
    }

    default void onEvent(ScrollIntoViewAction event)
    {
    }

    boolean isConnected();

    void setActive(boolean isActive);
}
