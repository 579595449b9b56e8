/*
 * Value object wrapping a string. Equality and hash come from the text alone, and toString renders
 * it as Text(text=...). A null text makes equals (unless the same instance) and hashCode throw
 * NullPointerException.
 */
package unnamed;

public final class TextContent2 extends ByteArrayContent {
    public final String text;

    public TextContent2(String str) {
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TextContent2) && this.text.equals(((TextContent2) obj).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return Scale2.concat("Text(text=", this.text, ")");
    }
}
