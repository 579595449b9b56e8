package unnamed;

/**
 * Holds one ProvidedValue, set once at construction.
 */
public final class ProviderHolder extends ComposeProvider {
    public final ProvidedValue provider;

    public ProviderHolder(ProvidedValue provider) {
        this.provider = provider;
    }

}
