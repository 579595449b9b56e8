/*
 * Immutable key for a paged device query: tab, group, status and OS filters, sort direction and a
 * reload counter. Equality and hashing cover all six fields, so two instances that differ only in
 * reloadToken count as different keys. All fields except tab may be null.
 */
package unnamed;

import java.util.Objects;

public final class DevicePagingParams {
    public final String filterOs;
    public final String filterStatus;
    public final String groupId;
    public final Boolean isAscending;
    public final int reloadToken;
    public final DeviceTab tab;

    public DevicePagingParams(DeviceTab tab, String groupId, String filterStatus, String filterOs, Boolean isAscending, int reloadToken) {
        // A null tab throws NullPointerException here, which lets hashCode call tab.hashCode
        // without a null check.
        Objects.requireNonNull(tab);
        this.tab = tab;
        this.groupId = groupId;
        this.filterStatus = filterStatus;
        this.filterOs = filterOs;
        this.isAscending = isAscending;
        this.reloadToken = reloadToken;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance skips the field checks and returns true.
        if (this != other) {
            if (!(other instanceof DevicePagingParams)) {
                return false;
            }
            DevicePagingParams params = (DevicePagingParams) other;
            // tab is compared with != (by identity); the four nullable fields use
            // areEqualNullable, so two nulls match; reloadToken is compared as an int.
            if (this.tab != params.tab || !SupportUiUtils.areEqualNullable(this.groupId, params.groupId) || !SupportUiUtils.areEqualNullable(this.filterStatus, params.filterStatus) || !SupportUiUtils.areEqualNullable(this.filterOs, params.filterOs) || !SupportUiUtils.areEqualNullable(this.isAscending, params.isAscending) || this.reloadToken != params.reloadToken) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash folding in field order: each nullable field adds its hash, or 0 when null, and the
        // running total is multiplied by 31. reloadToken is added last without a multiply, so
        // raising it by 1 raises the hash by 1.
        int result = this.tab.hashCode() * 31;
        String groupId = this.groupId;
        result = (result + (groupId != null ? groupId.hashCode() : 0)) * 31;
        String filterStatus = this.filterStatus;
        result = (result + (filterStatus != null ? filterStatus.hashCode() : 0)) * 31;
        String filterOs = this.filterOs;
        result = (result + (filterOs != null ? filterOs.hashCode() : 0)) * 31;
        Boolean isAscending = this.isAscending;
        return Integer.hashCode(this.reloadToken) + ((result + (isAscending != null ? isAscending.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DevicePagingParams(tab=");
        builder.append(this.tab);
        builder.append(", groupId=");
        builder.append(this.groupId);
        builder.append(", filterStatus=");
        // appendAll appends filterStatus, the filterOs label, filterOs and the isAscending label
        // in that order, keeping the same layout as the single append calls around it.
        StringBuilders.appendAll(builder, this.filterStatus, ", filterOs=", this.filterOs, ", isAscending=");
        builder.append(this.isAscending);
        builder.append(", reloadToken=");
        builder.append(this.reloadToken);
        builder.append(")");
        return builder.toString();
    }
}
