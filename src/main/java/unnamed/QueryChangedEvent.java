/*
 * Event value that carries the new query text and is compared and hashed by that text alone.
 */
package unnamed;

public final class QueryChangedEvent implements QueryEvent {
    public final String query;

    public QueryChangedEvent(String query) {
        this.query = query;
    }

    @Override
    public final boolean equals(Object other) {
        // Apart from the identity case, a null query makes equals throw NullPointerException, and
        // hashCode throws it as well.
        if (this != other) {
            return (other instanceof QueryChangedEvent) && query.equals(((QueryChangedEvent) other).query);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return query.hashCode();
    }

    @Override
    public final String toString() {
        return RequestBuilders.concat("OnQueryChanged(query=", query, ")");
    }
}
