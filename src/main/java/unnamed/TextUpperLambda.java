/*
 * A three-argument composable lambda whose behaviour depends on kind. Kind 0 opens and closes an
 * empty replace group and returns the stored SlotContent. Any other kind shows the stored string,
 * upper-cased, as button text inside a RowScope, and skips when the composer allows it.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;

public final class TextUpperLambda extends Lambda implements Function3 {
    public final byte kind;
    public final Object value;

    public TextUpperLambda(byte kind, Object value) {
        super(3);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0: {
                SlotScope slotScope = (SlotScope) scopeArg;
                Composer currentComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Composer composerImpl = (Composer) currentComposer;
                // The group opened here is closed straight away, and the stored content is
                // returned unchanged.
                composerImpl.startReplaceGroup(955869654);
                SlotContent content = (SlotContent) value;
                composerImpl.endReplaceGroup();
                return content;
            }
            default: {
                RowScope contentScope = (RowScope)scopeArg;
                Composer currentComposer = (Composer)composerArg;
                int changed = ((Number)changedArg).intValue();
                contentScope.getClass();
                // Skip only when nothing changed and the composer allows skipping
                if ((changed & 0x51) != 16 || !((Composer)currentComposer).getSkipping()) {
                    // Locale.ROOT keeps the case mapping the same on every device locale, for
                    // example for the Turkish dotted i.
                    String label = ((String)value).toUpperCase(Locale.ROOT);
                    label.getClass();
                    Button.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, currentComposer, 0, 0, 0x1FFFE);
                } else {
                    ((Composer)currentComposer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
