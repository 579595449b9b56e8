/*
 * A final subclass of NamedEntryBase that adds nothing and passes the name and byte through.
 */
package unnamed;

public final class SimpleEnumEntry extends NamedEntryBase {
    public SimpleEnumEntry(String str, byte b) {
        super(str, b);
    }
}
