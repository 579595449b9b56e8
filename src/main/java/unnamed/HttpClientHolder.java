/*
 * Holds a single Ktor HttpClient; a null client fails construction with NullPointerException.
 */
package unnamed;

import io.ktor.client.HttpClient;

import java.util.Objects;

public final class HttpClientHolder {
    public final HttpClient client;

    public HttpClientHolder(HttpClient client) {
        this.client = Objects.requireNonNull(client);
    }
}
