/*
 * Reads one emoji's entry, chosen by index, from the FlatBuffers metadata list held by
 * ApiEndpoint. getReader places a per-thread MetadataItem on that entry's table. getCodepoint and
 * toString then read fields through it: the id at vtable offset 4 and the codepoint vector at
 * offset 16. The reader is shared per thread, so each caller must finish reading before another
 * getReader call on the same thread moves it.
 */
package unnamed;

import java.nio.ByteBuffer;
import androidx.emoji2.text.flatbuffer.MetadataItem;
import androidx.emoji2.text.flatbuffer.MetadataList;
import androidx.emoji2.text.flatbuffer.Table;

public final class EmojiMetadata {
    public final ApiEndpoint metadata;
    public final int index;
    /**
     * One reader per thread, reused by every EmojiMetadata on that thread; its position is
     * whatever the last getReader call set.
     */
    public static final ThreadLocal<MetadataItem> bufferCache = new ThreadLocal<>();
    public volatile int cache = 0;

    public EmojiMetadata(ApiEndpoint metadata, int index) {
        this.metadata = metadata;
        this.index = index;
    }

    @Override
    public final String toString() {
        final StringBuilder buf = new StringBuilder();
        buf.append(super.toString());
        buf.append(", id:");
        MetadataItem idReader = getReader();
        int idOffset = idReader.offset(4);
        // An absent id field, reported as offset 0, prints as 0.
        buf.append(Integer.toHexString(idOffset != 0 ? ((ByteBuffer) idReader.buffer).getInt(idOffset + idReader.bufferPosition) : 0));

        buf.append(", codepoints:");
        MetadataItem lengthReader = getReader();
        int o = lengthReader.offset(16);
        int len;
        if (o != 0) {
            int vectorStart = o + lengthReader.bufferPosition;
            int vectorPos = ((ByteBuffer) lengthReader.buffer).getInt(vectorStart) + vectorStart;
            // The vector's first int is its length, and its elements start four bytes later, which
            // getCodepoint relies on.
            len = ((ByteBuffer) lengthReader.buffer).getInt(vectorPos);
        } else {
            len = 0;
        }
        for (int i = 0; i < len; i++) {
            buf.append(Integer.toHexString(getCodepoint(i)));
            buf.append(" ");
        }
        return buf.toString();
    }

    /**
     * The index-th codepoint for this emoji.
     * This function does not bounds check.
     */
    public final int getCodepoint(int index) {
        MetadataItem bb = getReader();
        final int o = bb.offset(16);
        if (o != 0) {
            ByteBuffer buffer = (ByteBuffer) bb.buffer;
            int vectorStart = o + bb.bufferPosition;
            // Skips the four-byte length word, then steps four bytes per codepoint, so index 2
            // reads the int that starts eight bytes after the length.
            return buffer.getInt(index * 4 + (buffer.getInt(vectorStart) + vectorStart + 4));
        }
        return 0;
    }

    // Positions the thread's reusable reader on this emoji's entry in the metadata list.
    public final MetadataItem getReader() {
        ThreadLocal<MetadataItem> threadLocalReader = bufferCache;
        MetadataItem reader = threadLocalReader.get();
        if (reader == null) {
            reader = new MetadataItem();
            threadLocalReader.set(reader);
        }
        Table list = (MetadataList) metadata.metadataList;
        // Offset 6 is the list's second field, the vector of per-emoji table offsets; zero means
        // the list has no such vector.
        int o = list.offset(6);
        if (o != 0) {
            int vectorStart = o + list.bufferPosition;
            int vectorData = ((ByteBuffer) list.buffer).getInt(vectorStart) + vectorStart + 4;
            int elementPos = this.index * 4 + vectorData;
            // Each element is an offset relative to its own position, so adding elementPos gives
            // the absolute start of the table.
            int tablePos = ((ByteBuffer) list.buffer).getInt(elementPos) + elementPos;
            ByteBuffer buffer = (ByteBuffer) list.buffer;
            reader.buffer = buffer;
            if (buffer != null) {
                reader.bufferPosition = tablePos;
                // A table begins with a signed offset back to its vtable, and the vtable's first
                // short is its size in bytes.
                int vtableStart = reader.vtableStart = tablePos - buffer.getInt(tablePos);
                reader.vtableSize = ((ByteBuffer) reader.buffer).getShort(vtableStart);
                return reader;
            }
            reader.bufferPosition = 0;
            reader.vtableStart = 0;
            reader.vtableSize = 0;
        }
        return reader;
    }
}
