/*
 * Stores a navigation-event dispatcher and a back-press dispatcher side by side, and construction
 * fails when both are null, so any holder that is built carries at least one of them.
 */
package unnamed;
import androidx.activity.OnBackPressedDispatcher;
import androidx.navigationevent.NavigationEventDispatcher;

/**
 * Holds the navigation event and back-press dispatchers; at least one of them must be non-null.
 */
public final class BackDispatcherHolder {
    public final NavigationEventDispatcher navigationEventDispatcher;
    public final OnBackPressedDispatcher onBackPressedDispatcher;

     public BackDispatcherHolder(NavigationEventDispatcher navigationEventDispatcher, OnBackPressedDispatcher onBackPressedDispatcher) {
        this.navigationEventDispatcher = navigationEventDispatcher;
        this.onBackPressedDispatcher = onBackPressedDispatcher;
        // Picks the navigation dispatcher when it is present and the back-press one otherwise, so
        // the result is null only when both arguments are null.
        if ((navigationEventDispatcher == null ? onBackPressedDispatcher : navigationEventDispatcher) == null) {
            Failures.fail("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            // Reached only if Failures.fail returns; throwing null raises a NullPointerException,
            // so the constructor still never completes with both dispatchers null.
            throw null;
        }
    }

}
