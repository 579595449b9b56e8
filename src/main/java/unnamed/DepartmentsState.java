/*
 * Holds the departments screen state as an immutable value: a department list, a loading flag and
 * an optional selected id. A copy helper and field-by-field equality go with it.
 */
package unnamed;

import java.util.List;

public final class DepartmentsState implements ViewState2 {
    public final List departments;
    public final boolean isLoading;
    public final String selectedDepartmentId;

    public DepartmentsState(String selectedDepartmentId, List departments, boolean isLoading) {
        this.departments = departments;
        this.isLoading = isLoading;
        this.selectedDepartmentId = selectedDepartmentId;
    }

    // Bit 2 of the mask keeps the current loading flag, bit 4 keeps the selected id; otherwise the id is cleared
    public static DepartmentsState copy(DepartmentsState state, boolean isLoading, int mask) {
        // The list is carried over unchanged in every copy; only the flag and the id depend on the
        // mask.
        List departments = state.departments;
        boolean loading = isLoading;
        if ((mask & 2) != 0) {
            loading = state.isLoading;
        }

        // E.g. mask 6 keeps both the old loading flag and the id, ignoring the argument; mask 0
        // takes the argument and clears the id.
        String selectedId = null;
        if ((mask & 4) != 0) {
            selectedId = state.selectedDepartmentId;
        }

        return new DepartmentsState(selectedId, departments, loading);
    }

    @Override
    public final String toString() {
        return "State(departments=" + this.departments + ", isLoading=" + this.isLoading + ", selectedDepartmentId=" + this.selectedDepartmentId + ")";
    }

    @Override
    public final int hashCode() {
        // The departments hash times 31 is combined with isLoading through HashUtils.combineHash,
        // then the id hash is added, with 0 for a null id.
        int result = HashUtils.combineHash(this.departments.hashCode() * 31, 31, this.isLoading);
        String selectedId = this.selectedDepartmentId;
        return result + (selectedId == null ? 0 : selectedId.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once; otherwise all three fields must match, with the
        // id compared null-safely.
        if (this != other) {
            if (other instanceof DepartmentsState) {
                DepartmentsState state = (DepartmentsState) other;
                if (!SupportUiUtils.areEqualNullable(this.departments, state.departments)) {
                    return false;
                }

                if (this.isLoading != state.isLoading) {
                    return false;
                }

                if (!SupportUiUtils.areEqualNullable(this.selectedDepartmentId, state.selectedDepartmentId)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }
}
