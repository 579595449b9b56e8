/*
 * Immutable record of one device, holding 37 fields that are set once by the constructor and
 * exposed as public finals. equals gives value equality: the nullable reference fields go through
 * SupportUiUtils.areEqualNullable and favourite is compared with ==. hashCode folds the same
 * fields in the same order, so equal records hash alike. toString writes every field in
 * declaration order. A new field must be added to the constructor, equals, hashCode and toString
 * together, or equality and hashing will disagree.
 */
package unnamed;

import com.zoho.assist.sdk.network.integration.model.dto.AgentDetails;
import com.zoho.assist.sdk.network.integration.model.dto.DeviceInfo;
import com.zoho.assist.sdk.network.integration.model.dto.DomainDetails;
import com.zoho.assist.sdk.network.integration.model.dto.NetworkDetails;

import kotlinx.serialization.json.JsonElement;

public final class DeviceSummary {
    /**
     * Every reference field may be null. The constructor stores arguments without checks, and
     * equals, hashCode and toString each handle null.
     */
    public final String key;
    public final String unattendedKey;
    public final String computerName;
    public final String resourceId;
    public final String deviceId;
    public final String nickName;
    public final String displayName;
    public final String status;
    /**
     * Kept as a kotlinx.serialization JsonElement tree rather than a typed value, so equality
     * falls to JsonElement's own equals.
     */
    public final JsonElement deviceStatus;
    /**
     * A boxed Long, so it can be absent. Like lastOnline, lastContact and agentUpgradedTime, it is
     * compared as an object, never with ==.
     */
    public final Long createdTime;
    public final String osName;
    public final String osFullname;
    public final String osVersion;
    public final String servicePack;
    public final String macAddress;
    public final String serialNumber;
    public final String computerFullname;
    /**
     * The only primitive field, so it is never null. equals compares it with ==, and hashCode
     * folds it in through HashUtils.hashBoolean.
     */
    public final boolean favourite;
    public final String groupId;
    public final String groupName;
    public final String dhcpServer;
    public final String creatorEmail;
    public final String lastAccessedBy;
    /**
     * Held as a String, unlike the Long time fields, so two values compare by text. The same
     * instant written in two formats is unequal.
     */
    public final String lastAccessedTime;
    public final String ipAddress;
    public final Long lastOnline;
    public final String manufacturerName;
    public final String manufacturerProductName;
    public final Long lastContact;
    public final Long agentUpgradedTime;
    public final String name;
    /**
     * This field and the other nested detail objects below take part in equality and hashing
     * through their own equals and hashCode.
     */
    public final AgentDetails agentDetails;
    public final PlatformDetailsSummary platformDetails;
    public final DeviceInfo deviceInfo;
    public final DomainDetails domainDetails;
    public final NetworkDetails networkDetails;
    public final String activeUserName;

