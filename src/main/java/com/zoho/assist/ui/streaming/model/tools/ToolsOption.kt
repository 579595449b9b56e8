/*
 * Labels each remote tool with a localized string. All 51 constants call getString on
 * StreamApplication.assistApplicationContext as their constructor argument. Every initializer runs
 * together when the class initializes, so that context must be usable before any code first
 * touches ToolsOption, including values(), valueOf or a single constant. displayName keeps the
 * resolved text rather than a resource id, so the label stays in the language active at that
 * moment.
 */
package com.zoho.assist.ui.streaming.model.tools

import com.zoho.assist.R

import com.zoho.assist.ui.streaming.StreamApplication

/**
 * One remote tool a technician can launch on the customer's computer from the tools sheet; the
 * constant's name is what the session sends, displayName what the sheet shows (read once, when the
 * enum is first used). ToolsOptionGroups groups them per platform.
 */
enum class ToolsOption(val displayName: String) {
    /**
     * Every entry follows one pattern: the constant name in lower case, prefixed with
     * remote_support_tools_, names its string. For example, REBOOT_IN_SAFE_MODE reads
     * R.string.remote_support_tools_reboot_in_safe_mode. A new tool keeps that pairing and needs
     * its string added to the app's resources. LOCK_SCREEN has ordinal 0, and values() returns the
     * constants in this order.
     */
    LOCK_SCREEN(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_lock_screen)),
    LOG_OFF(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_log_off)),
    REBOOT(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_reboot)),
    REBOOT_IN_SAFE_MODE(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_reboot_in_safe_mode)),
    SHUTDOWN(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_shutdown)),
    PROGRAM_MANAGER(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_program_manager)),
    COMMAND_PROMPT(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_command_prompt)),
    COMPUTER_MANAGER(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_computer_manager)),
    CONTROL_PANEL(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_control_panel)),
    DEVICE_MANAGER(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_device_manager)),
    DISPLAY_SETTINGS(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_display_settings)),
    EVENT_VIEWER(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_event_viewer)),
    EXPLORER(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_explorer)),
    FILE_SYSTEM_MANAGER(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_file_system_manager)),
    FIREWALL(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_firewall)),
    GROUP_POLICY_EDITOR(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_group_policy_editor)),
    LOCAL_SECURITY_POLICY(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_local_security_policy)),
    NS_LOOKUP(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_ns_lookup)),
    NETWORK_CONNECTION(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_network_connection)),
    PERFORMANCE_MONITOR(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_performance_monitor)),
    REGISTRY(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_registry)),
    /**
     * RUN_WIN_R is used as it stands, and its string is remote_support_tools_run_win_r, following
     * the same pattern as the rest.
     */
    RUN_WIN_R(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_run_win_r)),
    SERVICE(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_service)),
    SYSTEM_INFO(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_system_info)),
    SYSTEM_PROPERTIES(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_system_properties)),
    TASK_MANAGER(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_task_manager)),
    CHARACTER_MAP(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_character_map)),
    FILESHARE_PROPERTY(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_fileshare_property)),
    IMAGE_MOUNTER(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_image_mounter)),
    LANGUAGE_SELECTOR(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_language_selector)),
    /**
     * POWER_STATICS keeps its spelling both in the constant and in its resource name
     * remote_support_tools_power_statics. Renaming one without the other breaks the pairing.
     */
    POWER_STATICS(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_power_statics)),
    SESSION_PROPERTY(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_session_property)),
    SOFTWARE(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_software)),
    SYSTEM_CONTACTS(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_system_contacts)),
    SYSTEM_DISK(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_system_disk)),
    SYSTEM_HELP(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_system_help)),
    SYSTEM_LOG(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_system_log)),
    SYSTEM_MONITOR(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_system_monitor)),
    TERMINAL(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_terminal)),
    ACTIVITY_MONITOR(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_activity_monitor)),
    DISK_UTILITY(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_disk_utility)),
    CONSOLE(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_console)),
    NETWORK_PREFERENCE(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_network_preference)),
    DISPLAY_PREFERENCE(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_display_preference)),
    ENERGY_SAVER(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_energy_saver)),
    SECURITY_PRIVACY(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_security_privacy)),
    SHARING_PREFERENCE(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_sharing_preference)),
    CLEANUP_DISK(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_cleanup_disk)),
    CONFIGURE_CLEANUP(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_configure_cleanup)),
    TASK_SCHEDULER(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_task_scheduler)),
    /**
     * This is the last constant, with ordinal 50. Appending after it leaves all earlier ordinals
     * and the order of values() unchanged. Inserting above it shifts every later ordinal by one,
     * and it also changes the position of any constant whose place depends on ordinal order.
     */
    UPDATE_GROUP_POLICY(StreamApplication.assistApplicationContext.getString(R.string.remote_support_tools_update_group_policy))
}
