/*
 * Immutable pair of a frame kind and a description, compared by value.
 */
package unnamed;

public final class ImagePayload {

    public final FrameKind kind;

    public final String description;

    public ImagePayload(FrameKind frameKind, String str) {
        // A null kind throws NullPointerException here.
        frameKind.getClass();
        this.kind = frameKind;
        this.description = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Kinds are compared by reference and descriptions with equals.
            return (obj instanceof ImagePayload) && this.kind == ((ImagePayload) obj).kind && this.description.equals(((ImagePayload) obj).description);
        }
        return true;
    }

    public final int hashCode() {
        // Matches equals by hashing the same two fields.
        return this.description.hashCode() + (this.kind.hashCode() * 31);
    }

    public final String toString() {
        return "ImagePayload(kind=" + this.kind + ", description=" + this.description + ")";
    }
}
