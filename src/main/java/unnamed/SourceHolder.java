/*
 * Holds one InviteApi reference, fixed at construction.
 */
package unnamed;

public final class SourceHolder {
    public final InviteApi source;

    public SourceHolder(InviteApi source) {
        this.source = source;
    }
}
