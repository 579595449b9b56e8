/*
 * Describes one supported plan with a display name, a plan code, a platform and a separate iOS
 * plan code, all optional and nullable, and converts it to and from kotlinx.serialization formats.
 * The nested serializer decodes any subset of the four strings and sets one bit per element it saw
 * (1, 2, 4, 8). It passes that mask to the only constructor, which keeps a field only when its bit
 * is set and leaves it null otherwise. Encoding skips null fields unless the format asks for
 * default values to be written. Every instance comes from decoding through that constructor, and
 * equals, hashCode and toString are based on all four fields.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.HttpRequestFactory;
import unnamed.SupportUiUtils;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class IapSupportedPlanDto {
    public static final Companion Companion = new Companion();

    public final String displayName;

    public final String planCode;

    public final String platform;

    public final String iosPlanCode;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.IapSupportedPlanDto", INSTANCE, 4);
            // Every element is marked optional, so input may omit any of them without failing; the
            // fourth key is serialized as "iosplanCode", with a lower-case p.
            serialDescriptor.addElement("displayName", true);
            serialDescriptor.addElement("planCode", true);
            serialDescriptor.addElement("platform", true);
            serialDescriptor.addElement("iosplanCode", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Each position wraps StringSerializer as nullable, so an explicit null in the input
            // is accepted as well as an absent key.
            KSerializer displayNameSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer planCodeSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer platformSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return new KSerializer[]{displayNameSerializer, planCodeSerializer, platformSerializer, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final IapSupportedPlanDto deserialize(Decoder decoder) {
            int i;
            String iosPlanCode;
            String platform;
            String planCode;
            String displayName;
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder cd = decoder.beginStructure(serialDescriptor);
            // In sequential mode all four elements are read in order and the mask becomes 15
            // (binary 1111), marking every field as present.
            if (cd.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                displayName = (String) cd.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                planCode = (String) cd.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                platform = (String) cd.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                iosPlanCode = (String) cd.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                i = 15;
            } else {
                boolean doContinue = true;
                String decodedDisplayName = null;
                String decodedPlanCode = null;
                String decodedPlatform = null;
                String decodedIosPlanCode = null;
                // The mask starts at 0 and each element ORs in its own bit, so a repeated key sets
                // the same bit again and changes nothing else.
                i = 0;
                while (doContinue) {
                    // Yields the next element index in input order, or -1 once every element has
                    // been consumed, which ends the loop.
                    int index = cd.decodeElementIndex(serialDescriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    if (index != 3) {
                                        // An index outside 0 to 3 goes to
                                        // UnknownFieldErrors.throwUnknownFieldIndex, and decoding
                                        // returns null.
                                        UnknownFieldErrors.throwUnknownFieldIndex(index);
                                        return null;
                                    }
                                    // The value decoded so far is passed as the previous value for
                                    // a repeated key; bit 8 marks iosPlanCode as seen.
                                    decodedIosPlanCode = (String) cd.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, decodedIosPlanCode);
                                    i |= 8;
                                } else {
                                    decodedPlatform = (String) cd.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, decodedPlatform);
                                    i |= 4;
                                }
                            } else {
                                decodedPlanCode = (String) cd.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, decodedPlanCode);
                                i |= 2;
                            }
                        } else {
                            // Bit 1 marks displayName as seen even when the element decodes to an
                            // explicit null.
                            decodedDisplayName = (String) cd.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, decodedDisplayName);
                            i |= 1;
                        }
                    } else {
                        doContinue = false;
                    }
                }
                platform = decodedPlatform;
                iosPlanCode = decodedIosPlanCode;
                planCode = decodedPlanCode;
                displayName = decodedDisplayName;
            }
            cd.endStructure(serialDescriptor);
            // Example: input with only planCode and platform gives i = 2 | 4 = 6, so displayName
            // and iosPlanCode end up null.
            return new IapSupportedPlanDto(i, displayName, planCode, platform, iosPlanCode);
        }

        public final void serialize(Encoder encoder, IapSupportedPlanDto value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // The element is written when the encoder asks for defaults or the value is non-null;
            // with a null value and defaults off, the key is left out rather than written as null.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.displayName != null) {
                // The nullable serializer lets an explicit null be written when the encoder asks
                // for defaults.
                output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.displayName);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.planCode != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.planCode);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.platform != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.platform);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.iosPlanCode != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.iosPlanCode);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (IapSupportedPlanDto) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; fields whose bit is missing from seen stay null.
    public IapSupportedPlanDto(int seen, String displayName, String planCode, String platform, String iosPlanCode) {
        // Each field tests its own bit independently, so no combination of absent elements is an
        // error; for example seen = 9 (1 | 8) keeps displayName and iosPlanCode and nulls the
        // other two.
        if ((seen & 1) != 1) {
            this.displayName = null;
        } else {
            this.displayName = displayName;
        }
        if ((seen & 2) != 2) {
            this.planCode = null;
        } else {
            this.planCode = planCode;
        }
        if ((seen & 4) != 4) {
            this.platform = null;
        } else {
            this.platform = platform;
        }
        if ((seen & 8) != 8) {
            this.iosPlanCode = null;
        } else {
            this.iosPlanCode = iosPlanCode;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IapSupportedPlanDto)) {
            return false;
        }
        IapSupportedPlanDto that = (IapSupportedPlanDto) other;
        // Fields are compared in declaration order with areEqualNullable, stopping at the first
        // mismatch; two instances with all fields null are equal.
        return SupportUiUtils.areEqualNullable(this.displayName, that.displayName) && SupportUiUtils.areEqualNullable(this.planCode, that.planCode) && SupportUiUtils.areEqualNullable(this.platform, that.platform) && SupportUiUtils.areEqualNullable(this.iosPlanCode, that.iosPlanCode);
    }

    @Override
    public final int hashCode() {
        String displayName = this.displayName;
        // A null field contributes 0, so an instance whose four fields are all null hashes to 0.
        int result = displayName == null ? 0 : displayName.hashCode();
        String planCode = this.planCode;
        int planCodeHash = planCode == null ? 0 : planCode.hashCode();
        String platform = this.platform;
        int platformHash = platform == null ? 0 : platform.hashCode();
        String iosPlanCode = this.iosPlanCode;
        // Folds the four hashes with multiplier 31 in field order; for example displayName "a"
        // (hash 97) with the rest null gives 97 * 31^3 = 2,889,727, and larger values wrap as int
        // arithmetic does.
        return (((((result * 31) + planCodeHash) * 31) + platformHash) * 31) + (iosPlanCode != null ? iosPlanCode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Passes the first two labels and values to HttpRequestFactory.startBuilder, then the
        // platform and iosPlanCode pairs and the closing parenthesis to appendPairAndBuild,
        // keeping display order.
        return HttpRequestFactory.appendPairAndBuild(HttpRequestFactory.startBuilder("IapSupportedPlanDto(displayName=", this.displayName, ", planCode=", this.planCode, ", platform="), this.platform, ", iosPlanCode=", this.iosPlanCode, ")");
    }
}
