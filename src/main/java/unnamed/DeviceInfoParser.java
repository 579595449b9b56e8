/*
 * Turns a device JSON object into DeviceDetails: nine top-level string fields plus an optional
 * nested system_details object, which is mapped to a four-field SystemDetails. Every value passes
 * through optNonBlankString, so each field ends up either a non-blank string or null.
 */
package unnamed;

import kotlin.text.StringsKt;
import org.json.JSONObject;

public final class DeviceInfoParser {
    /**
     * Every field is optional. A missing key, a JSON null or a value rejected by StringsKt.isBlank becomes
     * null, and without system_details the details are null.
     */
    public static DeviceDetails parseDeviceInfo(JSONObject json) {
        JSONObject systemDetailsJson = json.optJSONObject("system_details");
        SystemDetails details;
        // optJSONObject also gives null when system_details holds something other than an object,
        // such as a string, so details stay null in that case too.
        if (systemDetailsJson != null) {
            DeviceDetails.Companion.getClass();
            String computerFullName = optNonBlankString("computer_fullname", systemDetailsJson);
            String computerName = optNonBlankString("computer_name", systemDetailsJson);
            String manufacturerName = optNonBlankString("manufacturer_name", systemDetailsJson);
            String manufacturerProductName = optNonBlankString("manufacturer_product_name", systemDetailsJson);
            details = new SystemDetails(computerFullName, computerName, manufacturerName, manufacturerProductName);
        } else {
            details = null;
        }
        String domainName = optNonBlankString("domain_name", json);
        String ipAddress = optNonBlankString("ip_address", json);
        String lastBootTime = optNonBlankString("last_boot_time", json);
        String macAddress = optNonBlankString("mac_address", json);
        String osFullName = optNonBlankString("os_fullname", json);
        String osName = optNonBlankString("os_name", json);
        String osVersion = optNonBlankString("os_version", json);
        String processor = optNonBlankString("processor", json);
        String serialNumber = optNonBlankString("serial_number", json);
        return new DeviceDetails(domainName, ipAddress, lastBootTime, macAddress, osFullName, osName, osVersion, processor, serialNumber, details);
    }

    /**
     * optString coerces non-string values to text, so a numeric 42 comes back as "42". A value of
     * only spaces, such as "  ", counts as blank and yields null.
     */
    public static String optNonBlankString(String key, JSONObject object) {
        if (object.has(key) && !object.isNull(key)) {
            String value = object.optString(key);
            value.getClass();
            if (!StringsKt.isBlank(value)) {
                return value;
            }
        }
        return null;
    }
}
