/*
 * Runs one of several settings actions, chosen by the kind byte; each takes a single argument and
 * returns Unit. Kinds 0 and 3 copy a new value into the shared MutableState and save it to private
 * SharedPreferences. Kinds 1 and 2 clear the state flag and restart the app. Any other kind treats
 * the state as holding a DeviceViewModel and opens a link.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public final class AssistSettingsAction implements Function1 {
    public final byte kind;
    public final Context context;
    public final MutableState settingsState;

    /**
     * Always sets kind to 4, so instances built here take the default link-opening branch of
     * invoke.
     */
    public AssistSettingsAction(MutableState settingsState, Function1 scope, Context context) {
        this.kind = (byte) 4;
        this.settingsState = settingsState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                MutableState analyticsTracker = this.settingsState;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                analyticsTracker.setValue(Boolean.valueOf(booleanValue));
                // The state is updated before the write, so the UI shows the change even though
                // apply() commits the preference asynchronously.
                SharedPreferences sharedPreferences = this.context.getSharedPreferences("assist_gesture_prefs", 0);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("gesture_show_at_start", booleanValue);
                editor.apply();
                return Unit.INSTANCE;
            case 1:
            case 2:
                this.settingsState.setValue(Boolean.FALSE);
                AssistUiUtils2.restartApp(this.context, (String) obj);
                return Unit.INSTANCE;
            case 3:
                MutableState analyticsTracker2 = this.settingsState;
                PlayoutSmoothing newValue = (PlayoutSmoothing) obj;
                // The preference is written only when Metrics.enabled is set, but the state below
                // is updated in every case.
                if (Metrics.enabled) {
                    PlayoutSmoothing.verify(newValue);
                    SharedPreferences sharedPreferences2 = this.context.getSharedPreferences("assist_debug_streaming_prefs", 0);
                    SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                    editor2.putString("playout_smoothing", newValue.name());
                    editor2.apply();
                }
                analyticsTracker2.setValue(newValue);
                return Unit.INSTANCE;
            default:
                DeviceViewModel value = (DeviceViewModel) this.settingsState.getValue();
                if (value != null) {
                    value.dispatch(new TrackingEvent("open_link"));
                }
                // Any failure to start the activity, such as no handler for the URI, is swallowed,
                // so invoke still returns Unit.
                try {
                    this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse((String) obj)));
                } catch (Throwable ignored) {
                }
                return Unit.INSTANCE;
        }
    }

    public AssistSettingsAction(Context context, MutableState settingsState, byte kind) {
        this.kind = kind;
        this.context = context;
        this.settingsState = settingsState;
    }
}
