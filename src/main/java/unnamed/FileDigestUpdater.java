/*
 * Feeds a window of a file into message digests, with positions counted from the window's offset.
 * The window's size is reported through size.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public final class FileDigestUpdater implements DigestDataSource {
    public final FileChannel channel;
    public final long offset;
    public final long size;

    public FileDigestUpdater(FileChannel channel, long offset, long size) {
        this.channel = channel;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final void feedIntoDigests(MessageDigest[] digests, long position, int length) throws IOException {
        // The window-relative position becomes a file position: offset 100, position 20 and length
        // 8 map file bytes 120 to 127.
        position += this.offset;
        MappedByteBuffer map = this.channel.map(FileChannel.MapMode.READ_ONLY, position, length);
        map.load();
        for (int index = 0; index < digests.length; index++) {
            ((Buffer) map).position(0);
            digests[index].update(map);
        }
    }

    @Override
    public final long size() {
        return this.size;
    }
}
