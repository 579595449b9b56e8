package unnamed;

import android.media.MediaCodec;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Arrays;

/**
 * A started remote-audio decoder: turns one encoded frame at a time into 16-bit PCM samples of
 * {@link #format}. The player's worker thread is its only user; AudioActionTask releases
 * {@link #codec} once ({@link #released}).
 */
public final class EncodedFormat {
    public static final EncoderFactory Companion = new EncoderFactory();

    public final MediaCodec codec;
    public final ChannelConfig format;
    public final long frameDurationUs;
    public final boolean adts;
    public boolean released;
    private long presentationTimeUs;

    public EncodedFormat(MediaCodec codec, ChannelConfig format, long frameDurationUs, boolean adts) {
        this.codec = codec;
        this.format = format;
        this.frameDurationUs = frameDurationUs;
        this.adts = adts;
    }

    /**
     * Queues one frame and drains the output the decoder has ready. A decoder with latency returns
     * an empty array for its first frames.
     */
    public short[] decode(byte[] frame) {
        int offset = adts ? adtsHeaderLength(frame) : 0;
        int length = frame.length - offset;
        int inputIndex = codec.dequeueInputBuffer(10000L);
        if (inputIndex < 0) {
            throw new IllegalStateException("no decoder input buffer free");
        }
        ByteBuffer input = codec.getInputBuffer(inputIndex);
        input.clear();
        input.put(frame, offset, length);
        codec.queueInputBuffer(inputIndex, 0, length, presentationTimeUs, 0);
        presentationTimeUs += frameDurationUs;

        short[] samples = new short[0];
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while (true) {
            int outputIndex = codec.dequeueOutputBuffer(info, 0L);
            if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED
                    || outputIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                continue;
            }
            if (outputIndex < 0) {
                return samples;
            }
            ByteBuffer output = codec.getOutputBuffer(outputIndex);
            if (output != null && info.size > 0) {
                output.position(info.offset);
                output.limit(info.offset + info.size);
                ShortBuffer pcm = output.order(ByteOrder.nativeOrder()).asShortBuffer();
                int start = samples.length;
                samples = Arrays.copyOf(samples, start + pcm.remaining());
                pcm.get(samples, start, samples.length - start);
            }
            codec.releaseOutputBuffer(outputIndex, false);
        }
    }

    /** An ADTS header is 7 bytes, or 9 with its CRC (protection_absent clear); 0 without sync word. */
    private static int adtsHeaderLength(byte[] frame) {
        if (frame.length < 7 || (frame[0] & 0xFF) != 0xFF || (frame[1] & 0xF0) != 0xF0) {
            return 0;
        }
        return (frame[1] & 0x01) == 0 ? 9 : 7;
    }
}
