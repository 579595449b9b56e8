/*
 * Value object for a file action that opens a uri with an optional mime type; equality, hashing
 * and text all use both fields.
 */
package unnamed;

public final class OpenFile extends FileAction {
    public final String mimeType;
    public final String uri;

    public OpenFile(String uri, String mimeType) {
        super();
        // Rejects a null uri with NullPointerException; mimeType may be null.
        uri.getClass();
        this.uri = uri;
        this.mimeType = mimeType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenFile)) {
            return false;
        }
        OpenFile other = (OpenFile) obj;
        if (!SupportUiUtils.areEqualNullable(this.uri, other.uri) || !SupportUiUtils.areEqualNullable(this.mimeType, other.mimeType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The uri hash times 31 plus the mime type hash, with 0 for a null mimeType; for example,
        // a uri hash of 10 and no mime type give 310.
        return (this.mimeType == null ? 0 : this.mimeType.hashCode()) + (this.uri.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return BitmapLogMessages.concat("OpenFile(uri=", this.uri, ", mimeType=", this.mimeType, ")");
    }
}
