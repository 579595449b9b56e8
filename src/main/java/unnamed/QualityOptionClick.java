/*
 * A click action for Compose rows: invoking it with kind 22 passes the stored option's key to
 * onSelected and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Click actions picked by kind: 22 hands a quality option's key to onSelected (StreamSettingsUi.renderChoiceList rows). */
public final class QualityOptionClick implements Function0<Unit> {
    private final byte kind;
    private final Function1 onSelected;
    private final QualityOption option;

    public QualityOptionClick(Function1 onSelected, QualityOption option, byte kind) {
        this.kind = kind;
        this.onSelected = onSelected;
        this.option = option;
    }

    @Override
    public Unit invoke() {
        // The kind is checked only when the click runs, so any other kind fails at click time, not
        // at construction.
        if (kind != 22) {
            throw new IllegalStateException("QualityOptionClick kind " + kind + " is not written yet");
        }
        onSelected.invoke(option.key);
        return Unit.INSTANCE;
    }
}
