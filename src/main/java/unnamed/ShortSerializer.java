/*
 * kotlinx.serialization serializer for Short values, exposed as the INSTANCE singleton with a
 * primitive descriptor named "kotlin.Short".
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ShortSerializer implements KSerializer {
    public static final ShortSerializer INSTANCE = new ShortSerializer();
    public static final kotlinx.serialization.internal.PrimitiveSerialDescriptor descriptor;

    static {
        descriptor = new kotlinx.serialization.internal.PrimitiveSerialDescriptor("kotlin.Short", kotlinx.serialization.descriptors.PrimitiveKind.SHORT.INSTANCE);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The decoded short is returned boxed as a Short.
        return decoder.decodeShort();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        // Any Number is accepted and narrowed, so an Int of 70000 is written as 4464.
        encoder.encodeShort(((Number)object).shortValue());
    }
}
