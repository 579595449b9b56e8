/*
 * Backs the settings screen state: auto-answer, video quality, session timer and
 * keep-screen-awake. `initialState` reads all four from storage. `handle` takes one intent, writes
 * its value to storage, and replaces the shared state flow with a copy that changes one field. It
 * then sends an analytics event when an analytics object is present. Storage is written before the
 * state is updated, so stored values and shown state agree once `handle` returns.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SettingsStore extends StateViewModel2 {
    private static final SettingsStoreCompanion Companion = new SettingsStoreCompanion();
    public final Context context;
    public final ErrorLogger analytics;
    public final PreferenceStore prefs;

    /**
     * `context` and `prefs` are checked for null with `getClass`, while `analytics` may be null
     * and only silences the events.
     */
    public SettingsStore(Context context, PreferenceStore prefs, ErrorLogger analytics) {
        super();
        context.getClass();
        prefs.getClass();
        this.context = context;
        this.prefs = prefs;
        this.analytics = analytics;
    }

    @Override
    public final SettingsState initialState() {
        PreferenceStore prefs = this.prefs;
        boolean boolValue = prefs.getBoolean("auto_answer", false);
        // Video quality is stored as the enum ordinal, with a default of 1. Reordering
        // `VideoQuality.entries` changes what stored values mean, and an out-of-range stored index
        // throws from `get`.
        int i = prefs.getInt("video_quality", 1);
        VideoQuality quality = (VideoQuality) VideoQuality.entries.get(i);
        boolean boolValue2 = prefs.getBoolean("show_session_timer", true);
        Context context = this.context;
        context.getClass();
        // Keep-screen-awake is read through `DateFormatter` rather than from `prefs`, unlike the
        // other three settings.
        boolean keepAwake = DateFormatter.isKeepScreenAwake(context);
        return new SettingsState(boolValue, quality, boolValue2, keepAwake);
    }

    // Each intent is saved, copied into the state (the last argument masks the fields left unchanged) and tracked.
    @Override
    public final void handle(UiIntent intent) {
        // Any intent that is not a `SettingsIntent` fails this cast with `ClassCastException`.
        SettingsIntent settingsIntent = (SettingsIntent) intent;
        settingsIntent.getClass();
        boolean isAutoAnswer = settingsIntent instanceof SetAutoAnswer;
        PreferenceStore preferenceStore = this.prefs;
        ErrorLogger analyticsManager = this.analytics;
        if (isAutoAnswer) {
            SetAutoAnswer autoAnswer = (SetAutoAnswer) settingsIntent;
            boolean enabled = autoAnswer.enabled;
            preferenceStore.putBoolean("auto_answer", enabled);
            MutableStateFlow _state = getMutableState();
            Object current;
            SettingsState viewState;
            // The copy is retried until `compareAndSet` succeeds, so an update made by another
            // thread between the read and the write is never lost.
            do {
                current = _state.getValue();
                viewState = (SettingsState) (ViewState) current;
                viewState.getClass();
            } while (!_state.compareAndSet(current, SettingsState.copy(viewState, autoAnswer.enabled, null, false, false, 14)));
            // The single-entry property map records the new value under "enabled". The event is
            // sent only when an analytics object was given.
            Map map = Collections.singletonMap("enabled", enabled);
            map.getClass();
            Object analytics = analyticsManager;
            if (analytics != null) {
                ((FeedbackAnalyticsManager) analytics).trackEventWithProps("AUTO_ANSWER_CHANGED-Settings", map);
                return;
            }
            return;
        }
        if (settingsIntent instanceof SetVideoQuality) {
            VideoQuality quality = ((SetVideoQuality) settingsIntent).quality;
            // Only the ordinal is stored, while the analytics event below records the quality's
            // `name()`.
            preferenceStore.putInt(quality.ordinal(), "video_quality");
            MutableStateFlow _state = getMutableState();
            Object current;
            SettingsState viewState;
            do {
                current = _state.getValue();
                viewState = (SettingsState) (ViewState) current;
                viewState.getClass();
            } while (!_state.compareAndSet(current, SettingsState.copy(viewState, false, quality, false, false, 13)));
            Map map = Collections.singletonMap("quality", quality.name());
            map.getClass();
            Object analytics = analyticsManager;
            if (analytics != null) {
                ((FeedbackAnalyticsManager) analytics).trackEventWithProps("VIDEO_QUALITY_CHANGED-Settings", map);
                return;
            }
            return;
        }
        if (settingsIntent instanceof SetSessionTimer) {
            SetSessionTimer sessionTimer = (SetSessionTimer) settingsIntent;
            boolean enabled = sessionTimer.enabled;
            preferenceStore.putBoolean("show_session_timer", enabled);
            MutableStateFlow _state = getMutableState();
            Object current;
            SettingsState viewState;
            // Mask 11 is binary 1011, so only the third field, the session timer flag, is
            // replaced.
            do {
                current = _state.getValue();
                viewState = (SettingsState) (ViewState) current;
                viewState.getClass();
            } while (!_state.compareAndSet(current, SettingsState.copy(viewState, false, null, sessionTimer.enabled, false, 11)));
            Map map = Collections.singletonMap("enabled", enabled);
            map.getClass();
            Object analytics = analyticsManager;
            if (analytics != null) {
                ((FeedbackAnalyticsManager) analytics).trackEventWithProps("SESSION_TIMER_CHANGED-Settings", map);
                return;
            }
            return;
        }
        // An intent of none of the four known kinds goes to `ExhaustiveChecks.noMatchingBranch`.
        if (!(settingsIntent instanceof SetKeepScreenAwake)) {
            ExhaustiveChecks.noMatchingBranch();
            return;
        }
        SetKeepScreenAwake keepScreenAwake = (SetKeepScreenAwake) settingsIntent;
        boolean enabled = keepScreenAwake.enabled;
        Context context = this.context;
        context.getClass();
        // This setting is written to its own `SharedPreferences` file instead of `prefs`, and
        // `apply` saves it asynchronously.
        SharedPreferences sharedPrefs = context.getSharedPreferences("assist_keep_awake_prefs", 0);
        sharedPrefs.getClass();
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putBoolean("keep_screen_awake", enabled);
        editor.apply();
        MutableStateFlow _state = getMutableState();
        Object current;
        SettingsState viewState;
        // Mask 7 is binary 0111, so only the fourth field, keep-screen-awake, is replaced.
        do {
            current = _state.getValue();
            viewState = (SettingsState) (ViewState) current;
            viewState.getClass();
        } while (!_state.compareAndSet(current, SettingsState.copy(viewState, false, null, false, keepScreenAwake.enabled, 7)));
        Map map = Collections.singletonMap("enabled", enabled);
        map.getClass();
        Object analytics = analyticsManager;
        if (analytics != null) {
            ((FeedbackAnalyticsManager) analytics).trackEventWithProps("KEEP_SCREEN_AWAKE_CHANGED-Settings", map);
        }
    }
}
