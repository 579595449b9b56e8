/*
 * Value type holding a raw session id string; equality, hashing and toString all use that one
 * field.
 */
package unnamed;

public final class OpenInviteSheet extends AbstractSource {
    public final String rawSessionId;

    public OpenInviteSheet(String str) {
        this.rawSessionId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Both equals and hashCode call methods on rawSessionId, so it must be non-null.
            return (obj instanceof OpenInviteSheet) && this.rawSessionId.equals(((OpenInviteSheet) obj).rawSessionId);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.rawSessionId.hashCode();
    }

    @Override
    public final String toString() {
        return HttpRequestFactory.buildString("OpenInviteSheet(rawSessionId=", this.rawSessionId, ")");
    }
}
