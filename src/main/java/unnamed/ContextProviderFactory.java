package unnamed;

import kotlin.Unit;
import android.content.Context;

public final class ContextProviderFactory implements ProviderSource {
    public final ProviderRef provider;

    /**
     * Wires the source, the default provider and a TypefaceProvider into a Unit, then wraps
     * that in an inner factory. This outer instance only delegates to it.
     */
    public ContextProviderFactory(Context context) {
        HttpMethodType source = new HttpMethodType(context);
        ProviderRef defaultRef = ProviderRef.wrap(AnimatableKt.defaultProvider);
        TypefaceProvider typefaceProvider = new TypefaceProvider(source);
        ProviderRef valueRef = ProviderRef.wrap(
                new Unit(source, defaultRef, typefaceProvider));
        ProviderRef factoryRef = ProviderRef.wrap(
                new ContextProviderFactory(valueRef));
        this.provider = factoryRef;
    }

    @Override
    public Object get() {
        // Each call builds a new ContextProvider around the holder returned by the wrapped
        // provider.
        Object holder = this.provider.get();
        return new ContextProvider((ContextHolder) holder);
    }

    public ContextProviderFactory(ProviderRef provider) {
        this.provider = provider;
    }
}
