/*
 * Implements jp2 by holding, in a final field, the sj1 delegate given at construction.
 */
package unnamed;

public final class ProviderWrapper implements jp2 {
    public final sj1 delegate;

    public ProviderWrapper(sj1 delegate) {
        this.delegate = delegate;
    }
}
