/*
 * Session command carrying one session id; commands are compared and hashed by that id alone, so
 * two commands for the same session are interchangeable.
 */
package unnamed;

public final class DeleteInlineSession extends SessionCommand {
    public final String sessionId;

    public DeleteInlineSession(String str) {
        this.sessionId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteInlineSession)) {
            return false;
        }
        // sessionId must be non-null, because equals and hashCode call its methods directly and
        // would throw NullPointerException otherwise.
        return this.sessionId.equals(((DeleteInlineSession) obj).sessionId);
    }

    @Override
    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return HttpRequestFactory.concat("DeleteInlineSession(sessionId=", this.sessionId, ")");
    }
}
