package unnamed;

import java.util.Objects;

/**
 * What a remote-audio decoder is opened for: the codec, the AAC parameters (null for Opus or
 * when unknown) and whether AAC frames carry ADTS headers.
 */
public final class CodecConfig {
    public final CodecType codec;
    public final AacConfig aacConfig;
    public final boolean adts;

    public CodecConfig(CodecType codec, AacConfig aacConfig, boolean adts) {
        this.codec = codec;
        this.aacConfig = aacConfig;
        this.adts = adts;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CodecConfig)) {
            return false;
        }
        CodecConfig config = (CodecConfig) other;
        return codec == config.codec && Objects.equals(aacConfig, config.aacConfig) && adts == config.adts;
    }

    @Override
    public int hashCode() {
        return Objects.hash(codec, aacConfig, adts);
    }

    @Override
    public String toString() {
        return "CodecConfig(codec=" + codec + ", aacConfig=" + aacConfig + ", adts=" + adts + ")";
    }
}
