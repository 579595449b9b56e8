/*
 * Holds one InviteApi reference, set at construction and never reassigned.
 */
package unnamed;

public final class ServiceHolder {
    public final InviteApi service;

    public ServiceHolder(InviteApi service) {
        this.service = service;
    }
}
