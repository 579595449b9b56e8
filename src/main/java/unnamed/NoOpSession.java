/*
 * Singleton BillingInfo that does nothing. Plan id, license type and expiry date are null, plan
 * name and edition are empty strings, and logEvent ignores its input. refresh returns null
 * immediately. Callers share INSTANCE.
 */
package unnamed;

import java.util.Map;

import kotlin.coroutines.Continuation;

public final class NoOpSession implements BillingInfo {
    public static final NoOpSession INSTANCE = new NoOpSession();

    @Override
    public final String getPlanId() {
        return null;
    }

    @Override
    public final String getPlanName() {
        return "";
    }

    @Override
    public final String getLicenseType() {
        return null;
    }

    @Override
    public final String getEdition() {
        return "";
    }

    @Override
    public final void logEvent(String str, Map map) {
    }

    @Override
    public final String getExpiryDate() {
        return null;
    }

    @Override
    public final void setConfirmationText(String confirmationText) {
        // A null argument is still rejected through getClass, even though the text is otherwise
        // discarded.
        confirmationText.getClass();
    }

    @Override
    public final Object refresh(Continuation continuation) {
        return null;
    }
}
