/*
 * Runnable that, when run, calls process on the held ApiRequest with the request ID given at
 * construction.
 */
package unnamed;

public final class IndexedRunner implements Runnable {
    public final int index;
    public final ApiRequest target;

    public IndexedRunner(ApiRequest apiRequest, int requestID) {
        this.index = requestID;
        this.target = apiRequest;
    }

    @Override
    public final void run() {
        this.target.process(this.index);
    }
}
