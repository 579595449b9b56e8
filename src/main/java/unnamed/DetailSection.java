/*
 * Holds one detail section (an id, a title resource and a list of items) as a value object that is
 * compared and hashed on all three fields.
 */
package unnamed;

import java.util.List;

public final class DetailSection {
    public final String id;
    public final int titleRes;
    public final List items;

    public DetailSection(String str, int i, List list) {
        this.id = str;
        this.titleRes = i;
        this.items = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailSection)) {
            return false;
        }
        DetailSection detailSection = (DetailSection) obj;
        // id and items are dereferenced here and in hashCode, so both must be non-null; items are
        // compared through List.equals, element by element and in order.
        if (this.id.equals(detailSection.id) && this.titleRes == detailSection.titleRes && this.items.equals(detailSection.items)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        int combined = HashUtils.addIntHash(this.titleRes, result, 31);
        return this.items.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "DetailSection(id=" + this.id + ", titleRes=" + this.titleRes + ", items=" + this.items + ")";
    }
}
