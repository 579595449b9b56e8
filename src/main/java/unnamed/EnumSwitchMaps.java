package unnamed;

/**
 * Ordinal lookup tables for switches over {@link PurchaseError} and {@link SessionType}.
 */
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$PurchaseError;
    public static final int[] $SwitchMap$unnamed$SessionType;

    static {
        // Slots are indexed by ordinal and hold the case numbers 1 and 2. Constants not listed
        // here stay 0.
        int[] purchaseErrors = new int[PurchaseError.values().length];
        // A constant that is absent at run time throws NoSuchFieldError, which is ignored so the
        // table still loads.
        try {
            purchaseErrors[PurchaseError.USER_CANCELED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            purchaseErrors[PurchaseError.ALREADY_OWNED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PurchaseError = purchaseErrors;
        int[] sessionTypes = new int[SessionType.values().length];
        try {
            sessionTypes[SessionType.REMOTE_SUPPORT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sessionTypes[SessionType.UNATTENDED_ACCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SessionType = sessionTypes;
    }
}
