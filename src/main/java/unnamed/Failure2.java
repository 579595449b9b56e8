package unnamed;

/**
 * The failed outcome of a runCatching the shrinker inlined (kotlin.Result's Failure, which Java
 * cannot name under this name): callers store it in place of the value and test with instanceof.
 */
public class Failure2 implements java.io.Serializable {
    public final Throwable exception;

    public Failure2(Throwable exception) {
        this.exception = exception;
    }
}
