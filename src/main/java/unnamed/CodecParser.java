package unnamed;

/**
 * Reads the shape of a remote-audio packet (a ZP1 frame's payload): an ADTS header, and the
 * decoder configuration a packet calls for.
 */
public final class CodecParser {
    private CodecParser() {
    }

    /**
     * Parses the ADTS header at {@code offset} (ISO 14496-3: 12-bit sync word 0xFFF, then profile,
     * sampling-frequency index and channel configuration); null when there is none there.
     */
    public static AdtsHeader parseAdtsHeader(int offset, byte[] packet) {
        if (packet.length - offset < 7) {
            return null;
        }
        int b1 = packet[offset + 1] & 0xFF;
        if ((packet[offset] & 0xFF) != 0xFF || (b1 & 0xF0) != 0xF0) {
            return null;
        }
        int b2 = packet[offset + 2] & 0xFF;
        int b3 = packet[offset + 3] & 0xFF;
        int frequencyIndex = (b2 >> 2) & 0x0F;
        if (frequencyIndex >= AacConfig.SAMPLE_RATES.size()) {
            return null;
        }
        int profile = ((b2 >> 6) & 0x03) + 1;
        int channels = ((b2 & 0x01) << 2) | ((b3 >> 6) & 0x03);
        int frameLength = ((b3 & 0x03) << 11) | ((packet[offset + 4] & 0xFF) << 3) | ((packet[offset + 5] & 0xFF) >> 5);
        int headerLength = (b1 & 0x01) == 0 ? 9 : 7;
        AacConfig config = new AacConfig(profile, AacConfig.SAMPLE_RATES.get(frequencyIndex),
                channels == 0 ? AacConfig.DEFAULT.channelCount : channels);
        return new AdtsHeader(config, headerLength, frameLength);
    }

    /**
     * The decoder configuration for a packet: an ADTS frame is AAC with ADTS framing and the
     * header's config; otherwise the expected codec (Opus when none is known), AAC as raw frames
     * with the default config.
     */
    public static CodecConfig parseCodecConfig(byte[] packet, CodecType expected) {
        AdtsHeader header = parseAdtsHeader(0, packet);
        if (header != null) {
            return new CodecConfig(CodecType.AAC, header.aacConfig, true);
        }
        if (expected == CodecType.AAC) {
            return new CodecConfig(CodecType.AAC, AacConfig.DEFAULT, false);
        }
        return new CodecConfig(CodecType.OPUS, null, false);
    }
}
