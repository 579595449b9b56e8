/*
 * Holds one static CompositionLocal, whose default value comes from a DefaultValueProvider created
 * with kind 7.
 */
package unnamed;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class ProviderHolder2 {
    public static final StaticProvidableCompositionLocal provider;

    static {
        DefaultValueProvider defaultValueProvider = new DefaultValueProvider((byte) 7);
        provider = new StaticProvidableCompositionLocal(defaultValueProvider);
    }
}
