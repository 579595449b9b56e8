/*
 * Request-building block whose invoke passes the captured method, host, port, path and block,
 * together with the HttpRequestBuilder it receives, to BuildersKt.e when kind is 0 and to
 * BuildersKt.i for any other kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import io.ktor.client.plugins.websocket.BuildersKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.HttpMethod;

public final class WebSocketRequestBlock implements Function1 {
    public final byte kind;
    public final Function1 $block;
    public final String $host;
    public final Integer $port;
    public final String $urlPath;
    public final HttpMethod $wsMethod;

    public WebSocketRequestBlock(HttpMethod httpMethod, String str, Integer num, String str2, Function1 function1, byte b) {
        this.kind = b;
        this.$wsMethod = httpMethod;
        this.$host = str;
        this.$port = num;
        this.$urlPath = str2;
        this.$block = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The builder argument is cast at invoke time, so a non-HttpRequestBuilder argument fails
        // with ClassCastException there.
        switch (this.kind) {
            case 0:
                return BuildersKt.e(this.$wsMethod, this.$host, this.$port, this.$urlPath, this.$block, (HttpRequestBuilder) obj);
            default:
                return BuildersKt.i(this.$wsMethod, this.$host, this.$port, this.$urlPath, this.$block, (HttpRequestBuilder) obj);
        }
    }
}
