/*
 * Writes a back-stack key as a two-element structure, its runtime class name then the key encoded
 * by that class's own serializer, and reads it back in the same order. The name has to come first
 * because deserialize needs it to pick the serializer for the second element. serializerOf serves
 * both directions, so any class that reaches the back stack needs a serializer that
 * kotlinx.serialization can find.
 */
package unnamed;

import java.util.Collections;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Serializer of one screen key of the back stack: the key's class name, then the key itself
 * with the serializer of that class (the keys are @Serializable), so any key can be restored.
 */
public final class StackFactory implements KSerializer<ScreenKey> {
    /**
     * Two elements: the type name as a string, and the value, described only as an empty class
     * named Any because its real shape depends on the key's class.
     */
    private final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("unnamed.ScreenKey", new SerialDescriptor[0], builder -> {
        builder.element("type", BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor(), Collections.emptyList(), false);
        builder.element("value", SerialDescriptorsKt.buildClassSerialDescriptor("Any", new SerialDescriptor[0], b -> kotlin.Unit.INSTANCE), Collections.emptyList(), false);
        return kotlin.Unit.INSTANCE;
    });

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, ScreenKey value) {
        CompositeEncoder out = encoder.beginStructure(descriptor);
        // getName gives the binary name, the form Class.forName accepts in deserialize; writing it
        // before the value is what lets the reader choose the serializer.
        out.encodeStringElement(descriptor, 0, value.getClass().getName());
        out.encodeSerializableElement(descriptor, 1, serializerOf(value.getClass()), value);
        out.endStructure(descriptor);
    }

    @Override
    public ScreenKey deserialize(Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(descriptor);
        // Whatever element comes first is read as the type name, so the writer's order of name
        // then value must be kept.
        String className = in.decodeStringElement(descriptor, in.decodeElementIndex(descriptor));
        Class<?> cls;
        try {
            cls = Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A name with no matching class fails as IllegalStateException wrapping the
            // ClassNotFoundException.
            throw new IllegalStateException(e);
        }
        ScreenKey key = (ScreenKey) in.decodeSerializableElement(descriptor, in.decodeElementIndex(descriptor), serializerOf(cls), null);
        in.endStructure(descriptor);
        return key;
    }

    private static KSerializer<Object> serializerOf(Class<?> cls) {
        // The serializer is looked up through the class's KClass; a class without one makes the
        // lookup throw.
        return (KSerializer<Object>) SerializersKt.serializer(JvmClassMappingKt.getKotlinClass(cls));
    }
}
