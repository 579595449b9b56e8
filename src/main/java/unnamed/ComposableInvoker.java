/*
 * Packages the arguments of one composable call so the Compose runtime can run it again. When
 * invoke is called, it takes the Composer from its first argument and ignores the second. It then
 * forwards every stored value to ContentRenderer.render, sending enabled back as 1 or 0.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ComposableInvoker implements Function2 {
    public final Modifier state;
    public final long offset;
    public final float radius;
    public final long duration;
    public final boolean enabled;
    public final float alpha;
    public final short flags;
    public final byte mask;

    public ComposableInvoker(Modifier state, long offset, float radius, long duration, int enabled, float alpha, int flags, int mask) {
        this.state = state;
        this.offset = offset;
        this.radius = radius;
        this.duration = duration;
        this.enabled = enabled != 0;
        this.alpha = alpha;
        // flags is narrowed to short and mask to byte, so any higher bits of the int arguments are
        // dropped.
        this.flags = (short) flags;
        this.mask = (byte) mask;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object p1, Object changed) {
        Composer entered = (Composer) p1;
        // The low bit is forced on before updateFlags runs, whatever flags held.
        int i = BitmaskUtils.updateFlags(flags | 1);
        ContentRenderer.render(state, offset, radius, duration, this.enabled ? 1 : 0, alpha, entered, i, mask);
        return Unit.INSTANCE;
    }
}
