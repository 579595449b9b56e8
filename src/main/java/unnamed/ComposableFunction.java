/*
 * Six-argument render that reads only the Composer and an Integer flag word, and draws nothing.
 */
package unnamed;

import kotlin.Unit;
import java.io.Serializable;
import androidx.compose.runtime.Composer;

public final class ComposableFunction implements ComposableFunctionSix {
    @Override
    public final Object render(Object o, Object o1, Object o2, Object o3, Object o4, Serializable serializable) {
        Composer composer = (Composer)o4;
        int flags = (Integer)serializable;

        // 0x2001 masks bits 13 and 0. shouldRun is false only when bit 13 is set and bit 0 is
        // clear: 0x2000 gives false, while 0x2001 or 0 gives true.
        boolean shouldRun = (flags & 0x2001) != 8192;
        int forced = flags & 1;
        Composer composerImpl = (Composer)composer;
        if (!ComposeUiHelpers.shouldExecute(composerImpl, forced, shouldRun)) {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
