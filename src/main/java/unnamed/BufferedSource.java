/*
 * Declares a buffered byte source over kotlinx.io types. Callers can request or require bytes in
 * advance, read primitives or arrays, peek without consuming, skip, and copy or drain into a
 * RawSink.
 */
package unnamed;

import java.io.EOFException;
import kotlinx.io.Buffer;
import kotlinx.io.RawSink;
import kotlinx.io.RawSource;
import kotlinx.io.Source;

public interface BufferedSource extends RawSource {
    Buffer buffer();

    boolean exhausted();

    boolean request(long byteCount);

    void require(long byteCount);

    int readInto(byte[] sink, int offset, int byteCount);

    Source peek();

    byte readByte();

    int readInt();

    long readLong();

    short readShort();

    long readAll(RawSink sink);

    void skip(long byteCount) throws EOFException;

    void copyTo(RawSink out, long offset);
}
