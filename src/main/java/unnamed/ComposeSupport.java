package unnamed;

/** The outlined Compose steps of ComposeUpdater under another lost name. */
public final class ComposeSupport extends ComposeUpdater {
    private ComposeSupport() {
    }
}
