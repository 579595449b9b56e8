package unnamed;

import kotlin.jvm.functions.Function0;

public final class ListBoundsCheckAction implements Function0 {
    public final byte mode;
    public final ListState holder;

    public ListBoundsCheckAction(ListState holder, byte mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        boolean fallback = false;
        ListState holder = this.holder;
        // Mode 0 is true while holder.a.f() is below holder.f.f(). Any other mode is true while
        // holder.a.f() is above zero.
        switch (mode) {
            case 0:
                return holder.a.f() < holder.f.f() ? true : fallback;
            default:
                return holder.a.f() > 0 ? true : fallback;
        }
    }
}
