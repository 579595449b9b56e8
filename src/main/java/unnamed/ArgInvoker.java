package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class ArgInvoker implements Function0 {
    public final byte kind;

    public final Function1 callback;
    public final State source;

    public ArgInvoker(Function1 callback, State state, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.source = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke((String) this.source.getValue());
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(Integer.valueOf(((Number) this.source.getValue()).intValue()));
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(StringsKt.trim(((androidx.compose.ui.text.input.TextFieldValue) this.source.getValue()).getAnnotatedString().getText()).toString());
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(Float.valueOf(((Number) this.source.getValue()).floatValue()));
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(StringsKt.trim((String) this.source.getValue()).toString());
                return Unit.INSTANCE;
            default:
                this.callback.invoke(StringsKt.trim((String) this.source.getValue()).toString());
                return Unit.INSTANCE;
        }
    }
}
