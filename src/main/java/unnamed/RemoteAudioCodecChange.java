/*
 * Immutable record of a remote audio codec switch: previous, current and expected CodecType, a
 * reason string and an ADTS flag, with field-wise equality, hashing and a readable toString.
 */
package unnamed;

public final class RemoteAudioCodecChange {
    public static final RemoteAudioCodecChangeCompanion Companion = new RemoteAudioCodecChangeCompanion();
    public final boolean adts;
    public final CodecType codec;
    public final CodecType expected;
    public final CodecType previous;
    public final String reason;

    public RemoteAudioCodecChange(CodecType previous, CodecType codec, CodecType expected, String reason, boolean adts) {
        this.previous = previous;
        this.codec = codec;
        this.expected = expected;
        this.reason = reason;
        this.adts = adts;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteAudioCodecChange)) {
            return false;
        }
        RemoteAudioCodecChange change = (RemoteAudioCodecChange) other;
        // CodecType fields are compared by identity; reason must be non-null because equals is
        // called on it.
        if (this.previous != change.previous) {
            return false;
        }
        if (this.codec != change.codec) {
            return false;
        }
        if (this.expected != change.expected) {
            return false;
        }
        return this.reason.equals(change.reason) && this.adts == change.adts;
    }

    public final int hashCode() {
        CodecType codecType = this.previous;
        // previous and expected may be null and count as 0, while codec's hashCode is called
        // directly; the three codec hashes are folded with multiplier 31 before HashUtils.combine
        // gets the running value and reason, and the adts hash is added last.
        int hashCode = (this.codec.hashCode() + ((codecType == null ? 0 : codecType.hashCode()) * 31)) * 31;
        CodecType codecType2 = this.expected;
        return Boolean.hashCode(this.adts) + HashUtils.combine((hashCode + (codecType2 != null ? codecType2.hashCode() : 0)) * 31, 31, this.reason);
    }

    public final String toString() {
        return ProtocolFormatter.appendBoolean(new StringBuilder("RemoteAudioCodecChange(previous=").append(this.previous).append(", codec=").append(this.codec).append(", expected=").append(this.expected).append(", reason=").append(this.reason).append(", adts="), this.adts, ")");
    }
}
