/*
 * Stand-in for the sign-in SDK's entry point (IAMOAuth2SDK). The real SDK and the account service it
 * talks to can't be had here, so this stand-in keeps one local account on the device instead: every
 * sign-in or sign-up screen signs in a fixed local user whose access token is generated on the device
 * and kept in SharedPreferences; sign-out clears it; token requests answer from what is stored. No
 * outside account service is called. Only the members the app calls are here.
 */
package com.zoho.accounts.zohoaccounts;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class IAMOAuth2SDK {

    /** Callers written against the SDK reach getInstance through this object. */
    public static final Companion Companion = new Companion();

    private static final String PREFS = "signin_standin";
    private static final String KEY_TOKEN = "access_token";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_NAME = "display_name";
    private static final String KEY_PRIVACY = "privacy_policy";

    /** The local account every sign-in signs in (the REST API stand-in seeds its user from these). */
    public static final String LOCAL_EMAIL = "local.user@local.example";
    public static final String LOCAL_NAME = "Local User";

    private static volatile IAMOAuth2SDK instance;

    /** Told of each address verifyEmail verifies (the REST API stand-in keeps the account's state); may be null. */
    public static volatile Consumer<String> emailVerifications;

    private final Context appContext;
    private final SharedPreferences prefs;
    private String scopes;
    private List<ZIAMLoginModel> supportedDCs;
    private EnvironmentType environment;

    private IAMOAuth2SDK(Context context) {
        this.appContext = context.getApplicationContext();
        this.prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static final class Companion {
        private Companion() {
        }

        public IAMOAuth2SDK getInstance(Context context) {
            // One instance per application (a host that makes a new Application, as a test
            // runner does, gets one reading that application's store).
            IAMOAuth2SDK sdk = instance;
            if (sdk == null || sdk.appContext != context.getApplicationContext()) {
                synchronized (IAMOAuth2SDK.class) {
                    sdk = instance;
                    if (sdk == null || sdk.appContext != context.getApplicationContext()) {
                        sdk = new IAMOAuth2SDK(context);
                        instance = sdk;
                    }
                }
            }
            return sdk;
        }
    }

    public static IAMOAuth2SDK getInstance(Context context) {
        return Companion.getInstance(context);
    }

    /** Called when a sign-out succeeds or fails. */
    public interface OnLogoutListener {
        void onLogoutSuccess();

        void onLogoutFailed();
    }

    // --- setup: kept, the local account needs none of it ---

    public void init(String clientId, String appName, String accountsUrl, String redirectUrl, String scopes, boolean showLogs) {
        this.scopes = scopes;
    }

    public void init(String scopes, String appName, boolean showLogs) {
        this.scopes = scopes;
    }

    public void setSupportedDC(List<ZIAMLoginModel> loginModels, EnvironmentType environmentType) {
        this.supportedDCs = loginModels;
        this.environment = environmentType;
    }

    // --- the signed-in user, read from what is stored ---

    public UserData getCurrentUser() {
        if (prefs.getString(KEY_TOKEN, null) == null) {
            return null;
        }
        return new UserData(prefs.getString(KEY_EMAIL, LOCAL_EMAIL), prefs.getString(KEY_NAME, LOCAL_NAME));
    }

    public boolean isUserSignedIn() {
        return prefs.getString(KEY_TOKEN, null) != null;
    }

    // --- sign-in and sign-up screens: all sign in the local user ---

    public void presentAccountChooser(Activity activity, IAMTokenCallback callback) {
        signInLocalUser(callback);
    }

    public void presentAccountChooser(Activity activity, IAMTokenCallback callback, Map<String, String> params) {
        signInLocalUser(callback);
    }

    public void presentSignUpScreen(Activity activity, IAMTokenCallback callback) {
        signInLocalUser(callback);
    }

    public void presentSignUpScreen(Activity activity, IAMTokenCallback callback, Map<String, String> params) {
        signInLocalUser(callback);
    }

    public void presentSignUpScreen(Activity activity, IAMTokenCallback callback, String customSignUpUrl) {
        signInLocalUser(callback);
    }

    public void presentGoogleAccount(Activity activity, IAMTokenCallback callback, String params) {
        signInLocalUser(callback);
    }

    /** No browser round trip happens here, so the redirect activity has nothing to hand on. */
    public void handleRedirection(Activity activity) {
        activity.finish();
    }

    private void signInLocalUser(IAMTokenCallback callback) {
        callback.onTokenFetchInitiated();
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            token = newLocalToken();
            prefs.edit()
                    .putString(KEY_TOKEN, token)
                    .putString(KEY_EMAIL, LOCAL_EMAIL)
                    .putString(KEY_NAME, LOCAL_NAME)
                    .apply();
        }
        callback.onTokenFetchComplete(new IAMToken(token));
    }

    private static String newLocalToken() {
        byte[] bytes = new byte[24];
        new SecureRandom().nextBytes(bytes);
        StringBuilder sb = new StringBuilder("local.");
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    // --- tokens: answered from what is stored ---

    public void getToken(UserData user, IAMTokenCallback callback) {
        callback.onTokenFetchInitiated();
        answerFromStore(user, callback);
    }

    /** The local account's address is verified at once (no mail is sent); the stored token is handed back. */
    public void verifyEmail(UserData user, IAMTokenCallback callback) {
        callback.onTokenFetchInitiated();
        Consumer<String> verifications = emailVerifications;
        if (user != null && verifications != null && prefs.getString(KEY_TOKEN, null) != null) {
            verifications.accept(user.getEmail());
        }
        answerFromStore(user, callback);
    }

    /** No web session is set up; the callback gets the stored token and the view is left to it. */
    public void openWebSessionUrl(String url, UserData user, IAMTokenCallback callback, WebView webView) {
        callback.onTokenFetchInitiated();
        answerFromStore(user, callback);
    }

    private void answerFromStore(UserData user, IAMTokenCallback callback) {
        String token = prefs.getString(KEY_TOKEN, null);
        if (user == null || token == null) {
            callback.onTokenFetchFailed(IAMErrorCodes.no_user);
        } else {
            callback.onTokenFetchComplete(new IAMToken(token));
        }
    }

    /** URLs are used as given: there is one local account and no data centre to map to. */
    public String transformURL(String url) {
        return url;
    }

    // --- sign-out and closing the account: both remove the stored account ---

    public void logoutAndRemoveCurrentUser(OnLogoutListener listener) {
        clearAccount();
        listener.onLogoutSuccess();
    }

    public void closeAccount(Activity activity, UserData user, IAMTokenCallback callback) {
        callback.onTokenFetchInitiated();
        String token = prefs.getString(KEY_TOKEN, null);
        if (user == null || token == null) {
            callback.onTokenFetchFailed(IAMErrorCodes.no_user);
            return;
        }
        clearAccount();
        callback.onTokenFetchComplete(new IAMToken(token));
    }

    private void clearAccount() {
        prefs.edit().remove(KEY_TOKEN).remove(KEY_EMAIL).remove(KEY_NAME).apply();
    }

    // --- privacy policy: the stand-in has no policy page to show ---

    public boolean canShowPrivacyPolicy(Context context) {
        return false;
    }

    public boolean hasUserAcceptedPrivacyConsent() {
        return prefs.getBoolean(KEY_PRIVACY, false);
    }

    public void showPrivacyPolicyScreen(PrivacyPolicyScreenCallback callback, FragmentManager fragmentManager, boolean cancelable) {
        callback.onDismissed();
    }
}
