package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons of the network statistics sheet, built once and kept (NetworkStatsUiKt). */
public final class RequestManagers {
    private RequestManagers() {
    }

    /** The Rounded.ReportProblem icon once NetworkStatsUiKt.PoorConnectionBanner has built it. */
    public static ImageVector cachedReportProblemIcon;

    private static ImageVector goodSignal;

    /** The Filled.SignalCellularAlt icon (three bars, material icons path data), built once. */
    public static ImageVector goodSignalIcon() {
        if (goodSignal == null) {
            mk2 builder = new mk2("Filled.SignalCellularAlt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            jh path = new jh((byte) 0).m(17.0F, 4.0F).j(3.0F).r(16.0F).j(-3.0F).f()
                    .m(5.0F, 14.0F).j(3.0F).r(6.0F).i(5.0F).f()
                    .m(11.0F, 9.0F).j(3.0F).r(11.0F).j(-3.0F).f();
            mk2.b(builder, path.a, SolidColorsKt.solidColor(ef0.b), 1.0F, 2, 1.0F);
            goodSignal = builder.c();
        }
        return goodSignal;
    }
}
