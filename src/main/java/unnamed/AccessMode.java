package unnamed;

public enum AccessMode {
    REMOTE_SUPPORT,
    UNATTENDED_ACCESS;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    AccessMode() {}
}
