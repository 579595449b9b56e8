/*
 * Turns a byte id, fixed at construction, into one of several behaviours. These are negating an
 * Integer, moving an ObserverHolder's session to the active audio state, reporting an audio error,
 * formatting a Byte as hex, or setting JSON parsing options.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.observer.ResponseObserverKt;
import io.ktor.http.RangesSpecifier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// A group of small one-argument functions; the id picks which one runs.
public final class OpcodeDispatcher implements kotlin.jvm.functions.Function1 {
    /**
     * Read on every invoke call to choose the branch; the handled values are 0, 1, 16, 17, 18 and
     * 24.
     */
    public final byte id;

    public OpcodeDispatcher(byte b) {
        this.id = b;
    }

    /**
     * arg must be of the type the chosen branch casts it to, or a ClassCastException is thrown;
     * branches that only set fields return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object arg) {
        Object result;
        Object resolved = null;
        switch (this.id) {
            case 0:
                // Ids 0 and 1 behave identically: 5 gives -5, and Integer.MIN_VALUE stays
                // Integer.MIN_VALUE because negating it overflows.
                int count = ((Integer) arg).intValue();
                result = Integer.valueOf(-count);
                break;
            case 1:
                int amount = ((Integer) arg).intValue();
                result = Integer.valueOf(-amount);
                break;
            case 16:
                ObserverHolder finishingObserver = (ObserverHolder) arg;
                // getClass() throws NullPointerException for a null argument before any other step
                // runs.
                finishingObserver.getClass();
                // An inactive holder leaves the session untouched and still yields Unit.
                if (finishingObserver.isActive()) {
                    RemoteAudioPlayer pendingAction = finishingObserver.session.audioRenderer;
                    if (pendingAction != null) {
                        // The pending action runs asynchronously; the state becomes active
                        // whether or not one exists.
                        pendingAction.executeAsync(new AudioActionTask(pendingAction, (byte) 3));
                    }
                    finishingObserver.session.setState(ActiveAudioState.INSTANCE);
                    result = Unit.INSTANCE;
                    break;
                } else {
                    result = Unit.INSTANCE;
                    break;
                }
            case 17:
                ObserverHolder observerHolder = (ObserverHolder) arg;
                observerHolder.getClass();
                // A new exception, built with a null argument, is created on each call.
                observerHolder.reportError(new AudioEngineException(null));
                result = Unit.INSTANCE;
                break;
            case 18:
                Byte b = (Byte) arg;
                // Unboxing makes a null argument fail with NullPointerException before formatting.
                b.byteValue();
                Object[] formatArgs = new Object[1];
                formatArgs[0] = (Byte) arg;
                // %02X prints two uppercase hex digits, so 10 becomes "0A" and -1 becomes "FF".
                result = String.format("%02X", Arrays.copyOf(formatArgs, 1));
                break;
            case 24:
                kotlinx.serialization.json.JsonBuilder targetState = (kotlinx.serialization.json.JsonBuilder) arg;
                // Mutates the passed builder in place: unknown keys are ignored and lenient
                // parsing is enabled.
                targetState.setIgnoreUnknownKeys(true);
                targetState.setLenient(true);
                result = Unit.INSTANCE;
                break;
            default:
                // Any other id fails here rather than returning a value.
                throw new IllegalArgumentException("kind " + this.id + " belongs to LibraryOpcodeDispatcher");
        }
        return result;
    }
}
