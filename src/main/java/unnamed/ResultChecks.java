package unnamed;

/** A resumed coroutine value in its raw form: a failure is thrown, anything else passes. */
public final class ResultChecks {

    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The raw failure value that wraps {@code exception}. */
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
