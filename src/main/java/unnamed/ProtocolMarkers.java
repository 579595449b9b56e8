package unnamed;

import java.nio.charset.StandardCharsets;

/** Byte markers of the ZP1 audio stream (LineSyncBuffer). */
public final class ProtocolMarkers {
    /** The line that ends an audio frame: a bare newline after the payload, or on a line of its own. */
    public static final byte[] endAudioMarker = "\n".getBytes(StandardCharsets.UTF_8);

    private ProtocolMarkers() {
    }
}
