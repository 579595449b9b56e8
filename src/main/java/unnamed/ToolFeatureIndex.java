/*
 * Provides one static lookup from in-session tool identifiers to the analytics event names counted
 * when a tool is used. The table is built once, when the class initializes, from 51 key and value
 * pairs. It is read through the static field alone, and the class declares no instance members.
 */
package unnamed;

import kotlin.Pair;
import java.util.Map;

/**
 * The entries fall into three groups by event prefix: five POWEROPTION events for lock, log off,
 * reboot, safe-mode reboot and shutdown, four ADMINISTRATOR_TASKS events, and 42 QUICKLAUNCH
 * events for a wide range of system tools. Event names do not always echo their key;
 * PROGRAM_MANAGER, for example, reports
 * INSESSION_TOOL_QUICKLAUNCH_ADD_REMOVE_PROGRAMS-FeatureCount, so callers must look names up here
 * rather than build them from the key. Both sides are matched as exact strings, so renaming a key
 * breaks lookups by the old id, and a tool id absent from the table yields null from get.
 */
public abstract class ToolFeatureIndex {
    // Maps each in-session tool to the feature-count event it reports.
    public static final Map toolFeatures = ImmutableMaps.fromPairs(new Pair[] {
            new Pair("LOCK_SCREEN", "INSESSION_TOOL_POWEROPTION_LOCKSCREEN-FeatureCount"),
            new Pair("LOG_OFF", "INSESSION_TOOL_POWEROPTION_LOGOFF-FeatureCount"),
            new Pair("REBOOT", "INSESSION_TOOL_POWEROPTION_REBOOT-FeatureCount"),
            new Pair("REBOOT_IN_SAFE_MODE", "INSESSION_TOOL_POWEROPTION_REBOOT_IN_SAFE_MODE-FeatureCount"),
            new Pair("SHUTDOWN", "INSESSION_TOOL_POWEROPTION_SHUTDOWN-FeatureCount"),
            new Pair("CLEANUP_DISK", "INSESSION_TOOL_ADMINISTRATOR_TASKS_CLEAN_UP_DISK-FeatureCount"),
            new Pair("CONFIGURE_CLEANUP", "INSESSION_TOOL_ADMINISTRATOR_TASKS_CONFIG_CLEAN_UP-FeatureCount"),
            new Pair("TASK_SCHEDULER", "INSESSION_TOOL_ADMINISTRATOR_TASKS_TASK_SCHEDULER-FeatureCount"),
            new Pair("UPDATE_GROUP_POLICY", "INSESSION_TOOL_ADMINISTRATOR_TASKS_UPDATE_GROUP_POLICY-FeatureCount"),
            new Pair("PROGRAM_MANAGER", "INSESSION_TOOL_QUICKLAUNCH_ADD_REMOVE_PROGRAMS-FeatureCount"),
            new Pair("COMMAND_PROMPT", "INSESSION_TOOL_QUICKLAUNCH_COMMAND_PROMPT-FeatureCount"),
            new Pair("COMPUTER_MANAGER", "INSESSION_TOOL_QUICKLAUNCH_COMPUTER_MANAGEMENT-FeatureCount"),
            new Pair("CONTROL_PANEL", "INSESSION_TOOL_QUICKLAUNCH_CONTROL_PANEL-FeatureCount"),
            new Pair("DEVICE_MANAGER", "INSESSION_TOOL_QUICKLAUNCH_DEVICE_MANAGER-FeatureCount"),
            new Pair("DISPLAY_SETTINGS", "INSESSION_TOOL_QUICKLAUNCH_DISPLAY_SETTINGS-FeatureCount"),
            new Pair("EVENT_VIEWER", "INSESSION_TOOL_QUICKLAUNCH_EVENT_VIEWERS-FeatureCount"),
            new Pair("EXPLORER", "INSESSION_TOOL_QUICKLAUNCH_EXPLORER-FeatureCount"),
            new Pair("FILE_SYSTEM_MANAGER", "INSESSION_TOOL_QUICKLAUNCH_FILE_SYSTEM_MANAGEMENT-FeatureCount"),
            new Pair("FIREWALL", "INSESSION_TOOL_QUICKLAUNCH_FIREWALL-FeatureCount"),
            new Pair("GROUP_POLICY_EDITOR", "INSESSION_TOOL_QUICKLAUNCH_GROUP_POLICY_EDITOR-FeatureCount"),
            new Pair("LOCAL_SECURITY_POLICY", "INSESSION_TOOL_QUICKLAUNCH_LOCAL_SECURITY_POLICY-FeatureCount"),
            new Pair("NS_LOOKUP", "INSESSION_TOOL_QUICKLAUNCH_NS_LOOKUP-FeatureCount"),
            new Pair("NETWORK_CONNECTION", "INSESSION_TOOL_QUICKLAUNCH_NETWORK_CONNECTIONS-FeatureCount"),
            new Pair("PERFORMANCE_MONITOR", "INSESSION_TOOL_QUICKLAUNCH_PERFOMANCE_MONITOR-FeatureCount"),
            new Pair("REGISTRY", "INSESSION_TOOL_QUICKLAUNCH_REGISTRY-FeatureCount"),
            new Pair("RUN_WIN_R", "INSESSION_TOOL_QUICKLAUNCH_RUN_WIN_R-FeatureCount"),
            new Pair("SERVICE", "INSESSION_TOOL_QUICKLAUNCH_SERVICES-FeatureCount"),
            new Pair("SYSTEM_INFO", "INSESSION_TOOL_QUICKLAUNCH_SYSTEM_INFORMATION-FeatureCount"),
            new Pair("SYSTEM_PROPERTIES", "INSESSION_TOOL_QUICKLAUNCH_SYSTEM_PROPERTIES-FeatureCount"),
            new Pair("TASK_MANAGER", "INSESSION_TOOL_QUICKLAUNCH_TASK_MANAGER-FeatureCount"),
            new Pair("ACTIVITY_MONITOR", "INSESSION_TOOL_QUICKLAUNCH_ACTIVITY_MONITOR-FeatureCount"),
            new Pair("DISK_UTILITY", "INSESSION_TOOL_QUICKLAUNCH_DISK_UTILITY-FeatureCount"),
            new Pair("CONSOLE", "INSESSION_TOOL_QUICKLAUNCH_CONSOLE-FeatureCount"),
            new Pair("NETWORK_PREFERENCE", "INSESSION_TOOL_QUICKLAUNCH_NETWORK_PREFERENCE-FeatureCount"),
            new Pair("DISPLAY_PREFERENCE", "INSESSION_TOOL_QUICKLAUNCH_DISPLAY_PREFERENCE-FeatureCount"),
            new Pair("ENERGY_SAVER", "INSESSION_TOOL_QUICKLAUNCH_ENERGY_SAVER-FeatureCount"),
            new Pair("SECURITY_PRIVACY", "INSESSION_TOOL_QUICKLAUNCH_SECURITY_AND_PRIVACY-FeatureCount"),
            new Pair("SHARING_PREFERENCE", "INSESSION_TOOL_QUICKLAUNCH_SHARING_PREFERENCE-FeatureCount"),
            new Pair("TERMINAL", "INSESSION_TOOL_QUICKLAUNCH_TERMINAL-FeatureCount"),
            new Pair("CHARACTER_MAP", "INSESSION_TOOL_QUICKLAUNCH_CHARACTER_MAP-FeatureCount"),
            new Pair("FILESHARE_PROPERTY", "INSESSION_TOOL_QUICKLAUNCH_FILE_SHARE_PROPERTY-FeatureCount"),
            new Pair("IMAGE_MOUNTER", "INSESSION_TOOL_QUICKLAUNCH_IMAGE_MOUNTER-FeatureCount"),
            new Pair("LANGUAGE_SELECTOR", "INSESSION_TOOL_QUICKLAUNCH_LANGUAGE_SELECTOR-FeatureCount"),
            new Pair("POWER_STATICS", "INSESSION_TOOL_QUICKLAUNCH_POWER_STATICS-FeatureCount"),
            new Pair("SESSION_PROPERTY", "INSESSION_TOOL_QUICKLAUNCH_SESSION_PROPERTY-FeatureCount"),
            new Pair("SOFTWARE", "INSESSION_TOOL_QUICKLAUNCH_SOFTWAR-FeatureCount"),
            new Pair("SYSTEM_CONTACTS", "INSESSION_TOOL_QUICKLAUNCH_SYSTEM_CONTACTS-FeatureCount"),
            new Pair("SYSTEM_DISK", "INSESSION_TOOL_QUICKLAUNCH_SYSTEM_DISK-FeatureCount"),
            new Pair("SYSTEM_LOG", "INSESSION_TOOL_QUICKLAUNCH_SYSTEM_LOG-FeatureCount"),
            new Pair("SYSTEM_MONITOR", "INSESSION_TOOL_QUICKLAUNCH_SYSTEM_MONITOR-FeatureCount"),
            new Pair("SYSTEM_HELP", "INSESSION_TOOL_QUICKLAUNCH_SYSTEM_HELP-FeatureCount")
    });
}
