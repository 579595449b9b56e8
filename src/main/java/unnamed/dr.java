/*
 * A composable block that draws a text field's placeholder in the given colours. Only kind 5 is
 * drawn, and any other kind throws. When the caller reports no change, the block skips itself and
 * leaves the earlier output in place.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable block, kind 5: the placeholder text of ComposeHelpers.labeledTextField's field. */
public final class dr implements Function2<Composer, Integer, Unit> {
    private final byte kind;
    private final AssistColors colors;
    private final String placeholder;

    public dr(byte kind, AssistColors colors, String placeholder) {
        this.kind = kind;
        this.colors = colors;
        this.placeholder = placeholder;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (kind != 5) {
            throw new IllegalStateException("dr kind " + kind + " is not built by the app");
        }
        // Low bits equal to 2 mean the caller saw no parameter change; skipping then needs the
        // composer to allow it, or the placeholder is drawn again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TextFieldPartsKt.FieldPlaceholder(colors, placeholder, composer, 0);
        return Unit.INSTANCE;
    }
}
