/*
 * A List that also exposes a separate list of items.
 */
package unnamed;

import java.util.List;

public interface SectionList extends List {
    List getItems();
}
