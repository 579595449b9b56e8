/*
 * Holds one RemoteConfig given at construction; the reference never changes.
 */
package unnamed;

public final class ConfigHolder {

    public final RemoteConfig config;

    public ConfigHolder(RemoteConfig config) {
        this.config = config;
    }
}
