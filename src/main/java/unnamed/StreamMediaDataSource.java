/*
 * Adapts a SeekableInputStream to Android's MediaDataSource and tracks the current stream offset
 * in position. readAt reads from that offset; when a different offset is requested it seeks if the
 * stream allows it and fails otherwise. The size is reported as unknown. End of stream or an
 * IOException sets position to -1, which makes the next read seek to its target.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class StreamMediaDataSource extends MediaDataSource {
    public final SeekableInputStream stream;
    public long position;

    public StreamMediaDataSource(SeekableInputStream stream) {
        this.stream = stream;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        // -1 tells MediaDataSource that the size is unknown.
        return -1;
    }

    @Override
    public final int readAt(long target, byte[] buffer, int offset, int size) {
        SeekableInputStream input = this.stream;
        InputStream inputStream = input.source;
        // A zero-length request returns 0 without touching the stream or position.
        if (size == 0) {
            return 0;
        }
        try {
            if (target >= 0) {
                long current = this.position;
                if (current != target) {
                    // Seeks when the offset is unknown (-1) or when the target lies below current
                    // plus the bytes available. For example, at position 100 with 50 bytes
                    // available, target 120 seeks, while target 200 returns -1 without reading and
                    // leaves position unchanged.
                    if (current < 0 || target < current + ((long) inputStream.available())) {
                        input.seek(target);
                        this.position = target;
                    } else {
                        return -1;
                    }
                }
                // The read is capped at available when it is nonzero, so it may return fewer than size bytes.
                int available = inputStream.available();
                int read = input.read(buffer, offset, available > 0 && size > available ? available : size);
                if (read >= 0) {
                    // position moves forward by the bytes actually read, so sequential reads need
                    // no seek.
                    this.position = ((long) read) + this.position;
                    return read;
                }
            } else {
                return -1;
            }
        } catch (IOException e) {
        }
        // Reached when read returns a negative count or an IOException is thrown; -1 marks the
        // offset as unknown.
        this.position = -1;
        return -1;
    }
}