    /**
     * Arguments are positional and most are String, so swapping two String arguments still
     * compiles. Parameter order equals field order, which equals, hashCode and toString follow
     * too.
     */
    public DeviceSummary(String key, String unattendedKey, String computerName, String resourceId, String deviceId, String nickName, String displayName, String status, JsonElement deviceStatus, Long createdTime, String osName, String osFullname, String osVersion, String servicePack, String macAddress, String serialNumber, String computerFullname, boolean favourite, String groupId, String groupName, String dhcpServer, String creatorEmail, String lastAccessedBy, String lastAccessedTime, String ipAddress, Long lastOnline, String manufacturerName, String manufacturerProductName, Long lastContact, Long agentUpgradedTime, String name, AgentDetails agentDetails, PlatformDetailsSummary platformDetails, DeviceInfo deviceInfo, DomainDetails domainDetails, NetworkDetails networkDetails, String activeUserName) {
        this.key = key;
        this.unattendedKey = unattendedKey;
        this.computerName = computerName;
        this.resourceId = resourceId;
        this.deviceId = deviceId;
        this.nickName = nickName;
        this.displayName = displayName;
        this.status = status;
        this.deviceStatus = deviceStatus;
        this.createdTime = createdTime;
        this.osName = osName;
        this.osFullname = osFullname;
        this.osVersion = osVersion;
        this.servicePack = servicePack;
        this.macAddress = macAddress;
        this.serialNumber = serialNumber;
        this.computerFullname = computerFullname;
        this.favourite = favourite;
        this.groupId = groupId;
        this.groupName = groupName;
        this.dhcpServer = dhcpServer;
        this.creatorEmail = creatorEmail;
        this.lastAccessedBy = lastAccessedBy;
        this.lastAccessedTime = lastAccessedTime;
        this.ipAddress = ipAddress;
        this.lastOnline = lastOnline;
        this.manufacturerName = manufacturerName;
        this.manufacturerProductName = manufacturerProductName;
        this.lastContact = lastContact;
        this.agentUpgradedTime = agentUpgradedTime;
        this.name = name;
        this.agentDetails = agentDetails;
        this.platformDetails = platformDetails;
        this.deviceInfo = deviceInfo;
        this.domainDetails = domainDetails;
        this.networkDetails = networkDetails;
        this.activeUserName = activeUserName;
    }


