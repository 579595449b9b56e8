package unnamed;

import androidx.compose.runtime.Composer;
import com.zoho.assist.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable blocks picked by kind: 9 is the content of the "GESTURE CONTROLS" section, one row that opens the gesture settings;
 * 5 and 6 are the incoming-files dialog's Accept and Reject buttons (DateFormatter.ShowContentPair).
 */
public final class ss implements Function3<Object, Composer, Integer, Unit>, Function2<Composer, Integer, Unit>, kotlin.jvm.internal.FunctionBase<Unit> {
    private final byte kind;
    private final Function0 onClick;

    public ss(Function0 onClick, byte kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    /** Kotlin's function casts read the arity from here: kind 9 takes (scope, composer, changed), the others (composer, changed). */
    @Override
    public int getArity() {
        return kind == 9 ? 3 : 2;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (kind != 5 && kind != 6) {
            throw new IllegalStateException("ss kind " + kind + " takes three arguments");
        }
        DialogTextButton.show(onClick, kind == 5 ? R.string.remote_support_common_accept : R.string.remote_support_common_reject, composer);
        return Unit.INSTANCE;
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
