/*
 * Holds four optional values, a web socket path string, a group string and two lists, as an
 * immutable object that kotlinx.serialization reads and writes. The nested $serializer describes
 * the four elements under snake_case names. It decodes them into locals while recording in a bit
 * mask which ones arrived, then hands that mask to the constructor, which nulls every field whose
 * bit is clear. Encoding walks the same element indexes and skips null fields unless the format
 * asks for defaults. Companion.serializer() returns the one serializer instance.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.LazyKt;
import unnamed.BoxingUtils;
import unnamed.Errors;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.RequestBuilders;
import unnamed.ServiceFactory2;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class GatewayDetails {
    /**
     * Entry point for callers that need the serializer without naming the nested $serializer
     * class.
     */
    public static final Companion Companion = new Companion();
    // Lazily created serializers of the list fields, indexed by element position
    public static final Lazy[] fieldSerializers;
    public final String webSocketPath;
    public final String group;
    public final List fileTransferGateways;
    public final List gatewayServers;

    static {
        // Slots 0 and 1 stay null because the two String elements use StringSerializer directly;
        // only the list elements at 2 and 3 get their serializer from a factory object.
        // PUBLICATION mode lets concurrent first reads each run the factory, but only one result
        // is published and returned afterwards.
        ServiceFactory2 factory = new ServiceFactory2((byte) 11);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        fieldSerializers = new Lazy[]{null, null, LazyKt.lazy(mode, factory),
                LazyKt.lazy(mode, new ServiceFactory2((byte) 12))};
    }

    // Each bit of seen tells whether the matching field was present; absent fields stay null
    public GatewayDetails(int seen, String webSocketPath, String group, List fileTransferGateways,
            List gatewayServers) {
        // Bit 1 maps to element 0, 2 to element 1, 4 to element 2 and 8 to element 3. For example,
        // seen = 5 keeps webSocketPath and fileTransferGateways and nulls the other two, even when
        // arguments were passed for them.
        if ((seen & 1) == 0) {
            this.webSocketPath = null;
        } else {
            this.webSocketPath = webSocketPath;
        }
        if ((seen & 2) == 0) {
            this.group = null;
        } else {
            this.group = group;
        }
        if ((seen & 4) == 0) {
            this.fileTransferGateways = null;
        } else {
            this.fileTransferGateways = fileTransferGateways;
        }
        if ((seen & 8) == 0) {
            this.gatewayServers = null;
            return;
        }
        this.gatewayServers = gatewayServers;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GatewayDetails)) {
            return false;
        }
        GatewayDetails details = (GatewayDetails) o;
        // Fields are compared in declaration order through BoxingUtils.areEqual, stopping at the
        // first mismatch. This must cover the same fields as hashCode so that equal objects hash
        // alike.
        if (!BoxingUtils.areEqual(webSocketPath, details.webSocketPath)) {
            return false;
        }
        if (!BoxingUtils.areEqual(group, details.group)) {
            return false;
        }
        if (!BoxingUtils.areEqual(fileTransferGateways, details.fileTransferGateways)) {
            return false;
        }
        if (!BoxingUtils.areEqual(gatewayServers, details.gatewayServers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String webSocketPath = this.webSocketPath;
        // Folds the fields as result = (result + hash) * 31, with a null field counting as 0. For
        // example, only group = "a" gives 0, then (0 + 97) * 31 = 3007, then 3007 * 31 = 93217,
        // and returns 93217 + 0 = 93217.
        int result = (webSocketPath == null ? 0 : webSocketPath.hashCode()) * 31;
        String group = this.group;
        result = (result + (group == null ? 0 : group.hashCode())) * 31;
        List fileTransferGateways = this.fileTransferGateways;
        result = (result + (fileTransferGateways == null ? 0 : fileTransferGateways.hashCode())) * 31;
        List gatewayServers = this.gatewayServers;
        return result + (gatewayServers != null ? gatewayServers.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The first five pieces go through RequestBuilders.stringBuilderOf, and the two lists are
        // appended afterwards, giving text shaped like GatewayDetails(webSocketPath=...,
        // group=..., fileTransferGateways=..., gatewayServers=...).
        return RequestBuilders.stringBuilderOf("GatewayDetails(webSocketPath=", webSocketPath, ", group=", group,
                ", fileTransferGateways=").append(fileTransferGateways)
                .append(", gatewayServers=").append(gatewayServers).append(")").toString();
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * The order of the addElement calls fixes the index of each element, and childSerializers,
         * deserialize and serialize all rely on those indexes 0 to 3.
         */
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.zoho.assist.sdk.network.integration.model.dto.GatewayDetails", INSTANCE, 4);
            // The true flag marks each element optional, so input without one of these keys still
            // decodes and leaves that field null.
            generatedSerialDescriptor.addElement("web_socket_path", true);
            generatedSerialDescriptor.addElement("group", true);
            generatedSerialDescriptor.addElement("file_transfer_gateways", true);
            generatedSerialDescriptor.addElement("gateway_servers", true);
            descriptor = generatedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns serializers in element order, each wrapped as nullable because every field
            // may hold null. Reading lazyArray[2] and lazyArray[3] here triggers their factories
            // if they have not run yet.
            Lazy[] lazyArray = GatewayDetails.fieldSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable((KSerializer) lazyArray[2].getValue()),
                    BuiltinSerializersKt.getNullable((KSerializer) lazyArray[3].getValue())};
        }

        @Override
        public final GatewayDetails deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] lazyArray = GatewayDetails.fieldSerializers;
            List gatewayServers;
            String group;
            int seen;
            List fileTransferGateways;
            String webSocketPath;
            // In sequential mode the decoder supplies all four elements in order, so each is read
            // by its index with no lookup. seen = 15 (1|2|4|8) then marks every field as present.
            if (compositeDecoder.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                webSocketPath = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0,
                        stringSerializer, null);
                group = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1,
                        stringSerializer, null);
                fileTransferGateways = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2,
                        (DeserializationStrategy) lazyArray[2].getValue(), null);
                gatewayServers = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3,
                        (DeserializationStrategy) lazyArray[3].getValue(), null);
                seen = 15;
            } else {
                // Otherwise the loop asks for the next index until it gets -1, the end of the
                // structure, so keys may arrive in any order or be left out.
                boolean decoding = true;
                seen = 0;
                gatewayServers = null;
                group = null;
                fileTransferGateways = null;
                webSocketPath = null;
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            decoding = false;
                            continue;
                        case 0:
                            // The value read so far is passed as the previous value, so a key that
                            // appears twice is decoded with the earlier result at hand.
                            webSocketPath = compositeDecoder.decodeNullableSerializableElement(serialDescriptor,
                                    0, StringSerializer.INSTANCE, webSocketPath);
                            seen |= 1;
                            continue;
                        case 1:
                            group = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1,
                                    StringSerializer.INSTANCE, group);
                            seen |= 2;
                            continue;
                        case 2:
                            fileTransferGateways = compositeDecoder.decodeNullableSerializableElement(
                                    serialDescriptor, 2, (DeserializationStrategy) lazyArray[2].getValue(),
                                    fileTransferGateways);
                            seen |= 4;
                            continue;
                        case 3:
                            gatewayServers = compositeDecoder.decodeNullableSerializableElement(serialDescriptor,
                                    3, (DeserializationStrategy) lazyArray[3].getValue(), gatewayServers);
                            seen |= 8;
                            continue;
                    }
                    // Any index outside -1 to 3 is passed to Errors.throwUnknownField.
                    Errors.throwUnknownField(index);
                    return null;
                }
            }
            // Closes the structure opened by beginStructure, after every element has been read and
            // before the object is built.
            compositeDecoder.endStructure(serialDescriptor);
            return new GatewayDetails(seen, webSocketPath, group, fileTransferGateways, gatewayServers);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, GatewayDetails gatewayDetails) {
            List gatewayServers = gatewayDetails.gatewayServers;
            List fileTransferGateways = gatewayDetails.fileTransferGateways;
            String group = gatewayDetails.group;
            String webSocketPath = gatewayDetails.webSocketPath;
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Lazy[] lazyArray = GatewayDetails.fieldSerializers;
            // An element is written only when it is non-null, or when shouldEncodeElementDefault
            // reports that the format wants default values written too. A skipped null field
            // decodes back to null, so the object survives a round trip unchanged.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || webSocketPath != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE,
                        webSocketPath);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || group != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, group);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || fileTransferGateways != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2,
                        (SerializationStrategy) lazyArray[2].getValue(), fileTransferGateways);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || gatewayServers != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3,
                        (SerializationStrategy) lazyArray[3].getValue(), gatewayServers);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no type-argument serializers to
            // report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridges the untyped interface call to the typed overload; passing any other type
            // fails at the cast.
            serialize(encoder, (GatewayDetails) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
