/*
 * A one-argument callback whose behavior depends on the kind byte: kind 0 stores a boolean in
 * state and under pip_enabled, kind 1 answers a permission result for the bitmap held in state,
 * and any other kind switches the ConnectionMode held in state. Each branch reports to the
 * callback under its own conditions and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import androidx.compose.runtime.MutableState;

public final class SettingAction implements Function1 {
    public final byte kind;
    public final Context context;
    public final Function1 callback;
    public final MutableState state;

    public SettingAction(MutableState state, Function1 callback, Context context) {
        // This constructor always sets kind 1, the bitmap-save branch.
        this.kind = 1;
        this.state = state;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = this.context;
        Function1 callback = this.callback;
        MutableState state = this.state;
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // State updates first; the preference write uses apply, which returns before the
                // write reaches disk, and then the callback gets the same value.
                state.setValue(Boolean.valueOf(booleanValue));
                SharedPreferences sharedPreferences = context.getSharedPreferences("assist_pip_prefs", 0);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("pip_enabled", booleanValue);
                editor.apply();
                callback.invoke(Boolean.valueOf(booleanValue));
                return Unit.INSTANCE;
            case 1:
                boolean granted = ((Boolean) obj).booleanValue();
                Bitmap bitmap = (Bitmap) state.getValue();
                // Clearing state before saving consumes the pending bitmap, so a repeated
                // permission answer finds null and does nothing.
                state.setValue(null);
                if (bitmap != null) {
                    // A granted permission reports the save result, while a denial reports
                    // PERMISSION_DENIED without saving.
                    if (granted) {
                        callback.invoke(ComposeUiHelpers.saveBitmapToGallery(context, bitmap));
                    } else {
                        callback.invoke(GallerySaveResult.PERMISSION_DENIED);
                    }
                }
                return Unit.INSTANCE;
            default:
                ConnectionMode screenOrientation = (ConnectionMode) obj;
                // Choosing the mode already held in state does nothing: no state write and no
                // callback.
                if (screenOrientation != ((ConnectionMode) state.getValue())) {
                    // Only in debug mode is the mode forced and its enum constant name saved under
                    // forced_streaming_mode.
                    if (Metrics.debugMode) {
                        ConnectionMode.applyForcedMode(screenOrientation);
                        SharedPreferences debugPreferences = context.getSharedPreferences("assist_debug_streaming_prefs", 0);
                        SharedPreferences.Editor debugEditor = debugPreferences.edit();
                        debugEditor.putString("forced_streaming_mode", screenOrientation.name());
                        debugEditor.apply();
                    }
                    state.setValue(screenOrientation);
                    callback.invoke(screenOrientation);
                }
                return Unit.INSTANCE;
        }
    }

    public SettingAction(Context context, Function1 callback, MutableState state, byte kind) {
        this.kind = kind;
        this.context = context;
        this.callback = callback;
        this.state = state;
    }
}
