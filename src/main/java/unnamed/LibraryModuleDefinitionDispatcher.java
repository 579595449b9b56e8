/*
 * Runs one of many unrelated two-argument functions, chosen by the kind byte fixed at
 * construction, on the pair passed to invoke. The branches cover several jobs: a Boolean
 * pass-through, null checks and a null-coalescing pick, and a comparator on semantic traversal
 * indices. Others look up serializers for a class reference with type arguments, make Compose
 * render calls that need only the Composer, run savers that pack state into arrays or lists, and
 * forward coroutine thread-context calls. No state is kept between calls, and the caller must pass
 * the pair of types the chosen kind casts to.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.ClassReference;
import android.content.Context;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.okhttp.OkHttp;
import io.ktor.openapi.Server;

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
import kotlin.coroutines.CoroutineContext;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

/**
 * The bodies of ModuleDefinitionDispatcher that belong to library internals (Compose savers and
 * content, Ktor attributes, serializer lookups, coroutine thread context) and that nothing in the
 * app constructs, moved out of it with their lines unchanged; this file stays out of the build.
 */
public final class LibraryModuleDefinitionDispatcher implements Function2 {
   /**
    * Values with no case of their own, namely 12 to 19, 25 and any value above 28 or below 0, fall
    * to the default range-state saver.
    */
   public final byte kind;

   public LibraryModuleDefinitionDispatcher(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte kind = this.kind;
      boolean defaultFlag = false;
      Unit unit = Unit.INSTANCE;
      // Stays null, and case 5 returns it when no serializer can be built.
      KSerializer nullSerializer = null;
      switch (kind) {
      case 0: {
         // Only the first Boolean is returned; the second one is only null-checked through
         // getClass.
         Boolean value = (Boolean) first;
         ((Boolean) second).getClass();
         return value;
      }
      case 1:
         // Only a pair of nulls is accepted here
         if (first != null || second != null) {
            ValueChecks.rejectNonNull();
         }
         return null;
      case 2:
         // Returns first unless it is null, so (null, "x") gives "x" and (null, null) gives null.
         return first == null ? second : first;
      case 3: {
         SemanticsNode firstNode = (SemanticsNode) first;
         SemanticsNode secondNode = (SemanticsNode) second;
         // Boxed once, so that a node with no traversal index is read as 0.0.
         Object zero = 0.0F;
         SemanticsConfiguration attributes = firstNode.getUnmergedConfig$ui_release();
         androidx.compose.ui.semantics.SemanticsPropertyKey key = SemanticsProperties.INSTANCE.getTraversalIndex();
         Object firstValue = attributes.getProps$ui_release().get(key);
         float firstIndex = ((Number) (firstValue == null ? zero : firstValue)).floatValue();
         Object secondValue = secondNode.getUnmergedConfig$ui_release().getProps$ui_release().get(key);
         // Orders nodes by traversal index: index -1 sorts before a node with no index (0.0),
         // which sorts before index 2; the result is negative, zero or positive.
         return Float.compare(firstIndex, ((Number) (secondValue != null ? secondValue : zero)).floatValue());
      }
      case 4: {
         ClassReference classReference = (ClassReference) first;
         List typeArguments = (List) second;
         classReference.getClass();
         typeArguments.getClass();
         // Builds the serializer list for the type arguments from the shared registry, then
         // creates the class serializer from it; the lambda gets the same type arguments, tagged 3
         // here and 4 in case 5.
         ArrayList serializers = Reflections.resolveSerializers(SerializerRegistry.instance, typeArguments, true);
         serializers.getClass();
         return Reflections.createTypedSerializer(classReference, serializers, new TypeArgumentLambda(typeArguments, (byte) 3));
      }
      case 5: {
         ClassReference classReference = (ClassReference) first;
         List typeArguments = (List) second;
         classReference.getClass();
         typeArguments.getClass();
         ArrayList serializers = Reflections.resolveSerializers(SerializerRegistry.instance, typeArguments, true);
         serializers.getClass();
         KSerializer serializer = Reflections.createTypedSerializer(classReference, serializers, new TypeArgumentLambda(typeArguments, (byte) 4));
         // Same lookup as case 4, but a serializer that is found is wrapped as nullable, and a
         // failed lookup yields null.
         return serializer != null ? BuiltinSerializersKt.getNullable(serializer) : nullSerializer;
      }
      case 6:
         return Server.Companion.Serializer.c((Server) first, (Map) second);
      case 7: {
         // Cases 7, 8, 10 and 20 only null-check the Integer argument and render with flags from
         // updateFlags(1) instead.
         Composer composeContext = (Composer) first;
         ((Integer) second).getClass();
         ContextUtil.render(composeContext, BitmaskUtils.updateFlags(1));
         return unit;
      }
      case 8: {
         Composer composeContext = (Composer) first;
         ((Integer) second).getClass();
         bf4.i(composeContext, BitmaskUtils.updateFlags(1));
         return unit;
      }
      case 9: {
         ((Boolean) first).getClass();
         String message = (String) second;
         return unit;
      }
      case 10: {
         Composer composeContext = (Composer) first;
         ((Integer) second).getClass();
         SessionNotesUi.renderDivider(composeContext, BitmaskUtils.updateFlags(1));
         return unit;
      }
      case 11: {
         SaverScope scope = (SaverScope) first;
         // Saves the state by returning the snapshot its model currently holds.
         return (SessionSnapshot) ((SessionState) second).model.current.getValue();
      }
      case 20: {
         Composer composeContext = (Composer) first;
         ((Integer) second).getClass();
         AssistUiUtils.LoadingPlaceholder(composeContext, BitmaskUtils.updateFlags(1));
         return unit;
      }
      case 21:
         // Cases 21 to 24 each forward the Integer to a different ValueReader read.
         return ((ValueReader) first).readOffset((Integer) second);
      case 22:
         return ((ValueReader) first).readQuick((Integer) second);
      case 23:
         return ((ValueReader) first).readFirst((Integer) second);
      case 24:
         return ((ValueReader) first).readCount((Integer) second);
      case 26: {
         // Two slots in a fixed order: the text content saved with contentSaver, then the
         // selection range saved with rangeSaver.
         Object[] saved = new Object[2];
         SaverScope scope = (SaverScope) first;
         TextFieldValue state = (TextFieldValue) second;
         saved[0] = StateSavers.save(state.content, StateSavers.contentSaver, scope);
         // The range is a packed long, so it is wrapped in a PackedRange to give the saver an
         // object.
         long range = state.range;
         saved[1] = StateSavers.save(new PackedRange(range), StateSavers.rangeSaver, scope);
         return xe0.q(saved);
      }
      case 27:
         // Cases 27 and 28 forward the value and the next coroutine context element to the
         // thread-context helpers.
         return ThreadContextKt.b(first, (CoroutineContext.Element) second);
      case 28:
         return ThreadContextKt.c((ThreadContextElement) first, (CoroutineContext.Element) second);
      default: {
         // Saves a range state as a three-item list in this order: start value, end value, then
         // bounds.
         SaverScope scope = (SaverScope) first;
         Object[] saved = new Object[3];
         RangeState state = (RangeState) second;
         saved[0] = state.startState.read();
         saved[1] = state.endState.read();
         saved[2] = state.bounds;
         return CollectionsKt.listOf(saved);
      }
      }
   }
}
