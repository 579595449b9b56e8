/*
 * Sets a shared MutableState back to ScreenState.MAIN when run. Only kind 3 is handled; any other
 * kind throws IllegalStateException when invoked, not when constructed.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Actions picked by kind: 3 takes the in-session preferences back to their main page. */
public final class MutableStateAction implements Function0<Unit> {
    private final byte kind;
    private final MutableState screenState;

    public MutableStateAction(MutableState screenState, byte kind) {
        this.kind = kind;
        this.screenState = screenState;
    }

    @Override
    public Unit invoke() {
        if (kind != 3) {
            throw new IllegalStateException("MutableStateAction kind " + kind + " is not written yet");
        }
        screenState.setValue(ScreenState.MAIN);
        return Unit.INSTANCE;
    }
}
