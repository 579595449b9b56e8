/*
 * Immutable value that describes one quality choice by key, label and description; it is compared
 * and hashed on all three fields.
 */
package unnamed;

public final class QualityOption {
    public final String description;
    public final String key;
    public final String label;

    public QualityOption(String key, String label, String description) {
        this.key = key;
        this.label = label;
        this.description = description;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QualityOption) {
                QualityOption qualityOption = (QualityOption) obj;
                // This instance's fields must be non-null, since a null key, label or description
                // throws a NullPointerException here.
                if (this.key.equals(qualityOption.key) && this.label.equals(qualityOption.label) && this.description.equals(qualityOption.description)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = this.key.hashCode();
        // The key hash times 31 is folded with the label through HashUtils.combine, and then the
        // description hash is added.
        int combined = HashUtils.combine(hashCode * 31, 31, this.label);
        return this.description.hashCode() + combined;
    }

    @Override // java.lang.Object
    public final String toString() {
        return HttpRequestFactory.finish(HttpRequestFactory.builderOf("QualityOption(key=", this.key, ", label=", this.label, ", description="), this.description, ")");
    }
}
