/*
 * Three states of a synced item: lost, available or changed.
 */
package unnamed;

public enum SyncStatus {
    Lost,
    Available,
    Changed;
}
