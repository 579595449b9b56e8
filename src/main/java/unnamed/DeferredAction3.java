/*
 * Zero-argument callback that captures a target object and a long, and on invoke dispatches on
 * kind. Kinds 0 to 2 hand the long to a brush, HTTP/2 connection or web socket method and return
 * that call's result. Every other kind stores the long as a ColorPalette in a MutableState and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.ws.RealWebSocket;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ShaderBrush;

public final class DeferredAction3 implements Function0 {
    public final byte kind;
    public final Object target;
    public final long value;

    /**
     * Fixes kind to 3, which invoke handles in its default branch.
     */
    public DeferredAction3(long j, MutableState mutableState) {
        this.kind = (byte) 3;
        this.value = j;
        this.target = mutableState;
    }


    @Override
    public final Object invoke() {
        byte b = this.kind;
        Object obj = this.target;
        long j = this.value;
        switch (b) {
            case 0:
                return ((ShaderBrush) ((Brush) obj)).nextFrame(j);
            case 1:
                return Http2Connection.S((Http2Connection) obj, j);
            case 2:
                return RealWebSocket.d((RealWebSocket) obj, j);
            // Kind 3 and any unknown kind land here, so the target must then be a MutableState.
            default:
                ((MutableState) obj).setValue(new ColorPalette(j));
                return Unit.INSTANCE;

        }
    }
    /**
     * Kinds 0-2 require the target to be a ShaderBrush-capable Brush, an Http2Connection
     * or a RealWebSocket; any other type fails the cast.
     */
    public DeferredAction3(byte b, long j, Object obj) {
        this.kind = b;
        this.target = obj;
        this.value = j;
    }

}
