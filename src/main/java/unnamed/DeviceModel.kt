package unnamed

/**
 * A session participant's client technology as the gateway's ZS CONN line names it (c_tech;
 * FeatureSupport.parseType reads the same names); UNDECIDED for an entry the viewer builds itself.
 */
enum class DeviceModel {
    UNDECIDED,
    JAVA,
    ACTIVEX,
    HTML5,
    OBJECTIVEC,
    GOLANG,
    CHROMEBOOK,
    IPAD,
}
