/*
 * Implements a one-argument function whose byte type picks a branch in invoke. Some branches only
 * check the argument's type by casting it, then return Unit or TRUE. Others edit semantics
 * properties, draw a filled triangle, find the hosting Activity, reset or tear down an
 * IntrinsicScope, format values as text, or add elements to a serial descriptor. Any type with no
 * branch here goes to a new DispatchingFunction built with the same byte, so the two classes share
 * one numbering of types. The object holds no state besides type, so one instance can be invoked
 * any number of times.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import io.ktor.util.collections.MapDelegatesKt;
import io.ktor.utils.io.LookAheadSuspendSession;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.List;
import java.util.Map;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.reflect.KProperty;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

/**
 * The bodies of DispatchingFunction that belong to library internals (semantics, drawing,
 * intrinsics, Ktor and DataStore pieces) and that nothing in the app constructs. They were split
 * out of DispatchingFunction, whose module bodies are built; this file stays out of the build.
 * A type without a body here is handed to DispatchingFunction.
 */
public final class LibraryDispatchingFunction implements Function1 {
    /**
     * Selects the branch in invoke. It is final, so each instance always runs the same branch.
     */
    public final byte type;

    /**
     * Ignores both mask and marker and always builds the type 0 function, whose branch only casts
     * its argument to Notification.
     */
    public LibraryDispatchingFunction(int mask, DefaultConstructorMarker marker) {
        this.type = 0;
    }

