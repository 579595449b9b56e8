package unnamed;

/**
 * The home screen's tabs, in the order their ordinals are read by NavigationActions: 0 remote
 * support (the dashboard), 1 the device list, 2 settings.
 */
public enum HomeTab {
    REMOTE_SUPPORT,
    DEVICES,
    SETTINGS
}
