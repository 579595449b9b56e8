package unnamed;

/**
 * Runs the request coroutine for an {@link OrganizationsClientHolder}.
 */
public final class SourceRunner {

    public final OrganizationsClientHolder scope;

    public SourceRunner(OrganizationsClientHolder scope) {
        this.scope = scope;
    }

    public final Object run(Continuation2 $completion) {
        OrganizationsClientHolder request = scope;

        // A new ApiRequestCoroutine is built for each call, with no completion of its own;
        // executeRequest receives $completion.
        return NetworkResultMapper.executeRequest(new ApiRequestCoroutine((byte) 2, request, null), $completion);
    }
}
