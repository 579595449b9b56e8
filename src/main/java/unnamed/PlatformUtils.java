/*
 * Maps free-form OS strings to the Platform enum and back to display names, and answers
 * device-capability questions from a platform plus flags. parsePlatform lower-cases its input and
 * tests keywords in a fixed order, parseOsType forwards to it, and platformName turns a Platform
 * back into a label by its ordinal.
 */
package unnamed;

import java.util.Locale;

/**
 * Platform utility
 */
public  abstract class PlatformUtils {
    /**
     * The word boundaries make this match "ios" only as a whole word, unlike the plain substring
     * tests in parsePlatform.
     */
    public static final LogFilter IOS_REGEX = new LogFilter("\\bios\\b");

    public static final boolean isUnknownPlatform(Platform platform, boolean isTabletIPadOS, boolean isTV, String deviceType, boolean isMacOS) {
        // True only for a platform other than Android, iOS and ChromeOS that is neither a tablet
        // nor a TV, has isMacOS set and has a non-blank deviceType.
        return (platform != Platform.ANDROID && platform != Platform.IOS && platform != Platform.CHROMEOS && !isTabletIPadOS && !isTV && isMacOS && deviceType != null && !StringUtils.isBlank(deviceType));
    }

    public static final Platform parsePlatform(String input) {
        // WINDOWS is also the result for null input and for text that matches no keyword.
        Platform platform = Platform.WINDOWS;
        if (input == null) {
            return platform;
        }
        String lowerCase = input.toLowerCase(Locale.ROOT);
        // Keywords are tried in this order: windows, then mac or osx, then the Linux names,
        // android, ios, iphone or ipad, and chrome; the first hit wins, so "chrome os linux"
        // yields LINUX.
        return StringUtils.contains(lowerCase, "windows", false) ? platform : !(StringUtils.contains(lowerCase, "mac", false) || StringUtils.contains(lowerCase, "osx", false)) ? (StringUtils.contains(lowerCase, "linux", false) || StringUtils.contains(lowerCase, "ubuntu", false) || StringUtils.contains(lowerCase, "debian", false) || StringUtils.contains(lowerCase, "centos", false)) ? Platform.LINUX : StringUtils.contains(lowerCase, "android", false) ? Platform.ANDROID : (StringUtils.contains(lowerCase, "ios", false) || StringUtils.contains(lowerCase, "iphone", false) || StringUtils.contains(lowerCase, "ipad", false)) ? Platform.IOS : StringUtils.contains(lowerCase, "chrome", false) ? Platform.CHROMEOS : platform : Platform.MAC;
    }

    /** The device list's name for parsePlatform. */
    public static final Platform parseOsType(String input) {
        return parsePlatform(input);
    }

    /**
     * Wake-on-LAN power-on is offered for an offline, unblocked desktop (Windows, macOS, Linux)
     * with a known MAC address, and only while wake-on-LAN is enabled for the account.
     */
    public static final boolean canPowerOn(Platform osType, boolean isOnline, boolean isBlocked, String macAddress, boolean wolSupported) {
        return wolSupported && !isOnline && !isBlocked && macAddress != null && !StringUtils.isBlank(macAddress)
                && (osType == Platform.WINDOWS || osType == Platform.MAC || osType == Platform.LINUX);
    }

    public static final String platformName(Platform platform) {
        // The labels follow Platform's declaration order, so reordering the enum changes which
        // label each value gets.
        int i2 = platform.ordinal();
        switch (i2) {
            case 0:
                return "Windows";
            case 1:
                return "macOS";
            case 2:
                return "Linux";
            case 3:
                return "Android";
            case 4:
                return "iOS";
            case 5:
                return "ChromeOS";
            default:
                Errors2.noWhenBranchMatched();
                return null;
        }
    }

    public static final boolean isDesktop(String input) {
        // input must be non-null, and each keyword is matched as a substring of the lower-cased
        // text.
        String lowerCase = input.toLowerCase(Locale.ROOT);
        return StringUtils.contains(lowerCase, "windows", false) || StringUtils.contains(lowerCase, "mac", false) || StringUtils.contains(lowerCase, "linux", false);
    }
}
