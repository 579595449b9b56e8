/*
 * Implements a two-argument function whose body is chosen by a byte tag, using two captured
 * objects and the two call arguments. Tag 6 moves a float reference toward a target through an
 * Easing. Tag 7 saves a back stack into a new Bundle. Tag 13 forwards text batches to an
 * ImageStreamProcessor, parking them in a shared list until one exists and then flushing them in
 * arrival order. Any other tag throws IllegalArgumentException.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.savedstate.serialization.SavedStateConfiguration;
import androidx.savedstate.serialization.SavedStateEncoderKt;

import com.zoho.assist.R;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$SessionNotesScreen;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;
import com.zoho.assistlens.shared.feedback.FeedbackColors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.core.Easing;

public final class ComposeLambdaWrapper implements Function2 {
    public final byte tag;
    public final Object first;
    public final Object second;

    /**
     * Keeps the tag and the two captured objects in the types the matching branch of invoke casts
     * them to; a mismatch surfaces only as a ClassCastException when invoke runs.
     */
    public ComposeLambdaWrapper(byte b, int i, Object p1, Object p2) {
        this.tag = b;
        this.first = p1;
        this.second = p2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The tag selects which lambda body this instance runs.
        switch (this.tag) {
            case 6: {
                FloatRef2 ref = (FloatRef2) first;
                Easing easing3 = (Easing) second;
                float target = ((Float) p1).floatValue();
                ((Float) p2).floatValue();
                float current = ref.value;
                // The eased remaining distance is added to the current value: with an easing whose
                // transform returns its input, current 2 and target 10 give transform(8) = 8, so
                // ref becomes 10.
                ref.value = easing3.transform(target - current) + current;
                return Unit.INSTANCE;
            }
            case 7: {
                ScreenKeyEntry screenKeyEntry = (ScreenKeyEntry) first;
                SavedStateConfiguration defaultsHolder2 = (SavedStateConfiguration) second;
                SaverScope scope = (SaverScope) p1;
                // The back stack in p2 is encoded with the serializer in first and the
                // configuration in second, and its entries are copied into a fresh empty Bundle
                // that is returned.
                Bundle bundle = ComposeBox.bundleOf(Arrays.copyOf(new Pair[0], 0));
                bundle.putAll(SavedStateEncoderKt.encodeToSavedStateNullable(screenKeyEntry, (ScreenBackStack) p2, defaultsHolder2));
                return bundle;
            }
            case 13: {
                SettingsState2 settingsState2 = (SettingsState2) first;
                List list = (List) second;
                Queue queue = (Queue) p1;
                String batch = (String) p2;
                // These make a null queue or batch fail with NullPointerException before anything
                // is parked or sent.
                queue.getClass();
                batch.getClass();
                ImageStreamProcessor processor = settingsState2.getProcessor();
                // The processor is checked without the lock and again under the list's monitor, so
                // one that appears between the two checks is used instead of the call being
                // parked.
                if (processor == null) {
                    synchronized (list) {
                        processor = settingsState2.getProcessor();
                        if (processor == null) {
                            list.add(new PendingCall(queue, batch));
                            return Unit.INSTANCE;
                        }
                    }
                }
                // Parked calls go out in insertion order and the list is cleared before this
                // batch: if A and B arrived with no processor, a later call with C sends A, B,
                // then C.
                synchronized (list) {
                    for (PendingCall pending : (List<PendingCall>) list) {
                        processor.enqueueBatch(pending.queue, pending.text);
                    }
                    list.clear();
                }
                processor.enqueueBatch(queue, batch);
                return Unit.INSTANCE;
            }
            // Kinds 11 and 12 (REMOTE AUDIO section content and the mode picker restart, built only by
            // SessionStatsUi, the diagnostics panel nothing calls) stand in ComposeLambdaWrapperUnusedKinds,
            // out of the build.
            default:
                throw new IllegalArgumentException("kind " + this.tag + " belongs to LibraryComposeLambdaWrapper");
        }
    }

    public ComposeLambdaWrapper(Object p1, Object p2, byte b) {
        this.tag = b;
        this.first = p1;
        this.second = p2;
    }
}
