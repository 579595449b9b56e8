/*
 * Serves as both the success listener and the error listener of a logout request. Each outcome is
 * passed, along with the held logout listener, to a static method of AccountsHandler.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zoho.accounts.zohoaccounts.AccountsHandler;
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.accounts.zohoaccounts.networking.IAMResponse;
import com.zoho.accounts.zohoaccounts.networking.SuccessListener;

public final class LogoutResponseListener implements SuccessListener, Response.ErrorListener {
    public final IAMOAuth2SDK.OnLogoutListener logoutListener;

    public LogoutResponseListener(IAMOAuth2SDK.OnLogoutListener logoutListener) {
        super();
        this.logoutListener = logoutListener;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        AccountsHandler.b(this.logoutListener, volleyError);
    }

    @Override
    public void onSuccess(IAMResponse response) {
        AccountsHandler.a(this.logoutListener, response);
    }
}
