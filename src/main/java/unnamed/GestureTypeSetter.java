/*
 * Applies one gesture input choice, picked by the mode byte: 0 trackpad, 1 touch screen, any other
 * value S Pen. Each call sets the service's gesture mode to that same number, saves the matching
 * type name under gesture_preferred_type in the assist_gesture_prefs shared preferences, and logs
 * feature-count events. Nothing is cached between calls; the preferences are fetched and written
 * each time.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.Context;
import android.content.SharedPreferences;

public final class GestureTypeSetter implements Function0 {
    public final Context $context;
    public final ErrorLogger $logger;
    public final GestureSheetService $tool;
    /**
     * Only 0 and 1 are matched; every other value sets gesture mode 2.
     */
    public final byte $mode;

    @Override
    public final Object invoke() {
        byte b = this.$mode;
        Context context = this.$context;
        GestureSheetService deviceKey = this.$tool;
        ErrorLogger errorLogger = this.$logger;
        switch (b) {
            case 0:
                deviceKey.setGestureMode(0);
                // Mode 0 is Context.MODE_PRIVATE, so the preferences file is private to the app.
                SharedPreferences sharedPreferences = context.getSharedPreferences("assist_gesture_prefs", 0);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("gesture_preferred_type", "TRACK_PAD_GESTURE");
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the call does not block and a later read sees the new value.
                edit.apply();
                ErrorLoggerEventsKt.logEventWithAttributes(errorLogger, "GESTURE_SCREEN_TRACK-FeatureCount");
                ErrorLoggerEventsKt.logEventWithAttributes(errorLogger, "INSESSION_PREFERENCE_GESTURE_TYPE_MOUSE-FeatureCount");
                return Unit.INSTANCE;
            case 1:
                deviceKey.setGestureMode(1);
                SharedPreferences sharedPreferences2 = context.getSharedPreferences("assist_gesture_prefs", 0);
                SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                edit2.putString("gesture_preferred_type", "TOUCH_SCREEN_GESTURE");
                edit2.apply();
                ErrorLoggerEventsKt.logEventWithAttributes(errorLogger, "GESTURE_SCREEN_TOUCH-FeatureCount");
                ErrorLoggerEventsKt.logEventWithAttributes(errorLogger, "INSESSION_PREFERENCE_GESTURE_TYPE_TOUCH_SCREEN-FeatureCount");
                return Unit.INSTANCE;
            default:
                deviceKey.setGestureMode(2);
                SharedPreferences sharedPreferences3 = context.getSharedPreferences("assist_gesture_prefs", 0);
                SharedPreferences.Editor edit3 = sharedPreferences3.edit();
                edit3.putString("gesture_preferred_type", "SPEN_GESTURE");
                edit3.apply();
                // The S Pen branch logs a single event, while the trackpad and touch branches each
                // log two.
                ErrorLoggerEventsKt.logEventWithAttributes(errorLogger, "GESTURE_S_PEN-FeatureCount");
                return Unit.INSTANCE;
        }
    }

    public GestureTypeSetter(Context context, ErrorLogger errorLogger, GestureSheetService deviceKey, byte b) {
        this.$mode = b;
        this.$context = context;
        this.$logger = errorLogger;
        this.$tool = deviceKey;
    }
}
