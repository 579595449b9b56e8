package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Composable blocks picked by kind: 9 is the content of the "GESTURE CONTROLS" section, one row that opens the gesture settings. */
public final class ss implements Function3<Object, Composer, Integer, Unit> {
    private final byte kind;
    private final Function0 onClick;

    public ss(Function0 onClick, byte kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        if (kind != 9) {
            throw new IllegalStateException("ss kind " + kind + " is not written yet");
        }
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        StreamSettingsUi.renderNavigationRow("Gesture settings", "", onClick, true, composer, 0, 8);
        return Unit.INSTANCE;
    }
}
