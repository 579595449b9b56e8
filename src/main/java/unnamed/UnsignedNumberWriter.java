/*
 * Writes unsigned JSON numbers as decimal text. Each method first converts the value to its
 * unsigned reading. useHex then picks whether the text goes through Composer.print or straight to
 * the writer's write. Example: byte -1 prints "255", short -1 "65535", int -1 "4294967295".
 */
package unnamed;

import kotlinx.serialization.json.internal.Composer;
import kotlinx.serialization.json.internal.InternalJsonWriter;

public final class UnsignedNumberWriter extends Composer {
    public final boolean useHex;

    public UnsignedNumberWriter(InternalJsonWriter textSink, boolean useHex) {
        super(textSink);
        this.useHex = useHex;
    }

    @Override
    public final void writeUnsignedByte(byte value) {
        if (this.useHex) {
            // Masking with 255 maps the signed byte onto 0 to 255 before conversion.
            super.print(String.valueOf(value & 255));
        } else {
            ((InternalJsonWriter) this.writer).write(String.valueOf(value & 255));
        }
    }

    @Override
    public final void writeUnsignedInt(int value) {
        if (this.useHex) {
            super.print(Integer.toUnsignedString(value));
        } else {
            ((InternalJsonWriter) this.writer).write(Integer.toUnsignedString(value));
        }
    }

    @Override
    public final void writeUnsignedLong(long value) {
        if (this.useHex) {
            super.print(Long.toUnsignedString(value));
        } else {
            ((InternalJsonWriter) this.writer).write(Long.toUnsignedString(value));
        }
    }

    @Override
    public final void writeUnsignedShort(short value) {
        if (this.useHex) {
            super.print(String.valueOf(value & 65535));
        } else {
            ((InternalJsonWriter) this.writer).write(String.valueOf(value & 65535));
        }
    }
}
