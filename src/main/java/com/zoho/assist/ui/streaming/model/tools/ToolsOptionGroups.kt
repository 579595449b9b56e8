/*
 * Defines the fixed tool groups offered during a streaming session, each with a localized title, a
 * drawable resource ID and its own mutable list of ToolsOption entries. Each constant keeps its
 * own ArrayList. getDefaultGroupOptions refills that list in a hard-coded order and returns the
 * same list object, getGroupOptions returns it unchanged, and setGroupOptions replaces its
 * contents with the entries passed in. Enum constants are single instances, so these lists act as
 * shared state across the whole app. getGroupOptions returns an empty list until one of the other
 * two methods has filled it.
 */
package com.zoho.assist.ui.streaming.model.tools

import com.zoho.assist.R

import com.zoho.assist.ui.streaming.StreamApplication

/**
 * The titles are read through the application context once, when the enum class is first
 * initialized. They keep the text resolved at that moment for the life of the process. imageSrc
 * holds a drawable resource ID, not an image.
 */
enum class ToolsOptionGroups(val displayName: String,val imageSrc: Int) {
    /**
     * Each constant's body declares its own list, so POWER_OPTIONS and POWER_OPTIONS_LINUX_MAC
     * never share entries even though both show the same title and icon.
     */
    POWER_OPTIONS(StreamApplication.assistApplicationContext.getString(R.string.remote_support_power_options_title),R.drawable.ic_power_option) {
        var powerOptionsList = ArrayList<ToolsOption>()

        // Clearing first means repeated calls always give exactly these five entries in this
        // order, not a growing list. Calling this also discards anything set earlier through
        // setGroupOptions.
        override fun getDefaultGroupOptions(): ArrayList<ToolsOption> {
            powerOptionsList.clear()
            powerOptionsList.add(ToolsOption.LOCK_SCREEN)
            powerOptionsList.add(ToolsOption.LOG_OFF)
            powerOptionsList.add(ToolsOption.REBOOT)
            powerOptionsList.add(ToolsOption.REBOOT_IN_SAFE_MODE)
            powerOptionsList.add(ToolsOption.SHUTDOWN)

            // The returned object is the group's live list. Any change the caller makes to it is
            // also seen by later getGroupOptions calls.
            return powerOptionsList
        }

        // No copy is made and no defaults are loaded here. Before any default or set call, the
        // list is empty.
        override fun getGroupOptions(): ArrayList<ToolsOption> {
            return powerOptionsList
        }

        // clear runs before addAll reads the argument. Passing the list returned by
        // getGroupOptions for this same group therefore leaves the group empty. Duplicates in the
        // argument are kept as given.
        override fun setGroupOptions(groupOptionsList: ArrayList<ToolsOption>) {
            powerOptionsList.clear()
            powerOptionsList.addAll(groupOptionsList)
        }
    },

    /**
     * This constant shares its title and icon with POWER_OPTIONS. Its defaults are a three-entry
     * subset of that group's five, without LOG_OFF and REBOOT_IN_SAFE_MODE.
     */
    POWER_OPTIONS_LINUX_MAC(StreamApplication.assistApplicationContext.getString(R.string.remote_support_power_options_title),R.drawable.ic_power_option) {
        var powerOptionsList = ArrayList<ToolsOption>()
        // Clear-then-add gives a fixed result of LOCK_SCREEN, REBOOT, SHUTDOWN no matter how often
        // it is called.
        override fun getDefaultGroupOptions(): ArrayList<ToolsOption> {
            powerOptionsList.clear()
            powerOptionsList.add(ToolsOption.LOCK_SCREEN)
            powerOptionsList.add(ToolsOption.REBOOT)
            powerOptionsList.add(ToolsOption.SHUTDOWN)

            return powerOptionsList
        }

        override fun getGroupOptions(): ArrayList<ToolsOption> {
            return powerOptionsList
        }

        override fun setGroupOptions(groupOptionsList: ArrayList<ToolsOption>) {
            powerOptionsList.clear()
            powerOptionsList.addAll(groupOptionsList)
        }
    },

