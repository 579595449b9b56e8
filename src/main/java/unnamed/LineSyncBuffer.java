/*
 * Reassembles framed audio payloads from a byte stream that arrives in chunks of any size. append
 * copies each chunk onto the end of buffer. It then repeatedly reads a newline-terminated text
 * header that gives a payload length, waits until that many bytes follow, hands them to the
 * callback and swallows ProtocolMarkers.endAudioMarker if it comes next. Bytes that cannot start a
 * valid frame are passed over by skipToNextSync and counted in discardedBytes. All three methods
 * share buffer and size: bytes 0 to size-1 are the unparsed data.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class LineSyncBuffer {
    public static final CompanionHolder Companion = new CompanionHolder();
    public static final byte[] header;
    public long discardedBytes;
    public byte[] buffer;
    public int size;

    public LineSyncBuffer() {
        this.buffer = new byte[4096];
    }

    public final void append(byte[] data, kotlin.jvm.functions.Function1 onLine) {
        if (data.length == 0) return;
        int required = size + data.length;
        if (required > buffer.length) {
            // Doubles capacity until the data fits: with 4096 capacity, 3000 bytes used and 2000
            // incoming, 5000 are needed and the buffer grows to 8192.
            int newCapacity = buffer.length;
            while (newCapacity < required) newCapacity <<= 1;
            buffer = Arrays.copyOf(buffer, newCapacity);
        }
        ByteArrayUtils.copyInto(data, buffer, size, 0, 0, 12);
        size = required;
        int consumed = 0;
        while (consumed < size) {
            int available = size - consumed;
            int consumedThisPass = 0;
            Integer newlineIndex = null;
            byte[] endMarker = ProtocolMarkers.endAudioMarker;
            byte[] buf = buffer;
            // A header newline must appear within 64 bytes of the frame start; a longer line is
            // never accepted as a header.
            int end = Math.min(size, consumed + 64);
            int scan = consumed;
            while (true) {
                if (scan >= end) {
                    break;
                }
                if (buf[scan] == 10) {
                    newlineIndex = scan;
                    break;
                }
                ++scan;
            }
            if (newlineIndex == null) {
                // With 64 or more bytes and no newline, no valid header can start here, so resync;
                // with fewer bytes, wait for more data.
                consumedThisPass = available >= 64
                        ? skipToNextSync(consumed)
                        : 0;
            } else {
                int headerBytes = newlineIndex + 1 - consumed;
                // A line that is exactly the end marker on its own is consumed without a callback.
                if (headerBytes == ProtocolMarkers.endAudioMarker.length
                        && matchesAt(consumed, ProtocolMarkers.endAudioMarker)) {
                    consumedThisPass = newlineIndex + 1 - consumed;
                } else {
                    Integer audioLength = null;
                    byte[] src = buffer;
                    if (newlineIndex > consumed) {
                        // The header line may only hold printable characters or '\r'
                        boolean printable = true;
                        for (int i = consumed; i < newlineIndex; i++) {
                            byte b = src[i];
                            // Bytes are signed, so any byte of 128 or more reads as negative and
                            // fails this test, which rejects non-ASCII header text.
                            if (b < 32 && b != 13) { // 13 is '\r'
                                printable = false;
                                break;
                            }
                        }
                        if (printable) {
                            // Expected header: "ZP1 <field> <length> AUDIO"
                            String line = new String(src, consumed, newlineIndex - consumed, CharsetConstants.UTF_8);
                            List tokens = StringOps.split(StringOps.trim(line).toString(), new char[]{' '});
                            if (tokens.size() == 4 && Equality.areEqual(tokens.get(0), "ZP1") && Equality.areEqual(tokens.get(3), "AUDIO")) {
                                Integer parsed = NumberParser.toIntOrNull((String) tokens.get(2));
                                if (parsed != null && parsed > 0) {
                                    audioLength = parsed;
                                }
                            }
                        }
                    }
                    if (audioLength == null) {
                        consumedThisPass = skipToNextSync(consumed);
                    } else {
                        int bodyLength = audioLength;
                        int payloadStart = newlineIndex + 1;
                        long expectedEnd = (long) payloadStart + bodyLength;
                        // Header plus payload may span at most 65536 bytes: a 10-byte header that
                        // claims 70000 bytes is skipped rather than buffered.
                        if (expectedEnd - consumed > 65536L) {
                            consumedThisPass = skipToNextSync(consumed);
                        } else if (expectedEnd <= (long) size) {
                            byte[] audioData = ByteArrayUtils.copyOfRange(buffer, payloadStart, (int) expectedEnd);
                            onLine.invoke(audioData);
                            // The end marker is consumed only when it is fully present; a partly
                            // received marker stays for a later pass.
                            int trailing = matchesAt((int) expectedEnd, ProtocolMarkers.endAudioMarker)
                                    ? ProtocolMarkers.endAudioMarker.length
                                    : 0;
                            consumedThisPass = (int) expectedEnd + trailing - consumed;
                        } else {
                            consumedThisPass = 0;
                        }
                    }
                }
            }
            // Each non-zero step advances consumed, and skipToNextSync returns at least 1, so the
            // loop ends; 0 means "wait for more input".
            if (consumedThisPass == 0) break;
            consumed += consumedThisPass;
        }
        if (consumed == 0) {
            // Nothing parsable in more than 64 KiB: drop it all so the buffer cannot grow without
            // bound.
            if (size > 0x10000) {
                discardedBytes += size;
                size = 0;
            }
            return;
        }
        int remaining = size - consumed;
        if (remaining > 0) {
            byte[] array = buffer;
            ByteArrayUtils.moveRange(0, consumed, size, array, array);
        }
        size = remaining;
        // Shrinks an enlarged buffer back to 4096 once the leftover fits, which frees memory after
        // a large frame.
        if (buffer.length > 16384 && remaining < 4096) {
            buffer = Arrays.copyOf(buffer, 4096);
        }
    }

    // Skips forward to the next "ZP1 " header and counts the skipped bytes as discarded
    public final int skipToNextSync(int from) {
        int searchStart = from + 1;
        int sync = -1;

        while (searchStart + header.length <= size) {
            if (matchesAt(searchStart, header)) {
                sync = searchStart;
                break;
            }
            ++searchStart;
        }

        // Without a match, the last header.length - 1 bytes are kept because they may begin a
        // split header. With size 100 and from 0 this skips 97; near the end the skip is still at
        // least 1.
        int skip = sync >= 0
                ? sync - from
                : Math.max(1, size - from - (header.length - 1));
        discardedBytes += skip;
        return skip;
    }

    public final boolean matchesAt(int start, byte[] token) {
        // Returns false when the token would run past size, so a partly received token counts as
        // no match.
        if (start + token.length > size) return false;
        for (int idx = 0; idx < token.length; ++idx) {
            if (buffer[start + idx] != token[idx]) return false;
        }
        return true;
    }

    static {
        byte[] bytes = "ZP1 ".getBytes(CharsetConstants.UTF_8);
        header = bytes;
    }
}
