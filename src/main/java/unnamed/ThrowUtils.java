/*
 * Static helpers build an exception from a prefix followed by the appended values and throw it, so
 * a caller can raise a formatted failure in one call. The checked IOException and
 * ProtocolException pass through sneakyThrow and escape without being declared. The instance
 * method buildFormat is separate from the helpers. It turns a codec choice and optional AAC
 * settings into a MediaFormat carrying codec-specific data and returns what EncoderFactory.create
 * makes of it, or null when the AAC settings can't be encoded.
 */
package unnamed;

import android.media.MediaFormat;

import com.google.firebase.components.DependencyException;

import io.jsonwebtoken.security.SignatureException;

import java.io.IOException;
import java.net.ProtocolException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

/**
 * Each static helper always throws and never returns normally. buildFormat is the remote-audio
 * decoder's format setup; the library roles of the merged class are in LibraryThrowUtils.java.
 */
public final class ThrowUtils {
    public final byte variant;

    public ThrowUtils(byte variant) {
        this.variant = variant;
    }

    /**
     * value is appended after prefix even though it comes first in the parameter list, and every
     * (value, prefix) helper here keeps that order.
     */
    public static void throwIllegalState(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwRuntimeTwo(String prefix, Object first, Object second) {
        throw new RuntimeException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwContentLengthMismatch(int streamLength, long contentLength) {
        // sneakyThrow never returns, so the leading throw exists only for the compiler. The
        // IOException escapes without this method or its callers declaring it.
        throw sneakyThrow(new IOException("Content-Length (" + contentLength + ") and stream length (" + streamLength + ") disagree"));
    }

    public static void throwIllegalStateInt(int value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString().toString());
    }

    /**
     * String concatenation joins the three parts with no separator, and a null part appears as
     * "null".
     */
    public static void throwIllegalStateCause(Object first, Object second, Object third, Throwable cause) {
        throw new IllegalStateException("" + first + second + third, cause);
    }

    public static void throwIllegalArgument(Object value, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwProtocol(String message) {
        throw sneakyThrow(new ProtocolException(message));
    }

    /**
     * Floats are appended in decimal form; for example, prefix "w=", 1.5f, " h=", 2.0f and "" give
     * "w=1.5 h=2.0".
     */
    public static void throwIllegalArgumentFloats(String prefix, float first, Object second, float third, Object fourth) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString());
    }

