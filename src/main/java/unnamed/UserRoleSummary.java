/*
 * Immutable value holding a role's remote support and remote access flags, a role key, and module
 * and permission lists; any of them may be null. Equality compares all five fields with null-aware
 * checks. hashCode combines the same fields in the same order, so equal objects hash alike.
 */
package unnamed;

import java.util.List;

public final class UserRoleSummary {
    /**
     * Boxed Booleans allow null as a third value next to true and false.
     */
    public final Boolean isRemoteSupportAllowed;
    public final Boolean isRemoteAccessAllowed;
    public final String nonEditableRoleKey;
    public final List modules;
    public final List permissions;

    public UserRoleSummary(Boolean isRemoteSupportAllowed, Boolean isRemoteAccessAllowed, String nonEditableRoleKey, List modules, List permissions) {
        this.isRemoteSupportAllowed = isRemoteSupportAllowed;
        this.isRemoteAccessAllowed = isRemoteAccessAllowed;
        this.nonEditableRoleKey = nonEditableRoleKey;
        this.modules = modules;
        this.permissions = permissions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserRoleSummary)) {
            return false;
        }
        UserRoleSummary other = (UserRoleSummary) obj;
        if (!SupportUiUtils.areEqualNullable(this.isRemoteSupportAllowed, other.isRemoteSupportAllowed)) {
            return false;
        }
        if (!SupportUiUtils.areEqualNullable(this.isRemoteAccessAllowed, other.isRemoteAccessAllowed)) {
            return false;
        }
        if (!SupportUiUtils.areEqualNullable(this.nonEditableRoleKey, other.nonEditableRoleKey)) {
            return false;
        }
        // Lists compare through their own equals, so for standard lists both order and contents
        // matter.
        if (!SupportUiUtils.areEqualNullable(this.modules, other.modules)) {
            return false;
        }
        if (!SupportUiUtils.areEqualNullable(this.permissions, other.permissions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean supportAllowed = this.isRemoteSupportAllowed;
        // Uses the 31-multiplier scheme with null fields counted as 0. With every field null the
        // result is 0; with only isRemoteSupportAllowed true it is 1231 times 923521, which is
        // 1136854351.
        int result = (supportAllowed == null ? 0 : supportAllowed.hashCode()) * 31;
        Boolean accessAllowed = this.isRemoteAccessAllowed;
        int withAccess = (result + (accessAllowed == null ? 0 : accessAllowed.hashCode())) * 31;
        String roleKey = this.nonEditableRoleKey;
        int withRoleKey = (withAccess + (roleKey == null ? 0 : roleKey.hashCode())) * 31;
        List moduleList = this.modules;
        int withModules = (withRoleKey + (moduleList == null ? 0 : moduleList.hashCode())) * 31;
        List permissionList = this.permissions;
        return withModules + (permissionList != null ? permissionList.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // String concatenation prints null fields as null and lists through their own toString.
        return "UserRoleSummary(isRemoteSupportAllowed=" + this.isRemoteSupportAllowed + ", isRemoteAccessAllowed=" + this.isRemoteAccessAllowed + ", nonEditableRoleKey=" + this.nonEditableRoleKey + ", modules=" + this.modules + ", permissions=" + this.permissions + ")";
    }
}
