/*
 * Adapts a two-argument function call into one of two section-header composables chosen by kind:
 * kind 0 draws a stream-settings section title, and any other kind draws a session-stats section
 * header, each with the stored tag and action.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ActionHandler3 implements Function2 {
    public final byte kind;
    public final String tag;
    public final ComposableLambda action;

    public ActionHandler3(String str, ComposableLambda composableLambda2, int i, byte b) {
        this.kind = b;
        this.tag = str;
        this.action = composableLambda2;
    }

    /**
     * The first argument must be a Composer and the second is never read; both branches pass the
     * same flag value, 55, through updateChangedFlags.
     */
    @Override
    public final Object invoke(Object obj, Object arg2) {
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0:
                StreamSettingsUi.renderSectionTitle(tag, action, composer, BitmaskUtils.updateChangedFlags(55));
                return Unit.INSTANCE;
            default:
                SessionStatsUi.sectionHeader(tag, action, composer, BitmaskUtils.updateChangedFlags(55));
                return Unit.INSTANCE;
        }
    }
}