    public static void throwIllegalStateTwo(String prefix, Object first, Object second) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).toString().toString());
    }

    public static void throwIllegalArgumentThree(String prefix, Object first, Object second, Object third) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    public static void throwIllegalStateFour(String prefix, Object first, Object second, Object third, Object fourth) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString());
    }

    public static void throwRuntimeCause(String prefix, Object value, Throwable cause) {
        throw new RuntimeException(new StringBuilder(prefix).append(value).toString(), cause);
    }

    public static void throwRuntimeWithCause(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void throwIllegalArgumentEmpty() {
        throw new IllegalArgumentException();
    }

    public static void throwIllegalStateNumber(int value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalStateObject(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwRuntimeMessage(String message) {
        throw new RuntimeException(message);
    }

    /**
     * Unlike the other public helpers, this one declares its checked exception, so callers must
     * catch or declare GeneralSecurityException.
     */
    public static void throwGeneralSecurity(String prefix, Object first, Object second) throws GeneralSecurityException {
        throw new GeneralSecurityException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwSignatureException(String prefix, Object value, Throwable cause) {
        throw new SignatureException(new StringBuilder(prefix).append(value).toString(), cause);
    }

    public static void throwIllegalArgumentObject(Object value, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwDependencyException(String prefix, Object first, Object second) {
        throw new DependencyException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwRuntimeWrapped(String prefix, Object value, Throwable cause) {
        throw new RuntimeException(new StringBuilder(prefix).append(value).toString(), cause);
    }

    public static void throwRuntimeObject(Object value, String prefix) {
        throw new RuntimeException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalArgumentTwo(String prefix, Object first, Object second) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).toString().toString());
    }

    /**
     * Ordinal 0 builds a 48000 Hz mono Opus format and ordinal 1 builds an AAC format; any other
     * ordinal goes to Errors2.noWhenBranchMatched. flag reaches EncoderFactory.create only on the
     * AAC path.
     */
    public EncodedFormat buildFormat(CodecType codecType, AacConfig aacConfig, boolean flag) throws EncodingException2 {
        int ordinal = codecType.ordinal();
        if (ordinal == 0) {
            EncodedFormat.Companion.getClass();
            MediaFormat format = MediaFormat.createAudioFormat("audio/opus", 48000, 1);
            // OpusHead identification header: version, channel count, pre-skip, sample rate, gain, mapping family
            ByteBuffer header = ByteBuffer.allocate(19).order(ByteOrder.LITTLE_ENDIAN);
            byte[] magic = "OpusHead".getBytes(StandardCharsets.UTF_8);
            header.put(magic);
            header.put((byte) 1);
            header.put((byte) 1);
            header.putShort((short) 0);
            header.putInt(48000);
            header.putShort((short) 0);
            header.put((byte) 0);
            // array() returns the whole backing array, and all 19 bytes (8 magic plus 11 fields)
            // were written, so nothing trails the header.
            byte[] headerBytes = header.array();
            format.setByteBuffer("csd-0", ByteBuffer.wrap(headerBytes));
            // csd-1 and csd-2 hold codec delay and seek pre-roll as little-endian 64-bit
            // nanosecond values, the layout MediaCodec's Opus decoder reads.
            ByteBuffer csd1Buffer = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
            byte[] csd1 = csd1Buffer.putLong(0L).array();
            format.setByteBuffer("csd-1", ByteBuffer.wrap(csd1));
            ByteBuffer csd2Buffer = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
            byte[] csd2 = csd2Buffer.putLong(80000000L).array();
            format.setByteBuffer("csd-2", ByteBuffer.wrap(csd2));
            ChannelConfig.Companion.getClass();
            return EncoderFactory.create("audio/opus", format, ChannelConfig.OPUS_CONFIG, 20000L, false);
        }
        if (ordinal != 1) {
            Errors2.noWhenBranchMatched();
            return null;
        }
        EncoderFactory factory = EncodedFormat.Companion;
        AacConfig.Companion.getClass();
        // A null config falls back to AacConfig.DEFAULT, so the reads of channelCount, sampleRate
        // and profile below need no null check.
        if (aacConfig == null) {
            aacConfig = AacConfig.DEFAULT;
        }
        factory.getClass();
        int channelCount = aacConfig.channelCount;
        int sampleRate = aacConfig.sampleRate;
        MediaFormat aacFormat = MediaFormat.createAudioFormat("audio/mp4a-latm", sampleRate, channelCount);
        // indexOf returns -1 for a rate absent from SAMPLE_RATES, and such a rate has no value for
        // the frequency field, so the method logs and returns null.
        int frequencyIndex = AacConfig.SAMPLE_RATES.indexOf(sampleRate);
        if (frequencyIndex < 0) {
            AssistLog.logger.error("AudioDecoders", BitmapLogMessages.concat(sampleRate, "AAC sample rate ", " Hz has no frequency index"), null);
            return null;
        }
        // Only channel counts 1 through 6 are accepted; any other count, including 0, is logged
        // and yields null.
        if (1 <= channelCount && channelCount < 7) {
            int profile = aacConfig.profile;
            // AudioSpecificConfig: object type, frequency index and channel configuration
            int audioSpecificConfig = ((frequencyIndex << 7) | (channelCount << 3) | (profile << 11)) & 65535;
            ByteBuffer csd0 = ByteBuffer.allocate(2);
            // The word is written big-endian with absolute puts, which leave the position at 0, so
            // both bytes stay readable from the buffer's start.
            csd0.put(0, (byte) (audioSpecificConfig >> 8));
            csd0.put(1, (byte) audioSpecificConfig);
            aacFormat.setByteBuffer("csd-0", csd0);
            // An is-adts value of 0 declares the AAC frames raw, without ADTS headers.
            aacFormat.setInteger("is-adts", 0);
            // The last argument is the length of 1024 samples in microseconds, by integer
            // division: 48000 Hz gives 21333 and 44100 Hz gives 23219.
            return EncoderFactory.create("audio/mp4a-latm", aacFormat, new ChannelConfig(sampleRate, channelCount), 1024000000 / sampleRate, flag);
        }
        AssistLog.logger.error("AudioDecoders", BitmapLogMessages.concat(channelCount, "AAC channel count ", " out of range"), null);
        return null;
    }

    /** Throws a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the call site infers RuntimeException for T,
        // which lets a checked exception pass the compiler. The RuntimeException return type lets
        // callers write "throw sneakyThrow(...)" so that their control flow visibly ends.
        throw (T) thrown;
    }
}
