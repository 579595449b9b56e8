package unnamed;

public interface KeyedResultFactory {
    /**
     * Computes the key from the three inputs, then passes that key and the same inputs to
     * createResult. createAlternate is not used here.
     */
    default ValueVector blend(ValueVector first, ValueVector second, ValueVector third) {
        return createResult(computeKey(first, second, third), first, second, third);
    }

    boolean isEnabled();

    long computeKey(ValueVector first, ValueVector second, ValueVector third);

    ValueVector createResult(long computedKey, ValueVector first, ValueVector second, ValueVector third);

    ValueVector createAlternate(long computedKey, ValueVector first, ValueVector second, ValueVector third);
}
