/*
 * A named entry linked to a parent group that also carries a list of items and a label.
 */
package unnamed;

import java.util.List;

public final class NestedGroup extends NamedEntry {
    public final List items;
    public final String label;

    public NestedGroup(String name, NestedGroup parent, List items, String label) {
        super(name, parent);
        this.items = items;
        this.label = label;
    }
}
