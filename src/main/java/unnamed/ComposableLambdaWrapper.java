/*
 * Wraps three SessionStatsUi section composables as one two-argument function. The constructor
 * stores a captured argument, a flags number and a kind. invoke casts the first argument to a
 * Composer and calls the section that kind selects, passing the captured object. The second
 * argument is not read, and each handled kind returns Unit.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2 {
    // Selects which composable body invoke runs
    public final byte kind;
    /**
     * Base flags; invoke sets bit 0 before BitmaskUtils.updateChangedFlags, so 0 becomes 1 and 6
     * becomes 7.
     */
    public final int number;
    /**
     * Must match the kind: StreamingDebugSnapshot for 9, OrgInfo for 10, TransportState for 11;
     * otherwise the cast in invoke throws ClassCastException.
     */
    public final Object captured;


    public ComposableLambdaWrapper(Object capturedObject, int number, byte kind) {
        this.kind = kind;
        this.captured = capturedObject;
        this.number = number;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 9: {
                Composer composer = (Composer) composerArg;
                SessionStatsUi.networkSection((StreamingDebugSnapshot) captured, composer, BitmaskUtils.updateChangedFlags(number | 1));
                return unit;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                SessionStatsUi.agentReportSection((OrgInfo) captured, composer, BitmaskUtils.updateChangedFlags(number | 1));
                return unit;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                SessionStatsUi.transportSection((TransportState) captured, composer, BitmaskUtils.updateChangedFlags(number | 1));
                return unit;
            }
            // Kinds 0-8 and 12 (library and unused bodies, which no app code creates) are in
            // LibraryComposableLambdaWrapper.
            default:
                throw new IllegalArgumentException("kind " + kind + " belongs to LibraryComposableLambdaWrapper");
        }
    }
}
