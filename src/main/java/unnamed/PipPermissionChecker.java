/*
 * Handles activity results for picture-in-picture settings by dispatching events to the settings
 * view model. The constructor chosen sets the mode. Mode 0 reads the stored pip_enabled flag,
 * moving it over from the session preferences when needed, then reports it and a refresh. Mode 1
 * reports whether the app may draw overlays. The ActivityResult itself is only null-checked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import androidx.activity.result.ActivityResult;

public final class PipPermissionChecker implements Function1 {
    public final byte $type;

    public final Context $context;

    public final SettingsViewModel $this_pipPermissionChecker;

    /**
     * Argument order with the context first selects mode 1, the overlay check.
     */
    public PipPermissionChecker(Context context, SettingsViewModel settingsViewModel) {
        this.$type = 1;
        this.$context = context;
        this.$this_pipPermissionChecker = settingsViewModel;
    }

    /**
     * View model first selects mode 0, the preference read.
     */
    public PipPermissionChecker(SettingsViewModel settingsViewModel, Context context) {
        this.$type = 0;
        this.$this_pipPermissionChecker = settingsViewModel;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        byte type = this.$type;
        Unit unit = Unit.INSTANCE;
        StateViewModel2 stateViewModel2 = this.$this_pipPermissionChecker;
        Context context = this.$context;
        switch (type) {
            case 0:
                ((ActivityResult) obj).getClass();
                context.getClass();
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences pipPreferences = context.getSharedPreferences("assist_pip_prefs", 0);
                SharedPreferences sessionPreferences;
                boolean pipEnabled;
                // Short-circuit: the session file is read only when the pip file lacks the key,
                // and the copied value is written back so later calls take the else branch; a
                // missing flag defaults to true.
                if (!pipPreferences.contains("pip_enabled")
                        && (sessionPreferences = context.getSharedPreferences("assist_session_prefs", 0))
                        .contains("pip_enabled")) {
                    // copy the setting over when only the session preferences hold it
                    pipEnabled = sessionPreferences.getBoolean("pip_enabled", true);
                    HashUtils.putBoolean(pipPreferences, "pip_enabled", pipEnabled);
                } else {
                    pipEnabled = pipPreferences.getBoolean("pip_enabled", true);
                }
                // Both events go out on every result, the flag first and then the refresh.
                stateViewModel2.dispatch(new PipAutoEnterChanged(pipEnabled));
                stateViewModel2.dispatch(PipPermissionRefreshed.INSTANCE);
                return unit;
            default:
                ((ActivityResult) obj).getClass();
                // Settings.canDrawOverlays decides the value carried by PipEnableRequested.
                if (Settings.canDrawOverlays(context)) {
                    stateViewModel2.dispatch(new PipEnableRequested(true));
                    return unit;
                }
                stateViewModel2.dispatch(new PipEnableRequested(false));
                return unit;
        }
    }
}
