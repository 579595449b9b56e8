package unnamed;

import kotlin.jvm.functions.Function0;
public final class ProviderLambda implements Function0 {
    public final byte kind;
    public final FactoryDefinition source;

    public ProviderLambda(FactoryDefinition entry, byte arg) {
        this.kind = arg;
        this.source = entry;
    }

    @Override
    public final Object invoke() {
        // Both branches resolve the same source, so kind never changes the result.
        return switch (this.kind) {
            case 0 -> DefinitionResolver.resolve(this.source);
            default -> DefinitionResolver.resolve(this.source);
        };
    }
}
