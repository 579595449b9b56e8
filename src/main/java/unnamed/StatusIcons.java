package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Status icons of the network statistics sheet, built once (NetworkStatsUiKt). */
public final class StatusIcons {
    private StatusIcons() {
    }

    private static ImageVector poorSignal;

    /** The Filled.SignalCellularAlt1Bar icon (one bar, material icons path data), built once. */
    public static ImageVector poorSignalIcon() {
        if (poorSignal == null) {
            mk2 builder = new mk2("Filled.SignalCellularAlt1Bar", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            jh path = new jh((byte) 0).m(5.0F, 14.0F).j(3.0F).r(6.0F).i(5.0F).f();
            mk2.b(builder, path.a, SolidColorsKt.solidColor(ef0.b), 1.0F, 2, 1.0F);
            poorSignal = builder.c();
        }
        return poorSignal;
    }
}
