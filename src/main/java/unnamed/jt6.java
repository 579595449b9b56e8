package unnamed;

import kotlin.Unit;

/** kotlin.Unit under the shrunk code's name (the constant key of one-shot effects). */
public final class jt6 {
    private jt6() {
    }

    public static final Unit a = Unit.INSTANCE;
}
