package com.zoho.assist.ui.streaming.model.tools

import com.zoho.assist.R

import qg.c_2

/**
 * One remote tool a technician can launch on the customer's computer from the tools sheet; the
 * constant's name is what the session sends, displayName what the sheet shows (read once, when the
 * enum is first used). ToolsOptionGroups groups them per platform.
 */
enum class ToolsOption(val displayName: String) {
    LOCK_SCREEN(c_2.e.getString(R.string.remote_support_tools_lock_screen)),
    LOG_OFF(c_2.e.getString(R.string.remote_support_tools_log_off)),
    REBOOT(c_2.e.getString(R.string.remote_support_tools_reboot)),
    REBOOT_IN_SAFE_MODE(c_2.e.getString(R.string.remote_support_tools_reboot_in_safe_mode)),
    SHUTDOWN(c_2.e.getString(R.string.remote_support_tools_shutdown)),
    PROGRAM_MANAGER(c_2.e.getString(R.string.remote_support_tools_program_manager)),
    COMMAND_PROMPT(c_2.e.getString(R.string.remote_support_tools_command_prompt)),
    COMPUTER_MANAGER(c_2.e.getString(R.string.remote_support_tools_computer_manager)),
    CONTROL_PANEL(c_2.e.getString(R.string.remote_support_tools_control_panel)),
    DEVICE_MANAGER(c_2.e.getString(R.string.remote_support_tools_device_manager)),
    DISPLAY_SETTINGS(c_2.e.getString(R.string.remote_support_tools_display_settings)),
    EVENT_VIEWER(c_2.e.getString(R.string.remote_support_tools_event_viewer)),
    EXPLORER(c_2.e.getString(R.string.remote_support_tools_explorer)),
    FILE_SYSTEM_MANAGER(c_2.e.getString(R.string.remote_support_tools_file_system_manager)),
    FIREWALL(c_2.e.getString(R.string.remote_support_tools_firewall)),
    GROUP_POLICY_EDITOR(c_2.e.getString(R.string.remote_support_tools_group_policy_editor)),
    LOCAL_SECURITY_POLICY(c_2.e.getString(R.string.remote_support_tools_local_security_policy)),
    NS_LOOKUP(c_2.e.getString(R.string.remote_support_tools_ns_lookup)),
    NETWORK_CONNECTION(c_2.e.getString(R.string.remote_support_tools_network_connection)),
    PERFORMANCE_MONITOR(c_2.e.getString(R.string.remote_support_tools_performance_monitor)),
    REGISTRY(c_2.e.getString(R.string.remote_support_tools_registry)),
    RUN_WIN_R(c_2.e.getString(R.string.remote_support_tools_run_win_r)),
    SERVICE(c_2.e.getString(R.string.remote_support_tools_service)),
    SYSTEM_INFO(c_2.e.getString(R.string.remote_support_tools_system_info)),
    SYSTEM_PROPERTIES(c_2.e.getString(R.string.remote_support_tools_system_properties)),
    TASK_MANAGER(c_2.e.getString(R.string.remote_support_tools_task_manager)),
    CHARACTER_MAP(c_2.e.getString(R.string.remote_support_tools_character_map)),
    FILESHARE_PROPERTY(c_2.e.getString(R.string.remote_support_tools_fileshare_property)),
    IMAGE_MOUNTER(c_2.e.getString(R.string.remote_support_tools_image_mounter)),
    LANGUAGE_SELECTOR(c_2.e.getString(R.string.remote_support_tools_language_selector)),
    POWER_STATICS(c_2.e.getString(R.string.remote_support_tools_power_statics)),
    SESSION_PROPERTY(c_2.e.getString(R.string.remote_support_tools_session_property)),
    SOFTWARE(c_2.e.getString(R.string.remote_support_tools_software)),
    SYSTEM_CONTACTS(c_2.e.getString(R.string.remote_support_tools_system_contacts)),
    SYSTEM_DISK(c_2.e.getString(R.string.remote_support_tools_system_disk)),
    SYSTEM_HELP(c_2.e.getString(R.string.remote_support_tools_system_help)),
    SYSTEM_LOG(c_2.e.getString(R.string.remote_support_tools_system_log)),
    SYSTEM_MONITOR(c_2.e.getString(R.string.remote_support_tools_system_monitor)),
    TERMINAL(c_2.e.getString(R.string.remote_support_tools_terminal)),
    ACTIVITY_MONITOR(c_2.e.getString(R.string.remote_support_tools_activity_monitor)),
    DISK_UTILITY(c_2.e.getString(R.string.remote_support_tools_disk_utility)),
    CONSOLE(c_2.e.getString(R.string.remote_support_tools_console)),
    NETWORK_PREFERENCE(c_2.e.getString(R.string.remote_support_tools_network_preference)),
    DISPLAY_PREFERENCE(c_2.e.getString(R.string.remote_support_tools_display_preference)),
    ENERGY_SAVER(c_2.e.getString(R.string.remote_support_tools_energy_saver)),
    SECURITY_PRIVACY(c_2.e.getString(R.string.remote_support_tools_security_privacy)),
    SHARING_PREFERENCE(c_2.e.getString(R.string.remote_support_tools_sharing_preference)),
    CLEANUP_DISK(c_2.e.getString(R.string.remote_support_tools_cleanup_disk)),
    CONFIGURE_CLEANUP(c_2.e.getString(R.string.remote_support_tools_configure_cleanup)),
    TASK_SCHEDULER(c_2.e.getString(R.string.remote_support_tools_task_scheduler)),
    UPDATE_GROUP_POLICY(c_2.e.getString(R.string.remote_support_tools_update_group_policy))
}
