/*
 * Compose callback that draws one metric row through SessionStatsUi.metricRow, using the stored
 * name, label, delay, message and mode. invoke takes the Composer as its first argument and
 * ignores the second. The stored flags, with bit 1 set, go through BitmaskUtils.changedBits.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class TxCallAction implements Function2 {
    public final String name;
    public final String label;
    public final long delay;
    public final String message;
    public final short flags;
    public final byte mode;

    public TxCallAction(String name, String label, long delay, String message, int flags, int mode) {
        this.name = name;
        this.label = label;
        this.delay = delay;
        this.message = message;
        // Narrowing keeps only the low 16 bits of flags and the low 8 bits of mode.
        this.flags = (short) flags;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedBits = BitmaskUtils.changedBits(this.flags | 1);
        SessionStatsUi.metricRow(name, label, delay, message, composer, changedBits, mode);
        return Unit.INSTANCE;
    }
}
