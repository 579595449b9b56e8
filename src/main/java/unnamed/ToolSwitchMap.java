/*
 * Builds, once at class load, a lookup from each MobileToolSwitch ordinal to a fixed case label
 * from 1 to 51, so switch statements over the enum depend on this table rather than on declaration
 * order.
 */
package unnamed;

public abstract class ToolSwitchMap {
    // Maps each tool's ordinal to the case label used by switches over MobileToolSwitch
    public static final int[] $SwitchMap$unnamed$MobileToolSwitch;

    static {
        // Sized by values().length so every ordinal has a slot; constants not assigned below keep
        // 0, which matches none of the labels 1 to 51.
        int[] ordinals = new int[MobileToolSwitch.values().length];
        // Each entry has its own try, so a constant missing from the enum at runtime throws
        // NoSuchFieldError here, which skips only that entry and leaves the rest of the table
        // intact.
        try {
            // If PROGRAM_MANAGER has ordinal 4, slot 4 becomes 1, and a switch that finds 1 runs
            // the PROGRAM_MANAGER case.
            ordinals[MobileToolSwitch.PROGRAM_MANAGER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MobileToolSwitch.COMMAND_PROMPT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MobileToolSwitch.COMPUTER_MANAGER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MobileToolSwitch.CONTROL_PANEL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // Assignments touch only the array, so a failed one cannot disturb labels already
            // written.
            ordinals[MobileToolSwitch.DEVICE_MANAGER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MobileToolSwitch.DISPLAY_SETTINGS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MobileToolSwitch.EVENT_VIEWER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MobileToolSwitch.EXPLORER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // Labels follow the order listed here, not enum order: FILE_SYSTEM_MANAGER gets 9
            // wherever it sits in the enum.
            ordinals[MobileToolSwitch.FILE_SYSTEM_MANAGER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MobileToolSwitch.FIREWALL.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MobileToolSwitch.GROUP_POLICY_EDITOR.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MobileToolSwitch.LOCAL_SECURITY_POLICY.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            // Reordering enum constants changes ordinals but not labels, because slots are looked
            // up by ordinal at load time.
            ordinals[MobileToolSwitch.NS_LOOKUP.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MobileToolSwitch.NETWORK_CONNECTION.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MobileToolSwitch.PERFORMANCE_MONITOR.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MobileToolSwitch.REGISTRY.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            // Labels must stay unique, because two tools sharing one would run the same case.
            ordinals[MobileToolSwitch.RUN_WIN_R.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MobileToolSwitch.SERVICE.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MobileToolSwitch.SYSTEM_INFO.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MobileToolSwitch.SYSTEM_PROPERTIES.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MobileToolSwitch.TASK_MANAGER.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MobileToolSwitch.CHARACTER_MAP.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MobileToolSwitch.FILESHARE_PROPERTY.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MobileToolSwitch.IMAGE_MOUNTER.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MobileToolSwitch.LANGUAGE_SELECTOR.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        // A new constant needs a line of its own with an unused label, or its slot stays 0.
        try {
            ordinals[MobileToolSwitch.POWER_STATICS.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MobileToolSwitch.SESSION_PROPERTY.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MobileToolSwitch.SOFTWARE.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MobileToolSwitch.SYSTEM_CONTACTS.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        // Lookup costs one array read per switch, however many tools exist.
        try {
            ordinals[MobileToolSwitch.SYSTEM_DISK.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MobileToolSwitch.SYSTEM_HELP.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MobileToolSwitch.SYSTEM_LOG.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MobileToolSwitch.SYSTEM_MONITOR.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MobileToolSwitch.TERMINAL.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        // Changing a number here changes which case a tool reaches, unless the matching switch
        // cases change with it.
        try {
            ordinals[MobileToolSwitch.ACTIVITY_MONITOR.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MobileToolSwitch.DISK_UTILITY.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MobileToolSwitch.CONSOLE.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MobileToolSwitch.NETWORK_PREFERENCE.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MobileToolSwitch.DISPLAY_PREFERENCE.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        // The table is a public mutable array, so any write to it changes switch dispatch for
        // every caller.
        try {
            ordinals[MobileToolSwitch.ENERGY_SAVER.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MobileToolSwitch.SECURITY_PRIVACY.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MobileToolSwitch.SHARING_PREFERENCE.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MobileToolSwitch.LOCK_SCREEN.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        // A repeated ordinal access would overwrite the earlier label, since the last assignment
        // to a slot wins.
        try {
            ordinals[MobileToolSwitch.LOG_OFF.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MobileToolSwitch.REBOOT.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MobileToolSwitch.REBOOT_IN_SAFE_MODE.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MobileToolSwitch.SHUTDOWN.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MobileToolSwitch.CLEANUP_DISK.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MobileToolSwitch.CONFIGURE_CLEANUP.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MobileToolSwitch.TASK_SCHEDULER.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            // UPDATE_GROUP_POLICY takes the highest label, 51; the table holds 51 assigned entries
            // in all.
            ordinals[MobileToolSwitch.UPDATE_GROUP_POLICY.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        // The static field is assigned only after every entry has been tried, so readers see the
        // complete table.
        $SwitchMap$unnamed$MobileToolSwitch = ordinals;
    }
}
