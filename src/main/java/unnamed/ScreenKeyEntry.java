package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializer of the app's back stack (kind 1, the only kind): the stack is written as the list
 * of its keys with the given key serializer and read back into a new ScreenBackStack.
 */
public final class ScreenKeyEntry implements KSerializer<ScreenBackStack> {
    public final byte kind;
    private final KSerializer<List<ScreenKey>> listSerializer;
    private final SerialDescriptor descriptor;

    public ScreenKeyEntry(KSerializer elementSerializer, byte kind) {
        this.kind = kind;
        this.listSerializer = BuiltinSerializersKt.ListSerializer((KSerializer<ScreenKey>) elementSerializer);
        this.descriptor = SerialDescriptorsKt.SerialDescriptor("unnamed.ScreenBackStack", listSerializer.getDescriptor());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, ScreenBackStack value) {
        encoder.encodeSerializableValue(listSerializer, new ArrayList<ScreenKey>(value));
    }

    @Override
    public ScreenBackStack deserialize(Decoder decoder) {
        SnapshotStateList<ScreenKey> keys = new SnapshotStateList<>();
        keys.addAll(decoder.decodeSerializableValue(listSerializer));
        return new ScreenBackStack(keys);
    }
}
