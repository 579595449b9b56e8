/*
 * Builds int arrays once, at class load, indexed by enum ordinal. They map selected constants to
 * case numbers 1 and 2 for switch statements, and every other ordinal keeps the default 0.
 */
package unnamed;

/**
 * Ordinal lookup tables for switches over {@link PurchaseStatus} and {@link AccessMode}.
 */
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$PurchaseError;
    public static final int[] $SwitchMap$unnamed$SessionType;

    static {
        int[] purchaseErrors = new int[PurchaseStatus.values().length];
        try {
            // Each store is wrapped so that a constant missing at run time raises a
            // NoSuchFieldError that is swallowed. That slot stays 0 and class loading still
            // succeeds.
            purchaseErrors[PurchaseStatus.USER_CANCELED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            purchaseErrors[PurchaseStatus.ALREADY_OWNED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PurchaseError = purchaseErrors;
        int[] sessionTypes = new int[AccessMode.values().length];
        try {
            sessionTypes[AccessMode.REMOTE_SUPPORT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sessionTypes[AccessMode.UNATTENDED_ACCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SessionType = sessionTypes;
    }
}
