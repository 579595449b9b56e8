/*
 * Serializer contract that supplies a SerialDescriptor and writes a value through a
 * kotlinx.serialization Encoder.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public interface CustomSerializer {
    SerialDescriptor getDescriptor();

    void serialize(Encoder encoder, Object value);
}
