/*
 * A kotlinx.serialization JSON composer whose string output is quoted or left bare depending on
 * the flag given at construction.
 */
package unnamed;

import kotlinx.serialization.json.internal.Composer;
import kotlinx.serialization.json.internal.InternalJsonWriter;

public final class ConditionalWriter extends Composer {
    public final boolean quoted;

    public ConditionalWriter(InternalJsonWriter textSink, boolean quoted) {
        super(textSink);
        this.quoted = quoted;
    }

    @Override
    public final void printQuoted(String text) {
        InternalJsonWriter textSink = (InternalJsonWriter) this.writer;
        // With quoted false the text is written as is, with no surrounding quotes added.
        if (this.quoted) {
            textSink.writeQuoted(text);
        } else {
            textSink.write(text);
        }
    }
}
