package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/** A line test; kind 8 keeps the lines that are not blank. Other kinds are not used. */
public final class TaggedPredicate implements Function1<Object, Boolean> {
    public final byte kind;

    public TaggedPredicate(byte kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object line) {
        return !StringsKt.isBlank((CharSequence) line);
    }
}
