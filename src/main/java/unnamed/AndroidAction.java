package unnamed;

/**
 * A button of the session screen's floating Android navigation bar (AndroidActionsView): the key
 * the technician sends to a remote Android device.
 */
public enum AndroidAction {
    HOME,
    BACK,
    RECENT;

    /** The action's word in the technician SDK's "FWD MOBILE_AGENT ACTION" message. */
    public String getProtocol() {
        return name();
    }
}
