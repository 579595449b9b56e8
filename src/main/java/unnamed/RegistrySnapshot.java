/*
 * Copies an ApiEndpoint's four registry maps into new HashMaps, so later additions or removals on
 * the endpoint don't affect the snapshot; the values stay shared.
 */
package unnamed;

import java.util.HashMap;

public final class RegistrySnapshot {
    public final HashMap handlers;
    public final HashMap observers;
    public final HashMap providers;
    public final HashMap filters;

    public RegistrySnapshot(ApiEndpoint apiEndpoint) {
        this.handlers = new HashMap<>((HashMap) apiEndpoint.handlers);
        this.observers = new HashMap<>((HashMap) apiEndpoint.observers);
        this.providers = new HashMap<>((HashMap) apiEndpoint.providers);
        this.filters = new HashMap<>((HashMap) apiEndpoint.filters);
    }
}
