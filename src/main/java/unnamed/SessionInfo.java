package unnamed;

/**
 * What the gateway's SUCCEEDED reply says about the joined session (SessionMessageHandler parses
 * it line by line, one "KEY value" pair a line; missing keys stay null, liveSupport true and
 * requestControl "auto").
 */
public final class SessionInfo {
    public final String role;
    public final String clientId;
    public final String agentStatus;
    public final String licenseType;
    public final String topic;
    public final boolean liveSupport;
    public final String requestControl;
    public final String docsAuthToken;
    public final String docsLogsFid;
    public final String notesDigest;
    public final String features;
    public final Boolean osVariantReported;
    public final String gwRegion;
    public final String gwCountryCode;
    public final String gwCountryName;
    public final String remoteIp;
    public final String connectionNumber;
    public final String chatSignalingServer;
    public final String datacentreUrl;
    public final String cpFeatures;
    public final String osVariant;

    public SessionInfo(String role, String clientId, String agentStatus, String licenseType, String topic,
            boolean liveSupport, String requestControl, String docsAuthToken, String docsLogsFid, String notesDigest,
            String features, Boolean osVariantReported, String gwRegion, String gwCountryCode, String gwCountryName,
            String remoteIp, String connectionNumber, String chatSignalingServer, String datacentreUrl,
            String cpFeatures, String osVariant) {
        this.role = role;
        this.clientId = clientId;
        this.agentStatus = agentStatus;
        this.licenseType = licenseType;
        this.topic = topic;
        this.liveSupport = liveSupport;
        this.requestControl = requestControl;
        this.docsAuthToken = docsAuthToken;
        this.docsLogsFid = docsLogsFid;
        this.notesDigest = notesDigest;
        this.features = features;
        this.osVariantReported = osVariantReported;
        this.gwRegion = gwRegion;
        this.gwCountryCode = gwCountryCode;
        this.gwCountryName = gwCountryName;
        this.remoteIp = remoteIp;
        this.connectionNumber = connectionNumber;
        this.chatSignalingServer = chatSignalingServer;
        this.datacentreUrl = datacentreUrl;
        this.cpFeatures = cpFeatures;
        this.osVariant = osVariant;
    }
}
