/*
 * Holder that pairs a notification title and message with an extras Bundle and a tag set; each
 * reference is stored exactly as passed.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;

public final class ShareNotificationData {
    public final String title;
    public final CharSequence message;
    public final Bundle extras;
    public final HashSet tags;

    public ShareNotificationData(String title, String message, Bundle extras, HashSet tags) {
        this.title = title;
        this.message = message;
        this.extras = extras;
        this.tags = tags;
    }
}
