/*
 * Holds one computer record with 44 fields and converts it to and from kotlinx.serialization
 * formats, keeping the two status elements as raw JsonElement trees. Companion.serializer() hands
 * out the single $serializer instance. Its deserialize reads elements into locals and records
 * which ones were present in two bit masks, then passes the masks to the mask-aware constructor,
 * which resets every absent field to null or false. Its serialize writes only the elements that
 * differ from those defaults, unless the encoder asks for defaults. One element index order ties
 * together the descriptor, childSerializers, both decode paths, serialize, the mask bits and the
 * lazy serializer slot.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.UnknownFieldErrors;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.HashUtils;
import unnamed.HttpRequestFactory;
import unnamed.SerializerInitializer;

/**
 * Immutable value type: every field is public final and set once, in the mask-aware constructor.
 * equals, hashCode and toString each visit all 44 fields in serial index order, starting with key
 * and ending with activeUsers.
 */
@Serializable
public final class Computer {
    /**
     * Single Companion instance through which callers get the serializer, so they never touch
     * $serializer directly.
     */
    public static final Companion Companion = new Companion();
    /**
     * Per-element serializer holders indexed by serial element number (0 to 43), shared by
     * childSerializers, deserialize and serialize. Only the entry at index 43 is non-null, so
     * reading any other slot would give null.
     */
    public static final Lazy[] serializers;
    /**
     * The declaration order here differs from the serial order: lastAccessedBy is element 26, not
     * 0. The index that counts for encoding, masks and equality is the descriptor's order, so a
     * new field must be placed by index there, not by its position in this list.
     */
    public final String lastAccessedBy;
    public final String lastAccessedTime;
    public final String ipAddress;
    /**
     * owner, favourite and powerOn are primitive booleans, so they can't be null. When absent from
     * the input they become false, and serialize skips them while they are false.
     */
    public final boolean owner;
    public final Long lastPingTime;
    public final String manufacturerName;
    public final String manufacturerProductName;
    public final Long lastContact;
    public final Long agentUpgradedTime;
    /**
     * Boxed Boolean, unlike the other three flags, so it has three states: true, false, or null
     * when the element was absent or explicitly null.
     */
    public final Boolean isMobile;
    public final String name;
    public final AgentDetails agentDetails;
    public final PlatformDetails platformDetails;
    public final DeviceInfo deviceInfo;
    public final DomainDetails domainDetails;
    public final NetworkDetails networkDetails;
    public final DepartmentDetails department;
    /**
     * Raw List whose elements come from the lazily built serializer in slot 43 of serializers. The
     * decoded value is cast to List without further checks on element type.
     */
    public final List activeUsers;
    public final String key;
    public final String ursKey;
    public final String computerName;
    public final String resourceId;
    public final String deviceId;
    public final String nickName;
    public final String displayName;
    public final String status;
    /**
     * deviceStatus and actionStatus keep whatever JSON shape arrives (object, array, primitive or
     * JSON null) as a JsonElement tree, so no schema is enforced on them when decoding.
     */
    public final JsonElement deviceStatus;
    public final JsonElement actionStatus;
    public final Long actionTriggeredOn;
    public final Long lastOnline;
    public final Long createdTime;
    public final String osName;
    public final String osFullname;
    public final String osVersion;
    public final String servicePack;
    public final String macAddress;
    public final String serialNumber;
    public final String computerFullname;
    public final boolean favourite;
    public final String groupId;
    public final String groupName;
    public final boolean powerOn;
    public final String dhcpServer;
    public final String creatorEmail;

