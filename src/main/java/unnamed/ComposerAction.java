package unnamed;

/**
 * Every tag, including 0, returns the composer's current data. The tag does not change the result.
 */
public final class ComposerAction implements Function0 {
    public final byte tag;
    public final ComposerImpl composer;

    public ComposerAction(ComposerImpl composerImpl, byte b) {
        this.tag = b;
        this.composer = composerImpl;
    }

    @Override
    public final Object invoke() {
        byte b = this.tag;
        ComposerImpl composerImpl = this.composer;
        switch (b) {
            case 0:
                return composerImpl.currentData();
            default:
                return composerImpl.currentData();
        }
    }
}
