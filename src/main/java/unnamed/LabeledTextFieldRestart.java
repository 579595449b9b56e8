/*
 * Captures every argument of one ComposeHelpers.labeledTextField call, including its two
 * changed-flag words and its defaults mask, and replays that call with the same values each time
 * it is invoked with a composer. Its only state is these final fields, set once in the constructor
 * and never changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of ComposeHelpers.labeledTextField: re-runs it with the resolved values and the original defaults. */
public final class LabeledTextFieldRestart implements Function2<Composer, Integer, Unit> {
    private final String label;
    private final String value;
    private final Function1 onValueChange;
    private final String placeholder;
    private final int minHeight;
    private final boolean singleLine;
    private final boolean readOnly;
    private final boolean required;
    private final String errorText;
    private final Function2 trailingIcon;
    private final Function0 onClick;
    private final int imeAction;
    private final int changed;
    private final int changed1;
    private final int defaults;

    /**
     * Arguments are stored in the order labeledTextField takes them, so adding or reordering a
     * parameter there means changing this constructor, the fields and the replay call together.
     */
    public LabeledTextFieldRestart(String label, String value, Function1 onValueChange, String placeholder, int minHeight, boolean singleLine, boolean readOnly, boolean required,
            String errorText, Function2 trailingIcon, Function0 onClick, int imeAction, int changed, int changed1, int defaults) {
        this.label = label;
        this.value = value;
        this.onValueChange = onValueChange;
        this.placeholder = placeholder;
        this.minHeight = minHeight;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        this.required = required;
        this.errorText = errorText;
        this.trailingIcon = trailingIcon;
        this.onClick = onClick;
        this.imeAction = imeAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Only the first flags word has its low bit set before updateChangedFlags; changed1 goes
        // through updateChangedFlags as stored, and defaults is passed untouched so any parameter
        // left at its default is defaulted again. The Integer argument is not used.
        ComposeHelpers.labeledTextField(label, value, onValueChange, placeholder, minHeight, singleLine, readOnly, required, errorText, trailingIcon, onClick, imeAction,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
