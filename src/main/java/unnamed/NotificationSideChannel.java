/*
 * IInterface whose DESCRIPTOR is computed at class load by replacing each '$' with '.'.
 */
package unnamed;

import android.os.IInterface;

public interface NotificationSideChannel extends IInterface {
    public static final java.lang.String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');
}
