/*
 * No-argument function whose work is chosen by classId and applied to one receiver object. Kind 5
 * turns an array of ScreenKey into a ScreenBackStack backed by a snapshot list. Kind 19 returns
 * the classifier of the first KType in a list. Any other kind throws IllegalArgumentException.
 * Every throwable raised inside invoke is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.Pair;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.os.Bundle;
import android.os.Trace;


import io.ktor.util.StatelessHmacNonceManager;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketWriter;

import org.koin.android.scope.ServiceExtKt;
import org.koin.core.instance.ScopedInstanceFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LambdaDispatcher implements Function0 {
    public final byte classId;
    public final Object receiver;

    @Override
    public final Object invoke() {
        try {
            switch (this.classId) {
                case 5:
                    {
                        ScreenKey[] keys = (ScreenKey[]) this.receiver;
                        // The receiver array is copied into a fresh array before the state list is
                        // filled, so the stack never aliases the caller's array.
                        ScreenKey[] copy = Arrays.copyOf(keys, keys.length);
                        Object[] elements = Arrays.copyOf(copy, copy.length);
                        // A SnapshotStateList makes later changes to the stack visible to Compose
                        // snapshot observers.
                        SnapshotStateList stateList = new SnapshotStateList();
                        stateList.addAll(ArrayUtils.asList(elements));
                        return new ScreenBackStack(stateList);
                    }
                case 19:
                    // The receiver must be a non-empty ArrayList whose first element is a KType;
                    // an empty list throws IndexOutOfBoundsException, which is rethrown below.
                    return ((kotlin.reflect.KType) ((ArrayList) this.receiver).get(0)).getClassifier();
                default:
                    throw new IllegalArgumentException("kind " + this.classId + " belongs to LibraryLambdaDispatcher");
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, so this throw exists only to end the block with
            // a statement.
            throw sneakyThrow(thrown);
        }
    }

    public LambdaDispatcher(byte classId, Object receiver) {
        this.classId = classId;
        this.receiver = receiver;
    }

    // rethrows checked exceptions (from getResources and toURI) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves with its own
        // runtime type.
        throw (T) thrown;
    }
}
