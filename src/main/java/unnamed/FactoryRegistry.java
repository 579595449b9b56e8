/*
 * Sends each message-type lookup to a fixed array of factories. `supports` and `forType` both scan
 * `factories` in array order, so the first factory that supports a class wins. `factories` must be
 * assigned before either method is called.
 */
package unnamed;

public final class FactoryRegistry implements MessageTypeFactory {
    public MessageTypeFactory[] factories;

    @Override
    public final MessageTypeInfo forType(Class cls) {
        // Only the first supporting factory is asked; a later factory that also supports the class
        // is never consulted.
        for (MessageTypeFactory factory : factories) {
            if (factory.supports(cls)) {
                return factory.forType(cls);
            }
        }
        // When no factory matches, `Failures.fail` gets a message naming the class, and null is
        // returned only if that call comes back.
        Failures.fail("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }

    @Override
    public final boolean supports(Class cls) {
        MessageTypeFactory[] all = factories;
        for (MessageTypeFactory factory : all) {
            if (factory.supports(cls)) {
                return true;
            }
        }
        return false;
    }
}
