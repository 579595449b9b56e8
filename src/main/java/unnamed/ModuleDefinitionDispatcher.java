/*
 * Builds dependency-injection definitions for a networking and keyboard-input module. Each kind
 * takes a Koin Scope and a ParametersHolder and returns one new object, pulling its collaborators
 * from the scope with get or getOrNull. Some kinds depend on the results of others: the handler
 * needs ModifierKeyState, the manager needs the "wsClient" HttpClient, and the WSS client needs
 * the manager, the handler and Logger2. Those definitions must be in the scope when a dependent
 * kind is resolved, or Koin's get fails.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.ClassReference;
import android.content.Context;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.okhttp.OkHttp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.ThreadContextElement;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.serialization.KSerializer;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Invokes one two-argument function chosen by kind, so each kind fixes the runtime types of both
 * arguments. A wrong type throws ClassCastException, and a kind without a body here throws
 * IllegalArgumentException.
 */
public final class ModuleDefinitionDispatcher implements Function2 {
   /**
    * Chooses the switch case in invoke. It is set once by either constructor and read on every
    * call.
    */
   public final byte kind;

   public ModuleDefinitionDispatcher(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte kind = this.kind;
      boolean defaultFlag = false;
      Unit unit = Unit.INSTANCE;
      KSerializer nullSerializer = null;
      switch (kind) {
      // Kind 12 (the smoothness section restart, built only by SessionStatsUi, the diagnostics panel
      // nothing calls) stands in ModuleDefinitionDispatcherUnusedKinds, out of the build.
      case 13: {
         // The getClass calls on scope and holder act as null checks, so a null argument throws
         // NullPointerException before anything is built. The holder is never read otherwise.
         Scope scope = (Scope) first;
         ParametersHolder holder = (ParametersHolder) second;
         scope.getClass();
         holder.getClass();
         // Builds a Ktor client on the OkHttp engine. The engine's configuration block is a
         // ClientSetupFunction of kind 20.
         return HttpClientKt.HttpClient(OkHttp.INSTANCE, (kotlin.jvm.functions.Function1) new ClientSetupFunction((byte) 20));
      }
      case 14: {
         Scope scope = (Scope) first;
         ParametersHolder holder = (ParametersHolder) second;
         scope.getClass();
         holder.getClass();
         // Returns a new ModifierKeyState with all twelve flags cleared.
         ModifierKeyState flags = new ModifierKeyState();
         // These writes force every flag to false whatever the constructor sets, so each
         // resolution starts with no modifier held or latched.
         flags.shiftDown = false;
         flags.shiftActive = false;
         flags.optionDown = false;
         flags.optionActive = false;
         flags.altDown = false;
         flags.altActive = false;
         flags.windowsDown = false;
         flags.windowsActive = false;
         flags.commandDown = false;
         flags.commandActive = false;
         flags.controlDown = false;
         flags.controlActive = false;
         return flags;
      }
      case 15: {
         Scope scope = (Scope) first;
         ParametersHolder holder = (ParametersHolder) second;
         scope.getClass();
         holder.getClass();
         // The handler wraps whichever ModifierKeyState instance the scope resolves, so its flags
         // are shared with any other holder of that same instance.
         ModifierKeyState flags = (ModifierKeyState) scope.get(ClassNames.kotlinClass(ModifierKeyState.class), null, null);
         return new KeyboardInputHandler(flags);
      }
      case 16: {
         Scope scope = (Scope) first;
         ParametersHolder holder = (ParametersHolder) second;
         scope.getClass();
         holder.getClass();
         // The qualifier means only an HttpClient registered under the name "wsClient" matches. An
         // unqualified HttpClient definition is not used here.
         StringQualifier qualifier = QualifierKt.named("wsClient");
         HttpClient client = (HttpClient) scope.get(ClassNames.kotlinClass(HttpClient.class), qualifier, null);
         Logger2 logger = (Logger2) scope.get(ClassNames.kotlinClass(Logger2.class), null, null);
         return new WebSocketManager(client, logger);
      }
      case 17: {
         Scope scope = (Scope) first;
         ParametersHolder holder = (ParametersHolder) second;
         scope.getClass();
         holder.getClass();
         return new ConfigSnapshot();
      }
      case 18: {
         Scope scope = (Scope) first;
         ParametersHolder holder = (ParametersHolder) second;
         scope.getClass();
         holder.getClass();
         Object lastSessionKey = WssWebSocketClient.lastSessionKey;
         Context context = ModuleExtKt.androidContext(scope);
         WebSocketManager webSocketManager = (WebSocketManager) scope.get(ClassNames.kotlinClass(WebSocketManager.class), null, null);
         KeyboardInputHandler inputHandler = (KeyboardInputHandler) scope.get(ClassNames.kotlinClass(KeyboardInputHandler.class), null, null);
         Logger2 logger = (Logger2) scope.get(ClassNames.kotlinClass(Logger2.class), null, null);
         // getOrNull makes the event sink optional. With no StreamingEventSink defined, the client
         // receives DefaultEventSink.instance instead of null.
         StreamingEventSink eventSink = (StreamingEventSink) scope.getOrNull(ClassNames.kotlinClass(StreamingEventSink.class), null, null);
         StreamingEventSink sink = eventSink == null ? DefaultEventSink.instance : eventSink;
         return new WssWebSocketClient(context, webSocketManager, inputHandler, logger, sink);
      }
      case 19: {
         Scope scope = (Scope) first;
         ParametersHolder holder = (ParametersHolder) second;
         scope.getClass();
         holder.getClass();
         // All three collaborators are resolved and null-checked but not passed on. As a result,
         // this kind still fails if any of their definitions is missing or its resolution throws.
         SessionStartHolder startHolder = (SessionStartHolder) scope.get(ClassNames.kotlinClass(SessionStartHolder.class), null, null);
         WssWebSocketClient client = (WssWebSocketClient) scope.get(ClassNames.kotlinClass(WssWebSocketClient.class), null, null);
         Logger2 logger = (Logger2) scope.get(ClassNames.kotlinClass(Logger2.class), null, null);
         startHolder.getClass();
         client.getClass();
         logger.getClass();
         return new SessionCoordinator();
      }
      // Kind 25 (the saver of SwipeOffsetState, a text field scroller kept by library code only)
      // stands in ModuleDefinitionDispatcherUnusedKinds, out of the build.
      // The kinds no caller in the app creates (Compose, Ktor, serializer and coroutine
      // internals) stand in LibraryModuleDefinitionDispatcher, out of the build.
      default:
         // Any kind without a case, including 12 and 25, ends here. For example, a kind of 12
         // gives the message "kind 12 has no body in ModuleDefinitionDispatcher".
         throw new IllegalArgumentException("kind " + kind + " has no body in ModuleDefinitionDispatcher");
      }
   }

   /**
    * The int argument is discarded, so this builds the same dispatcher as the one-argument
    * constructor.
    */
   public ModuleDefinitionDispatcher(byte kind, int ignored) {
      this.kind = kind;
   }
}
