/*
 * Fills a class descriptor builder for a sealed-class serializer in one of two roles chosen by the
 * mode byte. Mode 0 builds the outer descriptor: a string "type" element, then a contextual
 * "value" element whose descriptor is filled by a new instance in mode 1. Any other mode fills
 * that inner descriptor from serialNameToSerializer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class SealedDescriptorBuilder implements Function1 {
    public final byte $mode;
    public final SealedClassSerializer owner;

    @Override
    public final Object invoke(Object obj) {
        ClassSerialDescriptorBuilder descriptorBuilder = (ClassSerialDescriptorBuilder) obj;
        switch (this.$mode) {
            case 0: {
                descriptorBuilder.element("type", BuiltinDescriptors.STRING);
                // The inner descriptor's name wraps the base class display name, so a base class
                // shown as Shape gives "kotlinx.serialization.Sealed<Shape>"; it declares no type
                // parameters.
                descriptorBuilder.element("value", ComposeRemember.buildDescriptor("kotlinx.serialization.Sealed<" + this.owner.baseClass.getDisplayName() + ">", SerialKinds.CONTEXTUAL, new SerialDescriptor[0], new SealedDescriptorBuilder(this.owner, (byte) 1)));
                List list = this.owner.annotations;
                // getClass() acts only as a null check: a null annotations list throws
                // NullPointerException here, before the assignment.
                list.getClass();
                descriptorBuilder.annotations = list;
                return Unit.INSTANCE;
            }
            default: {
                // One element per subclass, keyed by its serial name
                for (Map.Entry entry : (Set<Map.Entry>) this.owner.serialNameToSerializer.entrySet()) {
                    descriptorBuilder.element((String) entry.getKey(), ((KSerializer) entry.getValue()).getDescriptor());
                }
                return Unit.INSTANCE;
            }
        }
    }

    public SealedDescriptorBuilder(SealedClassSerializer sealedSerializer, byte b) {
        this.$mode = b;
        this.owner = sealedSerializer;
    }
}
