/*
 * Write operations for raw bytes, for text, and for text with a callback; each returns an untyped
 * Object.
 */
package unnamed;

public interface DataWriter {
    Object writeBytes(byte[] bArr, ChannelIteratorContinuation channelIteratorContinuation);

    Object writeText(String str, ChannelIteratorContinuation channelIteratorContinuation);

    Object writeWith(String str, WriteCallback writeCallback);
}
