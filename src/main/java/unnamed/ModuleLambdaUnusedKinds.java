package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * The kinds of ModuleLambda that no caller in the tree creates (restarts of the network-stats,
 * close and feedback-status composables, none of which is in the tree), moved out of it with their
 * lines unchanged; this file stays out of the build.
 */
public final class ModuleLambdaUnusedKinds implements Function2 {
    public final byte type;

    public ModuleLambdaUnusedKinds(byte b) {
        this.type = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 4:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                NetworkStatsUiKt.NetworkStatsCollecting(composer, BitmaskUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 5:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                NetworkStatsUiKt.PoorConnectionNotice(composer2, BitmaskUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 13:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                CloseSuppressor.Content(composer3, BitmaskUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 25:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                StreamUtilsKt.FailedStatusContent(composer4, BitmaskUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 26:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                StreamUtilsKt.SentStatusContent(composer5, BitmaskUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 27:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                StreamUtilsKt.DragHandleIcon(composer6, BitmaskUtils.updateFlags(1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + this.type);
        }
    }
}
