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
 * Kind 12 of ModuleDefinitionDispatcher (the smoothness section restart of the in-session diagnostics
 * panel), which only SessionStatsUi builds and nothing in the tree calls, and kind 25 (the saver of
 * SwipeOffsetState, which only library code keeps). Moved out with their lines
 * unchanged; this file stays out of the build, like SessionStatsUi.
 */
public final class ModuleDefinitionDispatcherUnusedKinds implements Function2 {
   public final byte kind;

   public ModuleDefinitionDispatcherUnusedKinds(byte kind, int ignored) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      boolean defaultFlag = false;
      switch (kind) {
      case 12: {
         Composer composeContext = (Composer) first;
         ((Integer) second).getClass();
         SessionStatsUi.smoothnessSection(composeContext, BitmaskUtils.updateFlags(1));
         return unit;
      }
      case 25: {
         SaverScope scope = (SaverScope) first;
         SwipeOffsetState state = (SwipeOffsetState) second;
         // Saves the anchor together with whether the animation is Vertical. Any other orientation
         // saves false.
         return xe0.Q(state.anchor.getFloat(), (Orientation) state.offsetAnimation.getValue() == Orientation.Vertical ? true : defaultFlag);
      }
      default:
         throw new IllegalArgumentException("kind " + kind + " belongs to ModuleDefinitionDispatcher");
      }
   }
}
