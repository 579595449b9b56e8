package unnamed;

public abstract class Defaults {
    /**
     * This is one shared instance, so every caller gets the same settings object.
     */
    public static final DefaultSettings DEFAULT = new DefaultSettings();
}
