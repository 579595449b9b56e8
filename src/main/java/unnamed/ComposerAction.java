/*
 * Returns the composer's current remembered value on invoke, and every tag does the same.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class ComposerAction implements Function0 {
    public final byte tag;
    public final Composer composer;

    public ComposerAction(Composer composerImpl, byte b) {
        this.tag = b;
        this.composer = composerImpl;
    }

    @Override
    public final Object invoke() {
        byte b = this.tag;
        Composer composerImpl = this.composer;
        switch (b) {
            case 0:
                return composerImpl.rememberedValue();
            default:
                return composerImpl.rememberedValue();
        }
    }
}
