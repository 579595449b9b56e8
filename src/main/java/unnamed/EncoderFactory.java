package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

/**
 * Opens a remote-audio decoder (the companion of {@link EncodedFormat}): a started MediaCodec
 * decoder for the MIME type, configured with the given format.
 */
public final class EncoderFactory {

    /**
     * @param pcmFormat       the PCM format the decoder puts out
     * @param frameDurationUs the duration of one encoded frame, for presentation times
     * @param adts            whether the frames carry ADTS headers, which are stripped before
     *                        decoding (the format declares raw frames)
     * @throws SessionRejectedException when the device has no decoder for the MIME type
     * @throws EncodingException2       when the decoder cannot be configured or started
     */
    public static EncodedFormat create(String mimeType, MediaFormat format, ChannelConfig pcmFormat,
            long frameDurationUs, boolean adts) {
        MediaCodec codec;
        try {
            codec = MediaCodec.createDecoderByType(mimeType);
        } catch (Throwable e) {
            throw new SessionRejectedException(mimeType, e);
        }
        try {
            codec.configure(format, null, null, 0);
            codec.start();
        } catch (Throwable e) {
            codec.release();
            throw new EncodingException2(e);
        }
        return new EncodedFormat(codec, pcmFormat, frameDurationUs, adts);
    }
}
