/*
 * Collects reply inputs and turns them into one direct-reply notification action. Each
 * addRemoteInput call builds its RemoteInput at once and keeps it in call order. build() then
 * joins the icon, label, intent, both flags and every kept input into a NotificationCompat.Action
 * wrapped in a ReplyAction. Both flags are read only when build runs, and repeated builds reuse
 * the same inputs.
 */
package unnamed;

import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;

import java.util.ArrayList;
import java.util.Set;

/**
 * Builds a direct-reply ReplyAction (NotificationCompat.Action.Builder in the callers' form:
 * icon, intent, label). allowFreeFormInput is passed on as the action's showsUserInterface.
 */
public final class ReplyActionBuilder {
    public final int icon;
    public final PendingIntent intent;
    public final CharSequence label;
    public boolean allowGeneratedReplies = true;
    public boolean allowFreeFormInput = true;
    private final ArrayList<RemoteInput> remoteInputs = new ArrayList<>();

    public ReplyActionBuilder(int icon, PendingIntent intent, CharSequence label) {
        this.icon = icon;
        this.intent = intent;
        this.label = label;
    }

    /** Adds a reply input (resultKey, label, extras, allowed data types). */
    @SuppressWarnings("unchecked")
    public final void addRemoteInput(ShareNotificationData input) {
        // The input's title is the result key that the typed reply is stored under, and its
        // message is the hint label shown to the user.
        RemoteInput.Builder builder = new RemoteInput.Builder(input.title).setLabel(input.message);
        if (input.extras != null) {
            builder.addExtras(input.extras);
        }
        // The tags are cast to a Set without a check. Each element must be a String naming an
        // allowed data type, or the cast throws; with null tags no data type is allowed.
        if (input.tags != null) {
            for (Object type : (Set<Object>) input.tags) {
                builder.setAllowDataType((String) type, true);
            }
        }
        // Built here, so changes made to the input afterwards do not reach the action.
        remoteInputs.add(builder.build());
    }

    public final ReplyAction build() {
        NotificationCompat.Action.Builder builder = new NotificationCompat.Action.Builder(icon, label, intent)
                .setAllowGeneratedReplies(allowGeneratedReplies)
                .setShowsUserInterface(allowFreeFormInput);
        for (RemoteInput input : remoteInputs) {
            builder.addRemoteInput(input);
        }
        return new ReplyAction(builder.build());
    }
}
