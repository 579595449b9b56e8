/*
 * Mutable notification settings that callers fill through public fields, setFlag and setStyle
 * before calling build. The constructor creates a Notification object that holds the timestamp,
 * icon and flag bits. build copies these values, plus the field values, the big-text style and the
 * action list, into an androidx NotificationCompat.Builder and returns its result. Text fields are
 * stored as given, and truncateText or limitLength shortens long text on request.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.zoho.assist.R;

import java.util.ArrayList;

public final class NotificationBuilder {
    public static final int MAX_CHARSEQUENCE_LENGTH = 5120;
    public boolean colorized;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int number;
    public CharSequence contentTitle;
    public Bundle extras;
    public IconCompat largeIcon;
    public boolean groupSummary;
    public String groupKey;

    public final Context context;
    public int priority;
    public String channelId;
    public String channelIdText;
    public final Notification notification;
    public final ArrayList people;
    public final ArrayList actions = new ArrayList();
    public final ArrayList extraActions = new ArrayList();
    public final ArrayList pendingRemoteInputs = new ArrayList();
    public boolean showWhen = true;
    public boolean localOnly = false;
    public final boolean clearable;
    public int color = 0;
    public int visibility = 0;

    /**
     * Text over 5120 characters is cut to its first 5120. Shorter text and null are returned
     * unchanged.
     */
    public static CharSequence truncateText(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public NotificationBuilder(Context context, String s) {
        Notification notification = new Notification();
        this.notification = notification;
        this.context = context;
        this.channelIdText = s;
        // The timestamp is the construction time unless changed later, and build passes it to
        // setWhen.
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        this.priority = 0;
        this.people = new ArrayList();
        this.clearable = true;
    }


    /**
     * Sets or clears the mask bits in the notification's flags. build reads FLAG_AUTO_CANCEL and
     * FLAG_ONGOING_EVENT from here, so setFlag(Notification.FLAG_ONGOING_EVENT, true) makes the
     * built notification ongoing.
     */
    public final void setFlag(int mask, boolean value) {
        if (value) {
            this.notification.flags |= mask;
        } else {
            this.notification.flags &= ~mask;
        }
    }

    /** Category ("msg" message, "service" service), silence and big-text style as the app's callers set them. */
    public String category;
    public boolean silent;
    public BigTextStyleCompat bigTextStyle;

    /** The same as truncateText, under the name the app's callers use. */
    public static CharSequence limitLength(CharSequence text) {
        return truncateText(text);
    }

    public final void setStyle(BigTextStyleCompat style) {
        this.bigTextStyle = style;
    }

    /** Builds the notification from the fields set, handing the work to androidx NotificationCompat.Builder. */
    public final Notification build() {
        // The channel comes from channelIdText, the constructor argument, and the small icon and
        // time come from the notification object.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelIdText)
                .setSmallIcon(notification.icon)
                .setWhen(notification.when)
                .setShowWhen(showWhen)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setNumber(number)
                .setPriority(priority)
                .setGroup(groupKey)
                .setGroupSummary(groupSummary)
                .setCategory(category)
                .setSilent(silent)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // Only the style's big text is carried over.
        if (bigTextStyle != null) {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(bigTextStyle.bigText));
        }
        // ReplyAction entries are unwrapped to their inner action. Any other entry must already be
        // a NotificationCompat.Action, or the cast throws ClassCastException.
        for (Object action : actions) {
            builder.addAction(action instanceof ReplyAction ? ((ReplyAction) action).action : (NotificationCompat.Action) action);
        }
        return builder.build();
    }
}
