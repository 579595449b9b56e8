/*
 * Lookup tables that map TransferStatus and TransferDirection ordinals to case numbers starting at
 * 1, so a switch can branch on the mapped number. They are built once in the static initializer.
 * Each entry is set in its own try block: a constant missing at runtime throws NoSuchFieldError,
 * which is skipped and leaves that slot at 0.
 */
package unnamed;

public abstract class WorkStatusSwitchMaps {
    public static final int[] $SwitchMap$unnamed$TransferStatus;
    public static final int[] $SwitchMap$unnamed$TransferDirection;

    static {
        // Sized by the enum's current constant count. Any constant not assigned below keeps the
        // value 0.
        int[] iArr = new int[TransferStatus.values().length];
        try {
            iArr[TransferStatus.COMPLETED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TransferStatus.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[TransferStatus.CANCELED.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[TransferStatus.REJECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[TransferStatus.IN_PROGRESS.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr[TransferStatus.PENDING.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        $SwitchMap$unnamed$TransferStatus = iArr;
        // Same scheme for directions: SEND maps to 1 and RECEIVE to 2.
        int[] iArr2 = new int[TransferDirection.values().length];
        try {
            iArr2[TransferDirection.SEND.ordinal()] = 1;
        } catch (NoSuchFieldError e7) {
        }
        try {
            iArr2[TransferDirection.RECEIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e8) {
        }
        $SwitchMap$unnamed$TransferDirection = iArr2;
    }
}
