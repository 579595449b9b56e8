package unnamed;

/**
 * Sends text to the sink quoted or plain, as fixed by the constructor flag.
 */
public final class ConditionalWriter extends NumberWriter {
    public final boolean quoted;

    public ConditionalWriter(TextSink textSink, boolean quoted) {
        super(textSink);
        this.quoted = quoted;
    }

    @Override
    public final void write(String text) {
        TextSink textSink = (TextSink) this.output;
        if (this.quoted) {
            textSink.printQuoted(text);
        } else {
            textSink.print(text);
        }
    }
}
