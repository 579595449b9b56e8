/*
 * Loads one page of results from one of two backends, chosen by the constructor used. The
 * LegacyApiSource constructor sets kind 0, and fetchPage then builds a DeviceListFetchCall with
 * the string "last_connected_time". The ApiSource constructor sets kind 1, and fetchPage then
 * builds a GroupsRequest with the number 50, the string "domain,network,favorites" and
 * "display_name". In both cases the name, tag, extra and enabled values pass unchanged into the
 * request, and the result comes from NetworkResultMapper.executeRequest with the given
 * continuation.
 */
package unnamed;

public final class PagedQuery extends PagedDataSource {

    public final Object source;
    public final String name;
    public final String tag;
    public final String extra;
    public final Boolean enabled;
    // 0: source is a LegacyApiSource, 1: source is an ApiSource
    public final byte kind;

    @Override
    public final Object fetchPage(int pageIndex, ResumableCall2 continuation) {
        // The constructors only ever set kind to 0 or 1 together with the matching source type, so
        // the cast in each branch fits the stored source. Any kind other than 0 takes the
        // ApiSource path.
        switch (kind) {
            case 0: {
                LegacyApiSource legacySource = (LegacyApiSource) source;
                PowerOnClient client = legacySource.client;
                // Throws NullPointerException if the source's client is null, before any request
                // object is built.
                client.getClass();
                return NetworkResultMapper.executeRequest(new DeviceListFetchCall(client, pageIndex, name, tag, extra, "last_connected_time", enabled, null), continuation);
            }
            default: {
                ApiSource apiSource = (ApiSource) source;
                PowerOnClient client = apiSource.client;
                client.getClass();
                return NetworkResultMapper.executeRequest(new GroupsRequest(client, pageIndex, 50, "domain,network,favorites", name, tag, extra, "display_name", enabled, null), continuation);
            }
        }
    }

    public PagedQuery(final LegacyApiSource legacyApiSource, final String name, final String tag, final String extra, final Boolean enabled, final BoundCallbackAdapter boundCallbackAdapter, final BoundCallbackAdapter boundCallbackAdapter2, final PageCallback pageCallback, final PageCallback pageFailureCallback) {
        super(boundCallbackAdapter, boundCallbackAdapter2, pageCallback, pageFailureCallback);
        this.kind = 0;
        // Fails fast on a null source, before any field is set from it.
        legacyApiSource.getClass();
        this.source = legacyApiSource;
        this.name = name;
        this.tag = tag;
        this.extra = extra;
        this.enabled = enabled;
    }

    public PagedQuery(final ApiSource apiSource, final String name, final String tag, final String extra, final Boolean enabled, final BoundCallbackAdapter boundCallbackAdapter, final BoundCallbackAdapter boundCallbackAdapter2, final PageCallback pageCallback, final PageCallback pageFailureCallback) {
        super(boundCallbackAdapter, boundCallbackAdapter2, pageCallback, pageFailureCallback);
        this.kind = 1;
        // Fails fast on a null source, before any field is set from it.
        apiSource.getClass();
        this.source = apiSource;
        this.name = name;
        this.tag = tag;
        this.extra = extra;
        this.enabled = enabled;
    }
}
