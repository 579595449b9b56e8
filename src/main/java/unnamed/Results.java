package unnamed;

/** Reading a caught result: a {@link ResultFailure} holds the failure, any other value is a success. */
public final class Results {
    private Results() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof ResultFailure ? ((ResultFailure) result).exception : null;
    }
}
