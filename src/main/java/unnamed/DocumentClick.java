/*
 * Event value for a clicked Document, with equality and hash code taken only from that document,
 * so two events for equal documents compare equal.
 */
package unnamed;

public final class DocumentClick implements QueryEvent {
    public final Document document;

    public DocumentClick(Document document) {
        this.document = document;
    }

    @Override
    public final int hashCode() {
        return this.document.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null document makes both equals and hashCode throw NullPointerException.
        if (!(other instanceof DocumentClick) || !this.document.equals(((DocumentClick) other).document)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "OnDocumentClick(document=" + this.document + ")";
    }
}
