package unnamed;

import io.ktor.client.HttpClient;

public final class HttpClientWrapper {
    public final HttpClient client;

    public HttpClientWrapper(HttpClient httpClient) {
        // A null client fails here with NullPointerException before it can be stored.
        httpClient.getClass();
        this.client = httpClient;
    }

    /** The client, under the name the AI request classes read. */
    public final HttpClient getHttpClient() {
        return client;
    }
}
