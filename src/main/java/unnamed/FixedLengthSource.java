/*
 * Wraps an Okio source so that exactly expectedBytes bytes can be read from it. Each read is
 * capped at the bytes still expected, and bytesRead carries the running total from one call to the
 * next. If the underlying source ends early, the read throws EOFException. With detectExcess set,
 * each read asks for one byte past the limit, so any overrun is caught, cut off the sink and
 * reported as IOException. Checked exceptions leave read through sneakyThrow, undeclared.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import okio.ForwardingSource;
import okio.Source;
import okio.Buffer;

public final class FixedLengthSource extends ForwardingSource {
    /**
     * When true, reaching the limit does not end the stream; the next read still asks the delegate
     * for one more byte so extra data can be detected.
     */
    public final boolean detectExcess;
    public final long expectedBytes;
    /**
     * Running total of bytes accepted across every read call; compared against expectedBytes to
     * find the remaining count and any excess.
     */
    public long bytesRead;

    public FixedLengthSource(Source source, long expectedBytes, boolean detectExcess) {
        super(source);
        this.expectedBytes = expectedBytes;
        this.detectExcess = detectExcess;
        // A negative expected length is rejected at construction, before any read can run.
        if (expectedBytes < 0L) {
            Logger3.fail(StringFormatter.format(expectedBytes, "byteCount < 0: "));
            throw null;
        }
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        try {
            long expectedRemaining = this.expectedBytes - this.bytesRead;
            // This can only be negative after an earlier read went past the limit, so every later
            // read fails the same way.
            if (expectedRemaining < 0L) {
                throw new IOException("expected " + this.expectedBytes + " bytes but got " + this.bytesRead);
            } else {
                long toRead;
                if (this.detectExcess) {
                    // One byte past the limit lets extra data show up. Example: expected 10 with
                    // 10 already read, byteCount 8192, asks for 1 byte; if it arrives, bytesRead
                    // becomes 11 and the excess is 1.
                    toRead = Math.min(byteCount, expectedRemaining + 1L);
                } else {
                    // Without excess detection, a source exactly at its limit reports end of
                    // stream without calling the delegate.
                    if (expectedRemaining == 0L) {
                        return -1L;
                    }

                    toRead = Math.min(byteCount, expectedRemaining);
                }

                long read = super.read(sink, toRead);
                if (read != -1L) {
                    this.bytesRead += read;
                    long excessRead = this.bytesRead - this.expectedBytes;
                    if (excessRead > 0L) {
                        // Offset is the sink size minus the excess, so only the expected bytes
                        // stay. Example: 100 bytes before, 5 read with 1 excess, size 105, offset
                        // 104. The next lines move the whole sink out, write the first offset
                        // bytes back and drop the rest.
                        long offendingByteOffset = sink.size - excessRead;
                        Buffer offendingBytes = new Buffer();
                        offendingBytes.writeAll(sink);
                        sink.write(offendingBytes, offendingByteOffset);
                        offendingBytes.clear();
                        throw new IOException("expected " + this.expectedBytes + " bytes but got " + this.bytesRead);
                    } else {
                        return read;
                    }
                } else if (expectedRemaining != 0L) {
                    throw new EOFException("expected " + this.expectedBytes + " bytes but got " + this.bytesRead);
                } else {
                    return -1L;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them on read.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