    static {
        // The marker object is the initializer of the Lazy in slot 43. With PUBLICATION mode,
        // threads racing on first access may each run it, but all of them see the single value
        // that was stored first.
        SerializerInitializer marker = new SerializerInitializer((byte) 23);
        // only the active users list needs a lazily created serializer
        serializers = new Lazy[]{
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, marker)
        };
    }

    /**
     * Two Computers are equal only when all 44 fields match. Reference types are compared with the
     * null-safe Intrinsics.areEqual, and the three primitive booleans with ==.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here before any field is
        // read.
        if (!(obj instanceof Computer)) {
            return false;
        }
        Computer computer = (Computer) obj;
        // The chain short-circuits at the first mismatch. The nested detail objects and
        // activeUsers are compared through their own equals, so their equality rules carry over
        // into this one.
        return Intrinsics.areEqual(this.key, computer.key)
                && Intrinsics.areEqual(this.ursKey, computer.ursKey)
                && Intrinsics.areEqual(this.computerName, computer.computerName)
                && Intrinsics.areEqual(this.resourceId, computer.resourceId)
                && Intrinsics.areEqual(this.deviceId, computer.deviceId)
                && Intrinsics.areEqual(this.nickName, computer.nickName)
                && Intrinsics.areEqual(this.displayName, computer.displayName)
                && Intrinsics.areEqual(this.status, computer.status)
                && Intrinsics.areEqual(this.deviceStatus, computer.deviceStatus)
                && Intrinsics.areEqual(this.actionStatus, computer.actionStatus)
                && Intrinsics.areEqual(this.actionTriggeredOn, computer.actionTriggeredOn)
                && Intrinsics.areEqual(this.lastOnline, computer.lastOnline)
                && Intrinsics.areEqual(this.createdTime, computer.createdTime)
                && Intrinsics.areEqual(this.osName, computer.osName)
                && Intrinsics.areEqual(this.osFullname, computer.osFullname)
                && Intrinsics.areEqual(this.osVersion, computer.osVersion)
                && Intrinsics.areEqual(this.servicePack, computer.servicePack)
                && Intrinsics.areEqual(this.macAddress, computer.macAddress)
                && Intrinsics.areEqual(this.serialNumber, computer.serialNumber)
                && Intrinsics.areEqual(this.computerFullname, computer.computerFullname)
                && this.favourite == computer.favourite
                && Intrinsics.areEqual(this.groupId, computer.groupId)
                && Intrinsics.areEqual(this.groupName, computer.groupName)
                && this.powerOn == computer.powerOn
                && Intrinsics.areEqual(this.dhcpServer, computer.dhcpServer)
                && Intrinsics.areEqual(this.creatorEmail, computer.creatorEmail)
                && Intrinsics.areEqual(this.lastAccessedBy, computer.lastAccessedBy)
                && Intrinsics.areEqual(this.lastAccessedTime, computer.lastAccessedTime)
                && Intrinsics.areEqual(this.ipAddress, computer.ipAddress)
                && this.owner == computer.owner
                && Intrinsics.areEqual(this.lastPingTime, computer.lastPingTime)
                && Intrinsics.areEqual(this.manufacturerName, computer.manufacturerName)
                && Intrinsics.areEqual(this.manufacturerProductName, computer.manufacturerProductName)
                && Intrinsics.areEqual(this.lastContact, computer.lastContact)
                && Intrinsics.areEqual(this.agentUpgradedTime, computer.agentUpgradedTime)
                && Intrinsics.areEqual(this.isMobile, computer.isMobile)
                && Intrinsics.areEqual(this.name, computer.name)
                && Intrinsics.areEqual(this.agentDetails, computer.agentDetails)
                && Intrinsics.areEqual(this.platformDetails, computer.platformDetails)
                && Intrinsics.areEqual(this.deviceInfo, computer.deviceInfo)
                && Intrinsics.areEqual(this.domainDetails, computer.domainDetails)
                && Intrinsics.areEqual(this.networkDetails, computer.networkDetails)
                && Intrinsics.areEqual(this.department, computer.department)
                && Intrinsics.areEqual(this.activeUsers, computer.activeUsers);
    }

    /**
     * Rolling 31-multiplier hash over the fields in serial order. Every field that equals compares
     * is passed into the computation, so the two methods must be changed together to keep equal
     * objects hashing alike.
     */
    @Override
    public final int hashCode() {
        // Null fields contribute 0. For example, if key is "a" (hashCode 97), the result here is
        // 97 × 31 = 3007, and a null ursKey on the next line turns it into (3007 + 0) × 31 =
        // 93217. Int overflow wraps silently, which is harmless for a hash.
        int result = (key == null ? 0 : key.hashCode()) * 31;
        result = (result + (ursKey == null ? 0 : ursKey.hashCode())) * 31;
        result = (result + (computerName == null ? 0 : computerName.hashCode())) * 31;
        result = (result + (resourceId == null ? 0 : resourceId.hashCode())) * 31;
        result = (result + (deviceId == null ? 0 : deviceId.hashCode())) * 31;
        result = (result + (nickName == null ? 0 : nickName.hashCode())) * 31;
        result = (result + (displayName == null ? 0 : displayName.hashCode())) * 31;
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        result = (result + (deviceStatus == null ? 0 : deviceStatus.hashCode())) * 31;
        result = (result + (actionStatus == null ? 0 : actionStatus.hashCode())) * 31;
        result = (result + (actionTriggeredOn == null ? 0 : actionTriggeredOn.hashCode())) * 31;
        result = (result + (lastOnline == null ? 0 : lastOnline.hashCode())) * 31;
        result = (result + (createdTime == null ? 0 : createdTime.hashCode())) * 31;
        result = (result + (osName == null ? 0 : osName.hashCode())) * 31;
        result = (result + (osFullname == null ? 0 : osFullname.hashCode())) * 31;
        result = (result + (osVersion == null ? 0 : osVersion.hashCode())) * 31;
        result = (result + (servicePack == null ? 0 : servicePack.hashCode())) * 31;
        result = (result + (macAddress == null ? 0 : macAddress.hashCode())) * 31;
        result = (result + (serialNumber == null ? 0 : serialNumber.hashCode())) * 31;
        // The three primitive booleans (favourite, powerOn, owner) enter the hash only through
        // HashUtils.hashWithFlag, each time with the running value already multiplied by 31, the
        // constant 31 and the flag.
        result = HashUtils.hashWithFlag(
                (result + (computerFullname == null ? 0 : computerFullname.hashCode())) * 31, 31, favourite);
        result = (result + (groupId == null ? 0 : groupId.hashCode())) * 31;
        result = HashUtils.hashWithFlag((result + (groupName == null ? 0 : groupName.hashCode())) * 31, 31, powerOn);
        result = (result + (dhcpServer == null ? 0 : dhcpServer.hashCode())) * 31;
        result = (result + (creatorEmail == null ? 0 : creatorEmail.hashCode())) * 31;
        result = (result + (lastAccessedBy == null ? 0 : lastAccessedBy.hashCode())) * 31;
        result = (result + (lastAccessedTime == null ? 0 : lastAccessedTime.hashCode())) * 31;
        result = HashUtils.hashWithFlag((result + (ipAddress == null ? 0 : ipAddress.hashCode())) * 31, 31, owner);
        result = (result + (lastPingTime == null ? 0 : lastPingTime.hashCode())) * 31;
        result = (result + (manufacturerName == null ? 0 : manufacturerName.hashCode())) * 31;
        result = (result + (manufacturerProductName == null ? 0 : manufacturerProductName.hashCode())) * 31;
        result = (result + (lastContact == null ? 0 : lastContact.hashCode())) * 31;
        result = (result + (agentUpgradedTime == null ? 0 : agentUpgradedTime.hashCode())) * 31;
        result = (result + (isMobile == null ? 0 : isMobile.hashCode())) * 31;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        result = (result + (agentDetails == null ? 0 : agentDetails.hashCode())) * 31;
        result = (result + (platformDetails == null ? 0 : platformDetails.hashCode())) * 31;
        result = (result + (deviceInfo == null ? 0 : deviceInfo.hashCode())) * 31;
        result = (result + (domainDetails == null ? 0 : domainDetails.hashCode())) * 31;
        result = (result + (networkDetails == null ? 0 : networkDetails.hashCode())) * 31;
        result = (result + (department == null ? 0 : department.hashCode())) * 31;
        // The last field is added without the trailing × 31, which ends the chain.
        return result + (activeUsers == null ? 0 : activeUsers.hashCode());
    }

    /**
     * Builds "Computer(key=…, ursKey=…, …)" with every field in serial order. Null references
     * print as "null", because StringBuilder.append(Object) and string conversion render null that
     * way.
     */
    @Override
    public final String toString() {
        // The helpers receive the builder plus alternating values and next labels. Each label
        // string in the calls below names the field whose value comes right after it, so the
        // labels must stay in step with the value order.
        StringBuilder builder = HttpRequestFactory.newBuilder("Computer(key=", this.key, ", ursKey=", this.ursKey,
                ", computerName=");
        HttpRequestFactory.appendFields(builder, this.computerName, ", resourceId=", this.resourceId, ", deviceId=");
        HttpRequestFactory.appendFields(builder, this.deviceId, ", nickName=", this.nickName, ", displayName=");
        HttpRequestFactory.appendFields(builder, this.displayName, ", status=", this.status, ", deviceStatus=");
        // The JsonElement fields print through their own toString, so a nested JSON tree shows up
        // inline in the output.
        builder.append(this.deviceStatus);
        builder.append(", actionStatus=");
        builder.append(this.actionStatus);
        builder.append(", actionTriggeredOn=");
        builder.append(this.actionTriggeredOn);
        builder.append(", lastOnline=");
        builder.append(this.lastOnline);
        builder.append(", createdTime=");
        builder.append(this.createdTime);
        builder.append(", osName=");
        builder.append(this.osName);
        builder.append(", osFullname=");
        HttpRequestFactory.appendFields(builder, this.osFullname, ", osVersion=", this.osVersion, ", servicePack=");
        HttpRequestFactory.appendFields(builder, this.servicePack, ", macAddress=", this.macAddress,
                ", serialNumber=");
        HttpRequestFactory.appendFields(builder, this.serialNumber, ", computerFullname=", this.computerFullname,
                ", favourite=");
        // append(boolean) writes the literal true or false. Primitive flags never print as null.
        builder.append(this.favourite);
        builder.append(", groupId=");
        builder.append(this.groupId);
        builder.append(", groupName=");
        // HashUtils.appendWithFlag is used exactly where a primitive boolean value follows a
        // string value: groupName followed by powerOn, and, below, ipAddress followed by owner.
        HashUtils.appendWithFlag(builder, this.groupName, ", powerOn=", this.powerOn, ", dhcpServer=");
        HttpRequestFactory.appendFields(builder, this.dhcpServer, ", creatorEmail=", this.creatorEmail,
                ", lastAccessedBy=");
        HttpRequestFactory.appendFields(builder, this.lastAccessedBy, ", lastAccessedTime=", this.lastAccessedTime,
                ", ipAddress=");
        HashUtils.appendWithFlag(builder, this.ipAddress, ", owner=", this.owner, ", lastPingTime=");
        builder.append(this.lastPingTime);
        builder.append(", manufacturerName=");
        builder.append(this.manufacturerName);
        builder.append(", manufacturerProductName=");
        builder.append(this.manufacturerProductName);
        builder.append(", lastContact=");
        builder.append(this.lastContact);
        builder.append(", agentUpgradedTime=");
        builder.append(this.agentUpgradedTime);
        builder.append(", isMobile=");
        builder.append(this.isMobile);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", agentDetails=");
        builder.append(this.agentDetails);
        builder.append(", platformDetails=");
        builder.append(this.platformDetails);
        builder.append(", deviceInfo=");
        builder.append(this.deviceInfo);
        builder.append(", domainDetails=");
        builder.append(this.domainDetails);
        builder.append(", networkDetails=");
        builder.append(this.networkDetails);
        builder.append(", department=");
        builder.append(this.department);
        builder.append(", activeUsers=");
        builder.append(this.activeUsers);
        // The closing parenthesis ends the record started by "Computer(" in newBuilder.
        builder.append(")");
        return builder.toString();
    }

    /**
     * Serializer for Computer that works element by element against the shared descriptor. The
     * element indices it uses (0 to 43) must match the addElement order, the mask bits in the
     * constructor and the slots in Computer.serializers.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Singleton returned by Companion.serializer(). The static block assigns it before
         * building the descriptor, because the descriptor constructor takes the serializer
         * instance as an argument.
         */
        public static final $serializer INSTANCE;
        /**
         * Lists the 44 serial names in index order. getDescriptor, beginStructure/endStructure,
         * and every encode or decode call here pass this same object.
         */
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The serial name is the fully qualified class name. The capacity 44 must equal the
            // number of addElement calls that follow, one per field.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.sdk.network.integration.model.dto.Computer", instance, 44);
            // Every element is registered with the optional flag true. That matches the
            // constructor, which fills absent elements with null or false instead of failing, so
            // input missing any key still decodes.
            pluginGeneratedSerialDescriptor.addElement("key", true);
            pluginGeneratedSerialDescriptor.addElement("urs_key", true);
            pluginGeneratedSerialDescriptor.addElement("computer_name", true);
            pluginGeneratedSerialDescriptor.addElement("resource_id", true);
            pluginGeneratedSerialDescriptor.addElement("device_id", true);
            pluginGeneratedSerialDescriptor.addElement("nick_name", true);
            pluginGeneratedSerialDescriptor.addElement("display_name", true);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            pluginGeneratedSerialDescriptor.addElement("device_status", true);
            pluginGeneratedSerialDescriptor.addElement("action_status", true);
            pluginGeneratedSerialDescriptor.addElement("action_triggered_on", true);
            pluginGeneratedSerialDescriptor.addElement("last_online", true);
            pluginGeneratedSerialDescriptor.addElement("created_time", true);
            pluginGeneratedSerialDescriptor.addElement("os_name", true);
            pluginGeneratedSerialDescriptor.addElement("os_fullname", true);
            pluginGeneratedSerialDescriptor.addElement("os_version", true);
            pluginGeneratedSerialDescriptor.addElement("service_pack", true);
            pluginGeneratedSerialDescriptor.addElement("mac_address", true);
            pluginGeneratedSerialDescriptor.addElement("serial_number", true);
            pluginGeneratedSerialDescriptor.addElement("computer_fullname", true);
            // favourite at index 20, power_on at 23 and owner at 29 are the primitive-boolean
            // elements. Their indices reappear in childSerializers, both decode paths, serialize
            // and the constructor's mask bits 1048576, 8388608 and 536870912.
            pluginGeneratedSerialDescriptor.addElement("favourite", true);
            pluginGeneratedSerialDescriptor.addElement("group_id", true);
            pluginGeneratedSerialDescriptor.addElement("group_name", true);
            pluginGeneratedSerialDescriptor.addElement("power_on", true);
            pluginGeneratedSerialDescriptor.addElement("dhcp_server", true);
            pluginGeneratedSerialDescriptor.addElement("creator_email", true);
            pluginGeneratedSerialDescriptor.addElement("last_accessed_by", true);
            pluginGeneratedSerialDescriptor.addElement("last_accessed_time", true);
            pluginGeneratedSerialDescriptor.addElement("ip_address", true);
            pluginGeneratedSerialDescriptor.addElement("owner", true);
            pluginGeneratedSerialDescriptor.addElement("last_ping_time", true);
            pluginGeneratedSerialDescriptor.addElement("manufacturer_name", true);
            pluginGeneratedSerialDescriptor.addElement("manufacturer_product_name", true);
            pluginGeneratedSerialDescriptor.addElement("last_contact", true);
            pluginGeneratedSerialDescriptor.addElement("agent_upgraded_time", true);
            pluginGeneratedSerialDescriptor.addElement("is_mobile", true);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("agent_details", true);
            pluginGeneratedSerialDescriptor.addElement("platform_details", true);
            pluginGeneratedSerialDescriptor.addElement("device_info", true);
            pluginGeneratedSerialDescriptor.addElement("domain_details", true);
            pluginGeneratedSerialDescriptor.addElement("network_details", true);
            pluginGeneratedSerialDescriptor.addElement("department", true);
            // active_users is index 43, the only element whose serializer comes from the Lazy slot
            // in Computer.serializers rather than a fixed instance.
            pluginGeneratedSerialDescriptor.addElement("active_users", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Private constructor, so INSTANCE is the only $serializer that exists.
         */
        private $serializer() {
        }

        /**
         * Returns one serializer per element in index order: 44 entries, position i serving
         * element i. Every entry is wrapped with getNullable except the three primitive booleans.
         */
        @Override
        public final KSerializer[] childSerializers() {
            // Reading slot 43's value here forces the lazy initializer on the first call to
            // childSerializers, if neither decoding nor encoding has forced it yet.
            Lazy[] lazySerializers = Computer.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer keySerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer ursKeySerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer computerNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer resourceIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer deviceIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nickNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer displayNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer statusSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            // JsonElementSerializer handles deviceStatus and actionStatus (indices 8 and 9), so
            // those elements accept any JSON value.
            JsonElementSerializer jsonSerializer = JsonElementSerializer.INSTANCE;
            KSerializer deviceStatusSerializer = BuiltinSerializersKt.getNullable(jsonSerializer);
            KSerializer actionStatusSerializer = BuiltinSerializersKt.getNullable(jsonSerializer);
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            KSerializer actionTriggeredOnSerializer = BuiltinSerializersKt.getNullable(longSerializer);
            KSerializer lastOnlineSerializer = BuiltinSerializersKt.getNullable(longSerializer);
            KSerializer createdTimeSerializer = BuiltinSerializersKt.getNullable(longSerializer);
            KSerializer osNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer osFullnameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer osVersionSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer servicePackSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer macAddressSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer serialNumberSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer computerFullnameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            // Only elements 20, 23 and 29 (favourite, powerOn, owner) use booleanSerializer
            // unwrapped, matching their primitive fields. isMobile at index 35 is a Boolean and
            // goes through BuiltinSerializersKt.getNullable like the other fields.
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // The array order is the serial order. Swapping two entries would pair an element with
            // another element's serializer, for example decoding a Long field as a String.
            return new KSerializer[]{keySerializer, ursKeySerializer, computerNameSerializer, resourceIdSerializer, deviceIdSerializer, nickNameSerializer, displayNameSerializer, statusSerializer, deviceStatusSerializer, actionStatusSerializer, actionTriggeredOnSerializer, lastOnlineSerializer, createdTimeSerializer, osNameSerializer, osFullnameSerializer, osVersionSerializer, servicePackSerializer, macAddressSerializer, serialNumberSerializer, computerFullnameSerializer, booleanSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), booleanSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), booleanSerializer, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(AgentDetails.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(PlatformDetails.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(DeviceInfo.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(DomainDetails.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(NetworkDetails.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(DepartmentDetails.$serializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[43].getValue())};
        }

        /**
         * Reads one Computer. It collects each element into a local, tracks presence in seen0
         * (indices 0 to 31) and seen1 (indices 32 to 43), and hands both masks to the constructor,
         * which decides between the decoded value and the default.
         */
        @Override
        public final Computer deserialize(Decoder decoder) {
            // getClass() on a null decoder throws NullPointerException before any reading starts.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            // beginStructure opens the nested structure. The matching endStructure must run after
            // the last element and before the object is built.
            CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = Computer.serializers;
            // Locals start at the same defaults the constructor applies to absent elements: null
            // for references and false for the three primitive booleans.
            String key = null;
            String ursKey = null;
            String computerName = null;
            String resourceId = null;
            String deviceId = null;
            String nickName = null;
            String displayName = null;
            String status = null;
            JsonElement deviceStatus = null;
            JsonElement actionStatus = null;
            Long actionTriggeredOn = null;
            Long lastOnline = null;
            Long createdTime = null;
            String osName = null;
            String osFullname = null;
            String osVersion = null;
            String servicePack = null;
            String macAddress = null;
            String serialNumber = null;
            String computerFullname = null;
            boolean favourite = false;
            String groupId = null;
            String groupName = null;
            boolean powerOn = false;
            String dhcpServer = null;
            String creatorEmail = null;
            String lastAccessedBy = null;
            String lastAccessedTime = null;
            String ipAddress = null;
            boolean owner = false;
            Long lastPingTime = null;
            String manufacturerName = null;
            String manufacturerProductName = null;
            Long lastContact = null;
            Long agentUpgradedTime = null;
            Boolean isMobile = null;
            String name = null;
            AgentDetails agentDetails = null;
            PlatformDetails platformDetails = null;
            DeviceInfo deviceInfo = null;
            DomainDetails domainDetails = null;
            NetworkDetails networkDetails = null;
            DepartmentDetails department = null;
            List activeUsers = null;
            // Bit i of seen0 marks element i as present. Bit (i − 32) of seen1 marks element i for
            // indices 32 to 43.
            int seen0 = 0;
            int seen1 = 0;
            // Sequential path: taken when the decoder reports that it will supply every element
            // once, in index order. Each element is read by its fixed index, with null as the
            // previous value, because nothing has been read before.
            if (structureDecoder.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                key = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                ursKey = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                computerName = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                resourceId = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                deviceId = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
                nickName = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
                displayName = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
                status = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
                JsonElementSerializer jsonSerializer = JsonElementSerializer.INSTANCE;
                deviceStatus = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 8, jsonSerializer, null);
                actionStatus = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 9, jsonSerializer, null);
                LongSerializer longSerializer = LongSerializer.INSTANCE;
                actionTriggeredOn = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 10, longSerializer, null);
                lastOnline = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 11, longSerializer, null);
                createdTime = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 12, longSerializer, null);
                osName = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 13, stringSerializer, null);
                osFullname = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 14, stringSerializer, null);
                osVersion = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 15, stringSerializer, null);
                servicePack = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 16, stringSerializer, null);
                macAddress = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 17, stringSerializer, null);
                serialNumber = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 18, stringSerializer, null);
                computerFullname = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 19, stringSerializer, null);
                favourite = structureDecoder.decodeBooleanElement(serialDescriptor, 20);
                groupId = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 21, stringSerializer, null);
                groupName = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 22, stringSerializer, null);
                powerOn = structureDecoder.decodeBooleanElement(serialDescriptor, 23);
                dhcpServer = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 24, stringSerializer, null);
                creatorEmail = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 25, stringSerializer, null);
                lastAccessedBy = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 26, stringSerializer, null);
                lastAccessedTime = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 27, stringSerializer, null);
                ipAddress = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 28, stringSerializer, null);
                owner = structureDecoder.decodeBooleanElement(serialDescriptor, 29);
                lastPingTime = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 30, longSerializer, null);
                manufacturerName = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 31, stringSerializer, null);
                manufacturerProductName = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 32, stringSerializer, null);
                lastContact = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 33, longSerializer, null);
                agentUpgradedTime = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 34, longSerializer, null);
                // isMobile is decoded through the nullable path with BooleanSerializer, so an
                // explicit null arrives as null rather than false.
                isMobile = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 35, BooleanSerializer.INSTANCE, null);
                name = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 36, stringSerializer, null);
                agentDetails = (AgentDetails) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 37, AgentDetails.$serializer.INSTANCE, null);
                platformDetails = (PlatformDetails) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 38, PlatformDetails.$serializer.INSTANCE, null);
                deviceInfo = (DeviceInfo) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 39, DeviceInfo.$serializer.INSTANCE, null);
                domainDetails = (DomainDetails) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 40, DomainDetails.$serializer.INSTANCE, null);
                networkDetails = (NetworkDetails) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 41, NetworkDetails.$serializer.INSTANCE, null);
                department = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 42, DepartmentDetails.$serializer.INSTANCE, null);
                // Reads slot 43 through the same Lazy as the other methods, so all three methods
                // use the same serializer for activeUsers.
                activeUsers = (List) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 43, (DeserializationStrategy) lazySerializers[43].getValue(), null);
                // All 44 elements were read, so all bits are set. seen0 = −1 has all 32 bits on,
                // and seen1 = 4095 = 2¹² − 1 covers the 12 elements at indices 32 to 43.
                seen1 = 4095;
                seen0 = -1;
            } else {
                // Indexed path: the decoder returns element indices in whatever order the input
                // has them, and the loop repeats until it returns −1.
                boolean reading = true;
                while (reading) {
                    int index = structureDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        // −1 is the end-of-structure index from decodeElementIndex, which stops
                        // the loop.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The current local is passed as the previous value. An element that
                            // never appears keeps its null default and leaves its bit clear.
                            key = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, key);
                            // Example: input with only "key" and "power_on" runs case 0 (seen0 =
                            // 1) and case 23 (seen0 |= 8388608), giving seen0 = 8388609 and seen1
                            // = 0. The constructor then keeps those two values and defaults the
                            // other 42.
                            seen0 |= 1;
                            break;
                        case 1:
                            ursKey = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, ursKey);
                            seen0 |= 2;
                            break;
                        case 2:
                            computerName = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, computerName);
                            seen0 |= 4;
                            break;
                        case 3:
                            resourceId = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, resourceId);
                            seen0 |= 8;
                            break;
                        case 4:
                            deviceId = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, deviceId);
                            seen0 |= 16;
                            break;
                        case 5:
                            nickName = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, nickName);
                            seen0 |= 32;
                            break;
                        case 6:
                            displayName = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, displayName);
                            seen0 |= 64;
                            break;
                        case 7:
                            status = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, status);
                            seen0 |= 128;
                            break;
                        case 8:
                            deviceStatus = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 8, JsonElementSerializer.INSTANCE, deviceStatus);
                            seen0 |= 256;
                            break;
                        case 9:
                            actionStatus = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 9, JsonElementSerializer.INSTANCE, actionStatus);
                            seen0 |= 512;
                            break;
                        case 10:
                            actionTriggeredOn = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 10, LongSerializer.INSTANCE, actionTriggeredOn);
                            seen0 |= 1024;
                            break;
                        case 11:
                            lastOnline = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 11, LongSerializer.INSTANCE, lastOnline);
                            seen0 |= 2048;
                            break;
                        case 12:
                            createdTime = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 12, LongSerializer.INSTANCE, createdTime);
                            seen0 |= 4096;
                            break;
                        case 13:
                            osName = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, osName);
                            seen0 |= 8192;
                            break;
                        case 14:
                            osFullname = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, osFullname);
                            seen0 |= 16384;
                            break;
                        case 15:
                            osVersion = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, osVersion);
                            seen0 |= 32768;
                            break;
                        case 16:
                            servicePack = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, servicePack);
                            seen0 |= 65536;
                            break;
                        case 17:
                            macAddress = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, macAddress);
                            seen0 |= 131072;
                            break;
                        case 18:
                            serialNumber = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, serialNumber);
                            seen0 |= 262144;
                            break;
                        case 19:
                            computerFullname = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, computerFullname);
                            seen0 |= 524288;
                            break;
                        case 20:
                            // decodeBooleanElement reads a plain boolean. An explicit null for
                            // favourite can't be stored in the primitive local.
                            favourite = structureDecoder.decodeBooleanElement(serialDescriptor, 20);
                            seen0 |= 1048576;
                            break;
                        case 21:
                            groupId = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, groupId);
                            seen0 |= 2097152;
                            break;
                        case 22:
                            groupName = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 22, StringSerializer.INSTANCE, groupName);
                            seen0 |= 4194304;
                            break;
                        case 23:
                            powerOn = structureDecoder.decodeBooleanElement(serialDescriptor, 23);
                            seen0 |= 8388608;
                            break;
                        case 24:
                            dhcpServer = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 24, StringSerializer.INSTANCE, dhcpServer);
                            seen0 |= 16777216;
                            break;
                        case 25:
                            creatorEmail = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 25, StringSerializer.INSTANCE, creatorEmail);
                            seen0 |= 33554432;
                            break;
                        case 26:
                            lastAccessedBy = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 26, StringSerializer.INSTANCE, lastAccessedBy);
                            seen0 |= 67108864;
                            break;
                        case 27:
                            lastAccessedTime = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 27, StringSerializer.INSTANCE, lastAccessedTime);
                            seen0 |= 134217728;
                            break;
                        case 28:
                            ipAddress = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 28, StringSerializer.INSTANCE, ipAddress);
                            seen0 |= 268435456;
                            break;
                        case 29:
                            owner = structureDecoder.decodeBooleanElement(serialDescriptor, 29);
                            seen0 |= 536870912;
                            break;
                        case 30:
                            lastPingTime = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 30, LongSerializer.INSTANCE, lastPingTime);
                            seen0 |= 1073741824;
                            break;
                        case 31:
                            manufacturerName = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 31, StringSerializer.INSTANCE, manufacturerName);
                            // Integer.MIN_VALUE is 1 << 31, the sign bit, which marks element 31.
                            // This makes seen0 negative, and that is expected.
                            seen0 |= Integer.MIN_VALUE;
                            break;
                        case 32:
                            manufacturerProductName = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 32, StringSerializer.INSTANCE, manufacturerProductName);
                            // From index 32 on, presence moves to seen1, starting again at bit 0.
                            // Index 32 maps to 1, 33 to 2, and so on.
                            seen1 |= 1;
                            break;
                        case 33:
                            lastContact = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 33, LongSerializer.INSTANCE, lastContact);
                            seen1 |= 2;
                            break;
                        case 34:
                            agentUpgradedTime = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 34, LongSerializer.INSTANCE, agentUpgradedTime);
                            seen1 |= 4;
                            break;
                        case 35:
                            isMobile = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 35, BooleanSerializer.INSTANCE, isMobile);
                            // Index 35 maps to bit 35 − 32 = 3 of seen1, which is the value 8. The
                            // constructor tests the same bit for isMobile.
                            seen1 |= 8;
                            break;
                        case 36:
                            name = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 36, StringSerializer.INSTANCE, name);
                            seen1 |= 16;
                            break;
                        case 37:
                            agentDetails = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 37, AgentDetails.$serializer.INSTANCE, agentDetails);
                            seen1 |= 32;
                            break;
                        case 38:
                            platformDetails = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 38, PlatformDetails.$serializer.INSTANCE, platformDetails);
                            seen1 |= 64;
                            break;
                        case 39:
                            deviceInfo = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 39, DeviceInfo.$serializer.INSTANCE, deviceInfo);
                            seen1 |= 128;
                            break;
                        case 40:
                            domainDetails = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 40, DomainDetails.$serializer.INSTANCE, domainDetails);
                            seen1 |= 256;
                            break;
                        case 41:
                            networkDetails = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 41, NetworkDetails.$serializer.INSTANCE, networkDetails);
                            seen1 |= 512;
                            break;
                        case 42:
                            department = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 42, DepartmentDetails.$serializer.INSTANCE, department);
                            seen1 |= 1024;
                            break;
                        case 43:
                            // Like the other nested cases, the previous activeUsers value is
                            // passed along, so a repeated active_users entry is decoded with the
                            // earlier list as its previous value.
                            activeUsers = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 43, (DeserializationStrategy) lazySerializers[43].getValue(), activeUsers);
                            seen1 |= 2048;
                            break;
                        default:
                            // Any index other than -1 through 43 is passed to
                            // UnknownFieldErrors.throwUnknownFieldIndex, and null is returned in place
                            // of a Computer.
                            UnknownFieldErrors.throwUnknownFieldIndex(index);
                            return null;
                    }
                }
            }
            // Closes the structure opened by beginStructure. The default branch above returns
            // without reaching this call.
            structureDecoder.endStructure(serialDescriptor);
            // The masks come first, followed by the 44 values in serial index order. This
            // constructor must receive arguments in exactly that order, because the mask bits are
            // tested by position, not by name.
            return new Computer(
                    seen0,
                    seen1,
                    key,
                    ursKey,
                    computerName,
                    resourceId,
                    deviceId,
                    nickName,
                    displayName,
                    status,
                    deviceStatus,
                    actionStatus,
                    actionTriggeredOn,
                    lastOnline,
                    createdTime,
                    osName,
                    osFullname,
                    osVersion,
                    servicePack,
                    macAddress,
                    serialNumber,
                    computerFullname,
                    favourite,
                    groupId,
                    groupName,
                    powerOn,
                    dhcpServer,
                    creatorEmail,
                    lastAccessedBy,
                    lastAccessedTime,
                    ipAddress,
                    owner,
                    lastPingTime,
                    manufacturerName,
                    manufacturerProductName,
                    lastContact,
                    agentUpgradedTime,
                    isMobile,
                    name,
                    agentDetails,
                    platformDetails,
                    deviceInfo,
                    domainDetails,
                    networkDetails,
                    department,
                    activeUsers);
        }

        /**
         * Returns the shared 44-element descriptor that formats use to look up element names and
         * indices.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes a Computer as a structure with up to 44 elements, in index order. An element
         * equal to its default (null, or false for the primitive flags) is skipped unless the
         * encoder's shouldEncodeElementDefault returns true for that index.
         */
        public final void serialize(Encoder encoder, Computer computer) {
            // getClass() on a null encoder or computer throws NullPointerException before anything
            // is written.
            encoder.getClass();
            computer.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = Computer.serializers;
            // When shouldEncodeElementDefault is false and key is null, element 0 is left out
            // entirely. On decode its bit stays clear and the constructor restores null, so
            // leaving it out loses nothing.
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || computer.key != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, computer.key);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || computer.ursKey != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, computer.ursKey);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || computer.computerName != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, computer.computerName);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || computer.resourceId != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, computer.resourceId);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || computer.deviceId != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, computer.deviceId);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || computer.nickName != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, computer.nickName);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || computer.displayName != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, computer.displayName);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || computer.status != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, computer.status);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || computer.deviceStatus != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 8, JsonElementSerializer.INSTANCE, computer.deviceStatus);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || computer.actionStatus != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 9, JsonElementSerializer.INSTANCE, computer.actionStatus);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || computer.actionTriggeredOn != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 10, LongSerializer.INSTANCE, computer.actionTriggeredOn);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || computer.lastOnline != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 11, LongSerializer.INSTANCE, computer.lastOnline);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || computer.createdTime != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 12, LongSerializer.INSTANCE, computer.createdTime);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || computer.osName != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, computer.osName);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || computer.osFullname != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, computer.osFullname);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 15) || computer.osVersion != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, computer.osVersion);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 16) || computer.servicePack != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, computer.servicePack);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 17) || computer.macAddress != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, computer.macAddress);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 18) || computer.serialNumber != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, computer.serialNumber);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 19) || computer.computerFullname != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, computer.computerFullname);
            }
            // For the primitive flags the default test is the value itself: false is skipped, true
            // is written. This mirrors the constructor's false default, so the two must change
            // together.
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 20) || computer.favourite) {
                structureEncoder.encodeBooleanElement(serialDescriptor, 20, computer.favourite);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 21) || computer.groupId != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, computer.groupId);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 22) || computer.groupName != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 22, StringSerializer.INSTANCE, computer.groupName);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 23) || computer.powerOn) {
                structureEncoder.encodeBooleanElement(serialDescriptor, 23, computer.powerOn);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 24) || computer.dhcpServer != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 24, StringSerializer.INSTANCE, computer.dhcpServer);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 25) || computer.creatorEmail != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 25, StringSerializer.INSTANCE, computer.creatorEmail);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 26) || computer.lastAccessedBy != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 26, StringSerializer.INSTANCE, computer.lastAccessedBy);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 27) || computer.lastAccessedTime != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 27, StringSerializer.INSTANCE, computer.lastAccessedTime);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 28) || computer.ipAddress != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 28, StringSerializer.INSTANCE, computer.ipAddress);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 29) || computer.owner) {
                structureEncoder.encodeBooleanElement(serialDescriptor, 29, computer.owner);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 30) || computer.lastPingTime != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 30, LongSerializer.INSTANCE, computer.lastPingTime);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 31) || computer.manufacturerName != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 31, StringSerializer.INSTANCE, computer.manufacturerName);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 32) || computer.manufacturerProductName != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 32, StringSerializer.INSTANCE, computer.manufacturerProductName);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 33) || computer.lastContact != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 33, LongSerializer.INSTANCE, computer.lastContact);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 34) || computer.agentUpgradedTime != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 34, LongSerializer.INSTANCE, computer.agentUpgradedTime);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 35) || computer.isMobile != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 35, BooleanSerializer.INSTANCE, computer.isMobile);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 36) || computer.name != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 36, StringSerializer.INSTANCE, computer.name);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 37) || computer.agentDetails != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 37, AgentDetails.$serializer.INSTANCE, computer.agentDetails);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 38) || computer.platformDetails != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 38, PlatformDetails.$serializer.INSTANCE, computer.platformDetails);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 39) || computer.deviceInfo != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 39, DeviceInfo.$serializer.INSTANCE, computer.deviceInfo);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 40) || computer.domainDetails != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 40, DomainDetails.$serializer.INSTANCE, computer.domainDetails);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 41) || computer.networkDetails != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 41, NetworkDetails.$serializer.INSTANCE, computer.networkDetails);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 42) || computer.department != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 42, DepartmentDetails.$serializer.INSTANCE, computer.department);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 43) || computer.activeUsers != null) {
                // The slot 43 holder is cast to SerializationStrategy here, to DeserializationStrategy in deserialize and to KSerializer
                // in childSerializers. All three read the same entry.
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 43, (SerializationStrategy) lazySerializers[43].getValue(), computer.activeUsers);
            }
            // Closes the structure opened by beginStructure after element 43, whether or not any
            // element was written.
            structureEncoder.endStructure(serialDescriptor);
        }

        /**
         * Computer has no type parameters, so there are no type-argument serializers to report.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped entry point for callers that hold the serializer as a raw KSerializer. A value
         * that isn't a Computer throws ClassCastException at the cast.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Computer) value);
        }
    }

    /**
     * Holds the static accessor for the serializer, reached through Computer.Companion.
     */
    public static final class Companion {
        /**
         * Always returns the same $serializer.INSTANCE, so callers share one descriptor and one
         * set of lazy serializers.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // the two masks tell which of the 44 elements were present; absent ones fall back to defaults
    public Computer(
            int seen0,
            int seen1,
            String key,
            String ursKey,
            String computerName,
            String resourceId,
            String deviceId,
            String nickName,
            String displayName,
            String status,
            JsonElement deviceStatus,
            JsonElement actionStatus,
            Long actionTriggeredOn,
            Long lastOnline,
            Long createdTime,
            String osName,
            String osFullname,
            String osVersion,
            String servicePack,
            String macAddress,
            String serialNumber,
            String computerFullname,
            boolean favourite,
            String groupId,
            String groupName,
            boolean powerOn,
            String dhcpServer,
            String creatorEmail,
            String lastAccessedBy,
            String lastAccessedTime,
            String ipAddress,
            boolean owner,
            Long lastPingTime,
            String manufacturerName,
            String manufacturerProductName,
            Long lastContact,
            Long agentUpgradedTime,
            Boolean isMobile,
            String name,
            AgentDetails agentDetails,
            PlatformDetails platformDetails,
            DeviceInfo deviceInfo,
            DomainDetails domainDetails,
            NetworkDetails networkDetails,
            DepartmentDetails department,
            List activeUsers
    ) {
        // Each field keeps its argument only when its mask bit is set, and otherwise takes null or
        // false whatever was passed. With seen0 = 0 and seen1 = 0, every field ends up null or
        // false.
        if ((seen0 & 1) == 0) {
            this.key = null;
        } else {
            this.key = key;
        }
        if ((seen0 & 2) == 0) {
            this.ursKey = null;
        } else {
            this.ursKey = ursKey;
        }
        if ((seen0 & 4) == 0) {
            this.computerName = null;
        } else {
            this.computerName = computerName;
        }
        if ((seen0 & 8) == 0) {
            this.resourceId = null;
        } else {
            this.resourceId = resourceId;
        }
        if ((seen0 & 16) == 0) {
            this.deviceId = null;
        } else {
            this.deviceId = deviceId;
        }
        if ((seen0 & 32) == 0) {
            this.nickName = null;
        } else {
            this.nickName = nickName;
        }
        if ((seen0 & 64) == 0) {
            this.displayName = null;
        } else {
            this.displayName = displayName;
        }
        if ((seen0 & 128) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seen0 & 256) == 0) {
            this.deviceStatus = null;
        } else {
            this.deviceStatus = deviceStatus;
        }
        if ((seen0 & 512) == 0) {
            this.actionStatus = null;
        } else {
            this.actionStatus = actionStatus;
        }
        if ((seen0 & 1024) == 0) {
            this.actionTriggeredOn = null;
        } else {
            this.actionTriggeredOn = actionTriggeredOn;
        }
        if ((seen0 & 2048) == 0) {
            this.lastOnline = null;
        } else {
            this.lastOnline = lastOnline;
        }
        if ((seen0 & 4096) == 0) {
            this.createdTime = null;
        } else {
            this.createdTime = createdTime;
        }
        if ((8192 & seen0) == 0) {
            this.osName = null;
        } else {
            this.osName = osName;
        }
        if ((16384 & seen0) == 0) {
            this.osFullname = null;
        } else {
            this.osFullname = osFullname;
        }
        if ((32768 & seen0) == 0) {
            this.osVersion = null;
        } else {
            this.osVersion = osVersion;
        }
        if ((65536 & seen0) == 0) {
            this.servicePack = null;
        } else {
            this.servicePack = servicePack;
        }
        if ((131072 & seen0) == 0) {
            this.macAddress = null;
        } else {
            this.macAddress = macAddress;
        }
        if ((262144 & seen0) == 0) {
            this.serialNumber = null;
        } else {
            this.serialNumber = serialNumber;
        }
        if ((524288 & seen0) == 0) {
            this.computerFullname = null;
        } else {
            this.computerFullname = computerFullname;
        }
        // Primitive flags fall back to false, not null, when their bit (here 1 << 20) is clear.
        if ((1048576 & seen0) == 0) {
            this.favourite = false;
        } else {
            this.favourite = favourite;
        }
        if ((2097152 & seen0) == 0) {
            this.groupId = null;
        } else {
            this.groupId = groupId;
        }
        if ((4194304 & seen0) == 0) {
            this.groupName = null;
        } else {
            this.groupName = groupName;
        }
        if ((8388608 & seen0) == 0) {
            this.powerOn = false;
        } else {
            this.powerOn = powerOn;
        }
        if ((16777216 & seen0) == 0) {
            this.dhcpServer = null;
        } else {
            this.dhcpServer = dhcpServer;
        }
        if ((33554432 & seen0) == 0) {
            this.creatorEmail = null;
        } else {
            this.creatorEmail = creatorEmail;
        }
        if ((67108864 & seen0) == 0) {
            this.lastAccessedBy = null;
        } else {
            this.lastAccessedBy = lastAccessedBy;
        }
        if ((134217728 & seen0) == 0) {
            this.lastAccessedTime = null;
        } else {
            this.lastAccessedTime = lastAccessedTime;
        }
        if ((268435456 & seen0) == 0) {
            this.ipAddress = null;
        } else {
            this.ipAddress = ipAddress;
        }
        if ((536870912 & seen0) == 0) {
            this.owner = false;
        } else {
            this.owner = owner;
        }
        if ((1073741824 & seen0) == 0) {
            this.lastPingTime = null;
        } else {
            this.lastPingTime = lastPingTime;
        }
        // The sign bit of seen0 (Integer.MIN_VALUE) guards manufacturerName, element 31, the last
        // element tracked in the first mask.
        if ((seen0 & Integer.MIN_VALUE) == 0) {
            this.manufacturerName = null;
        } else {
            this.manufacturerName = manufacturerName;
        }
        // Elements 32 to 43 are guarded by seen1, bit 0 upward. Element 32,
        // manufacturerProductName, uses bit value 1.
        if ((seen1 & 1) == 0) {
            this.manufacturerProductName = null;
        } else {
            this.manufacturerProductName = manufacturerProductName;
        }
        if ((seen1 & 2) == 0) {
            this.lastContact = null;
        } else {
            this.lastContact = lastContact;
        }
        if ((seen1 & 4) == 0) {
            this.agentUpgradedTime = null;
        } else {
            this.agentUpgradedTime = agentUpgradedTime;
        }
        if ((seen1 & 8) == 0) {
            this.isMobile = null;
        } else {
            this.isMobile = isMobile;
        }
        if ((seen1 & 16) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen1 & 32) == 0) {
            this.agentDetails = null;
        } else {
            this.agentDetails = agentDetails;
        }
        if ((seen1 & 64) == 0) {
            this.platformDetails = null;
        } else {
            this.platformDetails = platformDetails;
        }
        if ((seen1 & 128) == 0) {
            this.deviceInfo = null;
        } else {
            this.deviceInfo = deviceInfo;
        }
        if ((seen1 & 256) == 0) {
            this.domainDetails = null;
        } else {
            this.domainDetails = domainDetails;
        }
        if ((seen1 & 512) == 0) {
            this.networkDetails = null;
        } else {
            this.networkDetails = networkDetails;
        }
        if ((seen1 & 1024) == 0) {
            this.department = null;
        } else {
            this.department = department;
        }
        // Bit 11 of seen1 (2048) is element 43, activeUsers, the highest bit checked. Bits above
        // it in seen1 have no effect.
        if ((seen1 & 2048) == 0) {
            this.activeUsers = null;
        } else {
            this.activeUsers = activeUsers;
        }
    }
}
