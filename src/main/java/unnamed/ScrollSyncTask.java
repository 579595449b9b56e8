/*
 * Deferred action over a b31 owner, chosen by kind. Kind 0 keeps owner.y, an af node, in step with
 * whether se0.n finds a RippleConfiguration for m15.a: with none it detaches and clears the node,
 * and with one it builds and attaches a node only if none exists yet. Any other kind returns the
 * ripple alpha to use.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.material3.RippleConfiguration;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.animation.core.TweenSpec;
import kotlin.Unit;

public final class ScrollSyncTask implements Function0 {
    public final byte kind;
    public final b31 owner;

    public ScrollSyncTask(b31 owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        b31 owner = this.owner;
        switch (this.kind) {
            case 0: {
                // Attach a delegate node while a value is provided, detach it otherwise.
                RippleConfiguration provided = (RippleConfiguration) se0.n(owner, m15.a);
                // A configuration found while a node already exists leaves that node in place.
                af current = owner.y;
                if (provided == null) {
                    if (current != null) {
                        owner.T0(current);
                    }
                    owner.y = null;
                } else if (current == null) {
                    a31 firstSource = new a31((byte) 0, owner);
                    // The new node gets a kind-1 task over the same owner, which yields the
                    // configured alpha or the hr6.D fallback when invoked.
                    ScrollSyncTask secondSource = new ScrollSyncTask(owner, (byte) 1);
                    InteractionSource v = owner.v;
                    boolean w = owner.w;
                    float x = owner.x;
                    TweenSpec value = l15.a;
                    af created = new af(v, w, x, firstSource, secondSource);
                    owner.S0(created);
                    owner.y = created;
                }
                return Unit.INSTANCE;
            }
            default: {
                // Returns the provided ripple alpha when present, otherwise hr6.D.
                RippleConfiguration provided = (RippleConfiguration) se0.n(owner, m15.a);
                if (provided != null && provided.getRippleAlpha() != null) {
                    return provided.getRippleAlpha();
                }
                return hr6.D;
            }
        }
    }
}
