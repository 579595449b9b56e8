package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

/** A sequence over a text; kind 6 gives its lines (lineSequence). Other kinds are not used. */
public final class TaggedSequence implements Sequence<String> {
    public final byte kind;
    public final String text;

    public TaggedSequence(byte kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Iterator<String> iterator() {
        return StringsKt.lineSequence(text).iterator();
    }
}
