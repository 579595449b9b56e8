/*
 * No-argument callback with three modes; each calls a two-argument listener and then onDone. Mode
 * 0 treats both states as sets and passes each one joined with commas, or null when that set is
 * empty. Modes 1 and 2 treat textState as a String, store true or false in flagState, and pass the
 * text with that flag.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.Set;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

public final class SelectionUpdateAction implements Function0 {
    public final byte mode;
    public final Function2 listener;
    public final Function0 onDone;
    public final MutableState flagState;
    public final MutableState textState;

    public SelectionUpdateAction(Function2 listener, Function0 onDone, MutableState flagState, MutableState textState, byte mode) {
        this.mode = mode;
        this.listener = listener;
        this.onDone = onDone;
        this.flagState = flagState;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        State textState = this.textState;
        MutableState flagState = this.flagState;
        Function0 onDone = this.onDone;
        Function2 listener = this.listener;
        switch (mode) {
            case 0:
                {
                    // Elements are formatted by a HistoryFormatter, 26 for the flag set and 27 for
                    // the text set; example: a non-empty flag set and an empty text set give
                    // listener(joined flags, null).
                    listener.invoke(((Set) flagState.getValue()).isEmpty() ? null
                            : CollectionUtils.joinToString((Iterable) (Set) flagState.getValue(), ",", null, null, new HistoryFormatter((byte) 26), 30),
                            !((Set) textState.getValue()).isEmpty()
                            ? CollectionUtils.joinToString((Iterable) (Set) textState.getValue(), ",", null, null, new HistoryFormatter((byte) 27), 30) : null);
                    onDone.invoke();
                    return unit;
                }
            case 1:
                {
                    Boolean flag = Boolean.TRUE;
                    // The state is written before the listener runs, so a listener that reads
                    // flagState sees the new value.
                    flagState.setValue(flag);
                    listener.invoke((String) textState.getValue(), flag);
                    onDone.invoke();
                    return unit;
                }
            default:
                {
                    Boolean flag = Boolean.FALSE;
                    flagState.setValue(flag);
                    listener.invoke((String) textState.getValue(), flag);
                    onDone.invoke();
                    return unit;
                }
        }
    }
}
