/*
 * Lazily reads one integer from a list state, chosen by the kind byte. Kind 0 gives the index and
 * kind 1 the total from the info. Any other kind gives the size of the item info currently held in
 * infoState.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyListState;

public final class IntSource implements Function0 {
    public final byte kind;
    public final LazyListState owner;

    public IntSource(LazyListState owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        LazyListState owner = this.owner;
        int result;
        switch (kind) {
            case 0:
                result = owner.getIndex();
                break;
            case 1:
                result = owner.getInfo().total;
                break;
            default:
                result = ((ItemInfo) owner.infoState.getValue()).size;
                break;
        }
        // The int is boxed to Integer because invoke returns Object.
        return result;
    }
}
