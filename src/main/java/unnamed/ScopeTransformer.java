package unnamed;

public final class ScopeTransformer implements Transformer {

    public static final ScopeTransformer instance = new ScopeTransformer();

    public ComposeState createDefault() {
        // Defaults use the shared default dispatcher with flag true. Applied nodes get flag false.
        return new NodeElement2(PolicyHolder.defaultDispatcher, true);
    }

    @Override
    public ComposeState apply(ComposeState current, Dispatcher dispatcher) {
        return current.then(new NodeElement2(dispatcher, false));
    }
}
