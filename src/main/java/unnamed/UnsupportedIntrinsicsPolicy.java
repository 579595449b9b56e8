package unnamed;

import java.util.List;

/**
 * Base for strategies without intrinsic sizes. All four intrinsic queries throw
 * IllegalStateException carrying the given message, so message must not be null.
 */
public abstract class UnsupportedIntrinsicsPolicy implements MeasureStrategy {
    public final String message;

    public UnsupportedIntrinsicsPolicy(String str) {
        this.message = str;
    }

    @Override // unnamed.MeasureStrategy
    public final int maxIntrinsicHeight(LayoutDirectionOwner layoutDirectionOwner, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override // unnamed.MeasureStrategy
    public final int maxIntrinsicWidth(LayoutDirectionOwner layoutDirectionOwner, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override // unnamed.MeasureStrategy
    public final int minIntrinsicHeight(LayoutDirectionOwner layoutDirectionOwner, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override // unnamed.MeasureStrategy
    public final int minIntrinsicWidth(LayoutDirectionOwner layoutDirectionOwner, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }
}
