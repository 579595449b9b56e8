/*
 * Holds up to 8192 bytes, readable from pos up to limit, and links to neighbours in a circular
 * doubly linked list through next and prev. push inserts a segment right after this one and pop
 * unlinks this one. sharedCopy hands out a second view of the same array that does not own it.
 * writeTo moves bytes into another segment, but only into a sink that owns its array; any other
 * sink goes to Errors2.illegalState.
 */
package unnamed;

public final class BufferSegment {
    public final boolean ownsData;
    public int pos;
    public int limit;
    public boolean shared;
    public final byte[] data;
    public BufferSegment next;
    public BufferSegment prev;

    /**
     * Starts empty, with pos and limit at 0, on a fresh 8192-byte array that it owns.
     */
    public BufferSegment() {
        this.data = new byte[8192];
        this.ownsData = true;
        this.shared = false;
    }

    public BufferSegment(byte[] data, int pos, int limit, boolean shared, boolean ownsData) {
        data.getClass();
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.ownsData = ownsData;
    }

    public final BufferSegment pop() {
        // A segment whose next is itself is alone in its ring, so null is returned rather than the
        // segment itself.
        BufferSegment nextSeg = this.next == this ? null : this.next;
        BufferSegment prevSeg = this.prev;
        prevSeg.getClass();
        prevSeg.next = this.next;
        BufferSegment nextSeg2 = this.next;
        nextSeg2.getClass();
        nextSeg2.prev = this.prev;
        this.next = null;
        this.prev = null;
        return nextSeg;
    }

    public final void push(BufferSegment segment) {
        segment.getClass();
        segment.prev = this;
        segment.next = this.next;
        BufferSegment nextSeg = this.next;
        nextSeg.getClass();
        nextSeg.prev = segment;
        this.next = segment;
    }

    public final BufferSegment sharedCopy() {
        // Once this segment is marked shared, a writeTo into it that runs past 8192 goes to
        // ThrowUtils.fail instead of compacting.
        this.shared = true;
        int pos = this.pos;
        int limit = this.limit;
        return new BufferSegment(this.data, pos, limit, true, false);
    }

    public final void writeTo(BufferSegment sink, int byteCount) {
        sink.getClass();
        if (sink.ownsData) {
            int sinkLimit = sink.limit;
            int newLimit = sinkLimit + byteCount;
            // Example: sink pos 6000, limit 8000, 1000 bytes to write. 9000 exceeds 8192, but the
            // 2000 unread bytes plus 1000 fit, so the unread bytes move to 0..2000 and the new
            // bytes land at 2000..3000. sinkLimit is reassigned so that the copy starts right
            // after the moved bytes.
            if (newLimit > 8192) {
                if (sink.shared) {
                    ThrowUtils.fail();
                    return;
                }
                int sinkPos = sink.pos;
                if (newLimit - sinkPos > 8192) {
                    ThrowUtils.fail();
                    return;
                }
                // Move the unread bytes to the front of the sink's buffer
                byte[] tmp;
                ByteArrayUtils.copyRange(tmp = sink.data, tmp, 0, sinkPos, sinkLimit, 2);
                sinkLimit = sink.limit - sink.pos;
                sink.limit = sinkLimit;
                sink.pos = 0;
            }
            byte[] dst = sink.data;
            int srcPos = this.pos;
            ByteArrayUtils.copyInto(sinkLimit, srcPos, srcPos + byteCount, this.data, dst);
            sink.limit += byteCount;
            this.pos += byteCount;
            return;
        }
        Errors2.illegalState("only owner can write");
    }
}
