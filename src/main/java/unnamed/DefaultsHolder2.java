/*
 * Singleton that keeps a reference to DefaultValues.defaults, taken once when INSTANCE is created
 * during class initialization.
 */
package unnamed;

public final class DefaultsHolder2 {
    public static final DefaultsHolder2 INSTANCE = new DefaultsHolder2();
    public final Defaults3 $$delegate_0;

    public DefaultsHolder2() {
        Defaults3 defaults3 = DefaultValues.defaults;
        this.$$delegate_0 = defaults3;
    }
}