    /**
     * The class is final, so instanceof matches only DeviceSummary itself, and null fails the
     * check and returns false. Fields are compared in declaration order, and the first mismatch
     * ends the method.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceSummary)) return false;
        DeviceSummary that = (DeviceSummary) other;

        // If a reference field is added to the class but not here, two records that differ only in
        // that field would still compare equal.
        if (!SupportUiUtils.areEqualNullable(key, that.key)) return false;
        if (!SupportUiUtils.areEqualNullable(unattendedKey, that.unattendedKey)) return false;
        if (!SupportUiUtils.areEqualNullable(computerName, that.computerName)) return false;
        if (!SupportUiUtils.areEqualNullable(resourceId, that.resourceId)) return false;
        if (!SupportUiUtils.areEqualNullable(deviceId, that.deviceId)) return false;
        if (!SupportUiUtils.areEqualNullable(nickName, that.nickName)) return false;
        if (!SupportUiUtils.areEqualNullable(displayName, that.displayName)) return false;
        if (!SupportUiUtils.areEqualNullable(status, that.status)) return false;
        if (!SupportUiUtils.areEqualNullable(deviceStatus, that.deviceStatus)) return false;
        if (!SupportUiUtils.areEqualNullable(createdTime, that.createdTime)) return false;
        if (!SupportUiUtils.areEqualNullable(osName, that.osName)) return false;
        if (!SupportUiUtils.areEqualNullable(osFullname, that.osFullname)) return false;
        if (!SupportUiUtils.areEqualNullable(osVersion, that.osVersion)) return false;
        if (!SupportUiUtils.areEqualNullable(servicePack, that.servicePack)) return false;
        if (!SupportUiUtils.areEqualNullable(macAddress, that.macAddress)) return false;
        if (!SupportUiUtils.areEqualNullable(serialNumber, that.serialNumber)) return false;
        if (!SupportUiUtils.areEqualNullable(computerFullname, that.computerFullname)) return false;
        // A primitive comparison, so no null case arises.
        if (favourite != that.favourite) return false;
        if (!SupportUiUtils.areEqualNullable(groupId, that.groupId)) return false;
        if (!SupportUiUtils.areEqualNullable(groupName, that.groupName)) return false;
        if (!SupportUiUtils.areEqualNullable(dhcpServer, that.dhcpServer)) return false;
        if (!SupportUiUtils.areEqualNullable(creatorEmail, that.creatorEmail)) return false;
        if (!SupportUiUtils.areEqualNullable(lastAccessedBy, that.lastAccessedBy)) return false;
        if (!SupportUiUtils.areEqualNullable(lastAccessedTime, that.lastAccessedTime)) return false;
        if (!SupportUiUtils.areEqualNullable(ipAddress, that.ipAddress)) return false;
        if (!SupportUiUtils.areEqualNullable(lastOnline, that.lastOnline)) return false;
        if (!SupportUiUtils.areEqualNullable(manufacturerName, that.manufacturerName)) return false;
        if (!SupportUiUtils.areEqualNullable(manufacturerProductName, that.manufacturerProductName))
            return false;
        if (!SupportUiUtils.areEqualNullable(lastContact, that.lastContact)) return false;
        if (!SupportUiUtils.areEqualNullable(agentUpgradedTime, that.agentUpgradedTime))
            return false;
        if (!SupportUiUtils.areEqualNullable(name, that.name)) return false;
        if (!SupportUiUtils.areEqualNullable(agentDetails, that.agentDetails)) return false;
        if (!SupportUiUtils.areEqualNullable(platformDetails, that.platformDetails)) return false;
        if (!SupportUiUtils.areEqualNullable(deviceInfo, that.deviceInfo)) return false;
        if (!SupportUiUtils.areEqualNullable(domainDetails, that.domainDetails)) return false;
        if (!SupportUiUtils.areEqualNullable(networkDetails, that.networkDetails)) return false;
        // The last comparison's result is returned directly; reaching it means all 36 earlier
        // fields matched.
        return SupportUiUtils.areEqualNullable(activeUserName, that.activeUserName);
    }

    /**
     * Uses the 31 multiplier, 0 for null and the same field order as equals, so equal records hash
     * alike. int overflow wraps silently, which is harmless for hashing. Example: if key hashes to
     * 5 and unattendedKey is null, the result after the second step is 31*5 + 0 = 155.
     */
    @Override
    public int hashCode() {
        // Seeds the result from the first field; a null key contributes 0.
        int result = (key == null ? 0 : key.hashCode());
        result = 31 * result + (unattendedKey == null ? 0 : unattendedKey.hashCode());
        result = 31 * result + (computerName == null ? 0 : computerName.hashCode());
        result = 31 * result + (resourceId == null ? 0 : resourceId.hashCode());
        result = 31 * result + (deviceId == null ? 0 : deviceId.hashCode());
        result = 31 * result + (nickName == null ? 0 : nickName.hashCode());
        result = 31 * result + (displayName == null ? 0 : displayName.hashCode());
        result = 31 * result + (status == null ? 0 : status.hashCode());
        result = 31 * result + (deviceStatus == null ? 0 : deviceStatus.hashCode());
        result = 31 * result + (createdTime == null ? 0 : createdTime.hashCode());
        result = 31 * result + (osName == null ? 0 : osName.hashCode());
        result = 31 * result + (osFullname == null ? 0 : osFullname.hashCode());
        result = 31 * result + (osVersion == null ? 0 : osVersion.hashCode());
        result = 31 * result + (servicePack == null ? 0 : servicePack.hashCode());
        result = 31 * result + (macAddress == null ? 0 : macAddress.hashCode());
        result = 31 * result + (serialNumber == null ? 0 : serialNumber.hashCode());
        result = 31 * result + (computerFullname == null ? 0 : computerFullname.hashCode());
        // The helper already applies the multiplier for the following field.
        result = HashUtils.hashBoolean(31 * result, 31, favourite);
        result = result + (groupId == null ? 0 : groupId.hashCode());
        result = 31 * result + (groupName == null ? 0 : groupName.hashCode());
        result = 31 * result + (dhcpServer == null ? 0 : dhcpServer.hashCode());
        result = 31 * result + (creatorEmail == null ? 0 : creatorEmail.hashCode());
        result = 31 * result + (lastAccessedBy == null ? 0 : lastAccessedBy.hashCode());
        result = 31 * result + (lastAccessedTime == null ? 0 : lastAccessedTime.hashCode());
        result = 31 * result + (ipAddress == null ? 0 : ipAddress.hashCode());
        result = 31 * result + (lastOnline == null ? 0 : lastOnline.hashCode());
        result = 31 * result + (manufacturerName == null ? 0 : manufacturerName.hashCode());
        result = 31 * result + (manufacturerProductName == null ? 0 : manufacturerProductName.hashCode());
        result = 31 * result + (lastContact == null ? 0 : lastContact.hashCode());
        result = 31 * result + (agentUpgradedTime == null ? 0 : agentUpgradedTime.hashCode());
        result = 31 * result + (name == null ? 0 : name.hashCode());
        result = 31 * result + (agentDetails == null ? 0 : agentDetails.hashCode());
        result = 31 * result + (platformDetails == null ? 0 : platformDetails.hashCode());
        result = 31 * result + (deviceInfo == null ? 0 : deviceInfo.hashCode());
        result = 31 * result + (domainDetails == null ? 0 : domainDetails.hashCode());
        result = 31 * result + (networkDetails == null ? 0 : networkDetails.hashCode());
        // Each step scales everything before it by 31, so reordering these steps changes every
        // hash value even though equality stays the same.
        result = 31 * result + (activeUserName == null ? 0 : activeUserName.hashCode());
        return result;
    }

