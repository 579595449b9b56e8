package unnamed;

import java.io.EOFException;

public interface BufferedSource extends Source {
    Buffer buffer();

    boolean exhausted();

    boolean request(long byteCount);

    void require(long byteCount);

    int readInto(byte[] sink, int offset, int byteCount);

    PeekSource peek();

    byte readByte();

    int readInt();

    long readLong();

    short readShort();

    long readAll(Sink sink);

    /**
     * skip is the only method here that declares the checked EOFException.
     */
    void skip(long byteCount) throws EOFException;

    void copyTo(Sink out, long offset);
}
