package unnamed;

/** The gateway reported that the license was upgraded (APPSERVER_NOTIFICATION 4055). */
public final class LicenseUpgradedEvent extends TransferEvent {
    public static final LicenseUpgradedEvent INSTANCE = new LicenseUpgradedEvent();

    private LicenseUpgradedEvent() {
    }
}
