/*
 * A base measure policy whose four intrinsic size queries all throw IllegalStateException with the
 * message given at construction. Subclasses supply only measurement, and any intrinsic query on a
 * layout that uses them fails.
 */
package unnamed;

import java.util.List;

public abstract class UnsupportedIntrinsicsPolicy implements androidx.compose.ui.layout.MeasurePolicy {
    /**
     * The text of every thrown exception; it must be non-null, because toString is called on it.
     */
    public final String message;

    public UnsupportedIntrinsicsPolicy(String str) {
        this.message = str;
    }

    @Override // unnamed.MeasureStrategy
    public final int maxIntrinsicHeight(androidx.compose.ui.layout.IntrinsicMeasureScope layoutDirectionOwner, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override // unnamed.MeasureStrategy
    public final int maxIntrinsicWidth(androidx.compose.ui.layout.IntrinsicMeasureScope layoutDirectionOwner, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override // unnamed.MeasureStrategy
    public final int minIntrinsicHeight(androidx.compose.ui.layout.IntrinsicMeasureScope layoutDirectionOwner, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override // unnamed.MeasureStrategy
    public final int minIntrinsicWidth(androidx.compose.ui.layout.IntrinsicMeasureScope layoutDirectionOwner, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }
}
