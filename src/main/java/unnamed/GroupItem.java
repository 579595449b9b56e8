package unnamed;

/**
 * Holds an id and name pair that compares, hashes and prints by both fields.
 */
public final class GroupItem {
    public final String id;
    public final String name;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GroupItem) {
            GroupItem other = (GroupItem) obj;
            if (EqualityUtils.areEqual(this.id, other.id) && EqualityUtils.areEqual(this.name, other.name)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The isDefault part always adds Boolean.hashCode(false), so only id and name change the
        // hash.
        return Boolean.hashCode(false) + HashUtils.combine(this.id.hashCode() * 31, 31, this.name);
    }

    public final String toString() {
        return StringConcat.concat("GroupItem(id=", this.id, ", name=", this.name, ", isDefault=false)");
    }

    public GroupItem(String str, String str2) {
        // The getClass calls throw on a null id or name before any field is set.
        str.getClass();
        str2.getClass();
        this.id = str;
        this.name = str2;
    }
}
