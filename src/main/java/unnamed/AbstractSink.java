package unnamed;

public abstract class AbstractSink implements UiIntent {
}
