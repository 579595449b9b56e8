/*
 * Posts a notification when the availability check finds a fixable problem, run from a handler on
 * a message loop. The constructor binds the handler to the calling thread's looper, or to the main
 * looper when that thread has none. It also keeps the application context, so the handler can
 * outlive the caller. A message with `what` equal to 1 checks the status against
 * `AvailabilityDefaults.MIN_VERSION`. For statuses 1, 2, 3 and 9 it posts an error notification;
 * any other message is only logged.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.internal.base.zau;

public final class AvailabilityHandler extends zau {
    public final GoogleApiAvailability availability;
    public final Context context;

    public AvailabilityHandler(GoogleApiAvailability checker, Context appContext) {
        // `Looper.myLooper()` is null on a thread that never prepared a looper, so the main looper
        // is used there instead of failing.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        availability = checker;
        // Only the application context is kept, so the handler holds no reference to a
        // shorter-lived context such as an activity.
        context = appContext.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        // Only `what` 1 triggers a check; any other code is logged as a warning and dropped, for
        // example 5 gives "Don't know how to handle this message: 5".
        if (i != 1) {
            StringBuilder sb = new StringBuilder(String.valueOf(i).length() + 39);
            sb.append("Don't know how to handle this message: ");
            sb.append(i);
            Log.w("GoogleApiAvailability", sb.toString());
            return;
        }
        Context appContext = context;
        int status = this.availability.checkStatus(appContext, AvailabilityDefaults.MIN_VERSION);
        int versionCode = PlayServicesInfo.versionCode;
        // Statuses not listed, including 0, fall through the switch and post nothing.
        switch (status) {
            case 1:
            case 2:
            case 3:
            case 9:
                Intent intent = availability.createResolutionIntent(appContext, "n", status);
                // When no resolution intent exists the notification is still shown, but with a
                // null pending intent.
                availability.showErrorNotification(appContext, status, intent == null ? null : PendingIntent.getActivity(appContext, 0, intent, 201326592));
                break;
        }
    }
}
