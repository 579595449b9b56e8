/*
 * Immutable holder of twenty-one values: nineteen strings, the primitive liveSupport and the
 * nullable Boolean isChromebook. equals, hashCode and toString all visit the fields in constructor
 * order. A new field must be added to both equals and hashCode, or equal objects could hash
 * differently. Nothing is validated on construction, so any string may be null or empty.
 */
package unnamed;

public final class SessionSuccessParams {
    public final String agentStatus;
    public final String chatSignalingServer;
    public final String clientId;
    public final String connectionNumber;
    public final String cpFeaturesSupported;
    public final String cpOsVariant;
    public final String datacentreURL;
    public final String docsAuthToken;
    public final String docsLogsFileId;
    public final String features;
    public final String gatewayCountryCode;
    public final String gatewayCountryName;
    public final String gatewayRegion;
    /**
     * The only nullable non-string field: null, true and false are three distinct states, and all
     * three take part in equals and hashCode.
     */
    public final Boolean isChromebook;
    /**
     * A primitive, so unlike every other field it can never be null, and equals compares it with
     * != directly.
     */
    public final boolean liveSupport;
    public final String licenseType;
    public final String remoteIP;
    public final String role;
    public final String sessionNotesDigest;
    public final String setRequestControl;
    public final String topic;

