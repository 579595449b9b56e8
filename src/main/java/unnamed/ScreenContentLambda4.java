package unnamed;

import kotlin.Unit;
import com.zoho.assist.R;

import kotlinx.coroutines.debug.internal.ConcurrentWeakMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * One callback type serving many bodies; the kind given to the constructor picks which case of
 * invoke runs. Kinds 0 to 23 expect a Composer receiver and an Integer flags value. Kinds 24 to
 * 27 expect a Defaults6 receiver that is also a UiLayoutNode. A mismatched pairing throws
 * ClassCastException at the cast.
 */
public final class ScreenContentLambda4 implements kotlin.jvm.functions.Function2 {
    /**
     * Final, so one instance always runs the same case for its whole life.
     */
    public final byte kind;

    public ScreenContentLambda4(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        byte kind = this.kind;
        // Looked up once per call and shared by the cases that size icons; unit is the result of
        // every case up to 27.
        Modifier companion = ModifierRoot.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Only kind 28 and unlisted kinds return something other than unit: whatever the delegated
        // call produces.
        switch (kind) {
            default:
                throw new IllegalArgumentException("kind " + this.kind + " belongs to LibraryScreenContentLambda4");
        }
    }
}
