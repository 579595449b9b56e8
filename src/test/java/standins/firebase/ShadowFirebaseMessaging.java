package standins.firebase;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Stand-in for Firebase Cloud Messaging under Robolectric (an outside service: the app's Firebase
 * project settings can't be had here, so no FirebaseApp is ever initialised). It answers as the
 * library does on a device without Google Play services: asked for a token, it fails with
 * SERVICE_NOT_AVAILABLE. A test takes it with
 * {@code @Config(shadows = ShadowFirebaseMessaging.class, instrumentedPackages = "com.google.firebase.messaging")}.
 */
@Implements(value = FirebaseMessaging.class, isInAndroidSdk = false)
public class ShadowFirebaseMessaging {
    @Implementation
    protected static FirebaseMessaging getInstance() {
        return Shadow.newInstanceOf(FirebaseMessaging.class);
    }

    @Implementation
    protected Task<String> getToken() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
