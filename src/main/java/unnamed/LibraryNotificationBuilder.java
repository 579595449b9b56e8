/*
 * Holds a notification style, a context and a large icon, and turns them into a platform
 * Notification. build2 lets the owner's style apply itself through an ApiEndpoint wrapper, builds
 * the notification, and then stores the style's template name in the extras under the compat
 * template key. setLargeIcon scales oversized bitmaps down on older Android versions before
 * wrapping them in an IconCompat. setStyle links the style and the builder to each other.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import com.zoho.assist.R;
import androidx.core.app.NotificationCompat;

/**
 * The library-only parts of NotificationBuilder (NotificationCompat.Builder internals: the style
 * link, the compat build path and the large-icon scaling) that no app code calls; kept out of the
 * build. NotificationBuilder.build() hands the work to androidx NotificationCompat.Builder.
 */
final class LibraryNotificationBuilder {
    public NotificationCompat.Style style;
    public Context context;
    public IconCompat largeIcon;

    public final Notification build2() {
        ApiEndpoint apiEndpoint = new ApiEndpoint(this);
        NotificationBuilder notificationBuilder = (NotificationBuilder) apiEndpoint.owner;
        NotificationCompat.Style disposable = notificationBuilder.style;
        if (disposable != null) {
            // The style is applied to the wrapper before build, so its changes reach the platform
            // builder.
            disposable.apply(apiEndpoint);
        }
        Notification.Builder builder = (Notification.Builder) apiEndpoint.builder;
        Notification notification = builder.build();
        if (disposable != null) {
            notificationBuilder.style.getClass();
        }
        // The extras are tagged only when a style is set, and a null extras bundle is skipped.
        if (disposable != null) {
            Bundle bundle = notification.extras;
            if (bundle != null) {
                bundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", disposable.getTemplate());
            }
        }
        return notification;
    }

    public final void setLargeIcon(Bitmap icon) {
        IconCompat iconCompat;
        // A null bitmap clears the large icon.
        if (icon == null) {
            iconCompat = null;
        } else {
            // Below API 27, large icons are capped to the compat maximum dimensions.
            if (Build.VERSION.SDK_INT < 27) {
                Resources resources = this.context.getResources();
                int compat_notification_large_icon_max_width = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
                int compat_notification_large_icon_max_height = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
                if (icon.getWidth() > compat_notification_large_icon_max_width || icon.getHeight() > compat_notification_large_icon_max_height) {
                    // Uses one factor for both sides so the aspect ratio is kept, and Math.max(1,
                    // …) avoids division by zero; for example, a 200x100 bitmap with 100x100
                    // limits gets min(0.5, 1.0) = 0.5 and becomes 100x50, rounded up.
                    double apply = Math.min((double) compat_notification_large_icon_max_width / Math.max(1, icon.getWidth()), (double) compat_notification_large_icon_max_height / Math.max(1, icon.getHeight()));
                    icon = Bitmap.createScaledBitmap(icon, (int) Math.ceil(icon.getWidth() * apply), (int) Math.ceil(icon.getHeight() * apply), true);
                }
            }
            PorterDuff.Mode defaultTintMode = IconCompat.DEFAULT_TINT_MODE;
            icon.getClass();
            iconCompat = new IconCompat(1);
            // The bitmap, scaled or not, is stored in mObj1 of the new IconCompat.
            iconCompat.mObj1 = icon;
        }
        this.largeIcon = iconCompat;
    }

    public final void setStyle(NotificationCompat.Style style) {
        if (this.style != style) {
            this.style = style;
            // Links both ways: when the style's owner is not this builder, the owner is set and
            // setStyle runs again, and that second call returns at once because this.style already
            // equals style.
            if (style.owner != this) {
                style.owner = this;
                setStyle(style);
            }
        }
    }
}
