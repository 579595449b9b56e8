/*
 * On each run, builds a new ApiRequestCoroutine tagged 2 over the stored OrganizationsClientHolder
 * and passes it, with the caller's continuation, to NetworkResultMapper.executeRequest, returning
 * whatever that call returns.
 */
package unnamed;

/**
 * Runs the request coroutine for an {@link OrganizationsClientHolder}.
 */
public final class SourceRunner {

    public final OrganizationsClientHolder scope;

    public SourceRunner(OrganizationsClientHolder scope) {
        this.scope = scope;
    }

    public final Object run(kotlin.coroutines.Continuation<? super ApiResult<? extends Object>> $completion) {
        OrganizationsClientHolder request = scope;

        return NetworkResultMapper.INSTANCE.executeRequest(new ApiRequestCoroutine(2, request), $completion);
    }
}
