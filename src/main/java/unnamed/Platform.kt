package unnamed

/** A device's operating system (the order is the one PlatformUtils.platformName relies on). */
enum class Platform {
    WINDOWS,
    MAC,
    LINUX,
    ANDROID,
    IOS,
    CHROMEOS,
}
