/*
 * Stand-in for the sign-in SDK's user record. The real SDK can't be had here; the local stand-in
 * (IAMOAuth2SDK in this folder) describes its one local account with it.
 */
package com.zoho.accounts.zohoaccounts;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.zoho.accounts.zohoutil.coillib.ImageErrorCodes;

public final class UserData {

    private final String email;
    private final String displayName;

    UserData(String email, String displayName) {
        this.email = email;
        this.displayName = displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** The local account's id; there is only one. */
    public String getZuid() {
        return "local";
    }

    /** Receives the account's profile photo. */
    public interface PhotoFetchCallback {
        void photoFetchComplete(Bitmap photo);

        default void photoFetchFailed() {
        }

        /** The form with the reason, which the legacy app's IamUtils implements. */
        default void photoFetchFailed(ImageErrorCodes errorCode) {
            photoFetchFailed();
        }

        /** Called with a placeholder before the fetch; the stand-in has none. */
        default void photoFetchInitiated(Drawable placeholder) {
        }
    }

    /** The local account has no profile photo. */
    public void getPhoto(Context context, PhotoFetchCallback callback) {
        callback.photoFetchFailed(ImageErrorCodes.PHOTO_FETCH_FAILED);
    }

    /** The local account is not a single-sign-on account. */
    public boolean isSSOAccount() {
        return false;
    }

    /** The local account belongs to no data centre. */
    public DCLData getDCLData() {
        return null;
    }
}
