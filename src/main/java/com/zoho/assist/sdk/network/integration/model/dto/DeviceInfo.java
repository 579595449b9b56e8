/*
 * Holds eleven optional device attributes, ten strings and one Integer status, and the
 * kotlinx.serialization code that reads and writes them under snake_case keys such as
 * "computer_name" and "device_status". $serializer.deserialize collects whichever keys appear,
 * tracks them in an 11-bit mask and passes it to the only constructor, which keeps a value only
 * when its bit is set and otherwise stores null. $serializer.serialize writes each non-null field
 * at its descriptor index and leaves nulls out unless the encoder requests defaults. equals,
 * hashCode and toString visit the fields in the same order as the descriptor indices.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.HttpRequestFactory;
import unnamed.SupportUiUtils;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class DeviceInfo {

    public static final Companion Companion = new Companion();
    /**
     * Fields are declared alphabetically, but their serial indices follow the descriptor block, so
     * agentVersion is index 7, not 0.
     */
    public final String agentVersion;
    public final String computerName;
    public final String deploymentStatus;
    public final String deviceName;
    /**
     * The only non-string field; it is handled by IntSerializer at index 5 and hashes to its int
     * value.
     */
    public final Integer deviceStatus;
    public final String displayName;
    public final String name;
    public final String nickName;
    public final String privateIpAddress;
    public final String publicIpAddress;
    public final String status;

    // Used by the generated serializer; each bit of seen0 marks a field that was present in the input.
    public DeviceInfo(int seen0, String computerName, String displayName, String nickName, String name, String deviceName, Integer deviceStatus, String status, String agentVersion, String privateIpAddress, String publicIpAddress, String deploymentStatus) {
        // Bit k guards the field at descriptor index k, from 1 for computerName up to 1024 for
        // deploymentStatus; for seen0 = 40, which is 8 | 32, only name and deviceStatus keep their
        // arguments and the other nine become null.
        if ((seen0 & 1) == 0) {
            this.computerName = null;
        } else {
            this.computerName = computerName;
        }
        if ((seen0 & 2) == 0) {
            this.displayName = null;
        } else {
            this.displayName = displayName;
        }
        if ((seen0 & 4) == 0) {
            this.nickName = null;
        } else {
            this.nickName = nickName;
        }
        if ((seen0 & 8) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen0 & 16) == 0) {
            this.deviceName = null;
        } else {
            this.deviceName = deviceName;
        }
        // Bit 32 is index 5, the Integer field; a clear bit gives null rather than 0.
        if ((seen0 & 32) == 0) {
            this.deviceStatus = null;
        } else {
            this.deviceStatus = deviceStatus;
        }
        if ((seen0 & 64) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seen0 & 128) == 0) {
            this.agentVersion = null;
        } else {
            this.agentVersion = agentVersion;
        }
        if ((seen0 & 256) == 0) {
            this.privateIpAddress = null;
        } else {
            this.privateIpAddress = privateIpAddress;
        }
        if ((seen0 & 512) == 0) {
            this.publicIpAddress = null;
        } else {
            this.publicIpAddress = publicIpAddress;
        }
        // 1024 is the highest bit used, so a mask of 2047 keeps every argument.
        if ((seen0 & 1024) == 0) {
            this.deploymentStatus = null;
        } else {
            this.deploymentStatus = deploymentStatus;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceInfo)) return false;
        DeviceInfo deviceInfo = (DeviceInfo) other;
        // Checks run in descriptor order and return false at the first mismatch; the Integer
        // deviceStatus goes through the same SupportUiUtils.areEqualNullable call as the strings.
        if (!SupportUiUtils.areEqualNullable(this.computerName, deviceInfo.computerName)) {
            return false;
        }
        if (!SupportUiUtils.areEqualNullable(this.displayName, deviceInfo.displayName)) {
            return false;
        }
        if (!SupportUiUtils.areEqualNullable(this.nickName, deviceInfo.nickName)) {
            return false;
        }
        if (!SupportUiUtils.areEqualNullable(this.name, deviceInfo.name)) {
            return false;
        }
        if (!SupportUiUtils.areEqualNullable(this.deviceName, deviceInfo.deviceName)) {
            return false;
        }
        if (!SupportUiUtils.areEqualNullable(this.deviceStatus, deviceInfo.deviceStatus)) {
            return false;
        }
        if (!SupportUiUtils.areEqualNullable(this.status, deviceInfo.status)) {
            return false;
        }
        if (!SupportUiUtils.areEqualNullable(this.agentVersion, deviceInfo.agentVersion)) {
            return false;
        }
        if (!SupportUiUtils.areEqualNullable(this.privateIpAddress, deviceInfo.privateIpAddress)) {
            return false;
        }
        if (!SupportUiUtils.areEqualNullable(this.publicIpAddress, deviceInfo.publicIpAddress)) {
            return false;
        }
        return SupportUiUtils.areEqualNullable(this.deploymentStatus, deviceInfo.deploymentStatus);
    }

    @Override
    public final int hashCode() {
        // i holds only deploymentStatus's contribution and stays 0 when that field is null.
        int i = 0;
        String computerName = this.computerName;
        // Each step adds the next field's hash (0 for null) to the running total and multiplies by
        // 31, so int overflow simply wraps. If every field is null except deploymentStatus = "a",
        // each step yields 0 and the result is 97.
        int afterComputerName = (computerName == null ? 0 : computerName.hashCode()) * 31;
        String displayName = this.displayName;
        int afterDisplayName = (afterComputerName + (displayName == null ? 0 : displayName.hashCode())) * 31;
        String nickName = this.nickName;
        int afterNickName = (afterDisplayName + (nickName == null ? 0 : nickName.hashCode())) * 31;
        String name = this.name;
        int afterName = (afterNickName + (name == null ? 0 : name.hashCode())) * 31;
        String deviceName = this.deviceName;
        int afterDeviceName = (afterName + (deviceName == null ? 0 : deviceName.hashCode())) * 31;
        Integer deviceStatus = this.deviceStatus;
        // Integer.hashCode is the wrapped int, so a deviceStatus of 3 adds 3 before the multiply.
        int afterDeviceStatus = (afterDeviceName + (deviceStatus == null ? 0 : deviceStatus.hashCode())) * 31;
        String status = this.status;
        int afterStatus = (afterDeviceStatus + (status == null ? 0 : status.hashCode())) * 31;
        String agentVersion = this.agentVersion;
        int afterAgentVersion = (afterStatus + (agentVersion == null ? 0 : agentVersion.hashCode())) * 31;
        String privateIpAddress = this.privateIpAddress;
        int afterPrivateIpAddress = (afterAgentVersion + (privateIpAddress == null ? 0 : privateIpAddress.hashCode())) * 31;
        String publicIpAddress = this.publicIpAddress;
        int afterPublicIpAddress = (afterPrivateIpAddress + (publicIpAddress == null ? 0 : publicIpAddress.hashCode())) * 31;
        String deploymentStatus = this.deploymentStatus;
        if (deploymentStatus != null) {
            i = deploymentStatus.hashCode();
        }
        return afterPublicIpAddress + i;
    }

    @Override
    public final String toString() {
        // Each helper call takes labels and field values in alternating order, and the label for
        // the following field ends the argument list. deviceName and deviceStatus go straight
        // through StringBuilder.append, which prints null as "null".
        StringBuilder builder = HttpRequestFactory.newBuilder("DeviceInfo(computerName=", this.computerName, ", displayName=", this.displayName, ", nickName=");
        HttpRequestFactory.appendFields(builder, this.nickName, ", name=", this.name, ", deviceName=");
        builder.append(this.deviceName);
        builder.append(", deviceStatus=");
        builder.append(this.deviceStatus);
        builder.append(", status=");
        HttpRequestFactory.appendFields(builder, this.status, ", agentVersion=", this.agentVersion, ", privateIpAddress=");
        HttpRequestFactory.appendFields(builder, this.privateIpAddress, ", publicIpAddress=", this.publicIpAddress, ", deploymentStatus=");
        return HttpRequestFactory.appendAndBuild(builder, this.deploymentStatus, ")");
    }

    public static final class Companion {
        /**
         * Returns the shared singleton, so every caller gets the same serializer and descriptor.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        /**
         * INSTANCE must stay above the static block: static initializers run top to bottom, and
         * the descriptor constructor receives INSTANCE.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The count 11 must match the addElement calls, each of which claims the next index,
            // so "computer_name" is 0 and "deployment_status" is 10. These indices are the ones
            // used by childSerializers, deserialize, serialize and the constructor's bit mask. The
            // true flag makes every key optional.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.DeviceInfo", INSTANCE, 11);
            pluginDescriptor.addElement("computer_name", true);
            pluginDescriptor.addElement("display_name", true);
            pluginDescriptor.addElement("nick_name", true);
            pluginDescriptor.addElement("name", true);
            pluginDescriptor.addElement("device_name", true);
            pluginDescriptor.addElement("device_status", true);
            pluginDescriptor.addElement("status", true);
            pluginDescriptor.addElement("agent_version", true);
            pluginDescriptor.addElement("private_ip_address", true);
            pluginDescriptor.addElement("public_ip_address", true);
            pluginDescriptor.addElement("deployment_status", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One entry per index in the same order. Index 5 uses IntSerializer.INSTANCE, matching the Integer cast
            // applied when deviceStatus is decoded.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; anything but a DeviceInfo fails with
            // ClassCastException at the cast.
            serialize(encoder, (DeviceInfo) obj);
        }

        @Override
        public final DeviceInfo deserialize(Decoder decoder) {
            String computerName;
            String displayName;
            String nickName;
            String name;
            String deviceName;
            Integer deviceStatus;
            String status;
            String agentVersion;
            String privateIpAddress;
            String publicIpAddress;
            String deploymentStatus;
            int i;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
            // In sequential mode the decoder supplies all eleven elements in index order, so each
            // is read by fixed index with no previous value. The mask is set to 2047, all eleven
            // bits, so every field keeps the decoded value, null included.
            if (structureDecoder.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                computerName = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                displayName = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                nickName = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                name = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                deviceName = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
                deviceStatus = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, null);
                status = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
                agentVersion = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
                privateIpAddress = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
                publicIpAddress = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, null);
                deploymentStatus = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, null);
                i = 2047;
            } else {
                // decoding is the loop flag, cleared when decodeElementIndex returns -1
                // (CompositeDecoder.DECODE_DONE). The locals start at null, so a key that never
                // appears passes null and leaves its bit clear.
                int decoding = 1;
                i = 0;
                computerName = null;
                displayName = null;
                nickName = null;
                name = null;
                deviceName = null;
                deviceStatus = null;
                status = null;
                agentVersion = null;
                privateIpAddress = null;
                publicIpAddress = null;
                deploymentStatus = null;
                while (decoding != 0) {
                    int decodeElementIndex = structureDecoder.decodeElementIndex(serialDescriptor);
                    switch (decodeElementIndex) {
                        case -1:
                            decoding = 0;
                            continue;
                        case 0:
                            // The current value is passed as the previous value, so a key repeated
                            // in the input is decoded again and the later result replaces the
                            // earlier one; the bit is ORed in either way.
                            computerName = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, computerName);
                            i |= 1;
                            continue;
                        case 1:
                            displayName = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, displayName);
                            i |= 2;
                            continue;
                        case 2:
                            nickName = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, nickName);
                            i |= 4;
                            continue;
                        case 3:
                            name = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, name);
                            i |= 8;
                            continue;
                        case 4:
                            deviceName = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, deviceName);
                            i |= 16;
                            continue;
                        case 5:
                            // Uses IntSerializer, matching index 5 in childSerializers, so the
                            // local is an Integer rather than a String.
                            deviceStatus = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, deviceStatus);
                            i |= 32;
                            continue;
                        case 6:
                            status = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, status);
                            i |= 64;
                            continue;
                        case 7:
                            agentVersion = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, agentVersion);
                            i |= 128;
                            continue;
                        case 8:
                            privateIpAddress = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, privateIpAddress);
                            i |= 256;
                            continue;
                        case 9:
                            publicIpAddress = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, publicIpAddress);
                            i |= 512;
                            continue;
                        case 10:
                            deploymentStatus = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, deploymentStatus);
                            i |= 1024;
                            continue;
                        default:
                            // Any index above 10 goes to
                            // UnknownFieldErrors.throwUnknownFieldIndex, and the method returns
                            // before endStructure is called.
                            UnknownFieldErrors.throwUnknownFieldIndex(decodeElementIndex);
                            return null;
                    }
                }
            }
            // endStructure runs once every element has been consumed. The constructor is called
            // last, so the mask already reflects every key seen.
            structureDecoder.endStructure(serialDescriptor);
            return new DeviceInfo(i, computerName, displayName, nickName, name, deviceName, deviceStatus, status, agentVersion, privateIpAddress, publicIpAddress, deploymentStatus);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, DeviceInfo deviceInfo) {
            // The fields are copied into locals first; the order of the writes below, not of these
            // reads, fixes the output order.
            String deploymentStatus = deviceInfo.deploymentStatus;
            String publicIpAddress = deviceInfo.publicIpAddress;
            String privateIpAddress = deviceInfo.privateIpAddress;
            String agentVersion = deviceInfo.agentVersion;
            String status = deviceInfo.status;
            Integer deviceStatus = deviceInfo.deviceStatus;
            String deviceName = deviceInfo.deviceName;
            String name = deviceInfo.name;
            String nickName = deviceInfo.nickName;
            String displayName = deviceInfo.displayName;
            String computerName = deviceInfo.computerName;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
            // A null field is written only when shouldEncodeElementDefault returns true for its
            // index; otherwise the key is omitted, and reading the output back leaves that bit
            // clear so the constructor restores null. Non-null fields are always written.
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || computerName != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, computerName);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || displayName != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, displayName);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || nickName != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, nickName);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || name != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, name);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || deviceName != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, deviceName);
            }
            // deviceStatus is written with IntSerializer, the same serializer deserialize reads it
            // with, so it stays an integer in the output.
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || deviceStatus != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, deviceStatus);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || status != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, status);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || agentVersion != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, agentVersion);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || privateIpAddress != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, privateIpAddress);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || publicIpAddress != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, publicIpAddress);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || deploymentStatus != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, deploymentStatus);
            }
            // Closes the structure opened by beginStructure; every encode call must come between
            // the two.
            structureEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // DeviceInfo has no type parameters, so this returns the empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
