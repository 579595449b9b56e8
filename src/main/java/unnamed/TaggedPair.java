/*
 * Two shapes share one class: the two-argument constructor makes kind 0 and the no-argument one
 * makes kind 1 with null fields. Only kind 1 gets value equality, a hash over both strings and a
 * "Pair{first second}" string; kind 0 falls back to Object's identity versions. toInstant always
 * throws, building its message from the two strings.
 */
package unnamed;

import kotlin.Pair;

// Kind 0 carries a parse error message and its input; kind 1 is a plain pair
public final class TaggedPair implements InstantSource {
    public final byte kind;
    public String first;
    public String second;

    public TaggedPair(String first, String second) {
        kind = 0;
        this.first = first;
        this.second = second;
    }

    @java.lang.Override
    public boolean equals(java.lang.Object object) {
        switch (kind) {
            case 1:
                {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof TaggedPair)) {
                        return false;
                    }
                    TaggedPair other = (TaggedPair) object;
                    // Requiring kind 1 on the other side keeps a kind-0 object from ever matching.
                    return other.kind == 1 && java.util.Objects.equals(first, other.first)
                            && java.util.Objects.equals(second, other.second);
                }
            default:
                return super.equals(object);
        }
    }

    @java.lang.Override
    public int hashCode() {
        switch (kind) {
            case 1:
                {
                    String first = this.first;
                    int firstHash = first == null ? 0 : first.hashCode();
                    String second = this.second;
                    // With first "a" and second null the hash is "a".hashCode() ^ 0.
                    return firstHash ^ (second != null ? second.hashCode() : 0);
                }
            default:
                return super.hashCode();
        }
    }

    @java.lang.Override
    public kotlin.time.Instant toInstant() {
        // With first "bad digit" and second "x" the message reads bad digit when parsing an
        // Instant from "x"; second first passes through MessageText.truncate with 64, and a null
        // first makes the StringBuilder constructor throw NullPointerException.
        throw new InstantParseException(new StringBuilder(first).append(" when parsing an Instant from \"").append(MessageText.truncate(64, second)).append('"')
                .toString());
    }

    @java.lang.Override
    public java.lang.String toString() {
        switch (kind) {
            case 1:
                return "Pair{" + first + " " + second + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Fields stay null until a caller assigns them.
     */
    public TaggedPair() {
        kind = 1;
    }
}
