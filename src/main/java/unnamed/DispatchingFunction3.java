/*
 * One-argument function that combines two other functions in a way chosen by kind. For kinds 0 to
 * 3 and 6, both functions and the argument go to a static helper of the HTTP client, engine,
 * OkHttp or WebSocket-deflate configuration classes, with the argument cast to the type that
 * helper takes. Kinds 4 and 5 call the first function and then the second on the same argument,
 * and return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.engine.HttpClientEngineConfig;
import io.ktor.client.engine.HttpClientEngineKt$config$1;
import io.ktor.client.engine.okhttp.OkHttpConfig;
import io.ktor.websocket.Frame;
import io.ktor.websocket.WebSocketDeflateExtension;

import java.util.List;

import okhttp3.OkHttpClient;

public final class DispatchingFunction3 implements Function1 {
   public final byte kind;
   public final Function1 first;
   public final Function1 second;

   public DispatchingFunction3(Function1 f1, Function1 f2, byte kind) {
      this.kind = kind;
      this.first = f1;
      this.second = f2;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      Unit units = Unit.INSTANCE;
      Function1 f2 = this.second;
      Function1 f1 = this.first;
      switch (kind) {
         case 0:
            return HttpClientConfig.d(f1, f2, value);
         case 1:
            return HttpClientConfig.g(f1, f2, (HttpClientEngineConfig)value);
         case 2:
            return HttpClientEngineKt$config$1.b(f1, f2, (HttpClientEngineConfig)value);
         case 3:
            return OkHttpConfig.d(f1, f2, (OkHttpClient.Builder)value);
         case 4:
            f1.invoke(value);
            f2.invoke(value);
            return units;
         case 5:
            f1.invoke(value);
            f2.invoke(value);
            return units;
         case 6:
            return WebSocketDeflateExtension.Config.e(f1, f2, (Frame)value);
         // Every kind outside 0 to 6 lands here and needs a List argument; any other argument
         // makes the cast throw ClassCastException.
         default:
            return WebSocketDeflateExtension.Config.a(f1, f2, (List)value);
      }
   }
}
