package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** Text units (packed TextUnit longs) under the name the session panels call. */
public final class UnitFactory {
    private UnitFactory() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long em(double value) {
        return TextUnitKt.getEm(value);
    }
}
