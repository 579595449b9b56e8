package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable blocks picked by kind: 6 is the content of the "ACTUAL RESOLUTION" section (the one
 * resolution in use, checked), 7 of "ALL RESOLUTIONS" (every other resolution). A row hands its
 * resolution to onResolutionSelected. Kind 2 is the rename dialog's field (ComposeHelpers.RenameDeviceDialog).
 */
public final class pq implements Function3<Object, Composer, Integer, Unit>, Function2<Composer, Integer, Unit>, kotlin.jvm.internal.FunctionBase<Unit> {
    private final byte kind;
    private final Object shown;
    private final Resolution current;
    private final Function1 onResolutionSelected;
    private final boolean enabled;

    /** Kind 2: the rename field (tooLong, focusRequester, colors, fieldValue). */
    public pq(boolean tooLong, androidx.compose.ui.focus.FocusRequester focusRequester, com.zoho.assist.app.shared.core.ui.theme.AssistColors colors, androidx.compose.runtime.MutableState fieldValue, byte kind) {
        this.kind = kind;
        this.shown = new Object[]{focusRequester, colors, fieldValue};
        this.current = null;
        this.onResolutionSelected = null;
        this.enabled = tooLong;
    }

    /** Kotlin's function casts read the arity from here: kind 2 takes (composer, changed), kinds 6 and 7 (scope, composer, changed). */
    @Override
    public int getArity() {
        return kind == 2 ? 2 : 3;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (kind != 2) {
            throw new IllegalStateException("pq kind " + kind + " takes three arguments");
        }
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object[] parts = (Object[]) shown;
        DeviceDialogPartsKt.RenameFieldContent(enabled, (androidx.compose.ui.focus.FocusRequester) parts[0],
                (com.zoho.assist.app.shared.core.ui.theme.AssistColors) parts[1], (androidx.compose.runtime.MutableState) parts[2], composer, 0);
        return Unit.INSTANCE;
    }

    public pq(Object shown, Resolution current, Function1 onResolutionSelected, boolean enabled, byte kind) {
        this.kind = kind;
        this.shown = shown;
        this.current = current;
        this.onResolutionSelected = onResolutionSelected;
        this.enabled = enabled;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        if (kind != 6 && kind != 7) {
            throw new IllegalStateException("pq kind " + kind + " is not written yet");
        }
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        List rows = kind == 6 ? Collections.singletonList(shown) : (List) shown;
        for (Object row : rows) {
            Resolution resolution = (Resolution) row;
            StreamSettingsUi.renderCheckableRow(resolution.getWidth() + " x " + resolution.getHeight(), kind == 6,
                    () -> {
                        onResolutionSelected.invoke(resolution);
                        return Unit.INSTANCE;
                    }, enabled, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
