/*
 * Lifecycle owner type that also exposes a saved-state registry.
 */
package unnamed;

public interface SavedStateOwner extends androidx.lifecycle.LifecycleOwner {
    androidx.savedstate.SavedStateRegistry getSavedStateRegistry();
}
