/*
 * Builds four shared HttpMethodType instances once, when the class loads: one wrapping
 * EmptyMarker.INSTANCE, one wrapping a BufferPair of two 4096-sized BufferChunks, and one each
 * wrapping Boolean FALSE and TRUE. BufferChunk.checkSize(4096) runs before each chunk is built
 * with that same size.
 */
package unnamed;

public abstract class Constants {
    public static final HttpMethodType BUFFERED;
    public static final HttpMethodType EMPTY;
    public static final HttpMethodType FALSE;
    public static final HttpMethodType TRUE;

    static {
        EmptyMarker emptyValue = EmptyMarker.INSTANCE;
        EMPTY = new HttpMethodType(emptyValue);

        BufferChunk.checkSize(4096);
        BufferChunk lastBufChunk = new BufferChunk(4096);
        BufferChunk.checkSize(4096);
        BufferChunk uncompressedBufsChunk = new BufferChunk(4096);
        BufferPair responseBuffers = new BufferPair(lastBufChunk, uncompressedBufsChunk);
        BUFFERED = new HttpMethodType(responseBuffers);

        Boolean falseValue = Boolean.FALSE;
        FALSE = new HttpMethodType(falseValue);
        Boolean trueValue = Boolean.TRUE;
        TRUE = new HttpMethodType(trueValue);
    }
}
