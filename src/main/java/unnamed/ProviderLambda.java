/*
 * Function0 that returns a fresh single-element list holding the captured Decoder.Factory on each
 * call; kind 0 and the default branch build the same list, so every kind gives that result.
 */
package unnamed;

import coil3.decode.Decoder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
public final class ProviderLambda implements Function0 {
    public final byte kind;
    public final Decoder.Factory source;

    public ProviderLambda(Decoder.Factory entry, byte arg) {
        this.kind = arg;
        this.source = entry;
    }

    @Override
    public final Object invoke() {
        return switch (this.kind) {
            case 0 -> CollectionsKt.listOf(this.source);
            default -> CollectionsKt.listOf(this.source);
        };
    }
}
