/*
 * Two-argument function that renders the dial pad. It keeps the list, view model, title and two
 * layout booleans given at construction. When invoked with a Composer as its first argument, it
 * passes them to DialPadScreen.dialPad and returns Unit. The second argument is ignored, and both
 * switch branches make the same call whatever classId holds.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DispatchFunction2 implements Function2 {
    /**
     * Read by invoke to pick a switch branch; only 0 has its own case.
     */
    public final byte classId;
    public final boolean compact;
    public final boolean expanded;
    public final List items;
    public final RemoteSupportViewModel config;
    public final String title;

    /**
     * The flags argument is accepted but not kept in any field.
     */
    public DispatchFunction2(List items, RemoteSupportViewModel config, String title, boolean expanded, boolean compact, int flags, byte classId) {
        this.classId = classId;
        this.items = items;
        this.config = config;
        this.title = title;
        this.expanded = expanded;
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte classId = this.classId;
        Unit unit = Unit.INSTANCE;
        switch (classId) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    // The change mask for dialPad comes from BitmaskUtils applied to a fixed
                    // constant, not from the caller.
                    int changed = BitmaskUtils.changedFlags(65);
                    DialPadScreen.dialPad(this.items, this.config, this.title, this.expanded, this.compact, composer, changed);
                    return unit;
                }
            default:
                {
                    // The first argument must be a Composer, or the cast throws
                    // ClassCastException.
                    Composer composer = (Composer) p1;
                    int changed = BitmaskUtils.changedFlags(65);
                    DialPadScreen.dialPad(this.items, this.config, this.title, this.expanded, this.compact, composer, changed);
                    return unit;
                }
        }
    }
}
