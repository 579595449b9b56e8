package unnamed;

import kotlin.Unit;

/** The Unit value that flattened lambda bodies return, under the names their callers use. */
public final class UnitResult {
    public static final Unit VALUE = Unit.INSTANCE;
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
