package unnamed;

/** The outlined Compose steps of ComposeUpdater under another lost name. */
public final class ComposeOps extends ComposeUpdater {
    private ComposeOps() {
    }
}
