package unnamed;

/** The fields of an ADTS frame header the remote-audio player needs: the AAC config and the sizes. */
public final class AdtsHeader {
    public final AacConfig aacConfig;
    /** The header length: 7 bytes, or 9 with the CRC. */
    public final int headerLength;
    /** The whole frame's length, header included. */
    public final int frameLength;

    public AdtsHeader(AacConfig aacConfig, int headerLength, int frameLength) {
        this.aacConfig = aacConfig;
        this.headerLength = headerLength;
        this.frameLength = frameLength;
    }
}
