/*
 * Wraps a single zsoid string and converts it to and from a one-element kotlinx.serialization
 * structure. $serializer reads the element, tracks whether it appeared in a seen mask, and hands
 * both to the bitmask constructor, which rejects input without zsoid. Companion exposes the single
 * serializer instance.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.BitmaskUtils;
import unnamed.SupportUiUtils;

@Serializable
public final class DefaultOrganizationUpdationAction {
    public static final Companion Companion = new Companion();

    public final String zsoid;
    /**
     * Stores the argument as given; nothing here checks it for null.
     */
    public DefaultOrganizationUpdationAction(String zsoid) {
        super();
        this.zsoid = zsoid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DefaultOrganizationUpdationAction)) return false;
        DefaultOrganizationUpdationAction defaultOrganizationUpdationAction = (DefaultOrganizationUpdationAction) o;
        // Equality rests on zsoid alone, compared with a null-tolerant check.
        return SupportUiUtils.areEqualNullable(zsoid, defaultOrganizationUpdationAction.zsoid);
    }

    @Override
    public int hashCode() {
        // Uses zsoid's hash directly, so a null zsoid throws NullPointerException here.
        return zsoid.hashCode();
    }

    @Override
    public String toString() {
        return "DefaultOrganizationUpdationAction(zsoid=" + zsoid + ")";
    }

    /**
     * Used by the serializer; {@code seen} holds one bit per element that was present in the input.
     */
    public DefaultOrganizationUpdationAction(int seen, String zsoid) {
        super();
        // zsoid is required: an empty structure gives seen 0, 0 & 1 is 0, and failMissingFields is
        // called with the descriptor, the seen mask 0 and the required mask 1.
        if (1 != (seen & 1)) {
            BitmaskUtils.failMissingFields($serializer.INSTANCE.getDescriptor(), seen, 1);
            // Raises a NullPointerException if failMissingFields returns, so no instance without
            // zsoid is built.
            throw null;
        }
        this.zsoid = zsoid;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // One element, so the descriptor is created with size 1.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.DefaultOrganizationUpdationAction",
                    INSTANCE, 1);
            // false marks zsoid as not optional, matching the check in the bitmask constructor.
            pluginDescriptor.addElement("zsoid", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final DefaultOrganizationUpdationAction deserialize(Decoder input) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structure = input.beginStructure(serialDescriptor);
            // Starts at 1 because the sequential path always reads zsoid; the index loop resets it
            // to 0 and sets it again only when zsoid appears.
            int seen = 1;
            String zsoid;
            if (structure.decodeSequentially()) {
                zsoid = structure.decodeStringElement(serialDescriptor, 0);
            } else {
                zsoid = null;
                boolean reading = true;
                seen = 0;
                while (reading) {
                    int index = structure.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            zsoid = structure.decodeStringElement(serialDescriptor, 0);
                            // Plain assignment suffices because there is only one bit to record.
                            seen = 1;
                            break;
                        default:
                            // Any index other than 0 or the end marker is rejected; null is
                            // returned only if that call returns.
                            UnknownFieldErrors.throwUnknownFieldIndex(index);
                            return null;
                    }
                }
            }
            // Closes the structure before construction, so the missing-field check runs on fully
            // consumed input.
            structure.endStructure(serialDescriptor);
            return new DefaultOrganizationUpdationAction(seen, zsoid);
        }

        public final void serialize(Encoder output, DefaultOrganizationUpdationAction obj) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structure = output.beginStructure(serialDescriptor);
            // zsoid is always written; there is no default value to skip.
            structure.encodeStringElement(serialDescriptor, 0, obj.zsoid);
            structure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder output, Object obj) {
            // Untyped bridge from the interface; the cast fails for any other type.
            serialize(output, (DefaultOrganizationUpdationAction) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
