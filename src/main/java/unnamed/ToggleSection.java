/*
 * A DeviceDetailAction naming one section by id, equal to any other ToggleSection with the same
 * id.
 */
package unnamed;

public final class ToggleSection extends DeviceDetailAction {
    public final String sectionId;

    public ToggleSection(String sectionId) {
        // There is no null check here; a null id makes equals and hashCode throw
        // NullPointerException.
        this.sectionId = sectionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ToggleSection) && this.sectionId.equals(((ToggleSection) obj).sectionId);
    }

    @Override
    public final int hashCode() {
        return this.sectionId.hashCode();
    }

    @Override
    public final String toString() {
        return HttpRequestFactory.concat("ToggleSection(sectionId=", this.sectionId, ")");
    }
}