    /**
     * The three quick-launch constants share one title and icon and differ only in their default
     * entries.
     */
    QUICK_LAUNCH_WINDOWS(StreamApplication.assistApplicationContext.getString(R.string.remote_support_quicklook_title),R.drawable.ic_quick_launch) {
        val quickLaunchOptionsList = ArrayList<ToolsOption>()

        // Loads 21 defaults in the order listed. The returned list is the same object that
        // getGroupOptions hands out afterward.
        override fun getDefaultGroupOptions(): ArrayList<ToolsOption> {
            quickLaunchOptionsList.clear()
            quickLaunchOptionsList.add(ToolsOption.PROGRAM_MANAGER)
            quickLaunchOptionsList.add(ToolsOption.COMMAND_PROMPT)
            quickLaunchOptionsList.add(ToolsOption.COMPUTER_MANAGER)
            quickLaunchOptionsList.add(ToolsOption.CONTROL_PANEL)
            quickLaunchOptionsList.add(ToolsOption.DEVICE_MANAGER)
            quickLaunchOptionsList.add(ToolsOption.DISPLAY_SETTINGS)
            quickLaunchOptionsList.add(ToolsOption.EVENT_VIEWER)
            quickLaunchOptionsList.add(ToolsOption.EXPLORER)
            quickLaunchOptionsList.add(ToolsOption.FILE_SYSTEM_MANAGER)
            quickLaunchOptionsList.add(ToolsOption.FIREWALL)
            quickLaunchOptionsList.add(ToolsOption.GROUP_POLICY_EDITOR)
            quickLaunchOptionsList.add(ToolsOption.LOCAL_SECURITY_POLICY)
            quickLaunchOptionsList.add(ToolsOption.NS_LOOKUP)
            quickLaunchOptionsList.add(ToolsOption.NETWORK_CONNECTION)
            quickLaunchOptionsList.add(ToolsOption.PERFORMANCE_MONITOR)
            quickLaunchOptionsList.add(ToolsOption.REGISTRY)
            quickLaunchOptionsList.add(ToolsOption.RUN_WIN_R)
            quickLaunchOptionsList.add(ToolsOption.SERVICE)
            quickLaunchOptionsList.add(ToolsOption.SYSTEM_INFO)
            quickLaunchOptionsList.add(ToolsOption.SYSTEM_PROPERTIES)
            quickLaunchOptionsList.add(ToolsOption.TASK_MANAGER)

            return quickLaunchOptionsList
        }

        override fun getGroupOptions(): ArrayList<ToolsOption> {
            return quickLaunchOptionsList
        }

        override fun setGroupOptions(groupOptionsList: ArrayList<ToolsOption>) {
            quickLaunchOptionsList.clear()
            quickLaunchOptionsList.addAll(groupOptionsList)
        }
    },

    /**
     * TERMINAL appears in both the Linux and Mac defaults. The same enum value can therefore sit
     * in two groups' lists at once.
     */
    QUICK_LAUNCH_LINUX(StreamApplication.assistApplicationContext.getString(R.string.remote_support_quicklook_title),R.drawable.ic_quick_launch) {
        val quickLaunchOptionsList = ArrayList<ToolsOption>()

        // Loads 13 defaults, replacing whatever the list held before.
        override fun getDefaultGroupOptions(): ArrayList<ToolsOption> {
            quickLaunchOptionsList.clear()
            quickLaunchOptionsList.add(ToolsOption.CHARACTER_MAP)
            quickLaunchOptionsList.add(ToolsOption.FILESHARE_PROPERTY)
            quickLaunchOptionsList.add(ToolsOption.IMAGE_MOUNTER)
            quickLaunchOptionsList.add(ToolsOption.LANGUAGE_SELECTOR)
            quickLaunchOptionsList.add(ToolsOption.POWER_STATICS)
            quickLaunchOptionsList.add(ToolsOption.SESSION_PROPERTY)
            quickLaunchOptionsList.add(ToolsOption.SOFTWARE)
            quickLaunchOptionsList.add(ToolsOption.SYSTEM_CONTACTS)
            quickLaunchOptionsList.add(ToolsOption.SYSTEM_DISK)
            quickLaunchOptionsList.add(ToolsOption.SYSTEM_HELP)
            quickLaunchOptionsList.add(ToolsOption.SYSTEM_LOG)
            quickLaunchOptionsList.add(ToolsOption.SYSTEM_MONITOR)
            quickLaunchOptionsList.add(ToolsOption.TERMINAL)

            return quickLaunchOptionsList
        }

        override fun getGroupOptions(): ArrayList<ToolsOption> {
            return quickLaunchOptionsList
        }

        override fun setGroupOptions(groupOptionsList: ArrayList<ToolsOption>) {
            quickLaunchOptionsList.clear()
            quickLaunchOptionsList.addAll(groupOptionsList)
        }
    },

