/*
 * Two transfer directions; $ENTRIES is built once from values().
 */
package unnamed;

public enum TransferDirection {
    SEND,
    RECEIVE;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
