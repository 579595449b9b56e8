package unnamed;

import androidx.compose.foundation.ScrollState;
import kotlin.jvm.functions.Function0;

public final class ListBoundsCheckAction implements Function0 {
    public final byte mode;
    public final ScrollState holder;

    public ListBoundsCheckAction(ScrollState holder, byte mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        boolean fallback = false;
        ScrollState holder = this.holder;
        // Mode 0 is true while the scroll value is below its maximum. Any other mode is true while
        // the value is above zero.
        switch (mode) {
            case 0:
                return holder.getValue() < holder.getMaxValue() ? true : fallback;
            default:
                return holder.getValue() > 0 ? true : fallback;
        }
    }
}
