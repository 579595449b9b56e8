package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VideoCodec {
    /** H.264 / AVC */
    H264,
    /** H.265 / HEVC */
    HEVC,
    /** VP8 */
    VP8;

    /** Returned by {@link #getNalType} for codecs that carry no NAL concept (VP8). */
    public static final int NAL_TYPE_NOT_APPLICABLE = -1;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final VideoCodecCompanion Companion = new VideoCodecCompanion();
    public static final String MIME_AVC = "video/avc";
    public static final String MIME_HEVC = "video/hevc";
    public static final String MIME_VP8 = "video/x-vnd.on2.vp8";

    /**
     * Extract the NAL unit type from the first NAL header byte.
     *
     * <ul>
     *   <li><b>H.264</b> — {@code type = byte & 0x1F}</li>
     *   <li><b>HEVC</b> — {@code type = (byte >> 1) & 0x3F}</li>
     *   <li><b>VP8</b> — returns {@link #NAL_TYPE_NOT_APPLICABLE} (-1).</li>
     * </ul>
     */
    public final int getNalType(byte firstNalHeaderByte) {
        // The byte is masked to 0..255 so a negative byte does not sign-extend before the shift.
        // For example, H.264 0x67 gives 7, and HEVC 0x40 gives 32.
        int b = firstNalHeaderByte & 0xFF;
        // Dispatch is by ordinal, so reordering the constants changes which formula each codec
        // gets.
        switch (ordinal()) {
            case 0: return b & 0x1F;
            case 1: return (b >> 1) & 0x3F;
            case 2: return NAL_TYPE_NOT_APPLICABLE;
            default:
                Errors2.unreachable();
                return 0;
        }
    }
}
