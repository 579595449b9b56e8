package unnamed

/**
 * The settings the SDK is started with. Equality is by value: a second start with an equal
 * config is accepted, a different one is refused.
 */
data class AssistSDKConfig(
    val portalId: String,
    val clientInfo: ClientInfo,
    val environment: EnvironmentMode,
    val logLevel: LogLevel,
)

/** The config MultiRoleHolder is given with the SDK's Koin. */
typealias KoinComponentSpec = AssistSDKConfig
