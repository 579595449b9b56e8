/*
 * Immutable value holding a group's id, name, device count and default flag. Equality is field by
 * field, the hash combines all four fields, and the string form is labeled.
 */
package unnamed;

/**
 * A device group with the number of devices in it.
 */
public final class DeviceGroup {
    public final String groupId;

    public final String groupName;

    public final int deviceCount;

    public final boolean isDefault;

    /**
     * Count and flag come before id and name in the argument order. getClass() throws
     * NullPointerException on a null string before any field is set.
     */
    public DeviceGroup(int i, boolean z, String str, String str2) {
        str.getClass();
        str2.getClass();
        this.groupId = str;
        this.groupName = str2;
        this.deviceCount = i;
        this.isDefault = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceGroup)) {
            return false;
        }
        DeviceGroup deviceGroup = (DeviceGroup) obj;
        // Id and name are compared by value, count by ==, then the flag; all four must match.
        if (!SupportUiUtils.areEqualNullable(this.groupId, deviceGroup.groupId) || !SupportUiUtils.areEqualNullable(this.groupName, deviceGroup.groupName) || this.deviceCount != deviceGroup.deviceCount) {
            return false;
        }
        return this.isDefault == deviceGroup.isDefault;
    }

    @Override
    public final int hashCode() {
        // Starts from groupId's hash times 31, folds in groupName and then deviceCount with
        // multiplier 31 through the two helpers, and finally adds the flag's hash.
        return Boolean.hashCode(this.isDefault) + StringFormatter.mixHash(this.deviceCount, BuilderAppender.combineHash(this.groupId.hashCode() * 31, 31, this.groupName), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbLabeledFields = RequestBuilders.labeledFields("DeviceGroup(groupId=", this.groupId, ", groupName=", this.groupName, ", deviceCount=");
        sbLabeledFields.append(this.deviceCount);
        sbLabeledFields.append(", isDefault=");
        sbLabeledFields.append(this.isDefault);
        sbLabeledFields.append(")");
        return sbLabeledFields.toString();
    }
}
