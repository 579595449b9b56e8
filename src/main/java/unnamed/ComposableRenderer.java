package unnamed;

public interface ComposableRenderer extends ValueConsumer {
    Object render(Object first, Boolean second, Object third, Object fourth, Object fifth, a92 composer, Integer changed);
}
