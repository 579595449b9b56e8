package unnamed;

/**
 * get() returns the default instance. clone() goes through copyBuilder() instead of
 * Object.clone().
 */
public final class CloneableDelegate extends MessageBuilder implements ValueSupplier {
    @Override
    public final LiteMessage get() {
        return this.defaultInstance;
    }

    @Override
    public final Object clone() {
        return this.copyBuilder();
    }

    public CloneableDelegate(LiteMessage message) {
        super(message);
    }
}
