/*
 * Rewrites the status of transfers whose id matches taskId, taking the new status from mode, and
 * returns a new TransferState. Every branch runs the same pass: walk transfers in order, build a
 * copy of each matching item with only its status replaced, fall back to the original when the
 * terminal-state guard rejects the change, and reuse every other item as is. isPreparing and
 * statusMessage carry over, and a fresh state is returned even when nothing matches or the list is
 * empty.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;

public final class TaskStatusUpdater implements Function1 {
    /**
     * Target status by mode: 0 and 3 IN_PROGRESS, 1 and 5 CANCELED, 2 FAILED, 4, 6 and 7 REJECTED;
     * any other byte, negatives included, takes the default branch and gives FAILED.
     */
    public final byte mode;
    /**
     * Each item's id is compared to this through SupportUiUtils.areEqualNullable; every matching
     * item is updated, not only the first.
     */
    public final String taskId;

    public TaskStatusUpdater(String str, byte b) {
        this.mode = b;
        this.taskId = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The item added to the new list for the current pass, either a status copy or the
        // original.
        TransferItem transferItemCopy;
        TransferState transferState = (TransferState) obj;
        byte b = this.mode;
        String str = this.taskId;
        switch (b) {
            // Mode 0 writes IN_PROGRESS, exactly as mode 3 does.
            case 0: {
                // getClass() throws NullPointerException on a null state before transfers is read.
                transferState.getClass();
                Iterable items = transferState.transfers;
                // Presized from transfers; the output has the same length and order as the input.
                ArrayList updated = new ArrayList(CollectionUtils.collectionSizeOrDefault(items, 10));
                for (TransferItem item : (Iterable<TransferItem>) items) {
                    TransferStatus status = item.status;
                    if (SupportUiUtils.areEqualNullable(item.id, str)) {
                        // Every field but status comes from item, so progress, transferredBytes
                        // and fileUri are unchanged.
                        transferItemCopy = new TransferItem(item.id, item.fileName, item.totalBytes, item.direction, TransferStatus.IN_PROGRESS, item.progress, item.transferredBytes, item.fileUri);
                        // An item in a terminal state only takes the copy if its status stays the same
                        if (AssistUtilsKt.isTerminalState(status) && transferItemCopy.status != status) {
                            transferItemCopy = item;
                        }
                    } else {
                        // Non-matching items go in as the same objects, not copies.
                        transferItemCopy = item;
                    }
                    // Added on every pass, so no item is ever dropped from the list.
                    updated.add(transferItemCopy);
                }
                // The input state is not modified; callers see the update only through this
                // returned object.
                return new TransferState(updated, transferState.isPreparing, transferState.statusMessage);
            }
            // Mode 1 writes CANCELED, exactly as mode 5 does.
            case 1: {
                transferState.getClass();
                Iterable items = transferState.transfers;
                ArrayList updated = new ArrayList(CollectionUtils.collectionSizeOrDefault(items, 10));
                for (TransferItem item : (Iterable<TransferItem>) items) {
                    TransferStatus status = item.status;
                    // Same id check as mode 0; only the status put in the copy differs.
                    if (SupportUiUtils.areEqualNullable(item.id, str)) {
                        transferItemCopy = new TransferItem(item.id, item.fileName, item.totalBytes, item.direction, TransferStatus.CANCELED, item.progress, item.transferredBytes, item.fileUri);
                        // Example: if the matching item is FAILED and isTerminalState reports
                        // FAILED as terminal, CANCELED differs, so the FAILED item is kept; if the
                        // status is not terminal, the item becomes CANCELED.
                        if (AssistUtilsKt.isTerminalState(status) && transferItemCopy.status != status) {
                            transferItemCopy = item;
                        }
                    } else {
                        transferItemCopy = item;
                    }
                    updated.add(transferItemCopy);
                }
                return new TransferState(updated, transferState.isPreparing, transferState.statusMessage);
            }
            // Mode 2 writes FAILED, the same status the default branch writes.
            case 2: {
                transferState.getClass();
                Iterable items = transferState.transfers;
                ArrayList updated = new ArrayList(CollectionUtils.collectionSizeOrDefault(items, 10));
                for (TransferItem item : (Iterable<TransferItem>) items) {
                    TransferStatus status = item.status;
                    // For an item whose status is not terminal, FAILED replaces it whatever it was
                    // before, including IN_PROGRESS.
                    if (SupportUiUtils.areEqualNullable(item.id, str)) {
                        transferItemCopy = new TransferItem(item.id, item.fileName, item.totalBytes, item.direction, TransferStatus.FAILED, item.progress, item.transferredBytes, item.fileUri);
                        if (AssistUtilsKt.isTerminalState(status) && transferItemCopy.status != status) {
                            transferItemCopy = item;
                        }
                    } else {
                        transferItemCopy = item;
                    }
                    updated.add(transferItemCopy);
                }
                return new TransferState(updated, transferState.isPreparing, transferState.statusMessage);
            }
            // Mode 3 duplicates mode 0 and writes IN_PROGRESS.
            case 3: {
                transferState.getClass();
                Iterable items = transferState.transfers;
                ArrayList updated = new ArrayList(CollectionUtils.collectionSizeOrDefault(items, 10));
                for (TransferItem item : (Iterable<TransferItem>) items) {
                    TransferStatus status = item.status;
                    if (SupportUiUtils.areEqualNullable(item.id, str)) {
                        transferItemCopy = new TransferItem(item.id, item.fileName, item.totalBytes, item.direction, TransferStatus.IN_PROGRESS, item.progress, item.transferredBytes, item.fileUri);
                        if (AssistUtilsKt.isTerminalState(status) && transferItemCopy.status != status) {
                            transferItemCopy = item;
                        }
                    } else {
                        transferItemCopy = item;
                    }
                    updated.add(transferItemCopy);
                }
                return new TransferState(updated, transferState.isPreparing, transferState.statusMessage);
            }
            // Mode 4 writes REJECTED, as modes 6 and 7 do.
            case 4: {
                transferState.getClass();
                Iterable items = transferState.transfers;
                ArrayList updated = new ArrayList(CollectionUtils.collectionSizeOrDefault(items, 10));
                for (TransferItem item : (Iterable<TransferItem>) items) {
                    TransferStatus status = item.status;
                    if (SupportUiUtils.areEqualNullable(item.id, str)) {
                        transferItemCopy = new TransferItem(item.id, item.fileName, item.totalBytes, item.direction, TransferStatus.REJECTED, item.progress, item.transferredBytes, item.fileUri);
                        // A REJECTED item that is already terminal is swapped for an equal-status
                        // copy, which holds the same field values.
                        if (AssistUtilsKt.isTerminalState(status) && transferItemCopy.status != status) {
                            transferItemCopy = item;
                        }
                    } else {
                        transferItemCopy = item;
                    }
                    updated.add(transferItemCopy);
                }
                return new TransferState(updated, transferState.isPreparing, transferState.statusMessage);
            }
            // Mode 5 duplicates mode 1 and writes CANCELED.
            case 5: {
                transferState.getClass();
                Iterable items = transferState.transfers;
                ArrayList updated = new ArrayList(CollectionUtils.collectionSizeOrDefault(items, 10));
                for (TransferItem item : (Iterable<TransferItem>) items) {
                    TransferStatus status = item.status;
                    if (SupportUiUtils.areEqualNullable(item.id, str)) {
                        transferItemCopy = new TransferItem(item.id, item.fileName, item.totalBytes, item.direction, TransferStatus.CANCELED, item.progress, item.transferredBytes, item.fileUri);
                        if (AssistUtilsKt.isTerminalState(status) && transferItemCopy.status != status) {
                            transferItemCopy = item;
                        }
                    } else {
                        transferItemCopy = item;
                    }
                    updated.add(transferItemCopy);
                }
                return new TransferState(updated, transferState.isPreparing, transferState.statusMessage);
            }
            // Mode 6 writes REJECTED, the same as mode 4.
            case 6: {
                transferState.getClass();
                Iterable items = transferState.transfers;
                ArrayList updated = new ArrayList(CollectionUtils.collectionSizeOrDefault(items, 10));
                for (TransferItem item : (Iterable<TransferItem>) items) {
                    TransferStatus status = item.status;
                    // A non-terminal item moves to REJECTED whatever its earlier status was.
                    if (SupportUiUtils.areEqualNullable(item.id, str)) {
                        transferItemCopy = new TransferItem(item.id, item.fileName, item.totalBytes, item.direction, TransferStatus.REJECTED, item.progress, item.transferredBytes, item.fileUri);
                        if (AssistUtilsKt.isTerminalState(status) && transferItemCopy.status != status) {
                            transferItemCopy = item;
                        }
                    } else {
                        transferItemCopy = item;
                    }
                    updated.add(transferItemCopy);
                }
                return new TransferState(updated, transferState.isPreparing, transferState.statusMessage);
            }
            // Mode 7 writes REJECTED, the same as modes 4 and 6.
            case 7: {
                transferState.getClass();
                Iterable items = transferState.transfers;
                ArrayList updated = new ArrayList(CollectionUtils.collectionSizeOrDefault(items, 10));
                for (TransferItem item : (Iterable<TransferItem>) items) {
                    TransferStatus status = item.status;
                    if (SupportUiUtils.areEqualNullable(item.id, str)) {
                        transferItemCopy = new TransferItem(item.id, item.fileName, item.totalBytes, item.direction, TransferStatus.REJECTED, item.progress, item.transferredBytes, item.fileUri);
                        if (AssistUtilsKt.isTerminalState(status) && transferItemCopy.status != status) {
                            transferItemCopy = item;
                        }
                    } else {
                        transferItemCopy = item;
                    }
                    updated.add(transferItemCopy);
                }
                return new TransferState(updated, transferState.isPreparing, transferState.statusMessage);
            }
            // Modes 8 and above, and every negative mode, end here and write FAILED like mode 2.
            default: {
                transferState.getClass();
                Iterable items = transferState.transfers;
                ArrayList updated = new ArrayList(CollectionUtils.collectionSizeOrDefault(items, 10));
                for (TransferItem item : (Iterable<TransferItem>) items) {
                    TransferStatus status = item.status;
                    if (SupportUiUtils.areEqualNullable(item.id, str)) {
                        transferItemCopy = new TransferItem(item.id, item.fileName, item.totalBytes, item.direction, TransferStatus.FAILED, item.progress, item.transferredBytes, item.fileUri);
                        // Example: a matching item in a terminal status other than FAILED keeps
                        // its status, so the fallback is the original object.
                        if (AssistUtilsKt.isTerminalState(status) && transferItemCopy.status != status) {
                            transferItemCopy = item;
                        }
                    } else {
                        transferItemCopy = item;
                    }
                    updated.add(transferItemCopy);
                }
                // With no matching id the new list holds exactly the original item objects in the
                // original order.
                return new TransferState(updated, transferState.isPreparing, transferState.statusMessage);
            }
        }
    }
}