    /**
     * Writes the 37 fields as name=value pairs inside DeviceSummary(...). StringBuilder appends a
     * null field as the text "null" and favourite as true or false, and nested objects print
     * through their own toString. The output holds every stored value, including creatorEmail,
     * ipAddress and macAddress.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DeviceSummary(key=");
        sb.append(key);
        sb.append(", unattendedKey=");
        sb.append(unattendedKey);
        sb.append(", computerName=");
        sb.append(computerName);
        sb.append(", resourceId=");
        sb.append(resourceId);
        sb.append(", deviceId=");
        sb.append(deviceId);
        sb.append(", nickName=");
        sb.append(nickName);
        sb.append(", displayName=");
        sb.append(displayName);
        sb.append(", status=");
        sb.append(status);
        sb.append(", deviceStatus=");
        sb.append(deviceStatus);
        sb.append(", createdTime=");
        sb.append(createdTime);
        sb.append(", osName=");
        sb.append(osName);
        sb.append(", osFullname=");
        sb.append(osFullname);
        sb.append(", osVersion=");
        sb.append(osVersion);
        sb.append(", servicePack=");
        sb.append(servicePack);
        sb.append(", macAddress=");
        sb.append(macAddress);
        sb.append(", serialNumber=");
        sb.append(serialNumber);
        sb.append(", computerFullname=");
        sb.append(computerFullname);
        sb.append(", favourite=");
        sb.append(favourite);
        sb.append(", groupId=");
        sb.append(groupId);
        sb.append(", groupName=");
        sb.append(groupName);
        sb.append(", dhcpServer=");
        sb.append(dhcpServer);
        sb.append(", creatorEmail=");
        sb.append(creatorEmail);
        sb.append(", lastAccessedBy=");
        sb.append(lastAccessedBy);
        sb.append(", lastAccessedTime=");
        sb.append(lastAccessedTime);
        sb.append(", ipAddress=");
        sb.append(ipAddress);
        sb.append(", lastOnline=");
        sb.append(lastOnline);
        sb.append(", manufacturerName=");
        sb.append(manufacturerName);
        sb.append(", manufacturerProductName=");
        sb.append(manufacturerProductName);
        sb.append(", lastContact=");
        sb.append(lastContact);
        sb.append(", agentUpgradedTime=");
        sb.append(agentUpgradedTime);
        sb.append(", name=");
        sb.append(name);
        sb.append(", agentDetails=");
        sb.append(agentDetails);
        sb.append(", platformDetails=");
        sb.append(platformDetails);
        sb.append(", deviceInfo=");
        sb.append(deviceInfo);
        sb.append(", domainDetails=");
        sb.append(domainDetails);
        sb.append(", networkDetails=");
        sb.append(networkDetails);
        sb.append(", activeUserName=");
        sb.append(activeUserName);
        // Closes the parenthesis opened by the prefix in the first append.
        sb.append(')');
        return sb.toString();
    }
}