    /**
     * Arguments are assigned in this order, which is also the order equals, hashCode and toString
     * use. Most parameters are adjacent Strings, so a swapped argument at a call site still
     * compiles.
     */
    public SessionSuccessParams(String role, String clientId, String agentStatus, String licenseType, String topic, boolean liveSupport, String setRequestControl, String docsAuthToken, String docsLogsFileId, String sessionNotesDigest, String features, Boolean isChromebook, String gatewayRegion, String gatewayCountryCode, String gatewayCountryName, String remoteIP, String connectionNumber, String chatSignalingServer, String datacentreURL, String cpFeaturesSupported, String cpOsVariant) {
        this.role = role;
        this.clientId = clientId;
        this.agentStatus = agentStatus;
        this.licenseType = licenseType;
        this.topic = topic;
        this.liveSupport = liveSupport;
        this.setRequestControl = setRequestControl;
        this.docsAuthToken = docsAuthToken;
        this.docsLogsFileId = docsLogsFileId;
        this.sessionNotesDigest = sessionNotesDigest;
        this.features = features;
        this.isChromebook = isChromebook;
        this.gatewayRegion = gatewayRegion;
        this.gatewayCountryCode = gatewayCountryCode;
        this.gatewayCountryName = gatewayCountryName;
        this.remoteIP = remoteIP;
        this.connectionNumber = connectionNumber;
        this.chatSignalingServer = chatSignalingServer;
        this.datacentreURL = datacentreURL;
        this.cpFeaturesSupported = cpFeaturesSupported;
        this.cpOsVariant = cpOsVariant;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionSuccessParams)) {
            return false;
        }
        SessionSuccessParams sessionSuccessParams = (SessionSuccessParams) obj;
        // The first five strings are checked in order, and any mismatch returns false immediately.
        if (!SupportUiUtils.areEqualNullable(this.role, sessionSuccessParams.role) || !SupportUiUtils.areEqualNullable(this.clientId, sessionSuccessParams.clientId) || !SupportUiUtils.areEqualNullable(this.agentStatus, sessionSuccessParams.agentStatus) || !SupportUiUtils.areEqualNullable(this.licenseType, sessionSuccessParams.licenseType) || !SupportUiUtils.areEqualNullable(this.topic, sessionSuccessParams.topic)) {
            return false;
        }
        // When liveSupport differs, the ternary yields false and control falls through to the
        // final return false. Otherwise setRequestControl decides whether the remaining fourteen
        // fields are compared.
        if (this.liveSupport != sessionSuccessParams.liveSupport ? false : SupportUiUtils.areEqualNullable(this.setRequestControl, sessionSuccessParams.setRequestControl)) {
            // Comparison stops at the first mismatching field, running from docsAuthToken through
            // cpOsVariant. isChromebook goes through the same areEqualNullable helper as the
            // strings.
            return SupportUiUtils.areEqualNullable(this.docsAuthToken, sessionSuccessParams.docsAuthToken) && SupportUiUtils.areEqualNullable(this.docsLogsFileId, sessionSuccessParams.docsLogsFileId) && SupportUiUtils.areEqualNullable(this.sessionNotesDigest, sessionSuccessParams.sessionNotesDigest) && SupportUiUtils.areEqualNullable(this.features, sessionSuccessParams.features) && SupportUiUtils.areEqualNullable(this.isChromebook, sessionSuccessParams.isChromebook) && SupportUiUtils.areEqualNullable(this.gatewayRegion, sessionSuccessParams.gatewayRegion) && SupportUiUtils.areEqualNullable(this.gatewayCountryCode, sessionSuccessParams.gatewayCountryCode) && SupportUiUtils.areEqualNullable(this.gatewayCountryName, sessionSuccessParams.gatewayCountryName) && SupportUiUtils.areEqualNullable(this.remoteIP, sessionSuccessParams.remoteIP) && SupportUiUtils.areEqualNullable(this.connectionNumber, sessionSuccessParams.connectionNumber) && SupportUiUtils.areEqualNullable(this.chatSignalingServer, sessionSuccessParams.chatSignalingServer) && SupportUiUtils.areEqualNullable(this.datacentreURL, sessionSuccessParams.datacentreURL) && SupportUiUtils.areEqualNullable(this.cpFeaturesSupported, sessionSuccessParams.cpFeaturesSupported) && SupportUiUtils.areEqualNullable(this.cpOsVariant, sessionSuccessParams.cpOsVariant);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String role = this.role;
        // Each step adds a field's hash, with null counting as 0, multiplies by 31, and lets int
        // overflow wrap. If role is "a" (hash 97) and clientId is null, roleHash is 3007 and
        // clientIdHash is 93217.
        int roleHash = (role == null ? 0 : role.hashCode()) * 31;
        String clientId = this.clientId;
        int clientIdHash = (roleHash + (clientId == null ? 0 : clientId.hashCode())) * 31;
        String agentStatus = this.agentStatus;
        int agentStatusHash = (clientIdHash + (agentStatus == null ? 0 : agentStatus.hashCode())) * 31;
        String licenseType = this.licenseType;
        int licenseTypeHash = (agentStatusHash + (licenseType == null ? 0 : licenseType.hashCode())) * 31;
        String topic = this.topic;
        // liveSupport is folded in through HashUtils.mixBoolean instead of the null-to-0 pattern,
        // since a primitive cannot be null.
        int liveSupportHash = HashUtils.mixBoolean((licenseTypeHash + (topic == null ? 0 : topic.hashCode())) * 31, 31, this.liveSupport);
        String setRequestControl = this.setRequestControl;
        int setRequestControlHash = (liveSupportHash + (setRequestControl == null ? 0 : setRequestControl.hashCode())) * 31;
        String docsAuthToken = this.docsAuthToken;
        int docsAuthTokenHash = (setRequestControlHash + (docsAuthToken == null ? 0 : docsAuthToken.hashCode())) * 31;
        String docsLogsFileId = this.docsLogsFileId;
        int docsLogsFileIdHash = (docsAuthTokenHash + (docsLogsFileId == null ? 0 : docsLogsFileId.hashCode())) * 31;
        String sessionNotesDigest = this.sessionNotesDigest;
        int sessionNotesDigestHash = (docsLogsFileIdHash + (sessionNotesDigest == null ? 0 : sessionNotesDigest.hashCode())) * 31;
        String features = this.features;
        int featuresHash = (sessionNotesDigestHash + (features == null ? 0 : features.hashCode())) * 31;
        Boolean isChromebook = this.isChromebook;
        // Boolean.hashCode gives 1231 for true and 1237 for false, and null adds 0, so the three
        // states of isChromebook hash differently.
        int isChromebookHash = (featuresHash + (isChromebook == null ? 0 : isChromebook.hashCode())) * 31;
        String gatewayRegion = this.gatewayRegion;
        int gatewayRegionHash = (isChromebookHash + (gatewayRegion == null ? 0 : gatewayRegion.hashCode())) * 31;
        String gatewayCountryCode = this.gatewayCountryCode;
        int gatewayCountryCodeHash = (gatewayRegionHash + (gatewayCountryCode == null ? 0 : gatewayCountryCode.hashCode())) * 31;
        String gatewayCountryName = this.gatewayCountryName;
        int gatewayCountryNameHash = (gatewayCountryCodeHash + (gatewayCountryName == null ? 0 : gatewayCountryName.hashCode())) * 31;
        String remoteIP = this.remoteIP;
        int remoteIPHash = (gatewayCountryNameHash + (remoteIP == null ? 0 : remoteIP.hashCode())) * 31;
        String connectionNumber = this.connectionNumber;
        int connectionNumberHash = (remoteIPHash + (connectionNumber == null ? 0 : connectionNumber.hashCode())) * 31;
        String chatSignalingServer = this.chatSignalingServer;
        int chatSignalingServerHash = (connectionNumberHash + (chatSignalingServer == null ? 0 : chatSignalingServer.hashCode())) * 31;
        String datacentreURL = this.datacentreURL;
        int datacentreURLHash = (chatSignalingServerHash + (datacentreURL == null ? 0 : datacentreURL.hashCode())) * 31;
        String cpFeaturesSupported = this.cpFeaturesSupported;
        int cpFeaturesSupportedHash = (datacentreURLHash + (cpFeaturesSupported == null ? 0 : cpFeaturesSupported.hashCode())) * 31;
        String cpOsVariant = this.cpOsVariant;
        // The last field is added without a trailing multiplication by 31.
        return cpFeaturesSupportedHash + (cpOsVariant != null ? cpOsVariant.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Each helper call's last argument is the label whose value begins the following call.
        // This keeps labels and values interleaved in constructor order, so a new field must keep
        // that chaining.
        StringBuilder builder = StringBuilders.builderOf("SessionSuccessParams(role=", this.role, ", clientId=", this.clientId, ", agentStatus=");
        StringBuilders.appendPair(builder, this.agentStatus, ", licenseType=", this.licenseType, ", topic=");
        // liveSupport goes through HashUtils.appendBoolean, the only helper call here that takes a
        // boolean value.
        HashUtils.appendBoolean(builder, this.topic, ", liveSupport=", this.liveSupport, ", setRequestControl=");
        StringBuilders.appendPair(builder, this.setRequestControl, ", docsAuthToken=", this.docsAuthToken, ", docsLogsFileId=");
        StringBuilders.appendPair(builder, this.docsLogsFileId, ", sessionNotesDigest=", this.sessionNotesDigest, ", features=");
        // features and isChromebook are appended one by one; a null isChromebook prints as "null".
        builder.append(this.features);
        builder.append(", isChromebook=");
        builder.append(this.isChromebook);
        builder.append(", gatewayRegion=");
        StringBuilders.appendPair(builder, this.gatewayRegion, ", gatewayCountryCode=", this.gatewayCountryCode, ", gatewayCountryName=");
        StringBuilders.appendPair(builder, this.gatewayCountryName, ", remoteIP=", this.remoteIP, ", connectionNumber=");
        StringBuilders.appendPair(builder, this.connectionNumber, ", chatSignalingServer=", this.chatSignalingServer, ", datacentreURL=");
        StringBuilders.appendPair(builder, this.datacentreURL, ", cpFeaturesSupported=", this.cpFeaturesSupported, ", cpOsVariant=");
        return StringBuilders.finish(builder, this.cpOsVariant, ")");
    }
}
