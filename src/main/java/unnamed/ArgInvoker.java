package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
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
                return jt6.a;
            case 1:
                this.callback.invoke(Integer.valueOf(((Number) this.source.getValue()).intValue()));
                return jt6.a;
            case 2:
                this.callback.invoke(StringsKt.trim(((androidx.compose.ui.text.input.TextFieldValue) this.source.getValue()).getAnnotatedString().getText()).toString());
                return jt6.a;
            case 3:
                this.callback.invoke(Float.valueOf(((Number) this.source.getValue()).floatValue()));
                return jt6.a;
            case 4:
                this.callback.invoke(StringsKt.trim((String) this.source.getValue()).toString());
                return jt6.a;
            default:
                this.callback.invoke(StringsKt.trim((String) this.source.getValue()).toString());
                return jt6.a;
        }
    }
}