    public LibraryDispatchingFunction(byte by) {
        this.type = by;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                // The cast is the only work: a wrong argument type fails with ClassCastException,
                // otherwise Unit is returned. Types 4 and 6 follow the same pattern, and type 16
                // does too but returns TRUE.
                Notification notification = (Notification)obj;
                return Unit.INSTANCE;
            }
            case 1: {
                SemanticsPropertyReceiver drawTarget = (SemanticsPropertyReceiver)obj;
                DrawTargetProperties.setDescription(drawTarget, "Toggle navigation keys");
                return Unit.INSTANCE;
            }
            case 3: {
                DrawScopeHelpers drawScopeHelpers = (DrawScopeHelpers)obj;
                ColorValue colorValue = ColorValueFactory.create();
                // The high 32 bits of getSize are read as the x extent and the low 32 bits as the
                // y extent, both as float bits. The path runs from top centre to bottom left to
                // bottom right, so a 100 by 40 area gives the points (50, 0), (0, 40) and (100,
                // 40).
                colorValue.moveTo(Float.intBitsToFloat((int)(drawScopeHelpers.getSize() >> 32)) / 2.0f, 0.0f);
                colorValue.lineTo(0.0f, Float.intBitsToFloat((int)(drawScopeHelpers.getSize() & 0xFFFFFFFFL)));
                colorValue.lineTo(Float.intBitsToFloat((int)(drawScopeHelpers.getSize() >> 32)), Float.intBitsToFloat((int)(drawScopeHelpers.getSize() & 0xFFFFFFFFL)));
                // Closing adds the edge back to the apex before the path is handed to
                // drawColorDefaults.
                colorValue.path.close();
                DrawScopeHelpers.drawColorDefaults(drawScopeHelpers, colorValue, AssistUiUtils2.shiftToHighBits(4280427042L), 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 4: {
                DrawState drawState = (DrawState)obj;
                return Unit.INSTANCE;
            }
            case 6: {
                StateSource stateSource = (StateSource)obj;
                return Unit.INSTANCE;
            }
            case 7: {
                CompositionLocalMap localValues = (CompositionLocalMap)obj;
                CompositionLocal activityLocal = ContextLocals.localContext;
                // Stays null, and is returned as null, when the resolved context is not a
                // ContextWrapper or when no Activity appears in its base-context chain. An
                // Activity is itself a ContextWrapper, so one given directly is found on the first
                // pass.
                Activity activity = null;
                // Unwrap the context chain until an Activity is found.
                for (Context context = (Context)DeviceUiHelpers.resolveLocal(localValues, activityLocal); context instanceof ContextWrapper; context = ((ContextWrapper)context).getBaseContext()) {
                    if (context instanceof Activity) {
                        activity = (Activity)context;
                        break;
                    }
                }
                return activity;
            }
            case 9: {
                return LookAheadSuspendSession.a((ReadSource)obj);
            }
            case 10: {
                ScopeHolder scopeHolder = (ScopeHolder)obj;
                // Nothing is reset until isReady reports true; the same guard opens type 11.
                if (!scopeHolder.isReady()) {
                    return Unit.INSTANCE;
                }
                IntrinsicScope intrinsicScope = scopeHolder.scope;
                if (!intrinsicScope.disposed) {
                    Function1 function1 = scopeHolder.source.getCallback();
                    // There are three outcomes. A non-null payload only clears state and keeps
                    // lastValue, lastKey and pending. A null callback also wipes those three
                    // fields. Otherwise the cached key and value are dropped, update runs, and
                    // only after it returns is the callback stored in pending.
                    if (scopeHolder.source.getPayload() != null) {
                        intrinsicScope.clearState();
                    } else if (function1 == null) {
                        intrinsicScope.lastValue = null;
                        intrinsicScope.lastKey = null;
                        intrinsicScope.pending = null;
                        intrinsicScope.clearState();
                    } else {
                        intrinsicScope.lastValue = null;
                        intrinsicScope.lastKey = null;
                        intrinsicScope.update(scopeHolder, 9223372034707292159L, 0L);
                        intrinsicScope.pending = function1;
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ScopeHolder scopeHolder = (ScopeHolder)obj;
                if (!scopeHolder.isReady()) {
                    return Unit.INSTANCE;
                }
                ScopeKey key = scopeHolder.key;
                // A missing key, a missing subscription map or no entry for the key each ends the
                // call with no side effect.
                if (key == null) {
                    return Unit.INSTANCE;
                }
                Subscription subscription = null;
                Object found = null;
                IntrinsicScope intrinsicScope = scopeHolder.scope;
                SubscriptionMap subscriptionMap = intrinsicScope.subscriptions;
                if (subscriptionMap != null) {
                    subscription = (Subscription)subscriptionMap.get(key);
                    found = subscription;
                }
                if (found == null) {
                    return Unit.INSTANCE;
                }
                // Teardown order: the listener hears of the removal first, then applyState gets
                // the subscription, and dispose runs last.
                Listener listener = intrinsicScope.listener;
                if (listener != null) {
                    listener.notifyRemoved(key);
                }
                intrinsicScope.applyState(subscription);
                subscription.dispose();
                return Unit.INSTANCE;
            }
            case 13: {
                return MapDelegatesKt.b((Boolean)obj);
            }
            case 14: {
                return MapDelegatesKt.a((String)obj);
            }
            case 16: {
                Candidate candidate = (Candidate)obj;
                return Boolean.TRUE;
            }
            case 17: {
                DrawTargetProperties.clear((SemanticsPropertyReceiver)obj);
                return Unit.INSTANCE;
            }
            case 18: {
                SemanticsPropertyReceiver drawTarget = (SemanticsPropertyReceiver)obj;
                KProperty[] properties = DrawTargetProperties.properties;
                drawTarget.set(DrawOptions.option, Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 20: {
                Range range = (Range)obj;
                return BitmapLogMessages.join("[", range.start, range.end, ", ", ")");
            }
            case 21: {
                return ((Wrapper)obj).value;
            }
            case 22: {
                Map.Entry entry = (Map.Entry)obj;
                Object obj6 = entry.getValue();
                String text;
                // Byte arrays are written element by element as signed decimals, so {1, -2}
                // becomes "[1, -2]" and an empty array becomes "[]". Every other value goes
                // through String.valueOf, which gives "null" for a null value.
                if (obj6 instanceof byte[]) {
                    byte[] bytes = (byte[])obj6;
                    StringBuilder builder = new StringBuilder();
                    builder.append("[");
                    int count = 0;
                    for (int i = 0; i < bytes.length; i++) {
                        byte b = bytes[i];
                        // count tracks how many elements have been written, so a separator
                        // precedes every element except the first.
                        if (++count > 1) {
                            builder.append(", ");
                        }
                        builder.append(String.valueOf(b));
                    }
                    builder.append("]");
                    text = builder.toString();
                } else {
                    text = String.valueOf(entry.getValue());
                }
                // The key must be a StringValue. Its value is passed to appendAll along with the
                // two-space indent, " = " and the rendered text.
                return StringBuilders.appendAll(new StringBuilder("  "), ((StringValue)entry.getKey()).value, " = ", text);
            }
            case 23: {
                NavEntry navEntry = (NavEntry)obj;
                return new NavEntryWrapper(navEntry);
            }
            case 25: {
                ClassSerialDescriptorBuilder schemaBuilder = (ClassSerialDescriptorBuilder)obj;
                schemaBuilder.element("type", TextSerializer.descriptor);
                // Elements are added in order, so "type" gets index 0 and "value" gets index 1 in
                // the built descriptor.
                schemaBuilder.element("value", ComposeRemember.buildDescriptor("Any", new SerialDescriptor[0]));
                return Unit.INSTANCE;
            }
            case 28: {
                RenderState renderState = (RenderState)obj;
                renderState.dirty = true;
                renderState.visible = true;
                return Unit.INSTANCE;
            }
        }
        // Reached by every type without a case above, such as 2, 5 or 8. A fresh
        // DispatchingFunction is built on each such call, and its result is returned unchanged.
        return new DispatchingFunction(this.type).invoke(obj);
    }
}
