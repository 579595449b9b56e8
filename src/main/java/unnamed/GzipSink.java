/*
 * An Okio sink that gzip-compresses what is written to it into another sink. The constructor wraps
 * the target in a buffered sink and queues the header there. write folds each byte range into a
 * CRC32 before passing it to a DeflaterSink that emits into the same buffered sink. close finishes
 * deflation, appends CRC and input size, then releases the deflater and the target. The header has
 * to precede all data and the trailer has to follow the finished deflate stream.
 */
package unnamed;

import java.util.zip.CRC32;
import java.util.zip.Deflater;
import okio.Sink;
import okio.RealBufferedSink;
import okio.DeflaterSink;
import okio.Buffer;
import okio.Timeout;
import okio.Segment;

public final class GzipSink implements Sink {
    public final RealBufferedSink sink;
    public final Deflater deflater;
    public final DeflaterSink deflaterSink;
    public boolean closed;
    public final CRC32 crc;

    public GzipSink(Sink target) {
        RealBufferedSink bufferedSink = new RealBufferedSink(target);
        this.sink = bufferedSink;
        // nowrap true makes the Deflater emit raw deflate without zlib framing, because the gzip
        // framing is written here. -1 selects the default compression level.
        Deflater deflater = new Deflater(-1, true);
        this.deflater = deflater;
        this.deflaterSink = new DeflaterSink(bufferedSink, deflater);
        this.crc = new CRC32();
        Buffer buffer = bufferedSink.f;
        // gzip header: magic, deflate method, flags, modification time, extra flags, OS
        buffer.j0(8075);
        buffer.g0(8);
        buffer.g0(0);
        buffer.writeInt_2(0);
        buffer.g0(0);
        buffer.g0(0);
    }

    @Override
    public final void close() {
        Deflater deflater = this.deflater;
        RealBufferedSink bufferedSink = this.sink;
        Buffer buffer = bufferedSink.f;
        // A second close returns at once, so the trailer is written only once.
        if (this.closed) {
            return;
        }
        Throwable failure = null;
        try {
            this.deflaterSink.f.finish();
            this.deflaterSink.u(false);
            // gzip trailer: CRC32 and uncompressed size, little-endian
            int checksum = (int) this.crc.getValue();
            if (bufferedSink.g) {
                throw new IllegalStateException("closed");
            }
            buffer.writeInt_2(yf7.q(checksum));
            bufferedSink.p();
            // getBytesRead counts uncompressed input. The int cast keeps its low 32 bits, which is
            // the size modulo 2^32 that the gzip trailer stores.
            int bytesRead = (int) deflater.getBytesRead();
            if (bufferedSink.g) {
                throw new IllegalStateException("closed");
            }
            buffer.writeInt_2(yf7.q(bytesRead));
            bufferedSink.p();
        } catch (Throwable th) {
            failure = th;
        }
        // Each cleanup step runs even if an earlier one threw. Only the first failure is kept, and
        // it is rethrown after closed is set.
        try {
            deflater.end();
        } catch (Throwable th) {
            if (failure == null) {
                failure = th;
            }
        }
        try {
            bufferedSink.close();
        } catch (Throwable th) {
            if (failure == null) {
                failure = th;
            }
        }
        this.closed = true;
        if (failure != null) {
            throw sneakyThrow(failure);
        }
    }

    @Override
    public final void flush() {
        this.deflaterSink.flush();
    }

    @Override
    public final Timeout timeout() {
        return this.sink.e.timeout();
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        if (!(byteCount >= 0)) {
            ArgumentFailures.illegalArgument(wb2.g(byteCount, "byteCount < 0: "));
            return;
        }
        if (byteCount == 0) {
            return;
        }
        Segment segment = source.e;
        long remaining = byteCount;
        // The CRC has to see the bytes before DeflaterSink consumes them from source. The walk
        // starts at the head segment and stops after byteCount bytes. For example, byteCount 10
        // over segments holding 6 and 8 bytes hashes 6 bytes, then 4.
        while (remaining > 0) {
            int chunk = (int) Math.min(remaining, segment.c - segment.b);
            this.crc.update(segment.a, segment.b, chunk);
            remaining -= chunk;
            segment = segment.f;
        }
        this.deflaterSink.write(source, byteCount);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
