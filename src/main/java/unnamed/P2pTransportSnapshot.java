/*
 * Immutable value holding a transport's enabled flag, mode, state and channel-open flag, with
 * equality, hashing and text built from all four.
 */
package unnamed;

public final class P2pTransportSnapshot {

    public final boolean isEnabled;
    public final ConnectionMode mode;
    public final P2pState p2pState;
    public final boolean isChannelOpen;

    public P2pTransportSnapshot(boolean isEnabled, ConnectionMode mode, P2pState p2pState, boolean isChannelOpen) {
        // Both getClass calls throw NullPointerException on a null mode or state; the booleans
        // need no check.
        mode.getClass();
        p2pState.getClass();
        this.isEnabled = isEnabled;
        this.mode = mode;
        this.p2pState = p2pState;
        this.isChannelOpen = isChannelOpen;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof P2pTransportSnapshot)) {
            return false;
        }
        P2pTransportSnapshot other = (P2pTransportSnapshot) obj;
        // Mode and state are compared by identity with ==.
        return this.isEnabled == other.isEnabled && this.mode == other.mode && this.p2pState == other.p2pState && this.isChannelOpen == other.isChannelOpen;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with factor 31: ((h(isEnabled)*31 + h(mode))*31 +
        // h(p2pState))*31 + h(isChannelOpen). Boolean.hashCode gives 1231 for true and 1237 for
        // false.
        return Boolean.hashCode(this.isChannelOpen) + ((this.p2pState.hashCode() + ((this.mode.hashCode() + (Boolean.hashCode(this.isEnabled) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "P2pTransportSnapshot(isEnabled=" + this.isEnabled + ", mode=" + this.mode + ", p2pState=" + this.p2pState + ", isChannelOpen=" + this.isChannelOpen + ")";
    }
}
