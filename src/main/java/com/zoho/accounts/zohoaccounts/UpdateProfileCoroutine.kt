/*
 * Uploads a profile photo with the given visibility on the IO dispatcher, then passes the network
 * response to updateProfileResponse on the main thread.
 */
package com.zoho.accounts.zohoaccounts

import android.content.Context
import com.zoho.accounts.zohoaccounts.constants.PhotoUploadCallback
import com.zoho.accounts.zohoaccounts.constants.PhotoVisibility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun IAMOAuth2SDKImpl.updateProfileCoroutine(
    accountsHandler: AccountsHandler,
    context: Context,
    iamToken: IAMToken,
    photo: ByteArray?,
    visibility: PhotoVisibility,
    photoUploadCallback: PhotoUploadCallback
){
     // The upload always uses the shared IAMOAuth2SDKImpl.currentUserData rather than a user
     // passed in, and photo may be null.
     val networkResponse = withContext(Dispatchers.IO) { accountsHandler.putImage(context , IAMOAuth2SDKImpl.currentUserData ,iamToken, photo, visibility) }
     withContext(Dispatchers.Main){
          // The handler is obtained from mContext rather than from the accountsHandler parameter.
          AccountsHandler.getInstance(mContext).updateProfileResponse(networkResponse, photoUploadCallback)
     }
}
