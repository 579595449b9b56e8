package unnamed;

public abstract class ContentDefaults {
    /**
     * Built once when the class loads and shared by every user.
     */
    public static final ComposableContent defaultOptions = new ComposableContent(false, -1548712596, LambdaInstances.DEFAULT_CONTENT);
}
