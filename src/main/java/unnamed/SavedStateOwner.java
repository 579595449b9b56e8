package unnamed;

/**
 * Adds one accessor, getSavedStateRegistry, to what t93 declares.
 */
public interface SavedStateOwner extends t93 {
    a55 getSavedStateRegistry();
}