    /**
     * Like the other groups, this constant's list starts empty and is filled only by the default
     * or set methods.
     */
    QUICK_LAUNCH_MAC(StreamApplication.assistApplicationContext.getString(R.string.remote_support_quicklook_title),R.drawable.ic_quick_launch) {
        val quickLaunchOptionsList = ArrayList<ToolsOption>()

        // Loads 9 defaults in the order listed, ending with TERMINAL.
        override fun getDefaultGroupOptions(): ArrayList<ToolsOption> {
            quickLaunchOptionsList.clear()
            quickLaunchOptionsList.add(ToolsOption.ACTIVITY_MONITOR)
            quickLaunchOptionsList.add(ToolsOption.DISK_UTILITY)
            quickLaunchOptionsList.add(ToolsOption.CONSOLE)
            quickLaunchOptionsList.add(ToolsOption.NETWORK_PREFERENCE)
            quickLaunchOptionsList.add(ToolsOption.DISPLAY_PREFERENCE)
            quickLaunchOptionsList.add(ToolsOption.ENERGY_SAVER)
            quickLaunchOptionsList.add(ToolsOption.SECURITY_PRIVACY)
            quickLaunchOptionsList.add(ToolsOption.SHARING_PREFERENCE)
            quickLaunchOptionsList.add(ToolsOption.TERMINAL)

            return quickLaunchOptionsList
        }

        override fun getGroupOptions(): ArrayList<ToolsOption> {
            return quickLaunchOptionsList
        }

        override fun setGroupOptions(groupOptionsList: ArrayList<ToolsOption>) {
            quickLaunchOptionsList.clear()
            quickLaunchOptionsList.addAll(groupOptionsList)
        }
    },

    /**
     * Unlike the power and quick-launch groups, this group has a single variant.
     */
    ADMINISTRATOR_TASKS(StreamApplication.assistApplicationContext.getString(R.string.remote_support_administrator_task_title),R.drawable.ic_admin_task) {
        val administrativeOptionsList = ArrayList<ToolsOption>()
        // Loads four defaults, clearing any earlier contents first.
        override fun getDefaultGroupOptions(): ArrayList<ToolsOption> {
            administrativeOptionsList.clear()
            administrativeOptionsList.add(ToolsOption.CLEANUP_DISK)
            administrativeOptionsList.add(ToolsOption.CONFIGURE_CLEANUP)
            administrativeOptionsList.add(ToolsOption.TASK_SCHEDULER)
            administrativeOptionsList.add(ToolsOption.UPDATE_GROUP_POLICY)

            return administrativeOptionsList
        }

        override fun getGroupOptions(): ArrayList<ToolsOption> {
            return administrativeOptionsList
        }

        // Copies the given entries into this group's own list. Later changes to the argument list
        // are not reflected here, but changes to the list returned by getGroupOptions are.
        override fun setGroupOptions(groupOptionsList: ArrayList<ToolsOption>) {
            administrativeOptionsList.clear()
            administrativeOptionsList.addAll(groupOptionsList)
        }
    };
    /**
     * Every constant overrides all three methods, so a call through a ToolsOptionGroups reference
     * reaches that constant's own list.
     */
    abstract fun getDefaultGroupOptions(): ArrayList<ToolsOption>
    abstract fun getGroupOptions(): ArrayList<ToolsOption>
    abstract fun setGroupOptions(groupOptionsList: ArrayList<ToolsOption>)
}
